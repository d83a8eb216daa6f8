/*
 * Pairs a product name with its price, both kept as nullable strings.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignatureListData(
    var productName: String? = null,
    var productPrice: String? = null
) : Parcelable
