package com.synolix.microcard_shop.ui.activity.appointment.widget

/**
 * One row of the appointment grid: a time slot and its cells, one per employee column.
 */
class TableContentBean {
    var title: String? = null
    var time: String? = null
    var detail: List<AppointmentItemData>? = null
}
