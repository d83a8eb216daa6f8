/*
 * Holds one page of GiftItem records plus paging counts, all nullable and null by default.
 */
package com.synolix.microcard_shop.beans

data class GiftListDto(
    var currentPage: Int ?= null,
    var list: List<GiftItem>?= null,
    var pageSize: Int?= null,
    var totalPages: Int?= null,
    var totalRecord: Int?= null) {
}
