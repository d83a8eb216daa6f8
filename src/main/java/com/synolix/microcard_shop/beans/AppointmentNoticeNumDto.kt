/*
 * Carries three notice counts as nullable strings rather than numbers, each null unless set.
 */
package com.synolix.microcard_shop.beans

data class AppointmentNoticeNumDto(
    //预约消息数量
    var appointmentNoticeNum: String? = null,
    //预约须知消息数量
    var appointmentKnowNoticeNum: String? = null,
    //公告消息数量
    var announcementNoticeNum: String? = null
)
