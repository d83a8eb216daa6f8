/*
 * Carries one deduction tied to a consume record, with its dates, money amounts and consumed
 * items, and no logic of its own.
 */
package com.synolix.microcard_shop.ui.activity.popwindows

import com.synolix.microcard_shop.beans.ConsumeItem
import java.math.BigDecimal

/**
 * Every property is a nullable var that defaults to null, so readers must null-check each field.
 */
data class DeductionItem(
    var deductionId: Long? = null,
    var consumeRecordId: Long? = null,
    var consumeDate: String? = null,
    var consumeCreateTime: String? = null,
    var totalActualAmount: BigDecimal? = null,//实际付款金额
    var appliedAmount: BigDecimal? = null,//礼金总申请抵扣金额
    var deductedAmount: BigDecimal? = null,//礼金总实际抵扣金额
    var deductedAchievement: BigDecimal? = null,//礼金总实际抵扣业绩
    var consumeId: String? = null,
    var consumeItems: MutableList<ConsumeItem>? = null,//消费项
)
