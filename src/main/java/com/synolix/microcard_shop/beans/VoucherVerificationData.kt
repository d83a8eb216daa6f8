package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One group-buy voucher: the coupon read before verification and a row of the verification
 * lists. isChecked is the list's own selection state.
 */
@Parcelize
data class VoucherVerificationData(
    var id: Int? = null,
    var productName: String? = null,
    var standardPrice: String? = null,
    var salePrice: String? = null,
    var discountAmount: String? = null,
    var actualPayment: String? = null,
    var merchantSettlement: String? = null,
    var commissionRate: String? = null,
    var commission: String? = null,
    var verificationCode: String? = null,
    var verificationTime: String? = null,
    var expireTime: String? = null,
    var quantity: Int? = null,
    var flowSn: String? = null,
    var bindingStatus: String? = null,
    var storeId: Int? = null,
    var isChecked: Boolean? = false,
) : Parcelable
