/*
 * Binds a group header row: the title, a hint showing the group's total discount or a prompt to
 * set one, and a divider hidden on the first group. Tapping the row opens NumberPickerDialog. On
 * confirm, the hint is updated at once and onBatchDiscountSet receives the group index, which the
 * owning adapter uses to apply the discount and rebuild the list.
 */
package com.synolix.microcard_shop.adapter.vipprice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.databinding.IncludeRightVipPriceItemTitleBinding
import com.synolix.microcard_shop.ui.newvip.widget.NumberPickerDialog

class VipPriceListHeaderBinder(
    val mContext: Context,
    private val onBatchDiscountSet: (position: Int, discount: Double) -> Unit
) : QuickBindingItemBinder<VipPriceItem.Header, IncludeRightVipPriceItemTitleBinding>() {

    override fun convert(holder: BinderBindingHolder<IncludeRightVipPriceItemTitleBinding>, data: VipPriceItem.Header) {
        holder.binding.run {
            tvRightMenuItemTitle.text = data.groupData.itemName
            // A null totalDiscount falls back to a prompt naming the group.
            tvRightMenuItemHint.text = data.groupData.totalDiscount?.let {
                Helpers.createDiscountText(context, it)
            } ?: "可设置${data.groupData.itemName}折扣"
            // The first header has no divider, so nothing is drawn above the top of the list.
            div.visibility = if (data.groupIndex == 0) View.GONE else View.VISIBLE
            // The listener is reset on every bind, so a recycled view always opens the picker for
            // its current header.
            root.setOnClickListener { showNumberPickerDialog(data, holder.binding) }
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): IncludeRightVipPriceItemTitleBinding {
        return IncludeRightVipPriceItemTitleBinding.inflate(inflater, parent, false)
    }

    private fun showNumberPickerDialog(header: VipPriceItem.Header, binding: IncludeRightVipPriceItemTitleBinding) {
        val dialog = NumberPickerDialog(context)
        dialog.setOnConfirmClickListener { discount ->
            binding.tvRightMenuItemHint.text = Helpers.createDiscountText(dialog.context, discount.toString())
            // groupIndex comes from the data bound when the row was last converted.
            onBatchDiscountSet(header.groupIndex, discount)
        }
        dialog.show()
    }
}
