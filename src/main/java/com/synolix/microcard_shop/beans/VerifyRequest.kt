/*
 * Bundles a store's verification request so it can be passed between Android components.
 */
package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, which requires couponInfo's type to be Parcelable too.
 */
@Parcelize
data class VerifyRequest(
    var storeId: Int? = null,
    var encryptedCode: String? = null,
    var prepareToken: String? = null,
    var couponInfo: VoucherVerificationData? = null
) : Parcelable
