package com.synolix.microcard_shop.bean.respone

import java.io.Serializable

/** 公众号群发会员信息。 */
data class WxMassVipInfo(
    val acctId: Long = 0,
    val acctName: String? = null,
    val phone: String? = null
) : Serializable
