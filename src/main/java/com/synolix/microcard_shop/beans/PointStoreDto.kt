package com.synolix.microcard_shop.beans

/**
 * Every field, even the ratio and the daily limit, is a nullable String, so numbers must be parsed
 * and may be absent.
 */
data class PointStoreDto(
    var storeId: String? = null,//商铺Id
    var storeName: String? = null,//商铺名
    var miniSale: String? = null,//缩微商城设置
    var deleteFlag: String? = null,//删除标志位
    var payFlag:String? = null,//支付状态
    var integralToCash: String? = null,//积分兑换现金比例
    var smsLimit: String? = null,//商铺单天发送短信上限
    var showCommission: String? = null//商铺面板是否显示会员收益
)
