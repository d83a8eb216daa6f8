package com.synolix.microcard_shop.beans

/**
 * AppointmentSchedule.kt
 * Represents an appointment schedule
 */
data class AppointmentSchedule(
    var appointmentCustomerName: String?,
    var appointmentId: String?,
    var appointmentPhone: String?,
    var appointmentServiceName: String?,
    var appointmentStatus: String?,
    var appointmentTime: String?,
    var cancelReason: Any?,
    var remark: String?
)
