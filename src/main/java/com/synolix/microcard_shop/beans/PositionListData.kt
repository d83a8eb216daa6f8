/*
 * Wraps one page of positions with its paging counters, and every field may be null.
 */
package com.synolix.microcard_shop.beans

data class PositionListData(
    var currentPage: Int?=null,
    var list: Any?=null,
    var pageSize: Int?=null,
    var positionDtos: MutableList<PositionDto>?=null,
    var totalPages: Int?=null,
    var totalRecord: Int?=null,
)
