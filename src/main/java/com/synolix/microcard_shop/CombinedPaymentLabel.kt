/*
 * Turns a Payment into a one-line label, or returns null when no label applies. Any type other
 * than "5" gets name：amount, with a missing name or amount shown as empty text.
 */
package com.synolix.microcard_shop

import com.synolix.microcard_shop.beans.Payment

internal object CombinedPaymentLabel : (Payment) -> String? {
        override fun invoke(payment: Payment): String? {
            return when {
                payment.paymentType != "5" -> "${payment.paymentTypeName ?: ""}：${payment.paymentAmount ?: ""}"
                else -> {
                    // Payment type "5" is labelled by its account item type: "0" shows the amount, "1"/"2" show a count
                    val hasType = Helpers.isNotNullAndNotEmpty(payment.acctItemType?.toString())
                    when {
                        // Without an account item type there is no label: the result is null, not
                        // an empty string.
                        !hasType -> null
                        else -> when (payment.acctItemType.toString()) {
                            "0" -> "${payment.paymentTypeName ?: ""}：${payment.paymentAmount ?: ""}"
                            "1", "2" -> {
                                // The time is turned into text and gets 次 appended only when the
                                // helper accepts it, otherwise the result is null; e.g. name X
                                // with time 3 gives "X：3次".
                                payment.time?.toString()
                                    .takeIf { Helpers.isNotNullAndNotEmpty(it) }
                                    ?.let {
                                        "${payment.paymentTypeName ?: ""}：${it}次"
                                    }
                            }

                            else -> null
                        }
                    }
                }
            }
        }
    }
