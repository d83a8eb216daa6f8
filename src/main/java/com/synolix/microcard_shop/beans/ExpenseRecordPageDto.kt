/*
 * Holds one page of expense records with overall income and expense totals; @Parcelize generates
 * the Parcel code.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpenseRecordPageDto(
    var totalIncome: String? = null,
    var totalExpense: String? = null,

    var totalPages: Int? = null,
    var pageSize: Int? = null,
    var currentPage: Int? = null,
    var totalRecord: Int? = null,

    var list: List<ExpenseBean.ExpenseRecordDto>? = emptyList()
) : Parcelable
