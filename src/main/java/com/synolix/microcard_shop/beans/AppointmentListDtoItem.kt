/*
 * Mutable, nullable record of one employee's schedule list, with auto-assign, leave and checked
 * flags defaulting to false.
 */
package com.synolix.microcard_shop.beans

data class AppointmentListDtoItem(

        var appointmentScheduleList: List<AppointmentSchedule>? = null,
        var employeeId: String?,
        var employeeName: String?,
        var isAutoAssign: Boolean? = false,
        var isOnLeave: Boolean? = false,
        var avatar: String? = null,
        var isChecked: Boolean? = false
)
