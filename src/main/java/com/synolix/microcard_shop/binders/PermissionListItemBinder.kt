/*
 * Binds one sub-permission row: its name, a switch that is on only when defaultPermission is 1, an
 * optional hint taken from remark, and a background that differs between on and off. Switch taps
 * are handled by the parent adapter in PermissionListBinder, which changes the value and then
 * calls notifyItemChanged so this binder redraws the row.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.extension.isNotNullNotEmpty
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.SubPermission
import com.synolix.microcard_shop.databinding.LayoutPermissionTypeListItemBinding

class PermissionListItemBinder : QuickBindingItemBinder<SubPermission, LayoutPermissionTypeListItemBinding>(), LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutPermissionTypeListItemBinding>,
        data: SubPermission
    ) {
        holder.binding.tvName.text = data.name
        // Only the value 1 counts as on. A value of 0, null or anything else leaves the switch
        // unchecked.
        holder.binding.switchCompat.isChecked = data.defaultPermission == 1
        // Both branches set the visibility because recycled rows keep their previous state. GONE
        // also frees the hint's space.
        if (data.remark.isNotNullNotEmpty()){
            holder.binding.tvHint.text = data.remark
            holder.binding.tvHint.visibility = View.VISIBLE
        } else{
            holder.binding.tvHint.visibility = View.GONE
        }
        // The same test as the switch decides the background: 1 gives white_bg2, and any other
        // value gives white_bg.
        val res = if (data.defaultPermission != 1) {
            R.drawable.shape_add_employee_white_bg
        } else {
            R.drawable.shape_add_employee_white_bg2
        }
        holder.binding.llytItem.setBackgroundResource(res)
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutPermissionTypeListItemBinding.inflate(layoutInflater, parent, false)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }
}
