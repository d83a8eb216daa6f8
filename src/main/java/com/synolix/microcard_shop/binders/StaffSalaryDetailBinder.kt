/*
 * Renders one day's salary summary: the date with a total suffix, performance and commission
 * behind fixed labels, and an arrow that appears only when a date is present.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.SalaryDetailDto
import com.synolix.microcard_shop.databinding.LayoutStaffSalaryDetailItemBinding

class StaffSalaryDetailBinder(vm: BaseViewModel<*>): QuickBindingItemBinder<SalaryDetailDto.SalaryDayDto,LayoutStaffSalaryDetailItemBinding>(){
    override fun convert(
        holder: BinderBindingHolder<LayoutStaffSalaryDetailItemBinding>,
        data: SalaryDetailDto.SalaryDayDto
    ) {
        // A null date becomes an empty string, so the row then shows the total label alone.
        holder.binding.tvDate.text = "${data.consumeDate?:""}合计"
        holder.binding.tvPerformance.text = "业绩: ${data.performance}"
        holder.binding.tvCommission.text = "提成: ${data.commission}"
        // The arrow follows the same date test. An empty consumeDate gives a label-only row with
        // no arrow.
        if (data.consumeDate.isNullOrEmpty())
            holder.binding.ivArrow.visibility = View.GONE
        else
            holder.binding.ivArrow.visibility = View.VISIBLE
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutStaffSalaryDetailItemBinding.inflate(layoutInflater, parent, false)
}
