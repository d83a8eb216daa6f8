/*
 * Holds one page of staff records and its paging counters, each a nullable string defaulting to
 * null, so an object can be built with no arguments.
 */
package com.synolix.microcard_shop.beans

/**
 * The paging values are strings, so any arithmetic on them needs parsing first; list may be null
 * rather than empty.
 */
data class StaffList(
        var currentPage: String? = null,
        var list: List<Item8>? = null,
        var pageSize: String? = null,
        var totalPages: String? = null,
        var totalRecord: String? = null
) {
    /**
     * One staff member, every field optional.
     */
    data class Item8(
            var allowLogin: String? = null,
            var basicSalary: String? = null,
            var birthday: String? = null,
            var mobile: String? = null,
            var name: String? = null,
            var position: String? = null,
            var positionId: String? = null,
            var seqIndex: String? = null,
            var sex: String? = null,
            var shopId: String? = null,
            var status: String? = null,
            var userCode: String? = null,
            var userId: String? = null,
            var userInfoId: String? = null,
            var avatar: String? = null,
            var remark: String? = null
    )
}
