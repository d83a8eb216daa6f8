/*
 * Binds a time filter option as a selectable text item, showing the FilterItemData name and
 * reflecting its Boolean selection flag. It inflates the same item layout as the service binder
 * and differs only in the data type and in how the flag is read.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.databinding.LayoutTextSelectItemBinding

class AppointmentStartTimeBinder :
    QuickBindingItemBinder<FilterItemData, LayoutTextSelectItemBinding>(), LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutTextSelectItemBinding>,
        data: FilterItemData
    ) {
        holder.binding.run {
            cb.text = data.name
            // A null isChecked is treated as unselected; only an explicit true marks the item.
            cb.isSelected = data.isChecked == true
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutTextSelectItemBinding {
        // Passing false leaves attaching the view to the parent to the RecyclerView.
        return LayoutTextSelectItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }
}
