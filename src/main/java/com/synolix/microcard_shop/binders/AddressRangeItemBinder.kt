/*
 * Binds a range option row, showing the option name with a meter suffix and a checkbox for its
 * selection.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.databinding.LayoutAddressRangeItemBinding

class AddressRangeItemBinder : QuickBindingItemBinder<FilterItemData, LayoutAddressRangeItemBinding>() {

    override fun convert(holder: BinderBindingHolder<LayoutAddressRangeItemBinding>, data: FilterItemData) {
        data.let {
            holder.binding?.apply {
                tvRangeName.text = it.name + "米"
                // Comparing with true means only a true isChecked ticks the box; any other value
                // clears it, which also resets a recycled row.
                cb.isChecked = it.isChecked == true
            }
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutAddressRangeItemBinding {
        return LayoutAddressRangeItemBinding.inflate(layoutInflater, parent, false)
    }
}
