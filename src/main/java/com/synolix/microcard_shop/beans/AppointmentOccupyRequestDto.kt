/*
 * Describes a request to occupy an appointment slot; every field defaults to null except
 * isAutoAssign, which defaults to false.
 */
package com.synolix.microcard_shop.beans

data class AppointmentOccupyRequestDto(
    //适用店舗id
    var appointmentShopId: String? = null,
    //担当员工id
    var employeeId: String? = null,
    //是否自动指定担当(默认否)
    var isAutoAssign: Boolean? = false,
    //预约占用时间
    var occupationTime: String? = null,
    //请求类型
    var requestType: String? = null
)
