/*
 * Parcelable commission tier that groups an amount range, a commission mode and per-range values.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so the tier can be built with no arguments.
 */
@Parcelize
data class CommissionTierItem(
    var name: String? = null,
    var amountRange: AmountRange = AmountRange(),
    var commissionMode: CommissionMode = CommissionMode.MODE_FLAT_RATE,
    var ranges: List<CommissionRange> = emptyList(),
) : Parcelable
