/*
 * Draws one workbench menu cell. The layout is inflated in onCreateBinding, then convert fills in
 * the title, puts an optional icon above it, and shows or hides the whole cell from the item's
 * visible flag. WorkBenchesMenuSectionItemBinder creates one of these for each section's nested
 * grid.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.WorkBenchesMenuItemDto
import com.synolix.microcard_shop.databinding.LayoutWorkBenchesItemBinding

class WorkBenchesItemBinder() : QuickBindingItemBinder<WorkBenchesMenuItemDto, LayoutWorkBenchesItemBinding>(),
    LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderBindingHolder<LayoutWorkBenchesItemBinding>, data: WorkBenchesMenuItemDto) {
        holder.binding.tvItemName.text = data.title

        data.iconRes?.let {
            // The second argument is the top slot, so the icon sits above the title. When iconRes
            // is null this call is skipped.
            holder.binding.tvItemName.setCompoundDrawablesWithIntrinsicBounds(0, it, 0, 0)
        }

        // GONE, unlike INVISIBLE, also frees the cell's space in the layout.
        holder.binding.itemContainer.visibility=if (data.visible) View.VISIBLE else View.GONE
    }

    /**
     * Lifecycle events are received here but ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }

    override fun onCreateBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutWorkBenchesItemBinding {
        return LayoutWorkBenchesItemBinding.inflate(layoutInflater, parent, false)
    }
}
