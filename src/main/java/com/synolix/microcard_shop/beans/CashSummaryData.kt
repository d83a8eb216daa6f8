/*
 * Mutable holder for a cash summary, with totals per payment channel and per platform kept as
 * nullable strings, plus an optional per-date list of amounts.
 */
package com.synolix.microcard_shop.beans

data class CashSummaryData(
    var cashSummaryDateDTOList: List<CashSummaryDateDTO>?=null,
    var dayAmount: String?=null,
    var sumCashAlipay: String?=null,
    var sumCashBankCard: String?=null,
    var sumCashCash: String?=null,
    var sumCashWechat: String?=null,
    var sumProject: String?=null,
    var sumSaleCard: String?=null,
    var totalAmount: String?=null,
    var sumCash:String?=null,
    var douYin:String?=null,   //抖音
    var groupBuySum: String?=null,
    var meituan: String?=null,   //美团
    var wordOfMouth: String?=null,   //口碑
    var dianPing: String?=null,   //大众点评
    var kuaiShou: String?=null   //快手

) {
    /**
     * One entry of the per-date list, pairing an amount string with its consume date string.
     */
    data class CashSummaryDateDTO(
        var amount: String?=null,
        var consumeDate: String?=null
    )
}
