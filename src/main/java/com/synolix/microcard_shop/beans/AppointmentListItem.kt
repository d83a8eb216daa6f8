/*
 * Immutable record of one appointment's id, employee, customer name and phone, time, service,
 * status and source.
 */
package com.synolix.microcard_shop.beans

/**
 * Every property is a nullable String defaulting to null, so the no-argument constructor works.
 */
data class AppointmentListItem(
                               val appointmentId: String? = null,
                               val employeeName: String? = null,
                               val appointmentPhone: String? = null,
                               val appointmentCustomerName: String? = null,
                               val appointmentTime: String? = null,
                               val appointmentServiceName: String? = null,
                               val appointmentStatus: String? = null,
                               val source: String? = null
)
