/*
 * Binds one option of an expiration-date choice list: a title, a radio icon that reflects
 * isChecked, and, only for the checked "自定义" option, a text field whose edits are written back
 * into the DTO's value. State lives in the DTO objects and is read again on each bind. Selecting a
 * different option therefore has to change isChecked and trigger a rebind before the field appears
 * or hides.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.DateSelectDto
import com.synolix.microcard_shop.databinding.LayoutExpirationDateBinding
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil

class ExpirationDateItemBinder : QuickBindingItemBinder<DateSelectDto, LayoutExpirationDateBinding>(),
    LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutExpirationDateBinding>,
        data: DateSelectDto
    ) {
        // 设置文本
        holder.binding.tvTimeTitle.text = data.text

        // 设置选中状态图标
        holder.binding.ivCb.setBackgroundResource(
            if (data.isChecked == true) R.mipmap.ic_checked_2 else R.mipmap.ic_radio_unselected
        )

        // 准备手动输入
        if (data.text == "自定义" && data.isChecked == true) {
            // The field shows only when text is exactly "自定义" and isChecked is true. A null
            // isChecked counts as unchecked.
            holder.binding.etDate.visibility = View.VISIBLE
            // This restores the previously entered value. It runs before the watcher below is
            // added, so the new watcher does not fire for this restore.
            holder.binding.etDate.setText(data.value)
            // Assigning a new array replaces any filters set on earlier binds instead of adding to
            // them.
            holder.binding.etDate.filters = arrayOf<InputFilter>(
                InputFilterUtil.ZeroFirstDigitInputFilter(),
                InputFilterUtil.CustomLengthInputFilter(6),
            )
            holder.binding.etDate.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString()
                    // The raw text, including an empty string after clearing, is stored in
                    // data.value so the entry survives scrolling and can be read from the DTO
                    // later.
                    data.value = text
                }
            })
        } else {
            // For every other option the field is hidden, but its text is left untouched.
            holder.binding.etDate.visibility = View.GONE
        }
    }

    /**
     * This is empty, so the binder reacts to no lifecycle events.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutExpirationDateBinding {
        return LayoutExpirationDateBinding.inflate(layoutInflater, parent, false)
    }
}
