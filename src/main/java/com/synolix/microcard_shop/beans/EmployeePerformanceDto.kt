/*
 * Holds one page of employee performance rankings with their summed totals and paging counters,
 * all nullable and parcelable.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The sums are kept as strings, so callers must parse them before doing arithmetic.
 */
@Parcelize
data class EmployeePerformanceDto(
    var rankList: List<EmployeePerformanceItemDto>? = emptyList(),
    var sumTotalCommission: String? = null,
    var sumTotalGuest: String? = null,
    var sumTotalPerformance: String? = null,
    var currentPage: Int? = null,
    var pageSize: Int? = null,
    var totalPages: Int? = null,
    var totalRecord: Int? = null,
    var userId: String? = null
) : Parcelable
