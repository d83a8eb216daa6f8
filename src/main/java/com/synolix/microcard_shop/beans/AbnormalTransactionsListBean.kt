/*
 * One page of abnormal-transaction items plus paging counts.
 */
package com.synolix.microcard_shop.beans

data class AbnormalTransactionsListBean(
    val currentPage: Int,
    val list: List<AbnormalTransactionsItem>,
    val pageSize: Int,
    val totalPages: Int,
    val totalRecord: Int
)
