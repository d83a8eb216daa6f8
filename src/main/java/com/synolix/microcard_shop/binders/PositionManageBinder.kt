/*
 * Binds each PositionDto to a row inflated from LayoutPositionManageItemBinding that shows only
 * the position's name. onCreateBinding builds the row once, and convert refills it each time the
 * adapter binds an item to it. The lifecycle callback is empty, so lifecycle events change nothing
 * here.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.databinding.LayoutPositionManageItemBinding

class PositionManageBinder(vm:BaseViewModel<*>) : QuickBindingItemBinder<PositionDto,LayoutPositionManageItemBinding>(),
    LifecycleEventObserver {


    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutPositionManageItemBinding {
        return LayoutPositionManageItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderBindingHolder<LayoutPositionManageItemBinding>,
        data: PositionDto
    ) {
        // Only the name is written, so nothing else in the row depends on the item.
        holder.binding.tvName.setText(data.name)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
