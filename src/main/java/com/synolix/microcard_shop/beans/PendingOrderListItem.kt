/*
 * Carries one list row of order data as nullable strings, all defaulting to null, together with an
 * optional CashierRecordDTO.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so CashierRecordDTO
 * must be a type Parcelize can write.
 */
@Parcelize
data class PendingOrderListItem(
    var cashierRecordDTO: CashierRecordDTO? = null,
    var createTimeDate: String? = null,
    var createTimeHM: String? = null,
    var delMan: String? = null,
    var delReason: String? = null,
    var delTime: String? = null,
    var restingOrderMan: String? = null,
    var restingOrderNum: String? = null,
    var timeDiff: String? = null
) : Parcelable
