/*
 * Pairs the original and final commission and achievement values with record, staff, item and card
 * details.
 */
package com.synolix.microcard_shop.beans

/**
 * Every property has a default, so a no-argument construction gives all nulls and a false
 * nonBizError.
 */
data class achievementRechargeDto(
    var positionType:String?=null,
    var originalCommission:String?=null,
    var originalAchievement:String?=null,
    var finalCommission:String?=null,
    var finalAchievement:String?=null,
    var originalRecordId:String?=null,
    var originalConsumeId:String?=null,
    var staffName:String?=null,
    var itemName:String?=null,
    var cardType:String?=null,
    var deductionList:List<DeductionList>?=null,
    var nonBizError:Boolean=false,
)
