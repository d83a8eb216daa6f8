/*
 * Binds each TypeItem to a LayoutProjectSortItemBinding row for a binder-based list.
 * onCreateBinding inflates the row, and convert writes only the item's name into it.
 */
package com.synolix.microcard_shop.ui.activity.projectsort

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.TypeItem
import com.synolix.microcard_shop.databinding.LayoutProjectSortItemBinding

class ProjectSortBinder :
    QuickBindingItemBinder<TypeItem, LayoutProjectSortItemBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutProjectSortItemBinding {
        // attachToRoot is false because the list attaches the row view to parent itself.
        return LayoutProjectSortItemBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: BinderBindingHolder<LayoutProjectSortItemBinding>,
        data: TypeItem
    ) {
        holder.binding.apply {
            tvProjectName.text = data.name
        }
    }
}
