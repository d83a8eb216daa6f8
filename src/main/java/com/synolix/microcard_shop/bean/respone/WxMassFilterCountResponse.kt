/*
 * Wraps a single filter count, which defaults to zero when not set.
 */
package com.synolix.microcard_shop.bean.respone

import java.io.Serializable

data class WxMassFilterCountResponse(
    val count: Int = 0,
) : Serializable
