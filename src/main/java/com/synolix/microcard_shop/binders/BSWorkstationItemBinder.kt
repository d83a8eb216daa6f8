/*
 * Binds a workstation list row, showing its station name and passing taps on the whole row to the
 * caller's onItemClick callback.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.bean.WorkstationListItemData
import com.synolix.microcard_shop.databinding.LayoutBsworkstationItemBinding

class BSWorkstationItemBinder(
    private val onItemClick: (WorkstationListItemData) -> Unit
) : QuickBindingItemBinder<WorkstationListItemData, LayoutBsworkstationItemBinding>() {

    override fun convert(
        holder: BinderBindingHolder<LayoutBsworkstationItemBinding>,
        data: WorkstationListItemData
    ) {
        holder.binding.tvWorkstationName.text = data.stationName

        // Set again on each bind and capturing this bind's data, so a recycled row reports the
        // item it currently shows.
        holder.binding.root.setOnClickListener {
            onItemClick.invoke(data)
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutBsworkstationItemBinding.inflate(layoutInflater, parent, false)

}
