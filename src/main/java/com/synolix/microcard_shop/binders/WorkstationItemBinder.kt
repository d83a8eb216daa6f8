/*
 * Shows one workstation row with a one-based index, the station name and a toggle label chosen
 * from its visible flag. The layout is inflated in onCreateBinding and filled in convert.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.bean.WorkstationListItemData
import com.synolix.microcard_shop.databinding.LayoutWorkstationItemBinding

class WorkstationItemBinder() : QuickBindingItemBinder<WorkstationListItemData, LayoutWorkstationItemBinding>(),
    LifecycleEventObserver {
    override fun convert(holder: BinderBindingHolder<LayoutWorkstationItemBinding>, data: WorkstationListItemData) {
        holder.binding.apply {
            // The adapter position is zero-based, so the row at position 0 shows 1 and position 4
            // shows 5.
            tvIndex.text = (holder.bindingAdapterPosition + 1).toString()
            tvWorkstationName.text = data.stationName
            // Only visible == 1 gets the first label. A value of 0, or any other value, gets the
            // second.
            tvHideOrShow.text = if (data.visible == 1) "隐藏" else "显示"
        }
    }

    override fun onCreateBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutWorkstationItemBinding {
        return LayoutWorkstationItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }
}
