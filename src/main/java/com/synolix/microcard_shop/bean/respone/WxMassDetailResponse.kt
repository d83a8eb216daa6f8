/*
 * Holds one mass send's content, status code and text, counts, failure reason, string timestamps
 * and nested audit result.
 */
package com.synolix.microcard_shop.bean.respone

import java.io.Serializable

data class WxMassDetailResponse(
    val id: Long = 0L,
    val content: String? = null,
    val status: Int = 0,
    val statusText: String? = null,
    val targetCount: Int = 0,
    val sentCount: Int? = null,
    val filterCount: Int? = null,
    val errorCount: Int? = null,
    val failReason: String? = null,
    val submitTime: String? = null,
    val sendTime: String? = null,
    val finishTime: String? = null,
    val audit: WxMassAudit = WxMassAudit(),
) : Serializable {
    data class WxMassAudit(
        val suggestion: String? = null,
        val hitContext: String? = null,
    ) : Serializable
}
