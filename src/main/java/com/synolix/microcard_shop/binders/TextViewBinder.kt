/*
 * Shows each SignatureListData item's product name in a simple text row. A trailing view on the
 * row is hidden on the adapter's last item and shown on all others, so the row's look depends on
 * where it sits in the list.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.SignatureListData
import com.synolix.microcard_shop.databinding.LayoutTextviewBinding

class TextViewBinder(
    vm: BaseViewModel<*>,
) : QuickBindingItemBinder<SignatureListData, LayoutTextviewBinding>(),
    LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutTextviewBinding>, data: SignatureListData
    ) {
        holder.binding.run {
            tv.text = data.productName
            // adapterPosition is NO_POSITION when the holder is not bound to an adapter item; in
            // that case the visibility is left unchanged.
            val position = holder.adapterPosition
            // The last item does not show the trailing view
            if (position != RecyclerView.NO_POSITION) {
                // With 4 items the last index is 3, so only position 3 hides the view.
                if (position == adapter.itemCount - 1) {
                    view.visibility = View.GONE
                } else {
                    // Setting VISIBLE explicitly is needed because a recycled holder may still
                    // carry GONE from an earlier last-item bind.
                    view.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutTextviewBinding {
        return LayoutTextviewBinding.inflate(layoutInflater, parent, false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }
}
