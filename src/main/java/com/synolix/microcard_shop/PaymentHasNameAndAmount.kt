/*
 * Predicate that accepts a payment only when the helper finds both its type name and its amount
 * non-empty.
 */
package com.synolix.microcard_shop

import com.synolix.microcard_shop.beans.Payment

internal object PaymentHasNameAndAmount : (Payment) -> Boolean {
        override fun invoke(payment: Payment): Boolean {
            return Helpers.isNotNullAndNotEmpty(payment.paymentTypeName) && Helpers.isNotNullAndNotEmpty(
                (payment.paymentAmount)
            )
        }

    }
