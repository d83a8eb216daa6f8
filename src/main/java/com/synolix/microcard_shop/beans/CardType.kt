/*
 * The Parcelize plugin generates parceling from the three constructor properties, so this type can
 * be passed through a Parcel.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CardType(
    var itemName: String? = null,
    var itemType: String? = null,
    var acctItemId: String? = null
) : Parcelable
