/*
 * Binds a staff ranking row in the top-five list. It shows a rank icon based on position, the
 * name, the total, service and sales performance, and a progress bar measured against the first
 * row's total. The totalProgressNumber field carries that first total between convert calls, so
 * the bars depend on row 0 having been bound.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.StaffManagePerformListData
import com.synolix.microcard_shop.databinding.LayoutTypeEmployeeTop5ItemBinding
import com.synolix.microcard_shop.util.BigDecimalUtils

/**
 * 员工排行榜前五
 */
class BusinessAnalysisTypeStaffTop5ItemBinder(
    vm: BaseViewModel<*>
) : QuickBindingItemBinder<StaffManagePerformListData.Item8, LayoutTypeEmployeeTop5ItemBinding>(), LifecycleEventObserver {
    private var totalProgressNumber: String = "" //仅取第一条数据的总业绩来作为总业绩

    override fun convert(
        holder: BinderBindingHolder<LayoutTypeEmployeeTop5ItemBinding>,
        bean: StaffManagePerformListData.Item8
    ) {
        val index = data.indexOf(bean)
        // Positions 0 to 3 get their own icons. Every later position, and -1 when the bean is not
        // in data, shares the fifth.
        val icon = when (index) {
            0 -> R.mipmap.ic_employee_rank1
            1 -> R.mipmap.ic_employee_rank2
            2 -> R.mipmap.ic_employee_rank3
            3 -> R.mipmap.ic_employee_rank4
            else -> R.mipmap.ic_employee_rank5
        }
        holder.binding.tvNum.text = bean.employeeName
        holder.binding.tvNum.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)

        holder.binding.tvTotal.text = bean.totalPerformance //总业绩
        // Only row 0 stores the reference total, with commas removed, so "12,500.00" becomes
        // "12500.00". Other rows read the value from the latest row-0 bind.
        if (index == 0) totalProgressNumber =
            bean.totalPerformance?.replace(",", "").toString()
        holder.binding.tvLaborPerformance.text = bean.projectPerformance    //服务业绩
        //销售业绩=会员卡+续费卡业绩
        holder.binding.tvSalesPerformance.text = BigDecimalUtils.add(
            bean.cardPerformance?.replace(",", ""),
            bean.renewalPerformance?.replace(",", ""), 2
        )

        //与最值进行百分比运算
        val decimal = BigDecimalUtils.percentageSum(
            bean.totalPerformance?.replace(",", ""),
            totalProgressNumber
        )
        // The bar is this row's comma-free total taken against the stored reference by
        // percentageSum; a null result gives 0.
        holder.binding.pb.progress = decimal?.toInt() ?: 0

    }

    override fun onCreateBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        LayoutTypeEmployeeTop5ItemBinding.inflate(layoutInflater, parent, false)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }

}
