/*
 * Holds a paged list of records as Parcelable data classes nested four deep: the top level carries
 * paging and filter strings plus Item0 records, each Item0 carries PaymentVO payments and
 * PRecordConsumeStatementDto line items, and each line item carries per-staff
 * PStaffAchievementConsumeDto entries. Every property is a nullable var defaulting to null, so any
 * subset can be built and an absent field stays null. Counts, pages and amounts are kept as
 * strings that callers must parse and null-check; only isOther, femaleCount and maleCount are Int.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel and the CREATOR from the primary constructor, so every list
 * element type used here must itself be a type Parcelize can write, such as String or a Parcelable
 * class.
 */
@Parcelize
data class FWList (
    var acctItemType: String? = null,   //账户项目代码
    var begin: String? = null,
    var currentPage: String? = null,
    var dataStatus: String? = null,
    var end: String? = null,
    var flowType: String? = null,
    var isArrearsStatus: String? = null,
    var isCostStatus: String? = null,
    var list: List<Item0>? = null,
    var memberStatus: String? = null,
    var pageSize: String? = null,
    var paymentType: String?= null,
    var recordIdList: List<String>? = null,
    var searchConsumeDate: String? = null,
    var searchData: String? = null,
    var sortType: String? = null,
    var staffIdList: List<String>? = null,
    var totalPages: String? = null,
    var totalRecord: String? = null
    ) :Parcelable {
    /**
     * As a data class with var properties, equals and hashCode cover all constructor properties
     * including the nested lists, so changing a record after adding it to a hash-based set or map
     * breaks lookups of that record.
     */
    @Parcelize
    data class Item0 (
        var acctCode: String? = null,           //账户负责人编号
        var acctItemName: String? = null,
        var acctItemType: String? = null,
        var acctName: String? = null,

        var acctPhone: String? = null,
        var acctSex: String? = null,
        var amount: String? = null,         //实收金额
        var consumeDate: String? = null,    //服务时间
        var consumeId: String? = null,
        var createTime: String? = null,
        var dataSource: String? = null,
        var dataSourceName: String? = null,
        var handworkId: String? = null,
        var isArrearsStatus: String? = null,
        var isCheck: String? = null,
        var isCost: String? = null,
        var isOther: Int? = null,
        var isSms: String? = null,
        var pRecordConsumeStatementDtos: List<PRecordConsumeStatementDto>? = null,
        var pStaffAchievementRechargeDtos: List<PStaffAchievementRechargeDto>? = null,
        var paymentType: String? = null,
        var paymentTypeName: String? = null,
        var paymentVOList: List<PaymentVO>? = null,
        var paymentVOListToString: String? = null,  //支付方式
        var recordId: String? = null,
        var status: String? = null,
        var type: String? = null,
        var femaleCount: Int? = null,
        var maleCount: Int? = null
            ) : Parcelable {
        /**
         * Amount fields are plain strings with no format enforced, so totals across several
         * entries need parsing and a null check per field.
         */
        @Parcelize
        data class PaymentVO (
            var paymentAmount: String? = null,
            var paymentType: String? = null,
            var paymentTypeName: String? = null,
            var time: String? = null,
            var useActualAmount: String? = null,
            var useGiveAmount: String? = null,
            var acctItemType: String? = null
            ) : Parcelable

        /**
         * Parceling a line item writes its cardType strings and its nested staff entries in full,
         * so the parcel size grows with both lists.
         */
        @Parcelize
        data class PRecordConsumeStatementDto (
            var acctItemId: String? = null,
            var acctItemType: String? = null,
            var actualPrice: String? = null, //实际售价
            var cardType: List<String>? = null,
            var discount: String? = null,
            var itemId: String? = null,
            var itemName: String? = null,  //实收项目
            var itemTypeId: String? = null,
            var itemTypeName: String? = null,//实收项目所属分类
            var pStaffAchievementConsumeDtos: List<PStaffAchievementConsumeDto>? = null,
            var standardPrice: String? = null,
            var times: String? = null,   //项目服务时长
            var useAcctAmount: String? = null //使用账户
            ) : Parcelable {
            /**
             * Being nested, code outside these classes refers to this type as
             * FWList.Item0.PRecordConsumeStatementDto.PStaffAchievementConsumeDto.
             */
            @Parcelize
            data class PStaffAchievementConsumeDto (
                var id: String? = null,
                var achievement: String? = null,    //业绩金额
                var clientType: String? = null,
                var commission: String? = null,     //提成比例
                var jobBand: String? = null,
                var percentage: String? =null,
                var positionId: String? = null,     //员工职位id
                var staffCode: String? = null,
                var staffId: String? = null,
                var staffName: String? = null       //员工姓名
                ) : Parcelable
        }
    }
}
