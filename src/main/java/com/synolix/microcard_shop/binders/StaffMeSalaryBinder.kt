/*
 * Fills one salary row for a staff member's own view. It uses the same fields, sums and zero
 * fallback as StaffAllSalaryBinder but inflates LayoutStaffSalaryItemBinding. The two binders only
 * stay alike if a change to either formula is made in both.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.extension.isNotNullNotEmpty
import com.synolix.microcard_shop.beans.StaffManagePerformListData
import com.synolix.microcard_shop.databinding.LayoutStaffSalaryItemBinding
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.ImageLoadUtil

class StaffMeSalaryBinder(vm: BaseViewModel<*>) :
    QuickBindingItemBinder<StaffManagePerformListData.Item8, LayoutStaffSalaryItemBinding>() {
    override fun convert(
        holder: BinderBindingHolder<LayoutStaffSalaryItemBinding>,
        data: StaffManagePerformListData.Item8
    ) {
        ImageLoadUtil.loadImageWithDefaultSex(context, holder.binding.ivSalaryHead, data.avatar, data.sex)
        holder.binding.tvName.text = data.employeeName
        // Total pay is salaryTotal plus tieredCommission. With 2500 and 150 the cell holds 2650.
        holder.binding.tvPrice.text = BigDecimalUtils.add(data.salaryTotal, data.tieredCommission)
        holder.binding.tvBaseSalary.text = data.basicSalary
        holder.binding.tvTotalResults.text = data.totalPerformance
        // Product performance is added into the project cell and is not shown on its own by this
        // binder.
        holder.binding.tvProjectPerformance.text = BigDecimalUtils.add(data.projectPerformance, data.productPerformance)
        holder.binding.tvCardOpeningPerformance.text = data.cardPerformance
        holder.binding.tvRenewalPerformance.text = data.renewalPerformance
        holder.binding.tvCommissionCollection.text = data.totalCommission
        // Only the tiered figure falls back to "0.00". The other fields are shown as given, even
        // when they are empty.
        holder.binding.tvGraduatedPerformance.text = if (data.tieredCommission.isNotNullNotEmpty()) data.tieredCommission else "0.00"
        holder.binding.tvRewardCollection.text = data.rewardsPunishment

    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutStaffSalaryItemBinding.inflate(layoutInflater, parent, false)
}
