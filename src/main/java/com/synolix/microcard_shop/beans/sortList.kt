/*
 * Wraps an optional list of PositionSimpleDto entries, null unless given, in one object.
 */
package com.synolix.microcard_shop.beans

data class sortList(
    var sortList: List<PositionSimpleDto>? = null
)
