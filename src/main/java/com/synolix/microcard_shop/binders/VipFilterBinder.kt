/*
 * Binds a FilterItemData item to a single check-box row in a filter list. onCreateBinding inflates
 * the layout, and convert copies the name into the check box text and isChecked into its checked
 * state. Nothing here writes back to the item.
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
import com.synolix.microcard_shop.databinding.LayoutVipFilterItemBinding

class VipFilterBinder : QuickBindingItemBinder<FilterItemData, LayoutVipFilterItemBinding>(),
    LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderBindingHolder<LayoutVipFilterItemBinding>, data: FilterItemData) {
        holder.binding.cb.text = data.name
        // A null isChecked leaves the box unchecked, and setting it on every bind clears state
        // left over from a recycled row.
        holder.binding.cb.isChecked = data.isChecked == true

    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutVipFilterItemBinding {
        return LayoutVipFilterItemBinding.inflate(layoutInflater, parent, false)
    }
}
