/*
 * Holds one gift record; every field is nullable and defaults to null, so any may be absent.
 */
package com.synolix.microcard_shop.beans

data class GiftItem(
    var id: Int ?= null,
    var storeId: String?= null,
    var number: String?= null,
    var giftName: String?= null,
    var convertIntegral: Int?= null,
    var createTime: String?= null,
    var createId: Int?= null,
    var status: Int?= null,
    ) {
}
