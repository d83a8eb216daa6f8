/*
 * Fills a check-in address row from a LocationDistanceDto with the name, address and allowed range
 * in meters.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.LocationDistanceDto
import com.synolix.microcard_shop.databinding.LayoutAddressInfoItemBinding

class AddressInfoItemBinder : QuickBindingItemBinder<LocationDistanceDto, LayoutAddressInfoItemBinding>() {

    override fun convert(holder: BinderBindingHolder<LayoutAddressInfoItemBinding>, data: LocationDistanceDto) {
        data.let {
            holder.binding?.apply {
                tvAddressName.text = it.addressName
                tvAddress.text = it.address
                // The range is concatenated between the allowed-range label and the meter suffix,
                // so a range of 100 ends the text with "100米".
                tvRange.text = "允许打卡范围：" + it.range + "米"
            }
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutAddressInfoItemBinding {
        return LayoutAddressInfoItemBinding.inflate(layoutInflater, parent, false)
    }

}
