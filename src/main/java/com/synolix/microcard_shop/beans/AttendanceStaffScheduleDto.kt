/*
 * Holds one schedule entry as five nullable, mutable strings with no validation.
 */
package com.synolix.microcard_shop.beans

data class AttendanceStaffScheduleDto (
    var date: String?,
    var dayOfWeek: String?,
    var shiftType: String?,
    var startTime: String?,
    var endTime: String?,
)
