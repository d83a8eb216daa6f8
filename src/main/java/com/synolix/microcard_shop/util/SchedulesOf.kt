/*
 * Turns an appointment list item into a lazy sequence of its schedules, or an empty sequence when
 * the list is null.
 */
package com.synolix.microcard_shop.util

import com.synolix.microcard_shop.beans.AppointmentListDtoItem
import com.synolix.microcard_shop.beans.AppointmentSchedule

object SchedulesOf : (AppointmentListDtoItem) -> Sequence<AppointmentSchedule> {
    override fun invoke(item: AppointmentListDtoItem): Sequence<AppointmentSchedule> =
        item.appointmentScheduleList?.asSequence() ?: emptySequence()
}
