/*
 * Binds a PositionDto into a list row whose checkbox shows the position name and reflects whether
 * the position is chosen. The row only displays state; the click handling that toggles isChecked
 * is not part of this binder.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.databinding.LayoutStaffEditPositionItemBinding

class PopStaffEditPositionBinder :
    QuickBindingItemBinder<PositionDto, LayoutStaffEditPositionItemBinding>(),
    LifecycleEventObserver {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutStaffEditPositionItemBinding>,
        data: PositionDto
    ) {
        holder.binding.cb.text = data.name
        // A null isChecked is treated as not chosen. The view's selected state is set here rather
        // than its checked state.
        holder.binding.cb.isSelected = data.isChecked == true
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutStaffEditPositionItemBinding {
        return LayoutStaffEditPositionItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }
}
