/*
 * Holds one appointment's details as read-only fields, each nullable and defaulting to null, so
 * any subset can be given when it is built.
 */
package com.synolix.microcard_shop.beans

/**
 * As a data class, equals, hashCode and copy() cover all ten constructor fields.
 */
data class AppointmentDetail(
    val appointmentCustomerName: String?=null,            //预约人名称
    val employeeName: String?=null,                       //所属员工
    val appointmentTime: String?=null,                 //预约时间
    val appointmentStatus: String?=null,                    //预约状态
    val appointmentPhone: String?=null,                     //预约人电话号码
    val remark: String?=null,                    //备注
    val id:String?=null,
    val source: String?=null,
    val cancelReason: String?=null,                    //取消原因
    val appointmentServiceName: String?=null            //预约服务名称

)
