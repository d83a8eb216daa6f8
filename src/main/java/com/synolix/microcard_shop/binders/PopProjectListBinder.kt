/*
 * Shows a project search item (Item0) as a row with a picture, name, price and a check icon. It
 * hides the divider below the last row of the adapter. The binder only reads isChecked and sets no
 * click handlers of its own. onCreateBinding inflates the row without attaching it to parent.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.load
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.BSProjectSearchData.Item0
import com.synolix.microcard_shop.databinding.LayoutProjectListItemBinding
import com.synolix.microcard_shop.util.BigDecimalUtils

class PopProjectListBinder() : QuickBindingItemBinder<Item0, LayoutProjectListItemBinding>() {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutProjectListItemBinding>,
        data: Item0
    ) {
        // A null or empty itemPicture, as judged by isNotNullNotEmpty, falls back to the bundled
        // mipmap.
        if (isNotNullNotEmpty(data.itemPicture)) {
            holder.binding.ivItemLifeProduct.load(data.itemPicture)
        } else {
            holder.binding.ivItemLifeProduct.load(R.mipmap.ic_xijianchui)
        }
        holder.binding.tvItemLifeProductName.setText(data.name)
        // When price is null, let gives null and the text is set to null, so the price field shows
        // nothing.
        holder.binding.tvItemLifeProductMoney.text =
            data.price?.let { BigDecimalUtils.formatPriceOrCountString(it, 12, 18) }

        // The icon follows isChecked as it is when the row is bound. A change to the flag shows up
        // once the row is bound again.
        holder.binding.ivCb.setBackgroundResource(if (data.isChecked) R.mipmap.ic_checked_2 else R.mipmap.ic_radio_unselected)


        //隐藏最后一个Item的分割线
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            // With five items, the row at position 4 hides its divider and positions 0 to 3 show
            // it.
            val adapter = holder.bindingAdapter
            // If bindingAdapter is null, the else branch runs and the divider stays visible.
            if (adapter != null && holder.adapterPosition == adapter.itemCount - 1) {
                // 这是最后一个item，这里可以设置其他样式
                holder.binding.div.isVisible = false
            } else {
                holder.binding.div.isVisible = true
            }
        }

    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutProjectListItemBinding {
        return LayoutProjectListItemBinding.inflate(layoutInflater, parent, false)
    }
}
