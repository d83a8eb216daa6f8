/*
 * Holds a flat set of shop statistics figures, covering card, item and renewal performance,
 * customer counts, orders and revenue, each kept as a nullable String rather than a number.
 */
package com.synolix.microcard_shop.beans

/**
 * Every property defaults to null, so an instance can be built with no arguments. Any figure must
 * be parsed before arithmetic, and a missing figure stays null rather than zero.
 */
data class RecordStatisticResponse(
    var cardPerformance: String? = null,
    var cardPerformanceQuantity: String? = null,
    var customerPrice: String? = null,
    var itemPerformance: String? = null,
    var itemPerformanceCash: String? = null,
    var itemPerformanceSwipe: String? = null,
    var manCustomerNumber: String? = null,
    var renewalPerformance: String? = null,
    var totalCustomerNumber: String? = null,
    var addMemberCounter: String? = null,
    var totalOrder: String? = null,
    var totalRevenue: String? = null,
    var womanCustomerNumber: String? = null,
    var actualAmount: String? = null,
    var memberOrderNumber: String? = null,
    var individualOrderNumber: String? = null,
    var memberPerformance: String? = null,
    var itemPerformanceCard: String? = null,
    var cardPerformanceVipCardDeduction: String? = null,
    var renewalPerformanceVipCardDeduction: String? = null
)
