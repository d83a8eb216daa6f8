/*
 * Mutable set of payment-type flags, each defaulting to false.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentTypes(var cash: Boolean = false,
                        var card: Boolean = false,
                        var groupBuy: Boolean = false,
                        var others: Boolean = false,
                        var allSelected: Boolean = false): Parcelable
