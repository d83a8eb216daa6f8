/*
 * Holds a position's id, name and lists of integer function codes.
 */
package com.synolix.microcard_shop.beans

data class PositionPermissionsData(
    val appFunctions: List<Int>,
    val createDate: Any,
    val functions: List<Int>,
    val id: Int,
    val name: String,
    val roy: Any,
    val source: Any
)
