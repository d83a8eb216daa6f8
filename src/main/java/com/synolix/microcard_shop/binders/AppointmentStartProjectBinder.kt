/*
 * Binds a service as a selectable text item, showing its name and reflecting a string selection
 * flag. The selection is driven by the data, and the binder only mirrors it.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.Service
import com.synolix.microcard_shop.databinding.LayoutTextSelectItemBinding

class AppointmentStartProjectBinder :
    QuickBindingItemBinder<Service, LayoutTextSelectItemBinding>(), LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutTextSelectItemBinding>,
        data: Service
    ) {
        holder.binding.run {
            cb.text = data.serviceName
            // isChecked is a string here, so only exactly "1" selects; "0", null and "true" all
            // render as unselected.
            cb.isSelected = data.isChecked == "1"
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutTextSelectItemBinding {
        return LayoutTextSelectItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }
}
