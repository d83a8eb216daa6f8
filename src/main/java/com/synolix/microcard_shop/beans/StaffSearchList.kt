/*
 * Holds one page of staff search results as mutable data: paging counters plus a list of staff
 * rows, each with identity, position, station and commission fields and per-row selection and edit
 * flags.
 */
package com.synolix.microcard_shop.beans

import java.io.Serializable

/**
 * Every paging field is nullable and starts null, so a missing count reads as null, not zero. This
 * outer class is not Serializable, unlike StaffItem.
 */
data class StaffSearchList(
    var currentPage: Int? = null,
    var list: List<StaffItem>? = null,
    var pageSize: Int? = null,
    var totalPages: Int? = null,
    var totalRecord: Int? = null
){
    /**
     * Amounts and percentages are kept as String. isChecked is non-null and starts false,
     * clientType starts as "1", and the three nullable edit flags start false.
     */
    data class StaffItem(
        var id: String? = null,
        var name: String? = null,
        var positionId: String? = null,
        var positionName: String? = null,
        var userCode: String? = null,
        var userId: String? = null,
        var staffId: String? = null,
        var isChecked: Boolean = false,
        var performance: String? = null,
        var commission: String? = null, // 佣金
        var positionList: List<PositionDto>? = null, // 岗位列表
        var clientType: String? = "1",
        var percentage: String? = null, // 分佣比例
        var productName: String? = null,
        var stationId: String? = null, // 工位ID
        var stationName: String? = null, // 工位名称
        var stationPercentage: String? = null, // 工位分佣
        var stationPercentageIsEdit: Boolean? = false, // 工位分佣是否正在编辑
        var performanceIsEdit: Boolean? = false, // 绩效是否正在编辑
        var commissionIsEdit: Boolean? = false // 佣金是否正在编辑
    ):Serializable
}
