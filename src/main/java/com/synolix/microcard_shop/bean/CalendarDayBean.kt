package com.synolix.microcard_shop.bean

/**
 * Every flag defaults to false except isEnable, so a new cell starts enabled.
 */
data class CalendarDayBean(
    val day: Int, // Day of the month
    val month: Int, // Month this calendar cell represents
    val year: Int,  // Year
    val isToday: Boolean = false,
    val isCurrentMonth: Boolean = false, // Is this day part of the currently displayed month
    val isSelected: Boolean = false,
    val isEnable: Boolean = true,
    val isPast: Boolean = false // Up to and including today
)
