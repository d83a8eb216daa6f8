/*
 * Binds one filter tag into a checkable view: its text from the item name and its checked state
 * from isChecked. Optional text-color and background resources are passed to the constructor once.
 * They are applied on every bind only when given; otherwise the layout's own styling stays.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.databinding.LayoutCommonFilterItemBinding

/**
 *
 * @Description:    通用标签样式
 */
class CommonFilterBinder(@ColorRes private val textColor: Int? = null,@DrawableRes private val backgroundRes: Int? = null) :
    QuickBindingItemBinder<FilterItemData, LayoutCommonFilterItemBinding>(),LifecycleEventObserver {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutCommonFilterItemBinding>,
        data: FilterItemData
    ) {
        holder.binding.cb.apply {
            text = data.name
            // The background is applied only when a resource was given at construction.
            backgroundRes?.let { setBackgroundResource(it) }
            // The color is loaded as a ColorStateList, so a selector color resource can change the
            // text color with the view's state.
            textColor?.let { setTextColor(ContextCompat.getColorStateList(this.context, it)) }
            // A null isChecked shows the tag as unchecked.
            isChecked = data.isChecked ?: false
        }
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCommonFilterItemBinding {
        return LayoutCommonFilterItemBinding.inflate(
            layoutInflater, parent, false
        )
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
