/*
 * Carries one tier's amount range and detail text as nullable, parcelable strings.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TierShort(
    var range: String? = null,  //阶梯范围（金额区间）
    var details: String? = null //阶梯详情（如：1%）
) : Parcelable
