/*
 * Holds one staff member's recharge-achievement commission row. It carries an id but no station
 * fields, and every field is a nullable String defaulting to null.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * As a data class, equals and hashCode compare all ten fields, including null ones, so identical
 * rows count as equal.
 */
@Parcelize
data class PStaffAchievementRechargeDto(
    /**
     * 充值业绩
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
     * id
     */
    var id: String? = null,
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
    var staffName: String? = null
) : Parcelable
