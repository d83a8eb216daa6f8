package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 抖音团购 - 绑定门店 返回参数
 */
@Parcelize
data class BindDouyinStoreResponse(
    // 主键 ID
    var id: Int? = null,
    // 本地门店 ID
    var storeId: Int? = null,
    // 第三方平台类型
    var platformType: String? = null,
    // 第三方账号 ID
    var platformAccountId: String? = null,
    // 第三方门店 ID
    var platformStoreId: String? = null,
    // 第三方门店名称
    var platformStoreName: String? = null,
    // 绑定状态
    var bindingStatus: Int? = null,
    // 团购手续费率
    var groupBuyRate: Int? = null,
    // 计次卡手续费率
    var timeCardRate: Int? = null,
    // 扩展信息
    var extraInfo: String? = null,
    // 创建时间
    var createTs: String? = null,
    // 更新时间
    var updateTs: String? = null
) : Parcelable
