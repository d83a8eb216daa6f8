/*
 * Lets a BaseItemBinder row be built from a ViewBinding. onCreateViewHolder inflates through the
 * subclass's onCreateBinding and wraps the result in a holder that keeps the binding, so bind code
 * reaches the views through holder.binding.
 */
package com.app.common.brvah

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class QuickBindingItemBinder<T, DB : ViewBinding> :
    BaseItemBinder<T, QuickBindingItemBinder.BinderBindingHolder<DB>>() {

    abstract fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): DB

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BinderBindingHolder<DB> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = onCreateBinding(inflater, parent, viewType)
        return BinderBindingHolder(binding)
    }

    /**
     * The item view is binding.root, so the recycled view and its binding always stay paired.
     */
    class BinderBindingHolder<DB : ViewBinding>(val binding: DB) : BaseViewHolder(binding.root)

}
