/*
 * Shows one product together with its stock in an ItemProductWithStockBinding row, and lets the
 * user change its quantity in the row itself. convert fills in the picture, name, price, stock and
 * count, then sets add and reduce click handlers. Each handler changes data.count on the bean,
 * calls onCountChange and then refreshes the label and visibility. So the bean is the single
 * source the row reads back, and the callback always sees the count after the change.
 */
package com.synolix.microcard_shop.binders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.app.common.brvah.QuickBindingItemBinder
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.load
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.databinding.ItemProductWithStockBinding
import com.synolix.microcard_shop.util.BigDecimalUtils

/**
 * The Boolean passed to onCountChange is true only when a reduce click leaves the count at zero.
 */
class PopProductItemBinderWithStock(private val onCountChange: (ProductListBean.ItemListBean, isFromReduction: Boolean) -> Unit) :
    QuickBindingItemBinder<ProductListBean.ItemListBean, ItemProductWithStockBinding>(),
    LifecycleEventObserver {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderBindingHolder<ItemProductWithStockBinding>,
        data: ProductListBean.ItemListBean
    ) {
        // When isNotNullNotEmpty rejects itemPicture, the bundled mipmap is shown.
        if (isNotNullNotEmpty(data.itemPicture)) holder.binding.ivProduct.load(data.itemPicture) else holder.binding.ivProduct.load(R.mipmap.ic_xijianchui)
        holder.binding.tvProductNameItem.setText(data.name)
        // The price is first passed through formatNotUsedZero, then through
        // formatPriceOrCountString with the fixed arguments 12 and 18.
        holder.binding.tvProductPriceItem.text =
            BigDecimalUtils.formatPriceOrCountString(
                BigDecimalUtils.formatNotUsedZero(
                    data.standardPrice
                ), 12, 18
            )


        // A null count is shown as 0.
        holder.binding.tvGroupListItemCountNum.text = (data.count ?: 0).toString()

        //显示库存
        holder.binding.tvProductStockItem.setText(data.productStock ?: "-")

        // 初始隐藏减号按钮和显示数量的文本框
        updateVisibility(holder.binding, data)


        // The handlers are set again on each bind, so a recycled row changes only the bean it is
        // showing.
        holder.binding.flAdd.setOnClickListener {
            // A null count becomes 1, and any other count grows by one, so 5 becomes 6. The shown
            // stock is not compared here.
            data.count = if (data.count == null) 1 else data.count!! + 1
            // Adding always reports false as the reduction flag.
            onCountChange(data, false)
            holder.binding.tvGroupListItemCountNum.text = data.count.toString()
            updateVisibility(holder.binding, data)
        }

        holder.binding.flReduce.setOnClickListener {
            // At a count of 0 or null the click does nothing, so the count can never go negative.
            if ((data.count ?: 0) > 0) {
                data.count = data.count!! - 1
                // Going from 1 to 0 sets isZero to true, and going from 4 to 3 sets it to false.
                val isZero = data.count == 0
                onCountChange(data, isZero)
                holder.binding.tvGroupListItemCountNum.text = data.count.toString()
                updateVisibility(holder.binding, data)
            }
        }
    }

    /**
     * The reduce frame, its icon and the count number all share the test count above zero. They
     * appear together once a product is added and go GONE together at zero or null.
     */
    private fun updateVisibility(
        binding: ItemProductWithStockBinding,
        bean: ProductListBean.ItemListBean
    ) {
        binding.flReduce.visibility = if ((bean.count ?: 0) > 0) View.VISIBLE else View.GONE
        binding.ivGroupListItemCountReduce.visibility =
            if ((bean.count ?: 0) > 0) View.VISIBLE else View.GONE
        binding.tvGroupListItemCountNum.visibility =
            if ((bean.count ?: 0) > 0) View.VISIBLE else View.GONE
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }

    override fun onCreateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemProductWithStockBinding {
        // The row is inflated without being attached, so the RecyclerView can add it itself.
        return ItemProductWithStockBinding.inflate(layoutInflater, parent, false)
    }
}
