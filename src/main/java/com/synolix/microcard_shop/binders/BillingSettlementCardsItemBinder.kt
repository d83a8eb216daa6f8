/*
 * Binds one member card row in the billing settlement list and picks the icon and subtitle by the
 * card's itemType. Types "0", "1", "3" and "4" each load their own mipmap icon with Glide and set
 * the card name. Each then fills tvDiscountBalance with a balance, remaining uses or validity
 * date. Any other itemType sets nothing, so the row keeps what an earlier binding left in its
 * views.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.bumptech.glide.Glide
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.SettlementVipDetailData
import com.synolix.microcard_shop.databinding.LayoutBillingsettleVipCardsItemBinding
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.ViewUtils

class BillingSettlementCardsItemBinder(
    vm: BaseViewModel<*>
) : QuickBindingItemBinder<SettlementVipDetailData.AcctItemDto, LayoutBillingsettleVipCardsItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutBillingsettleVipCardsItemBinding>,
        data: SettlementVipDetailData.AcctItemDto
    ) {
        // Every branch hides tvDiscount unless it is explicitly shown, so a recycled view never
        // carries a discount label into a card type that has none.
        when (data.itemType) {
            "0" -> {
                Glide.with(context)
                    .load(R.mipmap.ic_stored_card)
                    .into(holder.binding.ivDiscount)

                holder.binding.tvCardName.text = data.itemName
                // Only vipDiscountType "1" shows the discount label; "0", "2" and any other value
                // hide it. For a discount of 8.5 the label reads "8.5" followed by the discount
                // suffix.
                when (data.vipDiscountType) {
                    "0" -> {
                        //不打折
                        ViewUtils.hide(holder.binding.tvDiscount)
                        
                    }
                    "1" -> {
                        //打折
                        holder.binding.tvDiscount.text = "${data.discount}折"
                        ViewUtils.show(holder.binding.tvDiscount)
                    }

                    "2" -> {
                        ViewUtils.hide(holder.binding.tvDiscount)
                    }
                    else -> {
                        ViewUtils.hide(holder.binding.tvDiscount)
                    }
                }
                // The stored-value balance goes through BigDecimalUtils.formatNotUsedZero and is
                // wrapped in the balance prefix and currency suffix.
                holder.binding.tvDiscountBalance.text = "余额${BigDecimalUtils.formatNotUsedZero(data.rechargeAmount)}元"
            }
            "1" -> {
                Glide.with(context)
                    .load(R.mipmap.ic_stored_card2)
                    .into(holder.binding.ivDiscount)

                holder.binding.tvCardName.text = data.itemName
                ViewUtils.hide(holder.binding.tvDiscount)
                // Types "1" and "4" both show a remaining count from data.time and differ only in
                // their icon.
                holder.binding.tvDiscountBalance.text = "余次:${data.time}次"
            }
            "3" -> {
                Glide.with(context)
                    .load(R.mipmap.ic_stored_card3)
                    .into(holder.binding.ivDiscount)

                holder.binding.tvCardName.text = data.itemName
                ViewUtils.hide(holder.binding.tvDiscount)
                holder.binding.tvDiscountBalance.text = "有效期" + data.timeLimitSimpleYMD
            }
            "4" -> {
                Glide.with(context)
                    .load(R.mipmap.ic_stored_card4)
                    .into(holder.binding.ivDiscount)

                holder.binding.tvCardName.text = data.itemName
                ViewUtils.hide(holder.binding.tvDiscount)
                holder.binding.tvDiscountBalance.text = "余次:${data.time}次"
            }
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutBillingsettleVipCardsItemBinding.inflate(layoutInflater, parent, false)

}
