/*
 * Holds one time card entry as a Serializable data class; every field may be null except count,
 * which starts at zero.
 */
package com.synolix.microcard_shop.beans

import java.io.Serializable

/**
 * Generated equals and hashCode compare all twelve properties, including the mutable count.
 */
data class TimeCardItem(
    var itemId: String? = null, // 卡id
    var itemName: String? = null, // 卡名称
    var cardId: String? = null, // 次卡信息id
    var cardType: String? = null, // 次卡类型
    var cardName: String? = null, // 次卡信息名称
    var giveId: String? = null, // 赠送记录id
    var remainingTimes: Int? = null, // 剩余次数
    var totalTime: Int? = null, // 总使用次数
    var consumeTimes: Int? = null, // 消费次数
    var expireDate: String? = null, // 过期日
    var itemPicture: String? = null,
    var count: Int = 0
) : Serializable
