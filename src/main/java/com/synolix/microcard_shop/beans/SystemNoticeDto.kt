/*
 * Wraps a page of notices plus paging counters; @Parcelize generates its Parcelable
 * implementation.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SystemNoticeDto(var currentPage: Int?,var list: List<SystemNoticeItemDto?>?,var pageSize: Int?, var totalPages: Int?,var totalRecord: Int?): Parcelable {

}
