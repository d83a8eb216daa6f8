/*
 * Fills one repayment record row with a labelled amount, method, operator and time, and uses "-"
 * for any missing value. The cancel control is shown only for status "0" or "1".
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.RepaymentInfoDto
import com.synolix.microcard_shop.databinding.LayoutRepaymentItemBinding
import com.synolix.microcard_shop.ui.newvip.util.PaymentUtil

class PopRepaymentListItemBinder() : QuickBindingItemBinder<RepaymentInfoDto, LayoutRepaymentItemBinding>() {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutRepaymentItemBinding>,
        data: RepaymentInfoDto
    ) {
        with(holder.binding) {
            tvCurrentRepaymentAmount.setText("本次还款金额："+(data.paymentAmount?:"-"))
            // A paymentType of "5" shows acctItemName. Any other type is named by
            // PaymentUtil.getNameByRePaymentType, and a null result in either case shows "-".
            tvRepaymentMethod.setText("还款方式："+(if(data.paymentType=="5") data.acctItemName?:"-" else PaymentUtil.getNameByRePaymentType(data.paymentType)?:"-"))
            tvOperator.setText("操作人："+(data.creater?:"-"))
            tvRepaymentTime.setText("还款时间："+(data.repaymentTime?:"-"))
            // Any other status, including null, hides the cancel control.
            cvCancel.isVisible = data.status=="0" || data.status=="1"
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutRepaymentItemBinding {
        return LayoutRepaymentItemBinding.inflate(layoutInflater, parent, false)
    }
}
