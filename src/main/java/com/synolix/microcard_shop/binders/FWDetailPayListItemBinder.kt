/*
 * Binds one payment line into an icon, a name and an amount text. Card payments (paymentType "5")
 * take both the icon and the amount text from acctItemType. Every other payment type shows the
 * formatted paymentAmount and an icon chosen by paymentType. QuickBindingItemBinder inflates the
 * row through onCreateBinding and then calls convert for each bound payment.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.FWDetailData
import com.synolix.microcard_shop.databinding.LayoutFwDetailPayListItemBinding
import com.synolix.microcard_shop.ui.newvip.util.PaymentUtil
import com.synolix.microcard_shop.util.BigDecimalUtils

class FWDetailPayListItemBinder(
    vm: BaseViewModel<*>
) : QuickBindingItemBinder<FWDetailData.PaymentVO, LayoutFwDetailPayListItemBinding>(),
    LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutFwDetailPayListItemBinding>,
        data: FWDetailData.PaymentVO,
    ) {
        // For card payments, the icon falls back to ic_ba_card1 both for "0" and for any
        // acctItemType not listed.
        if (data.paymentType == "5") {//卡项消费
            //1：计次卡   3：时效卡   4：套餐卡
            val idx = when (data.acctItemType) {
                "0" -> R.mipmap.ic_ba_card1
                "1" -> R.mipmap.ic_ba_card2
                "3" -> R.mipmap.ic_ba_card3
                "4" -> R.mipmap.ic_ba_card4
                else -> R.mipmap.ic_ba_card1
            }
            holder.binding.ivType.setImageResource(idx)
            holder.binding.tvName.text = data.paymentTypeName
            // This when has no else branch, so an acctItemType outside "0", "1", "3" and "4"
            // leaves tvPrice with whatever text it already held.
            when (data.acctItemType) {
                "1" -> {
                    // Count-based cards show a label with the time value instead of money. For
                    // example, time 3 gives 计次卡3次.
                    holder.binding.tvPrice.text = BigDecimalUtils.formatPriceOrCountString(
                        "计次卡%s次".format(data.time.toString()), 12, 18
                    )
                }

                "0" -> {
                    // Card type "0" is shown as a money amount, formatted the same way as non-card
                    // payments.
                    holder.binding.tvPrice.text = BigDecimalUtils.formatPriceOrCountString(
                        PaymentUtil.formatDecimal(data.paymentAmount.toString()), 12, 18
                    )
                }

                "3" -> {
                    holder.binding.tvPrice.text = BigDecimalUtils.formatPriceOrCountString(
                        "时效卡%s次".format(data.time.toString()), 12, 18
                    )
                }

                "4" -> {
                    holder.binding.tvPrice.text = BigDecimalUtils.formatPriceOrCountString(
                        "套餐卡%s次".format(data.time.toString()), 12, 18
                    )
                }
            }

        } else {
            // paymentTypeName is shown whatever the code. In the icon map below, any code not
            // listed, such as "10", falls back to ic_payment_type_default.
            holder.binding.tvName.text = data.paymentTypeName
            holder.binding.tvPrice.text = BigDecimalUtils.formatPriceOrCountString(
                PaymentUtil.formatDecimal(data.paymentAmount.toString()), 12, 18
            )
            val idx = when (data.paymentType) {
                "1" -> R.mipmap.ic_ba_cash//现金
                "2" -> R.mipmap.ic_ba_zfb//支付宝
                "3" -> R.mipmap.ic_ba_wx//微信
                "4" -> R.mipmap.ic_ba_bank//银联
                "5" -> R.mipmap.ic_ba_card1//卡抵消费
                "6" -> R.mipmap.ic_payment_type_6 //余额支付
                "7" -> R.mipmap.ic_ba_mt//美团
                "8" -> R.mipmap.ic_ba_kb//抖音
                "9" -> R.mipmap.ic_ba_other//其他
                "11" -> R.mipmap.ic_payment_type_11
                "12" -> R.mipmap.ic_payment_type_12
                "13" -> R.mipmap.ic_payment_type_13
                "14" -> R.mipmap.ic_payment_type_14
                "15" -> R.mipmap.ic_payment_type_15
                else -> R.mipmap.ic_payment_type_default
            }

            holder.binding.ivType.setImageResource(idx)
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutFwDetailPayListItemBinding {
        // The row is inflated without attaching to parent, so the list adds it itself and the
        // parent's layout params still apply.
        return LayoutFwDetailPayListItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
