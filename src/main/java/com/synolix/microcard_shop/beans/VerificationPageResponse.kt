/*
 * Page of voucher verification records; @Parcelize generates the parcel code, so records must be
 * parcelable too.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerificationPageResponse(
    var page: Int? = null,
    var size: Int? = null,
    var total: Int? = null,
    var totalPages: Int? = null,
    var records: List<VoucherVerificationData>? = null,
) : Parcelable
