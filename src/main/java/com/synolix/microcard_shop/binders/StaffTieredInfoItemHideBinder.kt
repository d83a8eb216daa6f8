/*
 * Binds one row of a tiered-commission scheme list and picks between two layouts by type. A type
 * of "-1" turns the row into a transparent progress message. Any other type shows the tier range,
 * the value, the staff member's amount, and a tinted background when myStatusBackground is set.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.extension.setVisible
import com.synolix.microcard_shop.beans.StaffMonthTieredDataDto.TieredCommissionDto.TieredCommissionSimpleDto
import com.synolix.microcard_shop.databinding.LayoutStaffTieredInfoItemHideBinding

/**
 *员工中心-阶梯提成-阶梯提成方案
 * */
class StaffTieredInfoItemHideBinder :
    QuickBindingItemBinder<TieredCommissionSimpleDto, LayoutStaffTieredInfoItemHideBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutStaffTieredInfoItemHideBinding>,
        data: TieredCommissionSimpleDto
    ) {

        if (data.type == "-1") {
            holder.binding.tvNextLevelText.setVisible(View.VISIBLE)
            // For example, an amount of "500" reads 加油，还差500达到下一阶段 (keep going, 500 short of the
            // next stage).
            holder.binding.tvNextLevelText.text = "加油，还差" + data.amount + "达到下一阶段"
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        } else {
            holder.binding.tvNextLevelText.setVisible(View.GONE)
            holder.binding.tvAmountTiered.text = data.minAmount + data.maxAmount

            // Type "0" marks the value as a percentage, so "5" shows as "5%". Any other type shows
            // it in yuan, as "5元".
            holder.binding.tvValue.text = data.value + if (data.type == "0") "%" else "元"

            // A null amount shows "--".
            holder.binding.tvMyAmount.text = (data.amount ?: "--")

            if (data.myStatusBackground) {
                holder.itemView.setBackgroundColor(Color.parseColor("#14F26B24"))
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        // This runs after both branches, so tvValue is hidden whenever value is null or empty,
        // including on "-1" rows.
        if (data.value.isNullOrEmpty()) {
            holder.binding.tvValue.visibility = View.GONE
        } else {
            holder.binding.tvValue.visibility = View.VISIBLE
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutStaffTieredInfoItemHideBinding {
        return LayoutStaffTieredInfoItemHideBinding.inflate(layoutInflater, parent, false)
    }
}
