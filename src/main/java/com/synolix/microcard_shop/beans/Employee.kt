/*
 * Nullable employee record, parcelable for passing between Android components.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the parcel code from the constructor properties.
 */
@Parcelize
data class Employee(
    var userId: String? = null,
    val username: String? = null,
    var disabled: Boolean? = false,
    var positionName: String? = null,
    var onLeaveDays: List<Int>? = emptyList()
) : Parcelable
