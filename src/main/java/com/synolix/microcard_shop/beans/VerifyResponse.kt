/*
 * Carries the verification outcome, and is Parcelable so it can travel inside Android intents or
 * bundles.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyResponse(
    var recordId: String? = null,
    var success: Boolean? = null,
    var verifyData: VoucherVerificationData? = null,
    var message: String? = null
) : Parcelable
