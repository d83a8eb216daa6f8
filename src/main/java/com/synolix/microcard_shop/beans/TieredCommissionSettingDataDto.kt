package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 新的阶梯提成设置的数据结构
@Parcelize
data class TieredCommissionSettingDataDto(
    var id: String? = null,  // 设置的唯一标识
    var positionId: String? = null,  // 职位ID
    var positionName: String? = null,  // 职位名称
    var shopId: String? = null,  // 店铺ID
    var type: String? = null,  // 提成方式
    var setting : TieredSetting? = null,  // 支付类型和提成方式的组合
    var formattedSetting: FormattedSetting? = null     // 格式化后的设置
) : Parcelable
