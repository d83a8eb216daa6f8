/*
 * Pairs a network SSID with a MAC address, both required non-null strings.
 */
package com.synolix.microcard_shop.bean

data class WifiInfoResult(
    val ssid: String,
    val macAddress: String
)
