/*
 * Binds one employee's salary-accounting statistics row to a view-binding layout. onCreateBinding
 * inflates the row layout, then convert fills it from one StaffManagePerformListData.Item8 record.
 * Only the project performance field is computed, by adding project and product performance
 * through BigDecimalUtils.add.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.StaffManagePerformListData
import com.synolix.microcard_shop.databinding.LayoutStaffSalaryItemBinding
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.ImageLoadUtil

/**
 * 经营信息-员工管理-薪资核算----统计
 */
class StaffSalaryBinder(vm: BaseViewModel<*>) :
    QuickBindingItemBinder<StaffManagePerformListData.Item8, LayoutStaffSalaryItemBinding>() {


    /**
     * Runs for each row shown. Every field except project performance is copied from the record's
     * string unchanged.
     */
    override fun convert(
        holder: BinderBindingHolder<LayoutStaffSalaryItemBinding>,
        data: StaffManagePerformListData.Item8
    ) {
        // Passes data.sex along with the avatar so the loader can choose its image by sex.
        ImageLoadUtil.loadImageWithDefaultSex(
            context,
            holder.binding.ivSalaryHead,
            data.avatar,
            data.sex,
        )
        holder.binding.tvName.text = data.employeeName
        holder.binding.tvPrice.text = data.salaryTotal
        holder.binding.tvBaseSalary.text = data.basicSalary
        holder.binding.tvTotalResults.text = data.totalPerformance
        // 项目业绩 = 项目业绩 + 产品业绩
        holder.binding.tvProjectPerformance.text = BigDecimalUtils.add(data.projectPerformance,data.productPerformance)
        holder.binding.tvCardOpeningPerformance.text = data.cardPerformance
        holder.binding.tvRenewalPerformance.text = data.renewalPerformance
        holder.binding.tvCommissionCollection.text = data.totalCommission
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutStaffSalaryItemBinding {
        // Passing false leaves attaching the row to the list adapter, while parent still supplies
        // the layout params.
        return LayoutStaffSalaryItemBinding.inflate(layoutInflater, parent, false)
    }


}
