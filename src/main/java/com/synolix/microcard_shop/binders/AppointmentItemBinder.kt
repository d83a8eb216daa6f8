/*
 * Binds a service row whose switch edits the item's disabled flag in place.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.Service
import com.synolix.microcard_shop.databinding.LayoutAppointmentItemBinding

class AppointmentItemBinder(
    vm: BaseViewModel<*>
) : QuickBindingItemBinder<Service, LayoutAppointmentItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutAppointmentItemBinding>,
        data: Service
    ) {
        holder.binding?.apply {
            tvProjectName.text = data.serviceName ?: "-"

            // The old listener is removed before isChecked is set. Otherwise restoring state on a
            // recycled view would fire the previous row's listener and flip another item's flag.
            switchCompat.setOnCheckedChangeListener(null)
            switchCompat.isChecked = data.disabled != true
            // The switch shows the inverse of disabled, so a null or false flag shows it on.
            // Turning it off stores true, and the row is then rebound at its current adapter
            // position.
            switchCompat.setOnCheckedChangeListener { _, isChecked ->
                data.disabled = !isChecked
                holder.bindingAdapter?.notifyItemChanged(holder.adapterPosition)
            }
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutAppointmentItemBinding {
        return LayoutAppointmentItemBinding.inflate(layoutInflater, parent, false)
    }
}
