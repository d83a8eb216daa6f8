/*
 * Carries appointment data as a mutable data class; every property is nullable with a null
 * default, so a caller can set any subset of fields.
 */
package com.synolix.microcard_shop.beans

data class RequestAddAppointmentDto(
    var appointmentPhone: String? = null,
    var appointmentCustomerName: String? = null,
    var appointmentShopId: String? = null,
    var appointmentTime: String? = null,
    var appointmentTimeYmd: String? = null,
    var appointmentTimeH: String? = null,
    var appointmentServiceId: Int? = null,
    var isAutoAssign: Boolean? = null,
    var appointmentEmployeeId: Int? = null,
    var remark: String? = null,
)
