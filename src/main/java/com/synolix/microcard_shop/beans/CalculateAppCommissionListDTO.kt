/*
 * Holds one commission line item, with its prices kept as strings, and a nested list of per-staff
 * entries for that item.
 */
package com.synolix.microcard_shop.beans

/**
 * Every field is nullable and defaults to null, so the class can be built with no arguments and
 * any field may be absent.
 */
data class CalculateAppCommissionListDTO(
        //科目编码
        var acctItemId: String? = null,
        //科目类别
        var acctItemType: String? = null,
        //项目折扣金额
        var actualPrice: String? = null,
        //科目id
        var itemId: String? = null,
        //会员状态
        var memberStatus: String? = null,
        //员工信息
        var staffDtoList: List<CalculateAppCommissionStaffDTO>? = null,
        //项目标准金额
        var standardPrice: String? = null,
        //套卡id
        var hitemAcctItemPackageId: Int? = null) {

    /**
     * Amounts and percentages here are strings, so callers must parse them and handle null or
     * non-numeric text.
     */
    data class CalculateAppCommissionStaffDTO(
            var achievement: String? = null,
            //员工提成
            var commission: String? = null,
            var clientType: String? = null,
            //岗位id
            var positionId: String? = null,
            //员工id
            var staffId: String? = null,
            //工位百分比
            var stationPercentage: String? = null)
}
