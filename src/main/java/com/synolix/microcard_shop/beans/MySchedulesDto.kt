/*
 * Pairs a month string with a nullable, mutable list of schedule entries.
 */
package com.synolix.microcard_shop.beans

data class MySchedulesDto(
    //日期
    var month: String?,
    //排班
    var schedules: MutableList<AttendanceStaffScheduleDto>?
)
