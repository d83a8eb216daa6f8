/*
 * Carries one repayment's amounts per payment channel as nullable strings, together with an
 * account item id and an arrears id.
 */
package com.synolix.microcard_shop.beans

/**
 * Every field defaults to null, so an instance can be built with only the channels that were used.
 */
data class repaymentDto(
    var acctItemId: String? = null,
    var alipayAmount: String? = null,// 支付宝支付
    var arrearsId: String? = null,
    var cashAmount: String? = null,// 现金支付
    var kouBeiAmount: String? = null,// 口碑支付
    var meiTuanAmount: String? = null,// 美团支付
    var otherAmount: String? = null,// 其它支付
    var unionpayAmount: String? = null,// 银行卡支付
    var vouchersAmount: String? = null,// 微券支付
    var wechatAmount: String? = null,// 微信支付
    var douYinAmount: String? = null,// 抖音支付
    var kuaiShouAmount: String? = null,// 快手pos
    var dianPingAmount: String? = null,//电评支付
    var voucherAmount: String? = null,//代金券
    var freeAmount: String? = null//免单金额
)
