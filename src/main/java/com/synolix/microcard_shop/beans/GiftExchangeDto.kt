package com.synolix.microcard_shop.beans

/**
 * 礼品兑换记录的列表数据实体
 */
data class GiftExchangeDto(
    var currentPage: Int? = null,
    var list: List<GiftExchangeItem>? = null,
    var pageSize: Int? = null,
    var totalPages: Int? = null,
    var totalRecord: Int? = null
)
