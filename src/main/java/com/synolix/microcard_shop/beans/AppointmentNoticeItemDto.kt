/*
 * Holds one appointment notice record; every field is a nullable string that defaults to null, so
 * any may be absent.
 */
package com.synolix.microcard_shop.beans

data class AppointmentNoticeItemDto(
    //預約id
    var appointmentId: String? = null,
    //数据创建时间
    var createTime: String? = null,
    //通知id
    var id: String? = null,
    //通知内容
    var notice: String? = null,
    //通知状态
    var noticeStatus: String? = null,
    //通知类型
    var noticeType: String? = null
)
