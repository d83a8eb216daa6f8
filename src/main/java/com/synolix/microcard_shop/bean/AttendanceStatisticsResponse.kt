package com.synolix.microcard_shop.bean

/**
 * @description: 考勤统计响应数据（支持分页）
 */
data class AttendanceStatisticsResponse(
    val statistics: List<AttendanceSummary>? = null,
    val total: Int? = null,
    val pageNum: Int? = null,
    val pageSize: Int? = null
)
