/*
 * Holds one page of debit note items, with its paging counters kept as nullable strings rather
 * than numbers.
 */
package com.synolix.microcard_shop.beans

data class DebitNoteDto(
    var currentPage: String? = null,
    var list: List<DebitNoteItemBean>? = null,
    var pageSize: String? = null,
    var totalPages: String? = null,
    var totalRecord: String? = null
)
