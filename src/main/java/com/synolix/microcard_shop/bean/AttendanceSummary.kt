package com.synolix.microcard_shop.bean

/**
 * @description: 考勤汇总数据
 */
data class AttendanceSummary(
    val userId: String? = null,
    val employeeCode: String? = null,
    val employeeName: String? = null,
    val position: String? = null,
    val avatar: String? = null,
    val sex: String? = null,
    val workDays: String? = null,
    val workHours: String? = null,
    val attendanceCount: String? = null,
    val attendanceHours: String? = null,
    val lateCount: String? = null,
    val earlyCount: String? = null,
    val overtimeCount: String? = null,
    val overtimeHours: String? = null,
    val leaveCount: String? = null,
    val leaveHours: String? = null,
    val restCount: String? = null,
    val restHours: String? = null,
    val absentCount: String? = null,
    val absentHours: String? = null,
    val missClockCount: String? = null,
    val crossShopCount: String? = null
)
