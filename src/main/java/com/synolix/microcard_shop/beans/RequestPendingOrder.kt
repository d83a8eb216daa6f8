/*
 * Models a held (pending) checkout order as nested data classes. The outer object wraps one
 * cashier record with the holder's name and the order number. That record lists the consumed item
 * lines, each with its staff performance entries, plus the payment split. Every property is a
 * nullable var that defaults to null, so each class can be built with no arguments and then filled
 * in field by field. Amounts, counts and ids are stored as strings.
 */
package com.synolix.microcard_shop.beans

/**
 * As a data class, copy() is shallow: a copied order still shares the same CashierRecordDTO
 * instance and its lists.
 */
data class RequestPendingOrder(
    var cashierRecordDTO: CashierRecordDTO? = null,//挂单消费状态
    var restingOrderMan: String? = null,//挂单人名字
    var restingOrderNum: String? = null//挂单号
) {

    /**
     * Both lists may be null rather than empty, so callers must check for both before iterating.
     */
    data class CashierRecordDTO(
        var acctId: String? = null,//会员Id，非会员则不填
        var acctItemId: String? = null,//所选会员卡Id,非会员选填
        var acctName: String? = null,//会员名
        var acctPhone: String? = null,//手机号
        var acctSex: String? = null,//	性别
        var consumeDate: String? = null,//消费日期
        var consumeId: String? = null,
        var dataSource: String? = null,//0：云收银  1：系统录入
        var isSms: Int? = null,//0：不发送短信  1：发送短信
        var memberStatus: String? = null,//是否会员 1：非会员  2：会员
        var pRecordConsumeStatementDtos: MutableList<PRecordConsumeStatementDto>? = null,
        var recordId: String? = null,//挂单ID，刚挂单后返回的9位数字
        var recordPaymentDTOs: List<RecordPaymentDTO>? = null,//付款类型
        var recordType: String? = null,//1、收银	6、收银修改		9、系统录入挂单
        var remark: String? = null,//备注
        var totalAmount: String? = null,//总金额
        var appShow: String? = null,//是否暂无消费流水
        var handworkId: String? = null,//手工单Id
        var restingOrderId: String? = null,//挂单ID前5位
        var maleCount: String? = null, //	入场-男成员数
        var femaleCount: String? = null //	入场-女成员数
    ) {

        /**
         * One consumed item line; cardType and verificationRecordIds are mutable lists that can be
         * appended to after construction.
         */
        data class PRecordConsumeStatementDto(

            var acctItemId: String? = null,
            var acctItemType: String? = null,
            var actualPrice: String? = null,//绩效金额
            var cardType: MutableList<SettlementVipDetailData.AcctItemDto>? = null,
            var discount: String? = null,
            var itemId: String? = null,//消费项目Id
            var itemName: String? = null,//消费项目名称
            var itemTypeId: String? = null,//消费项目类型
            var itemTypeName: String? = null,//消费项目类型名称
            var pStaffAchievementConsumeDtos: MutableList<PStaffAchievementConsumeDto>? = null,
            var standardPrice: String? = null,//标准价
            var times: String? = null,//消费次数
            var useAcctAmount: String? = null,//会员实际消费金额
            var hItemAcctItemPackageId:Int? =null,
            var verificationRecordIds:MutableList<Int>? =null
        ) {

            /**
             * Attributes part of the item line to one staff member; achievement, commission and
             * percentage are strings, not numbers.
             */
            data class PStaffAchievementConsumeDto(

                var achievement: String? = null,//绩效
                var clientType: String? = null,//会员类型
                var commission: String? = null,//提成
                var jobBand: String? = null,//职务频道
                var percentage: String? = null,//工作提成
                var positionId: String? = null,//职务id
                var staffCode: String? = null,//员工号
                var staffId: String? = null,//员工id
                var staffName: String? = null,//员工姓名
                var stationId: String? = null,//工位id
                var stationName: String? = null,//工位名称
                var stationPercentage: String? = null//工位提成
            )
        }

        /**
         * paymentAmount is a string, so summing payments against totalAmount needs parsing first.
         */
        data class RecordPaymentDTO(
            var paymentType: Int? = null,//付款类型（0：现金 1：微信 2：支付宝 3：刷卡）
            var paymentAmount: String? = null//付款类型对应金额
        )
    }
}
