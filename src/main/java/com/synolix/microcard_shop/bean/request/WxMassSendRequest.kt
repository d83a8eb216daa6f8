/*
 * Request body pairing a list of account ids with the text to send to them; both default to empty.
 */
package com.synolix.microcard_shop.bean.request

import java.io.Serializable

data class WxMassSendRequest(
    val acctIdList: List<Long> = emptyList(),
    val content: String = "",
) : Serializable
