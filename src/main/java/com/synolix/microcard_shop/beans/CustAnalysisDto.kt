/*
 * Holds customer-analysis figures as nullable strings, grouped by male, female, VIP, specified,
 * unspecified and personal customers, with each value paired with a field of the same name
 * suffixed Per.
 */
package com.synolix.microcard_shop.beans

/**
 * All 24 properties default to null and are mutable, so an instance can be built empty and filled
 * later; the generated equals, hashCode and copy cover every property.
 */
data class CustAnalysisDto (
    var manNumber: String? = null,
    var manNumberPer: String? = null,
    var manPerformance: String? = null,
    var manPerformancePer: String? = null,
    var personalCustPerformance: String? = null,
    var personalCustPerformancePer: String? = null,
    var personalCustomerOrder: String? = null,
    var personalCustomerOrderPer: String? = null,
    var specifyGuest: String? = null,
    var specifyGuestPer: String? = null,
    var specifyPerformance: String? = null,
    var specifyPerformancePer: String? = null,
    var unspecifyGuest: String? = null,
    var unspecifyGuestPer: String? = null,
    var unspecifyPerformance: String? = null,
    var unspecifyPerformancePer: String? = null,
    var vipOrder: String? = null,
    var vipOrderPer: String? = null,
    var vipPerformance: String? = null,
    var vipPerformancePer: String? = null,
    var womanNumber: String? = null,
    var womanNumberPer: String? = null,
    var womanPerformance: String? = null,
    var womanPerformancePer: String? = null
)
