package com.synolix.microcard_shop.beans

/**
 * 业绩提成返回
 */
data class AchievementCommissionData(
    var achievement: String? = null,        //业绩
    var percentage: String? = null,         //提成比例
    var commission: String? = null,         //提成
    var positionId: String? = null,         //职位ID
    var staffId: String? = null,            //员工ID
    var stationPercentage: String? = null   //岗位比例
)
