/*
 * Binds left-menu filter entries as a single-selection list. A click on an unchecked row reports
 * its position through onItemClick, then updateSelection rewrites every entry's isChecked so only
 * that index stays true. convert then redraws the highlight and underline from the flag.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.databinding.LeftMenuItemBinding

class ShopSelectionTitleItemBinder(private val onItemClick: (Int) -> Unit) :
    QuickBindingItemBinder<FilterItemData, LeftMenuItemBinding>() {

    /**
     * Every adapter item is cast to FilterItemData, so the adapter must hold only that type. Only
     * rows whose flag actually changes are refreshed: moving the selection from index 2 to 5
     * notifies just 2 and 5.
     */
    private fun updateSelection(position: Int) {
        adapter.data.forEachIndexed { index, data ->
            data as FilterItemData
            if (data.isChecked != (index == position)) {
                data.isChecked = index == position
                adapter.notifyItemChanged(index)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LeftMenuItemBinding>,
        data: FilterItemData
    ) {
        with(holder.binding) {
            leftMenuTextview.text = data.name
            leftMenuItem.isSelected = data.isChecked == true
            vLeftMenuItemLine.visibility = if (data.isChecked == true) View.VISIBLE else View.INVISIBLE
        }

        holder.binding.tvLeftMenuCount.visibility = View.INVISIBLE
        holder.binding.leftMenuItem.setOnClickListener {
            // A click on the already-checked row does nothing. The callback runs before the flags
            // change and uses the position read at click time.
            if (!data.isChecked!!) {
                onItemClick(holder.adapterPosition)
                updateSelection(holder.adapterPosition)
            }
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LeftMenuItemBinding.inflate(layoutInflater, parent, false)


}
