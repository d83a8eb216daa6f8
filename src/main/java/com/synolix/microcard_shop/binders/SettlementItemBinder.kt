/*
 * Fills one settlement row per PaymentTypeBean with an icon, a description and an amount cell that
 * stays blank when the amount is zero or missing. Each bind sets all three views, so a recycled
 * row keeps nothing from the item it showed before.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.databinding.ItemSettlementList2Binding
import com.synolix.microcard_shop.ui.newvip.bean.PaymentTypeBean
import com.synolix.microcard_shop.util.BigDecimalUtils

class SettlementItemBinder(vm: BaseViewModel<*>) :
    QuickBindingItemBinder<PaymentTypeBean, ItemSettlementList2Binding>() {
    override fun convert(
        holder: BinderBindingHolder<ItemSettlementList2Binding>,
        data: PaymentTypeBean
    ) {
        holder.binding.ivPayTypeIcon.setImageResource(data.iconResId)
        holder.binding.tvPayTypeName.text = data.description

        // Only the literal spellings "0.00", "0" and "0.0" count as zero here. A value such as
        // "0.000" still goes to the formatter.
        var paymentAmount = data.paymentAmount
        if (paymentAmount == "0.00" || paymentAmount == "0" || paymentAmount == "0.0") {
            paymentAmount = ""
        }
        // Both a null amount and a cleared zero end up as empty text, so the formatter only ever
        // gets a non-empty string.
        holder.binding.tvPayAmount.text =
            if (paymentAmount.isNullOrEmpty()) "" else BigDecimalUtils.formatNotUsedZero(paymentAmount)
    }

    override fun onCreateBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemSettlementList2Binding.inflate(layoutInflater, parent, false)

}
