package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//扣减明细
@Parcelize
data class DeductionList(
    var deductionId: Int? = null,
    var consumeRecordId: Int? = null,
    var consumeDate: String? = null,
    var consumeCreateTime: String? = null,
    var consumeId: String? = null,
    var totalActualAmount: String? = null,
    var appliedAmount: String? = null,
    var deductedAmount: String? = null,
    var deductedAchievement: String? = null,
    var delFlag: String? = null,
    var createTime: String? = null,
    var consumeItems: List<ConsumeItem>? = null
) : Parcelable
