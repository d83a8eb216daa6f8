package com.synolix.microcard_shop.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 金额区间
 */
@Parcelize
data class AmountRange(
    var format: RangeFormat = RangeFormat.SINGLE_VALUE, // 格式
    var startValue: String? = null,                     // 起始值
    var endValue: String? = null                        // 结束值
) : Parcelable
