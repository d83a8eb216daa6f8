/*
 * Fills one row of a verification statistics list from a VoucherVerificationData item.
 * onCreateBinding inflates the row layout once per holder. convert then runs on every bind and
 * writes the product name, the formatted payment amount, the verification time and a binding-state
 * icon.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.VoucherVerificationData
import com.synolix.microcard_shop.databinding.LayoutVerificationStatisticsItemBinding
import com.synolix.microcard_shop.util.BigDecimalUtils

class VerificationStatisticsItemBinder : QuickBindingItemBinder<VoucherVerificationData, LayoutVerificationStatisticsItemBinding>(),
    LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderBindingHolder<LayoutVerificationStatisticsItemBinding>, data: VoucherVerificationData) {
            holder.binding.tvVoucherName.text = data.productName
            // The amount comes from actualPayment, passed through formatNotUsedZero and then
            // formatPriceOrCountString with the arguments 12 and 20.
            holder.binding.tvVoucherAmount.text =
                BigDecimalUtils.formatPriceOrCountString(BigDecimalUtils.formatNotUsedZero(data.actualPayment), 12, 20)
            holder.binding.tvTime.text = data.verificationTime
            // Only the exact string "1" selects the bound icon, and any other value, null
            // included, gets the unbound one. Both branches set an image so a recycled row never
            // keeps the previous icon.
            if (data.bindingStatus == "1"){
                holder.binding.ivBindingState.setImageResource(R.mipmap.ic_binding)
            } else{
                holder.binding.ivBindingState.setImageResource(R.mipmap.ic_unbinding)
            }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutVerificationStatisticsItemBinding {
        // attachToRoot is false because the RecyclerView attaches the row view itself, and parent
        // only supplies layout params.
        return LayoutVerificationStatisticsItemBinding.inflate(layoutInflater, parent, false)
    }
}
