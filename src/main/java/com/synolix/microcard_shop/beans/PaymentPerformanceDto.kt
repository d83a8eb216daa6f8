/*
 * Groups performance figures into four categories: card, cash, group and other.
 */
package com.synolix.microcard_shop.beans

/**
 * Every value and its paired Per field is a nullable string defaulting to null, so callers must
 * parse before any arithmetic.
 */
data class PaymentPerformanceDto(var cardPerformance: String? = null, var cardPerformancePer: String? = null,
                                 var cashPerformance: String? = null, var cashPerformancePer: String? = null,
                                 var groupPerformance: String? = null, var groupPerformancePer: String? = null,
                                 var otherPerformance: String? = null, var otherPerformancePer: String? = null)
