/*
 * Attendance entry with sort number, type, name, clock time, shop and value, all nullable.
 */
package com.synolix.microcard_shop.bean

data class AttendanceItemDetail(
    val sortId: Int? = null,
    val attendanceType: String? = null,
    val attendanceName: String? = null,
    val clockTime: String? = null,
    val clockShopName: String? = null,
    val value: String? = null
)
