/*
 * Holds a settlement's member detail as a tree of plain mutable records. The outer record carries
 * account and contact fields plus two lists, acctItemDtos and paymentTypes. Each AcctItemDto
 * carries its own lists of HItemAcctItem, PStaffAchievementDto, StoreItemHItemDto and
 * PackageItemDto entries. No class declares methods beyond those Kotlin generates for data
 * classes, and every parameter has a default, so each instance can be built empty and filled field
 * by field.
 */
package com.synolix.microcard_shop.beans

import com.synolix.microcard_shop.bean.request.AddProjectRequest

/**
 * Amounts, dates, flags and counts are nullable strings that callers must null-check and parse;
 * only needPwdCheck is a non-null Boolean, starting false. All properties are var and feed the
 * generated equals and hashCode, so mutating an instance used as a map key or set member breaks
 * lookups.
 */
data class SettlementVipDetailData(
        var acctCode2: String? = null,
        var acctId: String? = null,
        var acctItemDtos: List<AcctItemDto>? = null,
        var acctName: String? = null,
        var address: String? = null,
        var birthday: String? = null,
        var byStore: String? = null,
        var cardType: String? = null,
        var chainNo: String? = null,
        var compString: String? = null,
        var constellation: String? = null,
        var consumeDate: String? = null,
        var consumeId: String? = null,
        var handworkId: String? = null,
        var idCard: String? = null,
        var integral: String? = null,
        var integralToCash: String? = null,
        var isBindWechat: String? = null,
        var isOpenIntegral: String? = null,
        var isOther: String? = null,
        var isSms: String? = null,
        var isSubscriptionWechat: String? = null,
        var licenseNumber: String? = null,
        var paymentRemark: String? = null,

        var paymentTypes: List<PaymentDto?>? = null,

        var phone: String? = null,
        var remark: String? = null,
        var sex: String? = null,
        var storeId: String? = null,
        var subscription: String? = null,
        var totalArrearsAmount: String? = null,
        var wechatPhoto: String? = null,

        var needPwdCheck: Boolean = false,
        var pwdCheckFlag: String? = null

) {

    /**
     * Besides string data, this holds selection state. isChecked starts false, while itemList,
     * packageCardSelectId and packageCardRealTimes stay null until a caller sets them. itemList is
     * the only MutableList in the file; the other lists are read-only List types.
     */
    data class AcctItemDto(
            var acctItemId: String? = null, //项目账单ID
            var acturalAmount: String? = null, //现款实收
            var amountSet: String? = null, //金额套卡(非计次)
            var cardAchievementRate: String? = null,  //卖卡提成百分比
            var chainNo: String? = null,
            var consumeTime: String? = null,
            var cost: String? = null,
            var discount: String? = null,
            var giveAmount: String? = null, //赠送金额
            var hItemAcctItems: List<HItemAcctItem>? = null,
            var itemId: String? = null,
            var itemName: String? = null,
            var itemType: String? = null,
            var itemNamePackageFirst: String? = null,
            var itemNamePackageSecond: String? = null,
            var leftActualAmount: String? = null,
            var leftGiveAmount: String? = null, //剩余赠送金额(非计次卡)
            var pStaffAchievementDtos: List<PStaffAchievementDto>? = null,
            var payType: String? = null,
            var rechargeAmount: String? = null, //充值金额
            var remark: String? = null,
            var status: Boolean? = null,
            var timeStatus: Boolean? = null, //项目过期时间选择
            var storeItemHItemDtoList: List<StoreItemHItemDto>? = null, //套卡关联项目
            var storeName: String? = null,
            var time: String? = null, //总实收时长min
            var timeLimit: String? = null,
            var timeLimitSimpleYMD: String? = null,
            var timeSet: String? = null,
            var totalTime: String? = null, //总实收次数
            var type: String? = null,
            var vipDiscountType: String? = null,
            var isChecked: Boolean? = false, //用于套卡项目选择
            var itemList: MutableList<PackageItemDto>? = null, //用于套卡项目选择
            var actualTimes: Int? = null,
            var applyType: Int? = null,
            var averagePrice: String? = null,
            var storeItemSetPackageDto: AddProjectRequest? = null, //存储套卡数据
            var giveHItemAcctItems: List<HItemAcctItem>? = null, //存储赠送套卡数据
            var packageCardSelectId: Int? = null, //赠送套卡选择index
            var packageCardRealTimes: Int? = null
    ) {
        // Both hItemAcctItems and giveHItemAcctItems use this type; rechargeTime is the only Int,
        // and the prices remain strings.
        data class HItemAcctItem(
                var acctItemId: String? = null, //项目账单ID
                var createTime: String? = null,
                var discount: String? = null,
                var hItemCode: String? = null,
                var hItemId: String? = null,
                var hItemName: String? = null,
                var id: String? = null,
                var price: String? = null,
                var status: String? = null,//处理状态
                var vipPrice: String? = null,
                var rechargeTime: Int? = null,
                var averagePrice: String? = null
        )

        // commission, achievement and percentage are strings, so no sum or range is checked here.
        data class PStaffAchievementDto(
                var staffId: String? = null,
                var staffCode: String? = null,
                var positionId: String? = null,
                var staffName: String? = null,
                var commission: String? = null,
                var achievement: String? = null,
                var percentage: String? = null
        )

        // price, standPrice, discount and vipPrice are independent strings; nothing here links
        // them.
        data class StoreItemHItemDto(
                var id: String? = null,
                var itemId: String? = null,
                var hItemId: String? = null,
                var hItemName: String? = null,
                var hItemCode: String? = null,
                var price: String? = null,
                var hItemType: String? = null,
                var hItemTypeName: String? = null,
                var standPrice: String? = null,
                var discount: String? = null,
                var vipPrice: String? = null
        )
    }

    /**
     * Entries of paymentTypes may be null, so iteration must handle both a null list and null
     * elements.
     */
    data class PaymentDto(
            var paymentType: String? = null, //支付方式类型代码
            var paymentAmount:String? = null )//支付金额

    /**
     * selectStatus defaults to false, while hItemId and lastTimes default to null, so an unset
     * count reads as null rather than zero.
     */
    data class PackageItemDto(
            var name: String? = null,
            var selectStatus: Boolean? = false,
            var hItemId: Int? = null,
            var lastTimes: Int? = null //剩余次数
    )
}
