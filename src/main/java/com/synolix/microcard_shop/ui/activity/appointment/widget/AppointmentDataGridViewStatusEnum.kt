/*
 * Declares three constants, Normal, SingleSelect and MultipleSelect, in ordinal order.
 */
package com.synolix.microcard_shop.ui.activity.appointment.widget

enum class AppointmentDataGridViewStatusEnum {
    Normal,
    SingleSelect,
    MultipleSelect
}
