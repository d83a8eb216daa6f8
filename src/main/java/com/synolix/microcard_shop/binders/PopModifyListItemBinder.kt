/*
 * Binds one modification record row: a title derived from editType, plus the edit detail, name and
 * creation time. Each of these falls back to "-" when its value is null.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.brvah.QuickBindingItemBinder
import com.synolix.microcard_shop.beans.ModifyListItemBean
import com.synolix.microcard_shop.databinding.LayoutFwModifyItemBinding

class PopModifyListItemBinder :
    QuickBindingItemBinder<ModifyListItemBean, LayoutFwModifyItemBinding>(), LifecycleEventObserver {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutFwModifyItemBinding>,
        data: ModifyListItemBean
    ) {

        // The title is chosen from editType. Null or empty gives "-". Exactly "1" gives 修改业绩 (edit
        // performance). Any other non-empty value, such as "2", gives 修改订单 (edit order).
        if (data.editType.isNullOrEmpty()) {
            holder.binding.tvTitle.text = "-"
        } else {
            if (data.editType.equals("1")) {
                holder.binding.tvTitle.text = "修改业绩"
            } else {
                holder.binding.tvTitle.text = "修改订单"
            }
        }

        // These fallbacks replace only null. An empty string shows as blank, unlike editType,
        // where empty is also treated as missing.
        holder.binding.tvContent.text = data.editDetail ?: "-"
        holder.binding.tvEmployeeName.text = data.name ?: "-"
        holder.binding.tvEditTime.text = data.createTime ?: "-"
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutFwModifyItemBinding.inflate(layoutInflater, parent, false)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }
}
