/*
 * Holds an SSID and a MAC address, plus a location string that may be null.
 */
package com.synolix.microcard_shop.bean

data class WifiLocationInfo(
    val ssid: String,
    val macAddress: String,
    val location: String?
)
