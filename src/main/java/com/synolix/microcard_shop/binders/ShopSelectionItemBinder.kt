/*
 * Binds a ShopItemDto to a selectable shop row. A single flag drives both the checkbox and the row
 * background, and the name comes from DataHelpers rather than a raw field.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ShopItemDto
import com.synolix.microcard_shop.databinding.LayoutShopSelectionItemBinding
import com.synolix.microcard_shop.util.DataHelpers

class ShopSelectionItemBinder : QuickBindingItemBinder<ShopItemDto, LayoutShopSelectionItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutShopSelectionItemBinding>,
        data: ShopItemDto
    ) {
        holder.binding.tvName.text = DataHelpers.getFormattedName(data)
        // isChecked is nullable, so comparing it with true treats null the same as false.
        holder.binding.cb.isChecked = data.isChecked == true
        // Both states are set on every bind, so a recycled row never keeps the previous item's
        // background.
        val bg = if (data.isChecked==true) {
             R.drawable.shape_add_employee_white_bg2
        } else {
             R.drawable.shape_add_employee_white_bg
        }
        holder.binding.llytItem.setBackgroundResource(bg)
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutShopSelectionItemBinding.inflate(layoutInflater, parent, false)

}
