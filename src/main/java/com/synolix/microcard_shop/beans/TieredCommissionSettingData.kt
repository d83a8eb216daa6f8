package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 新的阶梯提成设置的数据结构
@Parcelize
data class TieredCommissionSettingData(
    var id: String? = null,  // 设置的唯一标识
    var positionId: String? = null,  // 职位ID
    var shopId: String? = null,  // 店铺ID
    var performanceType: String? = null, //业绩种类
    var paymentTypes: List<String>? = emptyList(),  // 支付类型
    var commissionMethod: String? = null,  // 提成方式
    var commissionMode: CommissionMode? = CommissionMode.MODE_FLAT_RATE,  // 提成模式（直接或阶梯）
    var tiers: List<CommissionTierItem> = emptyList()
) : Parcelable
