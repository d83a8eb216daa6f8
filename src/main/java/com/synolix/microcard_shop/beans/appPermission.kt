/*
 * Immutable value that pairs a name and a numeric id with a permission string.
 */
package com.synolix.microcard_shop.beans

data class appPermission(
    val name: String,
    val id: Int,
    val permission: String
)
