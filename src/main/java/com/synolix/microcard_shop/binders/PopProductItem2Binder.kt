/*
 * Binds a selectable item row with its picture, name, formatted standard price and a selection
 * indicator. Selection is stored in count, where any value above 0 means selected. A tap on the
 * row sets count to 0 or 1, redraws the indicator through updateVisibility, and passes the item
 * and its new state to onCountChange.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.load
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.databinding.LayoutProjectListItem2Binding
import com.synolix.microcard_shop.util.BigDecimalUtils

/**
 * 项目
 */
class PopProductItem2Binder(private val onCountChange: ((item: ProductListBean.ItemListBean, isSelect: Boolean) -> Unit)) :
    QuickBindingItemBinder<ProductListBean.ItemListBean, LayoutProjectListItem2Binding>(),
    LifecycleEventObserver {

    /**
     * The indicator shows ic_checked_2 when count is above 0, for example 3. A null, zero or
     * negative count shows ic_radio_unselected.
     */
    private fun updateVisibility(
        binding: LayoutProjectListItem2Binding,
        bean: ProductListBean.ItemListBean
    ) {
        binding.ivCb.setBackgroundResource(
            if ((bean.count ?: 0) > 0) R.mipmap.ic_checked_2 else R.mipmap.ic_radio_unselected
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<LayoutProjectListItem2Binding>,
        data: ProductListBean.ItemListBean
    ) {
        // When there is no picture URL, the bundled ic_xijianchui image is shown instead.
        if (data.itemPicture.isNotNullNotEmpty()) {
            holder.binding.ivItemLifeProduct.load(data.itemPicture)
        } else {
            holder.binding.ivItemLifeProduct.load(R.mipmap.ic_xijianchui)
        }
        holder.binding.tvItemLifeProductName.text = data.name
        holder.binding.tvItemLifeProductMoney.text =
            BigDecimalUtils.formatPriceOrCountString(
                BigDecimalUtils.formatNotUsedZero(data.standardPrice), 12, 18
            )

        // The listener is reassigned on every bind, so in a recycled view it always acts on the
        // item currently shown.
        holder.itemView.setOnClickListener {
            // The toggle does not keep larger counts. For example, count 3 becomes 0, while 0 or
            // null becomes 1.
            data.count = if ((data.count ?: 0) > 0) 0 else 1
            // The icon is updated directly instead of through the adapter, so the tap changes only
            // this row's indicator.
            updateVisibility(holder.binding, data)
            onCountChange.invoke(data, (data.count ?: 0) > 0)
        }
        // This call runs on every bind so that a recycled view shows the current count before any
        // tap.
        updateVisibility(holder.binding, data)
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = LayoutProjectListItem2Binding.inflate(layoutInflater, parent, false)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }
}
