/*
 * Holds one performance payment row's title, achievement and proportion as nullable text.
 */
package com.synolix.microcard_shop.beans

data class EmployeePerformancePaymentItemDto(
    var title: String? = null,
    var achievement: String? = null,
    var proportion: String? = null,
)
