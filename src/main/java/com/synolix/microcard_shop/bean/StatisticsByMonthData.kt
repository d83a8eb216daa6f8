/*
 * Has the same user and month fields as the daily bean, but carries a list of MonthlyDetailItem
 * entries instead of daily ones.
 */
package com.synolix.microcard_shop.bean

/**
 * Equality, hashCode and copy cover all fourteen properties, and each property defaults to null
 * when omitted.
 */
data class StatisticsByMonthData(
    val userId: String? = null,
    val userName: String? = null,
    val userCode: String? = null,
    val userType: String? = null,
    val shopId: String? = null,
    val orgId: String? = null,
    val loginId: String? = null,
    val status: String? = null,
    val position: String? = null,
    val avatar: String? = null,
    val sex: String? = null,
    val month: String? = null,
    val attendanceTypes: List<String>? = null,
    val monthlyDetails: List<MonthlyDetailItem>? = null,
)
