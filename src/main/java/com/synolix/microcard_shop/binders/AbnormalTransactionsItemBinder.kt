/*
 * Binds one abnormal-transaction record into its row layout: consume id, dates, customer, payments
 * and an edit summary. Each call reads only the passed item plus the appPermissionUtil held since
 * construction. The row takes one of two shapes. A non-null operatorName shows operateDetail, a
 * coloured date line and the operator row. Any other record decodes editType and editDetail and
 * hides the operator row.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.extension.isNotNullNotEmpty
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.AbnormalTransactionsItem
import com.synolix.microcard_shop.databinding.LayoutAbnormalTransactionsItemBinding
import com.synolix.microcard_shop.util.AppPermissionUtil

class AbnormalTransactionsItemBinder(
    vm: BaseViewModel<*>,
    appPermissionUtil: AppPermissionUtil
) : QuickBindingItemBinder<AbnormalTransactionsItem, LayoutAbnormalTransactionsItemBinding>() {

    /**
     * Set once in init from the constructor argument, and passed to Helpers.encryptPhoneNumber
     * whenever a row has a mobile number.
     */
    val appPermissionUtil: AppPermissionUtil

    init {
        this.appPermissionUtil = appPermissionUtil
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutAbnormalTransactionsItemBinding>,
        data: AbnormalTransactionsItem
    ) {
        holder.binding?.apply {
            data.let {
                tvConsumeid.text = Helpers.getSafeText(it.consumeId)
                tvConsumeDate.text = Helpers.getSafeText(it.consumeDate)
                // The phone follows the name after one space only when mobile is non-null and
                // non-empty, so name-only rows get no trailing space.
                if (it.mobile.isNotNullNotEmpty()) {
                    val formattedPhone =
                        Helpers.encryptPhoneNumber(Helpers.getSafeText(it.mobile), appPermissionUtil)
                    tvCustomerName.text = "${Helpers.getSafeText(it.customerName)} $formattedPhone"
                } else {
                    tvCustomerName.text = Helpers.getSafeText(it.customerName)
                }
                tvCreateTime.text = Helpers.getSafeText(it.createTime)
                tvPaymentsHint.text = Helpers.buildCombinedPaymentString(it.payments)
                // This is only a null check, so an empty operatorName still takes this branch.
                // Both branches set llOperator visibility because a recycled row may carry the
                // other shape.
                if (it.operatorName != null) {
                    tvEditType.text = it.operateDetail ?: "-"
                    val spannableStringBuilder = SpannableStringBuilder()
                    spannableStringBuilder.append("流水日期 ")
                    // Colours indices 0 to 4, the four label characters, so the trailing space and
                    // the date appended next stay uncoloured.
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.blue
                            )
                        ), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.append(it.consumeDate ?: "-")
                    tvEditContent.text = spannableStringBuilder
                    llOperator.visibility = View.VISIBLE
                    tvOperator.text = Helpers.getSafeText(it.operatorName)
                } else {
                    // takeIf turns an empty editType into null, so both null and "" show "-". "1"
                    // reads as edit performance and any other value as edit order.
                    tvEditType.text = when (it.editType?.takeIf { type -> type.isNotEmpty() }) {
                        "1" -> "修改业绩"
                        null -> "-"
                        else -> "修改订单"
                    }
                    // Both ASCII and full-width commas become line breaks, so "a,b，c" shows as
                    // three lines.
                    tvEditContent.text =
                        it.editDetail?.replace(",", "\n")?.replace("，", "\n") ?: "-"
                    llOperator.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutAbnormalTransactionsItemBinding {
        return LayoutAbnormalTransactionsItemBinding.inflate(layoutInflater, parent, false)
    }
}
