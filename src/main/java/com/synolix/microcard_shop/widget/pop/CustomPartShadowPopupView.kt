/*
 * A partial-shadow popup listing the cart products whose count is above zero, with + and − on each
 * row and a clear-all. ShopCart holds the counts in shoppingSingle. Each change goes to the cart
 * first, is then reported to ShopCartImp with the row position and the product, and refreshData
 * then rebuilds the list from the cart. The popup closes itself when the cart empties while it is
 * showing. The cart and the callback may both be null; without a cart the buttons change nothing.
 */
package com.synolix.microcard_shop.widget.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.ItemShoppingCartBinding
import com.synolix.microcard_shop.databinding.PopShoppingCartBinding
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ShopCart
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ShopCartImp
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * 购物车弹窗：列出已选项目及数量，+/- 增减一份，并通过 ShopCartImp 通知开单页面。
 */
class CustomPartShadowPopupView(
    context: Context,
    private val shopCart: ShopCart?,
    private val shopCartImp: ShopCartImp?
) : PartShadowPopupView(context) {

    private lateinit var binding: PopShoppingCartBinding
    /**
     * Snapshot of the cart's keys, rebuilt by refreshData. Row positions index into this list as
     * it stood at bind time.
     */
    private val items = mutableListOf<ProductListEntity.ProductEntity>()
    /**
     * Created at construction and attached to the list view in onCreate.
     */
    private val adapter = CartAdapter()

    override fun getImplLayoutId(): Int = R.layout.pop_shopping_cart

    override fun onCreate() {
        super.onCreate()
        // Binds to popupImplView after super.onCreate.
        binding = PopShoppingCartBinding.bind(popupImplView)
        binding.tvShoppingCartTopKey.text = "已选项目"
        binding.tvShoppingCartClearAll.text = "清空"
        binding.lvPopList.adapter = adapter
        binding.tvShoppingCartClearAll.setOnClickListener { view ->
            // Every unit is taken out one by one, so the page hears of each removal.
            items.toList().forEachIndexed { position, product ->
                while ((shopCart?.shoppingSingle?.get(product) ?: 0) > 0 && shopCart?.subShoppingSingle(product) == true) {
                    // A product with count 3 produces three remove calls, each with its snapshot
                    // position. The loop stops at zero, or as soon as subShoppingSingle returns
                    // false.
                    shopCartImp?.remove(view, position, product)
                }
            }
            // The loop walks a copy, and refreshData runs once after every removal is done.
            refreshData()
        }
        refreshData()
    }

    /** Re-reads the cart; closes the popup once it is empty. */
    fun refreshData() {
        items.clear()
        // Keeps only keys with a count above zero, in the map's iteration order.
        shopCart?.shoppingSingle?.filter { it.value > 0 }?.keys?.let { items.addAll(it) }
        adapter.notifyDataSetChanged()
        // The isShow guard skips dismissing when the popup is refreshed while hidden.
        if (items.isEmpty() && isShow) {
            dismiss()
        }
    }

    private inner class CartAdapter : BaseAdapter() {
        override fun getCount(): Int = items.size

        override fun getItem(position: Int): Any = items[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is rebound; otherwise a new one is inflated.
            val row = convertView?.let { ItemShoppingCartBinding.bind(it) }
                ?: ItemShoppingCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val product = items[position]
            // Visibility is set explicitly on every bind, so a reused row never keeps another
            // state.
            row.llytTag.visibility = View.GONE
            row.ivItemLifeProduct.visibility = View.GONE
            row.tvItemLifeProductName.text = product.productName
            row.tvItemLifeProductMoney.text = "¥${product.productMoney}"
            row.tvGroupListItemCountNum.visibility = View.VISIBLE
            row.flReduce.visibility = View.VISIBLE
            row.ivGroupListItemCountReduce.visibility = View.VISIBLE
            // The count is read from the cart at bind time, not from items.
            row.tvGroupListItemCountNum.text = (shopCart?.shoppingSingle?.get(product) ?: 0).toString()
            row.flAdd.setOnClickListener { v ->
                shopCart ?: return@setOnClickListener
                shopCart.addShoppingSingle(product)
                // position was captured when the row was bound.
                shopCartImp?.add(v, position, product)
                refreshData()
            }
            row.flReduce.setOnClickListener { v ->
                if (shopCart?.subShoppingSingle(product) == true) {
                    shopCartImp?.remove(v, position, product)
                    refreshData()
                }
            }
            return row.root
        }
    }
}
