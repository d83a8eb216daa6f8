/*
 * Holds one store's ranking row; all fields are nullable but have no defaults, so each must be
 * passed.
 */
package com.synolix.microcard_shop.beans

data class StoreRankingListDtoItem(
    var infoList: List<RankItemInfoInfo>?,
    var storeName: String?,
    var totalCustomer: String? ,
    var newMember: String?,
    var laborPerformance: String?,
    var saleCardPerformance: String?,
)
