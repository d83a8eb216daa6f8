/*
 * Holds a store ranking result made of per-store rows plus one aggregate row; every value is a
 * nullable string that defaults to null, so no numeric parsing happens here.
 */
package com.synolix.microcard_shop.bean.respone

/**
 * A missing list or aggregate stays null rather than becoming empty, so callers must check both
 * properties.
 */
data class StoreRankingResponse (
    var sortList: MutableList<SortListDTO>? = null,
    var aggregateData: AggregateDataDTO? = null
) {
    /**
     * The first four metrics each carry a value plus Percent and Ratio strings, while the last
     * four metrics carry a value only.
     */
    data class SortListDTO (
        var storeId: String? = null,
        var storeName: String? = null,
        var turnover: String? = null,
        var turnoverPercent: String? = null,
        var turnoverRatio: String? = null,
        var actualAmount: String? = null,
        var actualAmountPercent: String? = null,
        var actualAmountRatio: String? = null,
        var totalCommission: String? = null,
        var totalCommissionPercent: String? = null,
        var totalCommissionRatio: String? = null,
        var cashIncome: String? = null,
        var cashIncomePercent: String? = null,
        var cashIncomeRatio: String? = null,
        var totalCustomer: String? = null,
        var newMember: String? = null,
        var laborPerformance: String? = null,
        var saleCardPerformance: String? = null
    )

    /**
     * Holds the same eight metrics as a row, without store identity, Percent or Ratio fields.
     */
    data class AggregateDataDTO (
        var turnover: String? = null,
        var actualAmount: String? = null,
        var totalCommission: String? = null,
        var cashIncome: String? = null,
        var totalCustomer: String? = null,
        var newMember: String? = null,
        var laborPerformance: String? = null,
        var saleCardPerformance: String? = null
    )
}
