/*
 * Binds a staff list entry to a row showing avatar, name and position. A built-in portrait is used
 * when no avatar URL is present.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.StaffList
import com.synolix.microcard_shop.databinding.LayoutStaffManageItemBinding

class StaffManageBinder(vm: BaseViewModel<*>) :
    QuickBindingItemBinder<StaffList.Item8, LayoutStaffManageItemBinding>() {
    override fun convert(
        holder: BinderBindingHolder<LayoutStaffManageItemBinding>,
        data: StaffList.Item8
    ) {
        if (data.avatar.isNullOrEmpty()) {
            // Only the string "0" selects the male placeholder. Any other sex value, including
            // null, gets the female one.
            val sex = data.sex == "0"
            val imageId = if (sex)
                R.mipmap.ic_vip_man
            else
                R.mipmap.ic_vip_woman
            // This branch passes a drawable resource id to loadImageByUrl, while the else branch
            // passes the avatar string.
            holder.binding.ivPersonalImage.loadImageByUrl(imageId)
        } else {
            holder.binding.ivPersonalImage.loadImageByUrl(data.avatar)
        }
        holder.binding.tvName.text = data.name
        holder.binding.tvPosition.text = data.position
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutStaffManageItemBinding.inflate(layoutInflater, parent, false)
}
