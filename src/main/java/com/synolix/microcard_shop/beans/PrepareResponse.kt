/*
 * Parcelable result of a prepare call: encrypted code, token, coupon data, message.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrepareResponse(
    var encryptedCode: String? = null,
    var prepareToken: String? = null,
    var couponInfo: VoucherVerificationData? = null,
    var message: String? = null
): Parcelable
