/*
 * Fills a selectable position row from a PositionDto, with a name, a checkbox and a background
 * that all follow the item's isChecked flag. convert runs on every bind, so it sets each of these
 * views for the current item.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.databinding.LayoutPositionSelectionItemBinding

class PositionSelectionItemBinder() :
    QuickBindingItemBinder<PositionDto, LayoutPositionSelectionItemBinding>() {

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutPositionSelectionItemBinding {
        return LayoutPositionSelectionItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderBindingHolder<LayoutPositionSelectionItemBinding>,
        data: PositionDto
    ) {
        holder.binding.tvName.setText(data.name)
        holder.binding.cb.setChecked(data.isChecked ?: false)
        // A null flag counts as unchecked here and on the checkbox above, so null and false both
        // get the plain background.
        val resId = if (data.isChecked == true) R.drawable.shape_add_employee_white_bg2
                    else R.drawable.shape_add_employee_white_bg
        holder.binding.ll.setBackgroundResource(resId)
    }
}
