/*
 * Binds a PositionDto row with only its name and checkbox state. It uses the same layout as
 * PopListSelectionBinder but leaves the row background unchanged.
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
import com.synolix.microcard_shop.databinding.LayoutPositionItemBinding

class PopPositionListBinder : QuickBindingItemBinder<PositionDto, LayoutPositionItemBinding>(), LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutPositionItemBinding>,
        data: PositionDto
    ) {
        holder.binding.tvName.text = data.name
        // A null isChecked shows as unchecked. With no click listener here, the checkbox only
        // reflects the data.
        holder.binding.cb.isChecked = data.isChecked == true
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutPositionItemBinding.inflate(layoutInflater, parent, false)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }
}
