/*
 * Binds a StaffItem into a row showing the code and name, an optional position label and a
 * checkbox. A checked row gets a different background so chosen staff stand out; both visuals
 * follow data.isChecked on every bind.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.StaffSearchList.StaffItem
import com.synolix.microcard_shop.databinding.LayoutAddStaffItemBinding
import com.synolix.microcard_shop.util.BigDecimalUtils

class PopStaffListBinder(val canMoreAdd: Boolean = false) :
    QuickBindingItemBinder<StaffItem, LayoutAddStaffItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutAddStaffItemBinding>,
        data: StaffItem
    ) {
        holder.binding.tvName.text = data.userCode + " " + data.name
        // When positionName is null the position label is hidden. Otherwise its text is shortened
        // by BigDecimalUtils' limitWithEllipsis extension, which `with` brings into scope.
        data.positionName?.run {
            holder.binding.tvPosition.visibility = View.VISIBLE
            holder.binding.tvPosition.text = with(BigDecimalUtils) { this@run.limitWithEllipsis() }
        } ?: run {
            holder.binding.tvPosition.visibility = View.GONE
        }
        holder.binding.cb.isChecked = data.isChecked
        // Both branches set the background explicitly so a recycled holder never keeps the
        // previous item's checked background.
        val backgroundRes =
            if (data.isChecked) R.drawable.shape_add_employee_white_bg2 else R.drawable.shape_add_employee_white_bg
        holder.binding.llytItem.setBackgroundResource(backgroundRes)
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutAddStaffItemBinding {
        return LayoutAddStaffItemBinding.inflate(layoutInflater, parent, false)
    }

}
