/*
 * Groups an appointment setup's closed config, employees, rule, services, shop, store id and
 * status into one Parcelable object.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from these constructor properties.
 */
@Parcelize
data class AppointmentSettingDto(
    var closedConfig: ClosedConfig?,
    var employees: List<Employee>?,
    var rule: Rule?,
    var services: List<com.synolix.microcard_shop.beans.Service>?,
    var shop: Shop?,
    var storeId: String? = null,
    var appointmentStatus: String? = null
) : Parcelable
