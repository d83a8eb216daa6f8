/*
 * Reads a schedule's appointment status, which may be null.
 */
package com.synolix.microcard_shop.util

import com.synolix.microcard_shop.beans.AppointmentSchedule

object StatusOf : (AppointmentSchedule) -> String? {
    override fun invoke(schedule: AppointmentSchedule): String? = schedule.appointmentStatus
}
