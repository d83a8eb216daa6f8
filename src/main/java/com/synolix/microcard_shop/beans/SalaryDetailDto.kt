/*
 * Carries a page of salary data as nullable strings: paging counters, summed performance and
 * commission totals, and a list of per-day rows.
 */
package com.synolix.microcard_shop.beans

/**
 * Every property defaults to null, so the no-argument constructor yields an empty instance.
 */
data class SalaryDetailDto(
    var pageSize: String? = null,
    var currentPage: String? = null,
    var totalRecord: String? = null,
    var totalPages: String? = null,
    var sumTotalPerformance: String? = null,
    //现金业绩
    var sumTotalCashPerformance: String? = null,
    //刷卡业绩
    var sumTotalSwipeCardPerformance: String? = null,
    //项目业绩
    var sumProjectPerformance: String? = null,
    //打卡业绩
    var sumPunchCardPerformance: String? = null,

    var sumTotalCommission: String? = null,
    var sumTotalCashCommission: String? = null,
    var sumTotalSwipeCardCommission: String? = null,
    var sumProjectCommission: String? = null,
    var sumPunchCardCommission: String? = null,
    //工资日明细
    var salaryDayDtoList: List<SalaryDayDto>? = null
) {
    /**
     * One row per consumeDate, pairing that day's performance with its commission.
     */
    data class SalaryDayDto(
        var consumeDate: String? = null,
        var performance: String? = null,
        var commission: String? = null
    )
}
