/*
 * One attendance row: date, weekday and value, each an optional string.
 */
package com.synolix.microcard_shop.bean

data class AttendanceDetailItem(
    val date: String? = null,
    val dayOfWeek: String? = null,
    val value: String? = null
)
