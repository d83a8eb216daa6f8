/*
 * Binds one tiered-commission card: a header with the total performance, two optional rows for
 * staff performance and commission, and a collapsible list of scheme tiers. Each card gets its own
 * BaseBinderAdapter, built in convert, that hands every TieredCommissionSimpleDto to
 * StaffTieredInfoItemHideBinder. The expand button only toggles llInfo, then redraws its own arrow
 * and label from llInfo's new visibility, so the button and the panel stay in step.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.brvah.QuickBindingItemBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.StaffMonthTieredDataDto.TieredCommissionDto
import com.synolix.microcard_shop.beans.StaffMonthTieredDataDto.TieredCommissionDto.TieredCommissionSimpleDto
import com.synolix.microcard_shop.databinding.LayoutStaffTieredInfoItemBinding

/**
 *员工中心-阶梯提成
 * */
class StaffTieredInfoItemBinder :
    QuickBindingItemBinder<TieredCommissionDto, LayoutStaffTieredInfoItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutStaffTieredInfoItemBinding>,
        data: TieredCommissionDto
    ) {
        // A null description falls back to a default title or an empty string. totalPerformance
        // gets the 元 (yuan) suffix, so "1200" becomes "1200元".
        holder.binding.tvStaffTitle.text = data.tiredDesc ?: "阶梯提成"
        holder.binding.tvFirstText.text = data.performanceDesc ?: ""
        holder.binding.tvSellCardCash.text = data.totalPerformance + "元"

        // The label, the amount and their container are hidden or shown together, keyed on
        // staffPerformance, so a recycled card reflects only the current item.
        if (data.staffPerformance.isNullOrEmpty()) {
            holder.binding.tvSecondText.visibility = View.GONE
            holder.binding.tvSellCardPerformance.visibility = View.GONE
            holder.binding.llSecond.visibility = View.GONE
        } else {
            holder.binding.llSecond.visibility = View.VISIBLE
            holder.binding.tvSecondText.visibility = View.VISIBLE
            holder.binding.tvSellCardPerformance.visibility = View.VISIBLE
            holder.binding.tvSecondText.text = data.staffPerformanceDesc ?: ""
            holder.binding.tvSellCardPerformance.text = (data.staffPerformance ?: "0") + "元"
        }

        // The same rule applies to the commission row, keyed on staffCommission.
        if (data.staffCommission.isNullOrEmpty()) {
            holder.binding.tvThirdText.visibility = View.GONE
            holder.binding.tvSellCardCommission.visibility = View.GONE
            holder.binding.llThird.visibility = View.GONE
        } else {
            holder.binding.llThird.visibility = View.VISIBLE
            holder.binding.tvSellCardCommission.visibility = View.VISIBLE
            holder.binding.tvThirdText.visibility = View.VISIBLE
            holder.binding.tvThirdText.text = data.staffCommissionDesc ?: ""
            holder.binding.tvSellCardCommission.text =
                (data.staffCommission ?: "0") + "元"
        }

        holder.binding.tvExpandSellCard.setOnClickListener {
            if (holder.binding.llInfo.visibility == View.VISIBLE) {
                holder.binding.llInfo.visibility = View.GONE
            } else {
                holder.binding.llInfo.visibility = View.VISIBLE
            }

            // The icon and text are read after the toggle above, so they describe the new state:
            // an open panel shows the up arrow and 收起提成方案 (collapse), a closed one the down arrow
            // and 展开提成方案 (expand).
            holder.binding.tvExpandSellCard.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (holder.binding.llInfo.visibility == View.VISIBLE
                ) R.mipmap.ic_arrow_simple_up else R.mipmap.ic_arrow_simple_down, 0
            )
            holder.binding.tvExpandSellCard.text =
                if (holder.binding.llInfo.visibility == View.VISIBLE) "收起提成方案" else "展开提成方案"
        }

        // The second column title appears only when the first tier has a non-empty value. A null
        // or empty tier list also hides it, because firstOrNull yields null.
        if (data.tireSimpleDtos?.firstOrNull()?.value.isNullOrEmpty()) {
            holder.binding.tvRvTabTitle2.visibility = View.GONE
        } else {
            holder.binding.tvRvTabTitle2.visibility = View.VISIBLE
        }
        // A new adapter is built on each bind from a mutable copy of the tier list, so the inner
        // RecyclerView shows only this card's tiers.
        val commissionTiredSchemeListAdapter: BaseBinderAdapter = BaseBinderAdapter(data.tireSimpleDtos?.toMutableList()).apply {
            addItemBinder(TieredCommissionSimpleDto::class.java, StaffTieredInfoItemHideBinder())
        }

        holder.binding.rvInfo.run {
            layoutManager = LinearLayoutManager(context)
            adapter = commissionTiredSchemeListAdapter
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutStaffTieredInfoItemBinding {
        return LayoutStaffTieredInfoItemBinding.inflate(layoutInflater, parent, false)
    }
}
