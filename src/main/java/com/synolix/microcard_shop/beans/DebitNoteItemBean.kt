/*
 * Describes one debit note record as nullable string fields, and is Parcelable so it can be put
 * into a Bundle.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DebitNoteItemBean (
    var acctId: String? = null,
    var acctName: String? = null,
    var arrearsAmount: String?,
    var arrearsId: String? = null,
    var consumeDate: String? = null,
    var consumeId: String? = null,
    var consumePrice: String? = null,
    var consumeType: String? = null,
    var creater: String? = null,
    var paidAmount: String? = null,
    var phoneNumber: String? = null,
    var repaymentTime: String? = null,
    var status: String? = null,
    var unpaidAmount: String? = null,
    var createTime: String? = null
) : Parcelable
