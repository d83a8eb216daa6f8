/*
 * Holds one gift exchange record, the element type of GiftExchangeDto's paged list.
 */
package com.synolix.microcard_shop.beans

/**
 * Every field is nullable and defaults to null, and exchangeTime is kept as text.
 */
data class GiftExchangeItem(
    var exchangeIntegral: Int? = null,
    var phone: String? = null,
    var giftDetail: String? = null,
    var createId: Int? = null,
    var exchangeTime: String? = null,
    var acctId: Int? = null,
    var id: Int? = null,
    var storeId: Int? = null,
    var acctName: String? = null,
    var createName: String? = null,
    var status: Int? = null
)
