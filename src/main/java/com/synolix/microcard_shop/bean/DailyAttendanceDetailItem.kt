/*
 * Holds one day's attendance entries with its date and weekday, all optional.
 */
package com.synolix.microcard_shop.bean

data class DailyAttendanceDetailItem(
    val date: String? = null,
    val dayOfWeek: String? = null,
    val items: List<AttendanceItemDetail>? = null
)
