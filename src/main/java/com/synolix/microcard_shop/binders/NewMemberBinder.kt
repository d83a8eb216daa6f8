/*
 * Provides the item layout for TeamBean rows in a binder-based list. It also implements
 * LifecycleEventObserver, so an instance can be registered with a lifecycle owner.
 */
package com.synolix.microcard_shop.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.TeamBean
import com.synolix.microcard_shop.databinding.LayoutNewMemberItemBinding

class NewMemberBinder(vm: BaseViewModel<*>) : QuickBindingItemBinder<TeamBean, LayoutNewMemberItemBinding>(),
    LifecycleEventObserver {
    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutNewMemberItemBinding {
        // attachToRoot is false so the RecyclerView, not the inflater, attaches the row; parent
        // only supplies layout params.
        return LayoutNewMemberItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderBindingHolder<LayoutNewMemberItemBinding>, data: TeamBean) {
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
