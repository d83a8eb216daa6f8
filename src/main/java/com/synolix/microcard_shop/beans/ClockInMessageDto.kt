/*
 * Holds one staff member's clock-in and clock-out record. Every field is a nullable, mutable
 * String, including the minute counts and the in-range flag, so they need parsing before use.
 */
package com.synolix.microcard_shop.beans

data class ClockInMessageDto(
    var clockOutTime: String?,
    var earlyMinutes: String?,
    var lateMinutes: String?,
    var name: String?,
    var workStartTime: String?,
    var clockOutAddress: String?,
    var workEndTime: String?,
    var staffId: String?,
    var clockInTime: String?,
    var clockInAddress: String?,
    var clockOutStatus: String?,
    var inRange: String?,
    var clockInStatus: String?
)
