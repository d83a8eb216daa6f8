/*
 * Binds one ranked statistic entry into a top-five row. convert finds the entry's position in the
 * adapter's data list and uses it to pick a rank badge, which is drawn to the left of the project
 * name. It then fills in the name, the count and the amount formatted by BigDecimalUtils.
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
import com.synolix.microcard_shop.beans.StatisticData
import com.synolix.microcard_shop.databinding.LayoutTypeTop5ItemBinding
import com.synolix.microcard_shop.util.BigDecimalUtils

class BusinessAnalysisTypeTop5ItemBinder(vm: BaseViewModel<*>) :
    QuickBindingItemBinder<StatisticData.Item0, LayoutTypeTop5ItemBinding>(), LifecycleEventObserver {
    override fun convert(
        holder: BinderBindingHolder<LayoutTypeTop5ItemBinding>,
        bean: StatisticData.Item0
    ) {
        // indexOf returns the first equal element's position, so equal entries share a badge. An
        // entry missing from the list yields -1, which falls to the rank-five icon, as does every
        // position from 4 up.
        val index = data.indexOf(bean)
        val drawable = when (index) {
            0 -> R.mipmap.ic_employee_rank1
            1 -> R.mipmap.ic_employee_rank2
            2 -> R.mipmap.ic_employee_rank3
            3 -> R.mipmap.ic_employee_rank4
            else -> R.mipmap.ic_employee_rank5
        }
        holder.binding.tvProjectName.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
        holder.binding.tvProjectName.text = bean.serviceItem
        holder.binding.tvNumber.text =bean.totalAmount.toString()+""
        holder.binding.tvMoney.text = BigDecimalUtils.setScale(bean.sumBusiness)
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutTypeTop5ItemBinding {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return LayoutTypeTop5ItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
