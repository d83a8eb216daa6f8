/*
 * Maps each attendance type code to a display label, an optional icon resource and two hex
 * colours, one for daily views and one for monthly views; entries that omit colours use #262626
 * for both.
 */
package com.synolix.microcard_shop.bean

import com.synolix.microcard_shop.R

/**
 * 考勤类型
 */
enum class AttendanceType(
    val type: String,
    val displayName: String,
    val iconRes: Int? = null,
    val dailyColor: String = "#262626",
    val monthlyColor: String = "#262626"
) {
    CLOCK_IN("CLOCK_IN", "上班打卡", R.mipmap.ic_clock_in, "#F5222D", "#262626"),
    CLOCK_OUT("CLOCK_OUT", "下班打卡", R.mipmap.ic_clock_out, "#F5222D", "#262626"),
    REST("REST", "休息", R.mipmap.ic_rest),
    OVERTIME("OVERTIME", "加班", R.mipmap.ic_overtime),
    LEAVE("LEAVE", "请假", R.mipmap.ic_leave, "#262626", "#F5222D"),
    MISS_CLOCK("MISS_CLOCK", "漏打卡", R.mipmap.ic_missed_punch, "#262626", "#F5222D"),
    ABSENT("ABSENT", "旷工", R.mipmap.ic_absent, "#262626", "#F5222D"),
    /**
     * LATE and EARLY have a null iconRes, so any reader of the icon must handle its absence.
     */
    LATE("LATE", "迟到", null, "#262626", "#F5222D"),
    EARLY("EARLY", "早退", null, "#262626", "#F5222D")
}
