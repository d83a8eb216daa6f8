/*
 * Immutable record of one payment: amount and type arrive as strings, while four fields stay
 * untyped as Any?.
 */
package com.synolix.microcard_shop.beans

data class Payment(

        val acctItemType: Any?,

        val paymentAmount: String?,
        val paymentType: String?,
        val paymentTypeName: String?,
        val time: Any?,
        val useActualAmount: Any?,
        val useGiveAmount: Any?
)
