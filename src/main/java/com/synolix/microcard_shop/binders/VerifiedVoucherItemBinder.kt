/*
 * Binds one selectable row of verified vouchers from a VoucherVerificationData item.
 * onCreateBinding inflates the row. convert, run on every bind, sets the check icon and card
 * background from isChecked, then writes the name, settlement amount, voucher code and
 * verification time. The selection flag is only read here, never changed.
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
import com.synolix.microcard_shop.databinding.LayoutVerifiedVoucherItemBinding
import com.synolix.microcard_shop.util.BigDecimalUtils

class VerifiedVoucherItemBinder : QuickBindingItemBinder<VoucherVerificationData, LayoutVerifiedVoucherItemBinding>(),
    LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderBindingHolder<LayoutVerifiedVoucherItemBinding>, data: VoucherVerificationData) {
        // isChecked is compared with true, so a null flag counts as unselected. Icon and
        // background are set in both branches because a recycled holder would otherwise keep the
        // last row's selection look.
        if (data.isChecked == true) {
            holder.binding.ivCb.setImageResource(R.mipmap.ic_checked_2)
            holder.binding.llytMain.setBackgroundResource(R.drawable.shape_add_employee_f26b24_bg)
        }else{
            holder.binding.ivCb.setImageResource(R.mipmap.ic_radio_unselected)
            holder.binding.llytMain.setBackgroundResource(R.drawable.bg_white_corner_radius_8)
        }
        holder.binding.tvVoucherName.text = data.productName
        // This amount comes from merchantSettlement, not actualPayment, and is formatted through
        // the same two BigDecimalUtils calls.
        holder.binding.tvVoucherAmount.text = BigDecimalUtils.formatPriceOrCountString(BigDecimalUtils.formatNotUsedZero(data.merchantSettlement), 12, 20)
        // The code and time get fixed Chinese labels (voucher number, verification time) by string
        // concatenation, which is why SetTextI18n is suppressed.
        holder.binding.tvVoucherCode.text = "券号："+data.verificationCode
        holder.binding.tvWriteOffTime.text = "核销时间："+data.verificationTime
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutVerifiedVoucherItemBinding {
        return LayoutVerifiedVoucherItemBinding.inflate(layoutInflater, parent, false)
    }
}
