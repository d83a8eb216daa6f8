/*
 * Binds each TypeItem to a project row that shows its name and one of two icons chosen by the
 * item's title. onCreateBinding inflates the row, and convert refills it on every bind. The
 * lifecycle callback is empty, so lifecycle events have no effect.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.TypeItem
import com.synolix.microcard_shop.databinding.LayoutProjectManageItemBinding

class ProjectManageBinder(vm:BaseViewModel<*>) : QuickBindingItemBinder<TypeItem,LayoutProjectManageItemBinding>(),
    LifecycleEventObserver {


    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutProjectManageItemBinding {
        return LayoutProjectManageItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderBindingHolder<LayoutProjectManageItemBinding>,
        data: TypeItem
    ) {
        holder.binding.tvName.setText(data.name)
        // Only the exact string "1" picks the first icon, and any other value, null included,
        // falls to the second. Both branches set an image, so a recycled row never keeps the
        // previous item's icon.
        if (data.title == "1") {
            holder.binding.ivTitle.setImageResource(R.mipmap.icon_item_product1)
        } else {
            holder.binding.ivTitle.setImageResource(R.mipmap.icon_item_product0)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
