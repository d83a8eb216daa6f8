package com.synolix.microcard_shop.bean

// Represents a single attendance type
data class MonthlyDetailItem(
    val attendanceType: String? = null,
    val attendanceName: String? = null,
    val sortId:Int? = null,
    val totalValue: String? = null,
    val items: List<AttendanceDetailItem>? = null, // details under this attendance type
    var isExpanded: Boolean = false
)
