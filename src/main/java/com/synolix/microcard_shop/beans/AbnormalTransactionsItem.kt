/*
 * Holds one abnormal-transaction record with its customer, edit and operator details and a list of
 * payments.
 */
package com.synolix.microcard_shop.beans

/**
 * Every field is non-null and has no default.
 */
data class AbnormalTransactionsItem(
    val consumeDate: String,
    val consumeId: String,
    val createId: Int,
    val createTime: String,
    val customerName: String,
    val editDetail: String,
    val editType: String,
    val id: Int,
    val mobile: String,
    val name: String,
    val payments: List<Payment>,
    val recordId: Int,
    val operateDetail: String,
    val actualDate: String,
    val operatorName: String
)
