/*
 * Parcelable start/end date pair whose nullable strings default to null.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClosedConfig(
    var endDate: String? = null,
    var startDate: String? = null
) : Parcelable
