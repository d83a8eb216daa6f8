/*
 * Location record: coordinates stored as strings plus address parts, all nullable and defaulting
 * to null.
 */
package com.synolix.microcard_shop.bean

data class AddressInfo(
    var latitude: String? = null,
    var longitude: String? = null,
    var fullAddress: String? = null,
    var province: String? = null,
    var city: String? = null,
    var street: String? = null,
    var combinedAddress: String? = null
)
