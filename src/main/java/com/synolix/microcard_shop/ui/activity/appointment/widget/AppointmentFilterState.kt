/*
 * Holds the appointment filter's selections: a date choice (all, today, tomorrow, or a start/end
 * range showing placeholder text until picked) and a checkable staff list. Fields are mutable, so
 * copy() gives a separate snapshot and resetToDefault clears one in place.
 */
package com.synolix.microcard_shop.ui.activity.appointment.widget

import com.synolix.microcard_shop.beans.FilterItemData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class AppointmentFilterState(
    // 时间模块
    var isAllSelected: Boolean = true,
    var isTodaySelected: Boolean = false,
    var isTomorrowSelected: Boolean = false,
    var startTime: String = "开始时间",
    var endTime: String = "结束时间",
    var isStartTimeSelected: Boolean = false,
    var isEndTimeSelected: Boolean = false,

    // 员工模块
    var staffList: List<FilterItemData> = emptyList()
) {
    companion object {
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        fun getTodayDate(): String = dateFormat.format(Date())
        /**
         * Adding one day of year also carries into the next month or year.
         */
        fun getTomorrowDate(): String = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
        }.let { dateFormat.format(it.time) }
    }

    /**
     * Maps each staff item through its own copy() instead of sharing the original items.
     */
    fun copy(): AppointmentFilterState = this.copy(
        staffList = staffList.map { it.copy() }
    )

    /**
     * Null or false isChecked is excluded and null codes are dropped, but a checked entry with
     * code "" still yields "".
     */
    fun getSelectedStaffCodes(): List<String> = staffList
            .filter { it.isChecked == true }
            .mapNotNull { it.code }

    fun resetToDefault() {
        isAllSelected = true
        isTodaySelected = false
        isTomorrowSelected = false
        startTime = "开始时间"
        endTime = "结束时间"
        isStartTimeSelected = false
        isEndTimeSelected = false
        // 重置员工选择
        staffList = staffList.map { item ->
            if (item.code == "" && item.name == "全部") {
                item.copy(isChecked = true)
            } else {
                item.copy(isChecked = false)
            }
        }
    }
}
