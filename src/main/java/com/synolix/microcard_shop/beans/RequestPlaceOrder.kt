/*
 * Describes a place-order request as a tree of data classes: the top level holds account,
 * consumption and total fields, a list of consumed-item statements that may each carry card
 * entries, and a list of payments. Every property is a nullable var that defaults to null, so an
 * empty instance can be built first and then filled field by field. Amounts, counts and flags are
 * held as strings, so whatever reads them must parse and check them. The nested types reuse staff
 * and card classes from RequestPendingOrder and SettlementVipDetailData instead of defining their
 * own.
 */
package com.synolix.microcard_shop.beans

/**
 * As a data class, its equals, hashCode and copy cover all 24 constructor properties; copy is
 * shallow, so a copied request shares the same statement and payment list objects.
 */
data class RequestPlaceOrder(
    var source:String? = null,
    var acctCode:String? = null,
    var acctId:String? = null,
    var acctItemId:String? = null,
    var acctName:String? = null,
    var acctPhone:String? = null,
    var acctSex:String? = null,
    var consumeDate:String? = null,
    var consumeId:String? = null,
    var dataSource:String? = null,
    var handworkId:String? = null,
    var isSms:String? = null,
    var memberStatus:String? = null,
    var pRecordConsumeStatementDtos:List<PRecordConsumeStatementDto>? = null,
    var recordId:String? = null,
    var recordPaymentDTOs:List<RecordPaymentDTO>? = null,
    var recordType:String? = null,
    var remark:String? = null,
    var restingOrderId:String? = null,
    var totalAmount:String? = null,
    var signature:String? = null,
    var isWechat:String? = null,
    var maleCount:String? = null,
    var femaleCount:String? = null
){
    /**
     * The staff list is a nullable MutableList of nullable elements, so readers must allow for
     * both a missing list and null entries; hItemAcctItemPackageId and verificationRecordIds are
     * the only Int-typed fields.
     */
    data class PRecordConsumeStatementDto(
        var acctItemId:String?= null,
        var acctItemType:String?= null,
        var actualPrice:String?= null,
        var cardType: List<CardType>? = null,
        var discount:String?= null,
        var itemId:String?= null,
        var itemName:String?= null,
        var itemTypeId:String?= null,
        var itemTypeName:String?= null,
        var pStaffAchievementConsumeDtos: MutableList<RequestPendingOrder.CashierRecordDTO.PRecordConsumeStatementDto.PStaffAchievementConsumeDto?>? = null,
        var standardPrice:String?= null,
        var times:String?= null,
        var useAcctAmount:String?= null,
        var hItemAcctItemPackageId:Int?= null,
        var verificationRecordIds:List<Int>? = null ,

    ){
        /**
         * Status is the only Boolean field; the three lists take
         * SettlementVipDetailData.AcctItemDto types, so objects of those types fit in directly.
         */
        data class CardType(
            var acctItemId:String?= null,
            var acturalAmount:String?= null,
            var amountSet:String?= null,
            var cardAchievementRate:String?= null,
            var chainNo:String?= null,
            var consumeTime:String?= null,
            var cost:String?= null,
            var discount:String?= null,
            var giveAmount:String?= null,
            var hItemAcctItems:List<SettlementVipDetailData.AcctItemDto.HItemAcctItem>?= null,
            var itemId:String?= null,
            var itemName:String?= null,
            var itemType:String?= null,
            var leftActualAmount:String?= null,
            var leftGiveAmount:String?= null,
            var pStaffAchievementDtos:List<SettlementVipDetailData.AcctItemDto.PStaffAchievementDto>? = null,
            var payType:String?= null,
            var rechargeAmount:String?= null,
            var remark:String?= null,
            var status: Boolean? = null,
            var storeItemHItemDtoList:List<SettlementVipDetailData.AcctItemDto.StoreItemHItemDto>?= null,
            var storeName:String?= null,
            var time:String?= null,
            var timeLimit:String?= null,
            var timeLimitSimpleYMD:String?= null,
            var timeSet:String?= null,
            var totalTime:String?= null,
            var type:String?= null,
            var vipDiscountType:String?= null
        )
    }

    /**
     * Both fields are nullable strings, and nothing here ties the paymentAmount values to
     * totalAmount.
     */
    data class RecordPaymentDTO(
        var paymentAmount:String?= null,
        var paymentType:String?= null
    )
}
