/*
 * Parcelable bundle of optional request filters: staff, date range, and item type id with name.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestDataPair(
    var staffId: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    var itemTypeId: String? = null,
    var itemTypeName: String? = null,
): Parcelable
