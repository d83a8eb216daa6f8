/*
 * Shows a plain String as a category header row in a list: onCreateBinding inflates the header
 * layout, and convert writes each row's string into its title view.
 */
package com.synolix.microcard_shop.ui.activity.popwindows

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.databinding.ItemCategoryHeaderBinding

class CategoryHeaderBinder :
    QuickBindingItemBinder<String, ItemCategoryHeaderBinding>(), LifecycleEventObserver {

    override fun convert(
        holder: BinderBindingHolder<ItemCategoryHeaderBinding>,
        data: String
    ) {
        holder.binding.apply {
            tvCategoryTitle.text = data
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCategoryHeaderBinding {
        // Passing false leaves the view unattached, because the list adds the row to the parent
        // itself; attaching it here too would add it twice.
        return ItemCategoryHeaderBinding.inflate(layoutInflater, parent, false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
