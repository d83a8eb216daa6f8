/*
 * Plain data holder whose amounts are nullable Strings defaulting to null, so callers must handle
 * absent values.
 */
package com.synolix.microcard_shop.beans

data class CardDateSummaryData(
    var cashSummaryDateDTOList: List<CashSummaryDateDTO>? = null,
    var dayAmount: String? = null,
    var sumCashAlipay: String? = null,
    var sumCashBankCard: String? = null,
    var sumCashCash: String? = null,
    var sumCashWechat: String? = null,
    var sumProject: String? = null,
    var sumSaleCard: String? = null,
    var totalAmount: String? = null,
) {
    /**
     * Each entry pairs an amount with a date, both kept as unparsed strings.
     */
    data class CashSummaryDateDTO(
        var amount: String? = null,
        var consumeDate: String? = null
    )


}
