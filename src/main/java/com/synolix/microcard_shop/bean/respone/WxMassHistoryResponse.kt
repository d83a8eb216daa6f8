/*
 * Holds one page of history records with paging fields, per-outcome counts and the item list;
 * every field has a default, so an instance can be built with no arguments.
 */
package com.synolix.microcard_shop.bean.respone

import java.io.Serializable

data class WxMassHistoryResponse(
    val total: Int = 0,
    val page: Int = 1,
    val size: Int = 10,
    val statistics: WxMassHistoryStatistics = WxMassHistoryStatistics(),
    val list: List<WxMassHistoryItem> = emptyList()
) : Serializable {
    data class WxMassHistoryStatistics(
        val successCount: Int = 0,
        val failCount: Int = 0,
        val sendingCount: Int = 0
    ) : Serializable

    /**
     * Unlike the counts in the statistics, successCount here is nullable, so a record may have no
     * count.
     */
    data class WxMassHistoryItem(
        val id: Long = 0,
        val submitTime: String? = null,
        val targetCount: Int = 0,
        val content: String? = null,
        val auditTime: String? = null,
        val successCount: Int? = null,
        val status: Int = 0,
        val statusText: String? = null,
        val failReason: String? = null
    ) : Serializable
}
