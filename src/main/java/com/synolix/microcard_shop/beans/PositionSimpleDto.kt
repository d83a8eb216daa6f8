/*
 * Serializable reference to a position by id, with an optional sort number.
 */
package com.synolix.microcard_shop.beans

import java.io.Serializable

data class PositionSimpleDto(
    var id: String? = null,
    var orderNum: Int? = null  // 排序号字段
) : Serializable
