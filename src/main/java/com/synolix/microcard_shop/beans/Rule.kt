/*
 * Parcelable appointment settings; every field is nullable, so readers must handle absent values.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defaults differ: auto-assign starts false and closing days start empty, while the rest start
 * null.
 */
@Parcelize
data class Rule(
    // 预约间隔时长
    var appointmentDuration: String? = null,
    // 预约结束营业时长
    var appointmentEndTime: String? = null,
    // 开放预约时长
    var appointmentRange: Int? = null,
    // 预约开始营业时长
    var appointmentStartTime: String? = null,
    // 是否开启自动分配
    var isEnableAutoAssign: Boolean? = false,
    // 每周关闭的天
    var weeklyClosingDays: List<String>? = emptyList(),
    // 店铺是否有权限看到员工信息
    var employeesPermissionStatus: String? = null
): Parcelable
