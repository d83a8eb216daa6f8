/*
 * Binds one position's commission row: the position name, its last-edit time after a fixed label,
 * and an edit icon. The icon shows or hides according to the showEditIcon flag given at
 * construction, which defaults to shown.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.databinding.LayoutCommissionItemBinding

/**
 *
 * @Description:    抽成设置
 */
class CommissionItemBinder(vm: BaseViewModel<*>,private val showEditIcon:Boolean = true) :
    QuickBindingItemBinder<PositionDto, LayoutCommissionItemBinding>() {

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCommissionItemBinding {
        return LayoutCommissionItemBinding.inflate(
            layoutInflater, parent, false
        )
    }

    override fun convert(
        holder: BinderBindingHolder<LayoutCommissionItemBinding>,
        data: PositionDto
    ) {
        holder.binding.tvCommissionName.text = data.name
        // commissionUpdateTs is inserted as-is after the label, with no date formatting.
        holder.binding.tvItemInfo.text = "最近编辑时间:${data.commissionUpdateTs}"
        // Visibility is set in both directions each bind, so recycled rows follow the flag.
        holder.binding.ivEdit.visibility = if(showEditIcon) VISIBLE else GONE
    }
}
