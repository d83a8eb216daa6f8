/*
 * Renders one WifiItem row for a binder-based list adapter. onCreateBinding inflates the row
 * layout, then convert copies the item's wifi name into it.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.WifiItem
import com.synolix.microcard_shop.databinding.LayoutWifiInfoItemBinding

class WifiInfoItemBinder(
) : QuickBindingItemBinder<WifiItem, LayoutWifiInfoItemBinding>() {
    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutWifiInfoItemBinding {
        // Passing false leaves attaching the row to the RecyclerView itself.
        return LayoutWifiInfoItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderBindingHolder<LayoutWifiInfoItemBinding>, data: WifiItem) {

        holder.binding.tvWifiName.text = data.wifiName
    }


}
