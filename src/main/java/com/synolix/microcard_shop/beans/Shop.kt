/*
 * Holds a shop's id, address, string coordinates, region list and introduction.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null.
 */
@Parcelize
data class Shop(
    var detailedAddress: String? = null,
    var id: Int? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var region: List<String>? = null,
    var shopIntroduce: String? = null
) : Parcelable
