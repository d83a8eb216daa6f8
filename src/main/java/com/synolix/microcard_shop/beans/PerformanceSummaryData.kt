/*
 * Holds one day's sales and collection totals as nullable strings, plus a list of amounts by date;
 * every field is mutable and defaults to null, so any subset can be filled.
 */
package com.synolix.microcard_shop.beans

/**
 * Amounts are kept as text with no numeric checks, so sums or comparisons need conversion first;
 * equality and copy cover all constructor fields.
 */
data class PerformanceSummaryData(//本日汇总
    var cardSum: String? = null,//卡项总计
    var cashSummaryDateDTOList: List<CashSummaryDateDTO>? = null,//日收款汇总
    var counterCardAchievement: String? = null,//计次卡业绩合计
    var dayAmount: String? = null,//开卡充值&续费合计
    var projectAlipay: String? = null,//项目支付宝
    var projectCard: String? = null,//项目卡收款
    var projectCardSum: String? = null,//卡收款总计
    var projectCash: String? = null,//项目现金
    var projectCashSum: String? = null,//现金总计
    var projectDouyin: String? = null,//项目抖音
    var projectFree: String? = null,//项目免费
    var projectGroupBuyingSum: String? = null,//线上团购总计
    var projectMeituan: String? = null,//项目美团
    var projectOther: String? = null,//项目其他
    var projectOtherSum: String? = null,//其他总计
    var projectSum: String? = null,//项目总计
    var projectVoucher: String? = null,//线上代金券
    var projectWechat: String? = null,//项目微信
    var projectWordOfMouth: String? = null,//口碑推荐
    var storedValueCardAchievement: String? = null,//储值卡业绩合计
    var sumCardExtendPerformance: String? = null,
    var sumCardRenewPerformance: String? = null,
    var sumCardTimePerformance: String? = null,
    var sumNewCardPerformance: String? = null,
    var timeCardAchievement: String? = null,
    var totalAmount: String? = null,//总计金额
    var sumCardPackageformance: String? =null
) {
    /**
     * One row of the daily collection list, pairing an amount with its date; either may be null.
     */
    data class CashSummaryDateDTO(
        var amount: String? = null,
        var consumeDate: String? = null
    )
}
