/*
 * Binds a selectable PositionDto row whose checkbox and background both follow isChecked. No click
 * handling is attached here, so the row shows whatever isChecked holds at bind time.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.databinding.LayoutPositionItemBinding

class PopListSelectionBinder : QuickBindingItemBinder<PositionDto, LayoutPositionItemBinding>(),
    LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutPositionItemBinding>,
        data: PositionDto
    ) {
        holder.binding.tvName.text = data.name
        // Comparing with true makes a null isChecked show as unchecked.
        holder.binding.cb.isChecked = data.isChecked == true
        // A checked row gets white_bg2, and an unchecked or null row gets white_bg. This matches
        // the on and off backgrounds of the sub-permission rows.
        val res = if (data.isChecked == true) {
            R.drawable.shape_add_employee_white_bg2
        } else {
            R.drawable.shape_add_employee_white_bg
        }
        holder.binding.rlytItem.setBackgroundResource(res)
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutPositionItemBinding.inflate(layoutInflater, parent, false)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }
}
