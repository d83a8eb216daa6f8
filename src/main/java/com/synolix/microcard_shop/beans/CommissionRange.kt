/*
 * Parcelable commission setting for one range type, holding its value as text.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommissionRange(
    val rangeType: RangeType,
    var isPercentage: Boolean,
    var value: String
) : Parcelable
