/*
 * Holds the detail of one account record as nested Kotlin data classes: the top-level class
 * carries account, consumption, recharge and payment fields, and links to lists of payment,
 * consumption-statement and staff-achievement objects plus one package object. The package object
 * in turn holds an inner package with two lists of the same item type. Every constructor parameter
 * has a default, so on the JVM each class also gets a no-argument constructor, and every field is
 * a mutable var. Most values, including amounts, dates and counts, are nullable Strings, so
 * callers must null-check and parse them before doing arithmetic or comparing them.
 */
package com.synolix.microcard_shop.beans

/**
 * The old-prefixed lists use the same element types as their unprefixed counterparts, so two sets
 * of statements and achievements can sit side by side on one record. recordPaymentDTOs is a plain
 * String, while paymentVOList is a typed list. isOther, femaleCount and maleCount are the only
 * numeric fields, and all three are nullable Ints.
 */
data class FWDetailData(var signature: String? = null,
                        var acctCode: String? = null,
                        var acctId: String? = null,
                        var acctItemId: String? = null,
                        var acctItemName: String? = null,
                        var acctItemType: String? = null,
                        var acctName: String? = null,
                        var acctPhone: String? = null,
                        var acctSex: String? = null,
                        var balance: String? = null,
                        var handworkId: String? = null,
                        var consumeDate: String? = null,
                        var consumeId: String? = null,
                        var consumePrice: String? = null,
                        var createTime: String? = null,
                        var creator: String? = null,
                        var dataSource: String? = null,
                        var extraPrice: String? = null,
                        var integral: String? = null,
                        var integralToCash: String? = null,
                        var isCost: String? = null,
                        var isSms: String? = null,
                        var memberStatus: String? = null,
                        var oldPRecordConsumeStatementDtos: List<PRecordConsumeStatementDto>? = null,
                        var oldPStaffAchievementRechargeDtos: List<PStaffAchievementRechargeDto>? = null,
                        var pRecordConsumeStatementDtos: List<PRecordConsumeStatementDto>? = null,
                        var pStaffAchievementRechargeDtos: List<PStaffAchievementRechargeDto>? = null,
                        var pRecordPackageAllDto: pRecordPackageAll? = null,
                        var paymentType: String? = null,
                        var paymentVOList: List<PaymentVO>? = null,
                        var rechargeAmount: String? = null,
                        var recordId: String? = null,
                        var recordPaymentDTOs: String? = null,
                        var remark: String? = null,
                        var status: String? = null,
                        var storeItemId: String? = null,
                        var times: String? = null,
                        var type: String? = null,
                        var hItemName: String? = null,
                        var isOther: Int?=null,
                        var femaleCount: Int?=null,
                        var maleCount: Int?=null) {

    // Each amount here is a String, so a total across a paymentVOList has to parse every entry,
    // and a null or non-numeric value must be handled before summing.
    data class PaymentVO(var acctItemType: String? = null,
                         var paymentAmount: String? = null,
                         var paymentType: String? = null,
                         var paymentTypeName: String? = null,
                         var time: String? = null,
                         var useActualAmount: String? = null,
                         var useGiveAmount: String? = null)

    // pStaffAchievementConsumeDtos nests the staff entries under each consumed item. Because
    // equals and hashCode of a data class cover every constructor field, a change inside that list
    // also changes equality of the enclosing statement.
    data class PRecordConsumeStatementDto(var acctItemId: String? = null,
                                          var acctItemType: String? = null,
                                          var actualPrice: String? = null,
                                          var discount: String? = null,
                                          var id: String? = null,
                                          var itemId: String? = null,
                                          var itemName: String? = null,
                                          var itemTypeId: String? = null,
                                          var itemTypeName: String? = null,
                                          var pStaffAchievementConsumeDtos: List<PStaffAchievementConsumeDto>? = null,
                                          var paymentTypeName: String? = null,
                                          var standardPrice: String? = null,
                                          var times: String? = null,
                                          var itemPicture: String? = null,
                                          var hItemAcctItemPackageId:String?=null) {

        // jobBand falls back to "无职位" ("no position") when no value is supplied, rather than null.
        // isChecked is a non-null Boolean starting false, and it takes part in equals. So two
        // entries that are otherwise identical compare unequal when only one is checked, which
        // matters for list lookups and removal.
        data class PStaffAchievementConsumeDto(var achievement: String? = null,
                                               var clientType: String? = null,
                                               var commission: String? = null,
                                               var id: String? = null,
                                               var jobBand: String? = "无职位",
                                               var percentage: String? = null,
                                               var positionId: String? = null,
                                               var staffCode: String? = null,
                                               var staffId: String? = null,
                                               var staffName: String? = null,
                                               var isChecked:Boolean = false)
    }

    // Only precordPackageDto carries item data, and the other three fields are identifiers and a
    // timestamp kept as Strings.
    data class pRecordPackageAll(var recordId: String? = null,
                                 var precordPackageDto: precordPackage? = null,
                                 var createTime: String? = null,
                                 var id: String? = null) {
        /**
         * The give- list and the regular list share the HItemDto type but are kept apart, so code
         * that handles both must read each list on its own, and either one may be null.
         */
        data class precordPackage(var applyType: String? = null,
                                  var itemId: String? = null,
                                  var times: String? = null,
                                  var givePRecordPackageHItemDtoList: List<HItemDto>? = null,
                                  var precordPackageHItemDtoList: List<HItemDto>? = null) {

            /**
             * isTitle is non-null and defaults to false, while showText is a nullable String with
             * no value by default. Since both are constructor fields, they count in equality just
             * like the item data.
             */
            data class HItemDto(var hitemId: String? = null,
                                var times: String? = null,
                                var standPrice: String? = null,
                                var hitemName: String? = null
                                , var showText:String? = null,var isTitle:Boolean = false)

        }

    }

}
