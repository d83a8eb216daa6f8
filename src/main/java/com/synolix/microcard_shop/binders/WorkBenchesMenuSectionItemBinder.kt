/*
 * Binds a titled menu section whose items appear in a nested four-column grid. Each convert call
 * builds a fresh BaseBinderAdapter over a copy of the section's items, registers
 * WorkBenchesItemBinder for them, and installs it on the inner RecyclerView with a new
 * GridLayoutManager. Taps on a grid cell are passed back through the optional onItemClick
 * callback.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager

import com.app.common.brvah.QuickBindingItemBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.beans.WorkBenchesMenuItemDto
import com.synolix.microcard_shop.beans.WorkBenchesMenuSection
import com.synolix.microcard_shop.databinding.LayoutWorkBenchesMenuSectionItemBinding

class WorkBenchesMenuSectionItemBinder(
    private val onItemClick: ((WorkBenchesMenuItemDto) -> Unit)? = null,
) : QuickBindingItemBinder<WorkBenchesMenuSection, LayoutWorkBenchesMenuSectionItemBinding>(), LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderBindingHolder<LayoutWorkBenchesMenuSectionItemBinding>, data: WorkBenchesMenuSection) {
        holder.binding.tvTitle.text = data.title
        val adapter = BaseBinderAdapter(
            data.items.toMutableList()
        ).apply {
            addItemBinder(WorkBenchesMenuItemDto::class.java, WorkBenchesItemBinder())
            // The click position indexes data.items directly, which lines up because the adapter's
            // list is a copy in the same order. For example, position 5 is the sixth item.
            setOnItemClickListener { _, _, position ->
                onItemClick?.invoke(data.items[position])
            }
        }

        holder.binding.rv.apply {
            // With four columns, a section of 6 items fills one full row and two cells of a second
            // row.
            layoutManager = GridLayoutManager(context, 4)
            this.adapter = adapter
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }

    override fun onCreateBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutWorkBenchesMenuSectionItemBinding {
        return LayoutWorkBenchesMenuSectionItemBinding.inflate(layoutInflater, parent, false)
    }
}
