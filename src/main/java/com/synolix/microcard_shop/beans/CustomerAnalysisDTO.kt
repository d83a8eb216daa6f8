/*
 * Immutable holder for a progress number and two label-and-percentage pairs.
 */
package com.synolix.microcard_shop.beans

data class CustomerAnalysisDTO(
    val progress: Int? = 0,
    val firstLabel: CharSequence? = null,
    val firstPercentage: String? = null,
    val secondLabel: CharSequence? = null,
    val secondPercentage: String? = null
)
