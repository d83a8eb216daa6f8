/*
 * Renders a member card option with its name, balance and a checkbox, in a disabled, selected or
 * unselected look. convert first works out a balance and a disabled flag from the item, then
 * writes the text and finally styles the row. Disabled cards are masked, and their checkbox is
 * locked unchecked whatever isChecked says.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.SettlementVipDetailData.AcctItemDto
import com.synolix.microcard_shop.databinding.LayoutSelectVipCardItemBinding
import com.synolix.microcard_shop.util.DataHelpers
import java.math.BigDecimal

class SelectVipCardItemBinder :
    QuickBindingItemBinder<AcctItemDto, LayoutSelectVipCardItemBinding>() {

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutSelectVipCardItemBinding {
        return LayoutSelectVipCardItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderBindingHolder<LayoutSelectVipCardItemBinding>, data: AcctItemDto
    ) {

        holder.binding.apply {
            // A null amount reads as "0" and an unparsable one falls back to zero, so either case
            // disables the card. compareTo ignores scale, so "0.00" also counts as zero.
            val balance = try {
                BigDecimal(data.leftActualAmount ?: "0")
            } catch (e: Exception) {
                BigDecimal.ZERO
            }

            // 是否禁用（无效或余额为0）
            val isDisabled = data.status == false || balance.compareTo(BigDecimal.ZERO) == 0

            // 设置文本内容
            tvCardName.setText(data.itemName)

            // An item whose status is false gets a red expired suffix after its name, and
            // otherwise the suffix is empty.
            DataHelpers.setEllipsizedColoredText(
                tvCardName,
                data.itemName.toString(),
                if (data.status == false) "已过期" else "",
                "#FFFF7875"
            )

            // A null amount shows a dash here, even though the balance check treated it as zero.
            tvCardAmount.setText("余额：" + (data.leftActualAmount ?: "-"))


            // 根据状态设置视图样式
            if (isDisabled) {
                // 禁用状态
                llytMain.setBackgroundResource(R.drawable.shape_add_employee_white_bg)
                overlayMask.visibility = View.VISIBLE
                cb.apply {
                    isChecked = false
                    isEnabled = false
                }
            } else {
                // 可用状态
                overlayMask.visibility = View.GONE
                // Re-enabling is needed because a recycled row may last have shown a disabled
                // card.
                cb.isEnabled = true

                val (bgRes, isChecked) = if (data.isChecked == true) {
                    R.drawable.shape_add_employee_f26b24_bg to true
                } else {
                    R.drawable.shape_add_employee_white_bg to false
                }
                llytMain.setBackgroundResource(bgRes)
                cb.setChecked(isChecked)
            }
        }
    }
}
