/*
 * Holds three independent, mutable boolean flags, each false unless set.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates Parcel writing and reading from the constructor properties.
 */
@Parcelize
data class CashTypes(
    var nonMember: Boolean = false,
    var newCard: Boolean = false,
    var renewal: Boolean = false
) : Parcelable
