/*
 * Carries a store entry's chain number, id, name and isCurrentStore string.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isChecked defaults to false, and the other fields default to null.
 */
@Parcelize
data class ShopItemDto(
    var chain_no: String? = null,
    var id: String? = null,
    var name: String? = null,
    var isCurrentStore: String? = null,
    var isChecked: Boolean? = false
) : Parcelable
