/*
 * Wraps an optional list of WifiItem entries, null unless given, in one object.
 */
package com.synolix.microcard_shop.beans

data class wifiListResponse(
    var wifiList: List<WifiItem>? = null
)
