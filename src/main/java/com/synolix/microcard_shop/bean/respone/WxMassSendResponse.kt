/*
 * Carries one send result: record id, target count, content and an optional audit suggestion.
 */
package com.synolix.microcard_shop.bean.respone

import java.io.Serializable

data class WxMassSendResponse(
    val recordId: Long = 0,
    val targetCount: Int = 0,
    val content: String? = null,
    val auditSuggestion: String? = null
) : Serializable
