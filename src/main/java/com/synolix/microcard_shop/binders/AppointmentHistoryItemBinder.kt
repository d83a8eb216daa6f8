/*
 * Binds an appointment history row: customer, employee, time, service, a source suffix, and a
 * status icon with action buttons. The appointmentStatus text picks the status image and which of
 * the three buttons show. Arrived rows show only the third button, and waiting rows show the first
 * two. A missing employee, time or service shows "-".
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.AppointmentListItem
import com.synolix.microcard_shop.databinding.LayoutAppointmentHistoryItemBinding

class AppointmentHistoryItemBinder(
    vm: BaseViewModel<*>
) : QuickBindingItemBinder<AppointmentListItem, LayoutAppointmentHistoryItemBinding>(),
    LifecycleEventObserver {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutAppointmentHistoryItemBinding>,
        data: AppointmentListItem
    ) {
        holder.binding?.apply {
            // Every row gets the same default avatar; no per-item picture is loaded.
            ivIcon.setBackgroundResource(R.mipmap.ic_default_avatar_new)
            tvCustomerName.text = data.appointmentCustomerName
            tvAppointEmployees.text = data.employeeName ?: "-"
            tvAppointTime.text = data.appointmentTime ?: "-"
            tvAppointProject.text = data.appointmentServiceName ?: "-"
            // Source "0" marks a merchant-made appointment and "1" a user-made one. Null, empty or
            // any other value gives "/-".
            tvHint.text = when {
                data.source.isNullOrEmpty() -> "/-"
                data.source == "0" -> "/商户预约"
                data.source == "1" -> "/用户预约"
                else -> "/-"
            }
            // A null status becomes "" so it reaches else, which hides the button bar. Branches
            // that show the bar set all three buttons, because a recycled row may keep the
            // visibility from its previous status.
            when(data.appointmentStatus ?: ""){
                "已到店" -> {
                    ivAppointmentState.setBackgroundResource(R.mipmap.ic_appointment_state_1)
                    llytBtns.visibility = View.VISIBLE
                    tvBtnOne.visibility = View.GONE
                    tvBtnTwo.visibility = View.GONE
                    tvBtnThree.visibility = View.VISIBLE
                }
                "待到店" -> {
                    ivAppointmentState.setBackgroundResource(R.mipmap.ic_appointment_state_0)
                    llytBtns.visibility = View.VISIBLE
                    tvBtnOne.visibility = View.VISIBLE
                    tvBtnTwo.visibility = View.VISIBLE
                    tvBtnThree.visibility = View.GONE
                }
                "已完成" -> {
                    ivAppointmentState.setBackgroundResource(R.mipmap.ic_appointment_state_2)
                    // Completed and cancelled rows hide the whole bar, so any button visibility
                    // left from an earlier bind stays hidden with it.
                    llytBtns.visibility = View.GONE
                }
                "已取消" -> {
                    ivAppointmentState.setBackgroundResource(R.mipmap.ic_appointment_state_3)
                    llytBtns.visibility = View.GONE
                }
                else -> {
                    llytBtns.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutAppointmentHistoryItemBinding {
        return LayoutAppointmentHistoryItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }

}
