package com.synolix.microcard_shop.ui.activity.appointment.widget

/**
 * One cell of the appointment grid: an employee's column (or the "到店分配" column, isAutoAssign)
 * at one time slot, and the appointment or occupation that fills it, if any. An empty
 * appointmentStatus means a free slot.
 */
data class AppointmentItemData(
    var employeeId: String? = null,
    var employeeName: String? = null,
    var isAutoAssign: Boolean? = null,
    var isOnLeave: Boolean? = null,
    var appointmentCode: String? = null,
    var closedTime: String? = null,
    var customerName: String? = null,
    var customerHead: String? = null,
    var appointmentId: String? = null,
    var appointmentTime: String? = null,
    var appointmentStatus: String? = null,
    var arriveTime: String? = null,
    var isCanBeSelected: Boolean? = null,
    var appointmentCustomerName: String? = null,
    var appointmentServiceName: String? = null,
    var appointmentPhone: String? = null,
)
