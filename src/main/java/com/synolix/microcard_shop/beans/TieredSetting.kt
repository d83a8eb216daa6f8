package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so PaymentTypes, CashTypes and Tier must also be
 * parcelable.
 */
@Parcelize
data class TieredSetting(
    var performanceType: String? = null, // 业绩类型选择类型
    var paymentTypes: PaymentTypes? = null, // 消费项目
    var cashTypes: CashTypes? = null, // 进账选项
    var calculationMethod: String? = null, // 业绩总计算方式
    var clientTypeBased: Boolean = false, // 是否根据客户类型 boolean, 默认 false
    var clientRequestBased: Boolean = false, // 是否根据客户需求, 默认 False
    var tiers: List<Tier> = listOf()
) : Parcelable
