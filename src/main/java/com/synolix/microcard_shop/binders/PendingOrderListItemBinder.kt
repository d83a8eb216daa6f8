/*
 * Binds one pending-order row. The order type and the service staff both come from a single
 * Helpers call on the record's consume statements. The customer name falls back to a walk-in
 * label, and the time joins the date and hour-minute fields. The class also implements
 * LifecycleEventObserver.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.beans.PendingOrderListItem
import com.synolix.microcard_shop.databinding.LayoutAllPendingOrdersItemBinding

/**
 * 所有挂单-列表item
 */
class PendingOrderListItemBinder(vm: BaseViewModel<*>) :
    QuickBindingItemBinder<PendingOrderListItem, LayoutAllPendingOrdersItemBinding>(),
    LifecycleEventObserver {
    override fun convert(
        holder: BinderBindingHolder<LayoutAllPendingOrdersItemBinding>,
        data: PendingOrderListItem,
    ) {
        //订单类型
        val (name, serviceStaffName) = Helpers.getOrderNameAndServiceStaff(
            data.cashierRecordDTO?.pRecordConsumeStatementDtos
        )
        // Below, a null record, a null name and an empty name all count as length 0, so each of
        // them shows 散客.
        holder.binding.tvOrderType.text = name
        //顾客姓名，无姓名时显示散客
        holder.binding.tvVipName.text =
            "顾客姓名：${if ((data.cashierRecordDTO?.acctName?.length ?: 0) > 0) data.cashierRecordDTO?.acctName else "散客"}"
        //服务员工
        holder.binding.tvServiceEmployee.text = serviceStaffName
        //下单时间
        holder.binding.tvTime.text = "${data.createTimeDate} ${data.createTimeHM}"
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutAllPendingOrdersItemBinding {
        // Inflated without attaching; the RecyclerView attaches it.
        return LayoutAllPendingOrdersItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
