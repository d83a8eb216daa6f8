/*
 * Fills one card-settings row from a CardsSettingsData. The row's background and icon come from
 * resource IDs carried in the data, and its title, hint and user count come from strings. The
 * binder also registers as a LifecycleEventObserver whose handler does nothing, and its vm
 * constructor argument is never stored.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.base.BaseViewModel
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.CardsSettingsData
import com.synolix.microcard_shop.databinding.LayoutCardSettingsItemBinding

/**
 * 名称: CardsSettingsItemBinder
 * 功能: 会员卡设定列表条目
 */
class CardsSettingsItemBinder(vm: BaseViewModel<*>) : QuickBindingItemBinder<CardsSettingsData,LayoutCardSettingsItemBinding>(),
    LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderBindingHolder<LayoutCardSettingsItemBinding>, data:CardsSettingsData
    ) {
        // 底色，会员卡类型，会员卡名称，温馨提示，可用人数赋值
        holder.binding.clytBgCard.setBackgroundResource(data.bgCardType)
        // bgCardType and bgCardIcon must be drawable resource IDs, since setBackgroundResource
        // resolves them directly.
        holder.binding.ivCardType.setBackgroundResource(data.bgCardIcon)
        holder.binding.tvCardTitle.text = data.cardTitle
        holder.binding.tvCardHint.text = data.cardHint
        holder.binding.tvUserNumber.text = data.cardUserNumbers
    }

    /**
     * The row is inflated unattached so the RecyclerView can add it to the parent itself.
     */
    override fun onCreateBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutCardSettingsItemBinding {
        return LayoutCardSettingsItemBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Lifecycle events are accepted but ignored, so observing this binder changes nothing.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }

}
