/*
 * One page of TypeItem entries plus paging counts; any field may be null.
 */
package com.synolix.microcard_shop.beans

data class TypeItemDto(
    var currentPage: Int? = null,
    var list: List<TypeItem>? = null,
    var pageSize: Int? = null,
    var totalPages: Int? = null,
    var totalRecord: Int? = null,
)
