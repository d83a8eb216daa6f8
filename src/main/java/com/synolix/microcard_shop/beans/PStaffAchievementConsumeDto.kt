/*
 * Holds one staff member's consumption-achievement commission row as a Parcelable value. Every
 * field is a nullable String defaulting to null, so amounts and percentages stay text and any
 * field may be absent.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PStaffAchievementConsumeDto(
    /**
     * 核销业绩
     */
    var achievement: String? = null,
    /**
     * 客户类型
     */
    var clientType: String? = null,
    /**
     * 提成
     */
    var commission: String? = null,
    /**
     * 级别
     */
    var jobBand: String? = null,
    /**
     * 提成比例
     */
    var percentage: String? = null,
    /**
     * 职位id
     */
    var positionId: String? = null,
    /**
     * 员工编号
     */
    var staffCode: String? = null,
    /**
     * 员工id
     */
    var staffId: String? = null,
    /**
     * 员工姓名
     */
    var staffName: String? = null,
    /**
     * 网点id
     */
    var stationId: String? = null,
    /**
     * 网点名
     */
    var stationName: String? = null,

    var stationPercentage: String? = null
) : Parcelable
