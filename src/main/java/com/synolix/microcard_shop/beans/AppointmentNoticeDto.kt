/*
 * One page of appointment notice items with nullable paging counts and no defaults.
 */
package com.synolix.microcard_shop.beans

data class AppointmentNoticeDto(
        var currentPage: Int?,
        var list: List<AppointmentNoticeItemDto>?,
        var pageSize: Int?,
        var totalPages: Int?,
        var totalRecord: Int?
)
