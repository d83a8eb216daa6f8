/*
 * Binds one filter option into a checkable view, whose label is shortened to at most four
 * characters plus an ellipsis and whose checked state mirrors the item's flag.
 * QuickBindingItemBinder inflates the row through onCreateBinding and then calls convert for each
 * option.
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
import com.synolix.microcard_shop.databinding.LayoutFlowWaterListFilterItemBinding

class FWFilterBinder : QuickBindingItemBinder<FilterItemData, LayoutFlowWaterListFilterItemBinding>(),
    LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutFlowWaterListFilterItemBinding>,
        data: FilterItemData,
    ) {
        // name must be non-null here, because !! throws NullPointerException on a null name. A
        // six-character name, for example, is shown as its first four characters followed by ...
        var name = data.name!!
        if(name.length > 4){
            name = "${name.take(4)}..."
        }

        holder.binding.cb.text = name
        // A null isChecked is treated as unchecked, so a reused checkbox is always reset.
        holder.binding.cb.isChecked = data.isChecked == true
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutFlowWaterListFilterItemBinding {
        return LayoutFlowWaterListFilterItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
