/*
 * Binds one employee row showing the name with the position, the rest weekdays, and a switch whose
 * checked state is the inverse of the employee's disabled flag. Toggling the switch writes back
 * into the bound Employee object and asks the adapter to redraw that row, so the list data itself
 * holds the edits.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.Employee
import com.synolix.microcard_shop.databinding.LayoutAppointmentStaffItemBinding
import com.synolix.microcard_shop.util.DataHelpers

class AppointmentStaffItemBinder(vm: BaseViewModel<*>) :
    QuickBindingItemBinder<Employee, LayoutAppointmentStaffItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutAppointmentStaffItemBinding>,
        data: Employee
    ) {
        holder.binding.run {
            // A missing name or position prints "-"; for example, a null name with position
            // "Manager" gives "-(Manager)".
            tvStaffName.text = "${data.username ?: "-"}(${data.positionName ?: "-"})"
            tvStaffRestTime.text =
                String.format("休息时间：%s", DataHelpers.formatWeekdays(data.onLeaveDays))
            // The old listener is detached before isChecked is set; otherwise, restoring the state
            // on a recycled holder would fire the previous row's listener and change that row's
            // data.
            switchCompat.setOnCheckedChangeListener(null)
            // A null disabled flag counts as enabled, so the switch starts on.
            switchCompat.isChecked = data.disabled != true
            switchCompat.setOnCheckedChangeListener { buttonView, isChecked ->
                data.disabled = !isChecked
                holder.bindingAdapter?.notifyItemChanged(holder.adapterPosition)
            }
        }

    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutAppointmentStaffItemBinding {
        return LayoutAppointmentStaffItemBinding.inflate(layoutInflater, parent, false)
    }
}
