package com.synolix.microcard_shop.beans

/**
 * All properties are nullable and default to null, so an instance can be built with no arguments
 * and any field left unset. Amounts, rates and counts stay as text, so nothing here checks their
 * format or range.
 */
data class CreateCardDto(
    var applyType: String? = null,
    var cardAchievementRate: String? = null,
    //储值消费积分比例
    var consumePointRate: String? = null,
    //成本价
    var cost: String? = null,
    //成本价方法
    var costType: String? = null,
    //折扣率
    var discount: String? = null,
    //储值赠送金额
    var giveAmount: String? = null,
    //会员卡id
    var itemId: String? = null,
    //项目名称
    var itemName: String? = null,
    //会员卡种类
    var itemType: String? = null,
    //开卡赠积分比例
    var openCardPointRate: String? = null,
    //支付方式
    var payType: String? = null,
    //选择积分方式
    var pointType: String? = null,
    //储值多少金额
    var rechargeAmount: String? = null,
    //次数 期限卡的天数
    var rechargeTime: String? = null,
    //续卡赠积分比例
    var renewCardPointRate: String? = null,
    //提成方式
    var royaltyType: String? = null,
    //短信提醒费用
    var smsFee: String? = null,
    //门店
    var storeId: String? = null,
    //选择的项目
    var storeItemHItemDtoList: List<StoreItemHItemDto>? = null,
    //赠送的项目
    var giveStoreItemHItemDtoList: List<StoreItemHItemDto>? = null,
    //是否有时限
    var timeLimit: String? = null,
    //有效时间
    var timeLimitDate: String? = null,
    //是否更新旧的项目信息
    var updateOldItem: String? = null,
    //会员折扣方式
    var vipDiscountType: String? = null
)
