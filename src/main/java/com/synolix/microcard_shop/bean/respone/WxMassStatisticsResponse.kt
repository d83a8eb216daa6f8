/*
 * Holds nullable sent-count and saved-fee totals, both null by default.
 */
package com.synolix.microcard_shop.bean.respone

import java.io.Serializable

data class WxMassStatisticsResponse(
    val totalSent: Int? = null,
    val savedFee: Double? = null
) : Serializable
