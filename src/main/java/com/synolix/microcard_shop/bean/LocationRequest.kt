/*
 * Wraps a location with a shop id that can be set after construction.
 */
package com.synolix.microcard_shop.bean

data class LocationRequest(
    val location : Location,
    var shopId : String? = null
)
