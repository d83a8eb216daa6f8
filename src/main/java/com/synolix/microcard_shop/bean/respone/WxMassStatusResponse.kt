package com.synolix.microcard_shop.bean.respone

import java.io.Serializable

/**
 * 公众号群发状态数据体。
 *
 * todaySubmitLimit 默认 10。
 */
data class WxMassStatusResponse(
    val paid: Boolean = false,
    val boundMemberCount: Int = 0,
    val unboundMemberCount: Int = 0,
    val thresholdMet: Boolean = false,
    val globalSwitchOn: Boolean = false,
    val storeDisabled: Boolean = false,
    val quotaTier: Int = 0,
    val quotaUsed: Int = 0,
    val quotaRemain: Int = 0,
    val todaySubmitted: Int = 0,
    val todaySubmitLimit: Int = 10
) : Serializable
