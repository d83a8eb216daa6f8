/*
 * Holds performance figures as nullable strings, pairing each amount with a matching Per field; no
 * parsing or arithmetic happens here.
 */
package com.synolix.microcard_shop.beans

/**
 * Unlike PendingOrderListItem, this is not Parcelable. Every property defaults to null, so a
 * no-argument instance can be built.
 */
data class PerformanceAnalysis(
    var specifyPerformance: String? = null,
    var specifyPerformancePer: String? = null,
    var unspecifyPerformance: String? = null,
    var unspecifyPerformancePer: String? = null,
    var personalCustPerformance: String? = null,
    var personalCustPerformancePer: String? = null,
    var vipPerformance: String? = null,
    var vipPerformancePer: String? = null,
    var manPerformance: String? = null,
    var manPerformancePer : String? = null,
    var womanPerformance: String? = null,
    var womanPerformancePer: String? = null
)
