/*
 * Wraps a mutable location list that defaults to null rather than empty.
 */
package com.synolix.microcard_shop.beans

data class LocationClockInDto(
    //位置列表
    var locationList: MutableList<LocationDistanceDto>? = null
)
