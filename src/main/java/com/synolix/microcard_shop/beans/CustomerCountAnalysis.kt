/*
 * Mutable holder of customer figures as strings, each paired with a matching percentage string.
 */
package com.synolix.microcard_shop.beans

/**
 * Every property is nullable and defaults to null, so callers can fill in only part of it.
 */
data class CustomerCountAnalysis(
    var specifyGuest: String? = null,
    var specifyGuestPer: String? = null,
    var unspecifyGuest: String? = null,
    var unspecifyGuestPer: String? = null,
    var personalCustomerOrder: String? = null,
    var personalCustomerOrderPer: String? = null,
    var vipOrder: String? = null,
    var vipOrderPer: String? = null,
    var manNumber: String? = null,
    var manNumberPer: String? = null,
    var womanNumber: String? = null,
    var womanNumberPer: String? = null
)
