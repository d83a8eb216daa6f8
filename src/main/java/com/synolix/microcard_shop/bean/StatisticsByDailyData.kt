/*
 * Groups one user's profile fields and month with a list of attendance type strings and a list of
 * DailyAttendanceDetailItem entries.
 */
package com.synolix.microcard_shop.bean

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments
 * and callers must null-check each field.
 */
data class StatisticsByDailyData(
    val userId: String? = null,
    val userName: String? = null,
    val userCode: String? = null,
    val userType: String? = null,
    val shopId: String? = null,
    val orgId: String? = null,
    val loginId: String? = null,
    val status: String? = null,
    val position: String? = null,
    val avatar: String? = null,
    val sex: String? = null,
    val month: String? = null,
    val attendanceTypes: List<String>? = null,
    val dailyDetails: List<DailyAttendanceDetailItem>? = null,
)
