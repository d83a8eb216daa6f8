package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Amount is a fen String, e.g. "1250" means 12.50 yuan.
 */
@Parcelize
data class RecordPaymentDTO(
    var paymentAmount: String? = null,//记录支付金额 ,单位：分
    var paymentType: String? = null,//记录支付类型 0：微信支付  1：支付宝  6: 积分支付 8：会员卡支付
) : Parcelable
