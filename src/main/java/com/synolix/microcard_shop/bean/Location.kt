/*
 * Holds a coordinate pair, address and range, all as nullable strings.
 */
package com.synolix.microcard_shop.bean

data class Location(
    val latitude : String?,
    val longitude : String?,
    val address : String?,
    val range : String?
)
