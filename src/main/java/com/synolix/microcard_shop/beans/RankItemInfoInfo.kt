/*
 * Holds one ranking row's values as nullable strings, plus a month flag defaulting to true.
 */
package com.synolix.microcard_shop.beans

data class RankItemInfoInfo(
    var title: String?, //活动名字
    var amount: String?,//售出数量/售出金额/好友数量/分享次数/分享积分
    var percent: String?,//占比/成功率/点击率
    var ratio: String?,//比例/转化率

    var isMonth:Boolean? = true,

)
