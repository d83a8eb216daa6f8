/*
 * Holds paging, position and shop filters, a sort key and a date range, all optional.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeePerformanceRequestDto(
    var currentPage: Int? = null,
    var pageSize: Int? = null,
    var positionIds: List<String>? = emptyList(),
    var shopIds: List<String>? = emptyList(),
    var sortId: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
) : Parcelable
