/*
 * Describes one selectable filter option and its checked state, parcelized so it can pass between
 * screens.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterItemData(
    var name: String? = null,
    var code: String? = null,
    var isChecked: Boolean? = false,
    var isCustom: Boolean? = false,
    var ids: List<String>? = null
) : Parcelable
