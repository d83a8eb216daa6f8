/*
 * Binds one passenger flow row in a top-five list with the staff name, the raw count and a
 * progress bar. Each row sizes its bar on its own, from its own num and maxNum, with no state
 * shared between rows.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.PassengerFlowData
import com.synolix.microcard_shop.databinding.LayoutTypeFlowTop5ItemBinding
import com.synolix.microcard_shop.util.BigDecimalUtils

class BusinessAnalysisTypeFlowTop5ItemBinder(
    vm: BaseViewModel<*>
) : QuickBindingItemBinder<PassengerFlowData, LayoutTypeFlowTop5ItemBinding>(), LifecycleEventObserver {

    override fun convert(
        holder: BinderBindingHolder<LayoutTypeFlowTop5ItemBinding>,
        bean: PassengerFlowData
    ) {
        data.indexOf(bean)
        // A null staffName is shown as "-".
        holder.binding.tvNum.text = bean.staffName ?: "-"

        // num and maxNum go to BigDecimalUtils.percentageSum as strings. A null result sets the
        // bar to 0, which also resets a recycled row.
        val decimal = BigDecimalUtils.percentageSum(bean.num.toString(), bean.maxNum.toString())
        holder.binding.pb.progress = decimal?.toInt() ?: 0

        holder.binding.tvTotalNum.text = bean.num.toString()
    }

    override fun onCreateBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) = LayoutTypeFlowTop5ItemBinding.inflate(layoutInflater, parent, false)
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }

}
