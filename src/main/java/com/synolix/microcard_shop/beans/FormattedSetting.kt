/*
 * Holds one calculation setting and its tiers, all nullable and parcelized.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormattedSetting(
    var calculationMethod: String? = null,
    var cashType: String? = null,

    var performanceType: String? = null,

    var commissionType: String? = null,

    var tiers: List<TierShort>? = null
) : Parcelable
