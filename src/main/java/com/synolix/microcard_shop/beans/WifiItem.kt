/*
 * Describes a Wi-Fi entry, and because there are no defaults, callers must pass every field, even
 * if null.
 */
package com.synolix.microcard_shop.beans

data class WifiItem(
    var id: String?,
    var wifiName: String?,
    var wifiMac: String?,
    var createTime: String?
)
