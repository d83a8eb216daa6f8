/*
 * Carries a date and a shop id, both null unless set.
 */
package com.synolix.microcard_shop.beans

data class RequestAppointmentListDto(
    var appointDate: String? = null,
    var appointmentShopId: String? = null,
)
