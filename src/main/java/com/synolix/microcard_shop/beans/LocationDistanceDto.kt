/*
 * Holds one location with coordinates as strings, a nullable integer range, and an enabled flag
 * that defaults to false.
 */
package com.synolix.microcard_shop.beans

data class LocationDistanceDto(
    var id: String?,
    var addressName: String?,
    var longitude: String?,
    var latitude: String?,
    var address: String?,
    var range: Int?,
    var isEnabled: Boolean = false
)
