/*
 * Holds one page of staff performance and commission records, with paging fields and grand totals,
 * each record being a nested data class. Every property is mutable and nullable, so an instance
 * can start empty and be filled field by field.
 */
package com.synolix.microcard_shop.beans

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor. Paging
 * values and sums are strings, so arithmetic or comparison needs parsing that copes with null or
 * non-numeric text.
 */
data class StaffManagePerformListData(
        var currentPage: String? = null,
        var list: List<Item8>? = null,
        var pageSize: String? = null,
        var sumCardCommission: String? = null,
        var sumCardPerformance: String? = null,
        var sumProjectCommission: String? = null,
        var sumProjectPerformance: String? = null,
        var sumRenewalCommission: String? = null,
        var sumRenewalPerformance: String? = null,
        var sumSalaryTotal: String? = null,
        var sumTotalCardPerformance: String? = null,
        var sumTotalCashPerformance: String? = null,
        var sumTotalCommission: String? = null,
        var sumTotalItemNumber: String? = null,
        var sumTotalPartTimePerformance: String? = null,
        var sumTotalPerformance: String? = null,
        var totalPages: String? = null,
        var totalRecord: String? = null) {

    /**
     * One Item8 per entry in list. sex is the only non-string field and defaults to 0 rather than
     * null, so an omitted value reads as 0.
     */
    data class Item8(
            var basicSalary: String? = null,
            var cardCommission: String? = null,
            var cardPerformance: String? = null,
            var employeeCode: String? = null,
            var employeeName: String? = null,
            var projectCommission: String? = null,
            var projectPerformance: String? = null,
            var specifyPerformance: String? = null,
            var renewalCommission: String? = null,
            var renewalPerformance: String? = null,
            var salaryTotal: String? = null,
            var staffId: String? = null,
            var totalCardPerformance: String? = null,
            var totalCashPerformance: String? = null,
            var totalCommission: String? = null,
            var totalItemNumber: String? = null,
            var totalPartTimePerformance: String? = null,
            var totalPerformance: String? = null,
            var sex: Int? = 0,
            var avatar: String? = null,
            var productPerformance: String? = null,
            var tieredCommission: String? = null,
            var rewardsPunishment: String? = null)
}
