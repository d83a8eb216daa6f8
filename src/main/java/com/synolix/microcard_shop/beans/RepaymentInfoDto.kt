package com.synolix.microcard_shop.beans

/**
 * All fields default to null; paymentAmount is held as a String, not a number.
 */
data class RepaymentInfoDto(
    var repayId: String? = null, //还款记录ID
    var arrearsId: String? = null, //欠款记录ID
    var paymentType: String? = null, //还款方式
    var acctItemName: String? = null, //欠款项目
    var creater: String? = null, //操作人
    var repaymentTime: String? = null, //还款时间
    var paymentAmount: String? = null, //还款金额
    var status: String? = null, //状态
)
