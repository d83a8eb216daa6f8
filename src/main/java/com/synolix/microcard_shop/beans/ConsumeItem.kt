/*
 * Parcelable consumption entry with an optional name and an optional amount held as text.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsumeItem(
    var itemAmount: String? = null,
    var itemName: String? = null
) : Parcelable
