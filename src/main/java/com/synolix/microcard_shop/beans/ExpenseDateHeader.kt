/*
 * Groups expense records under a date heading carrying year, type and total as text.
 */
package com.synolix.microcard_shop.beans

data class ExpenseDateHeader(
    var dateText: String? = null,
    var yearText: String? = null,
    var typeText: String? = null,
    var totalAmount: String? = null,
    var expenseItems: List<ExpenseBean.ExpenseRecordDto>? = null,
)
