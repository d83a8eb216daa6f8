/*
 * Carries the result of a clock attempt, with outcome fields alongside errorCode and errorMessage,
 * all nullable Strings.
 */
package com.synolix.microcard_shop.beans

data class ClockInSuccessDto(
    var clockType: String?,
    var clockShopName: String?,
    var clockStatus: String?,
    var message: String?,
    var lateMinutes: String?,
    var earlyMinutes: String?,
    var errorCode: String?,
    var errorMessage: String?
)
