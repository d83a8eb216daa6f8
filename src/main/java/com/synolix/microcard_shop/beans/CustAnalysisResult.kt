/*
 * Groups a customer-count analysis with a performance analysis as one immutable value.
 */
package com.synolix.microcard_shop.beans

data class CustAnalysisResult(
    val customerCount: CustomerCountAnalysis,
    val performance: PerformanceAnalysis
)
