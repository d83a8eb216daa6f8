/*
 * Flattens the category list into one row sequence in which each category contributes a header row
 * followed by its products, so a category with n products takes n + 1 positions.
 * findGroupByPosition and getProductByPosition walk the groups from the start on every call to map
 * a flat position back to its category or product. getItemViewType, onBindViewHolder and
 * StickyHeaderDecoration all rely on that mapping. Content rows forward clicks to one optional
 * listener.
 */
package com.synolix.microcard_shop.ui.project.pricelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.load
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.ItemProjectPriceListBinding
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import com.synolix.microcard_shop.util.BigDecimalUtils

/**
 * 价目表右侧列表：每个分类一个标题行，其后是该分类的项目/产品行。
 * For example, categories of 3 and 2 products put headers at 0 and 4.
 */
class PriceRightAdapter(
    private val groups: List<ProductListEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A single optional listener; it is read at click time, so setting or clearing it later also
     * affects rows already bound.
     */
    private var onItemClickListener: ((ProductListEntity.ProductEntity) -> Unit)? = null

    fun setOnItemClickListener(listener: (ProductListEntity.ProductEntity) -> Unit) {
        onItemClickListener = listener
    }

    /**
     * Drops the callback so the adapter no longer holds the screen that registered it.
     */
    fun clearListeners() {
        onItemClickListener = null
    }

    /**
     * A null product list counts as empty, so that category still gets its header row and nothing
     * else.
     */
    private fun products(group: ProductListEntity): List<ProductListEntity.ProductEntity> =
        group.productEntities ?: emptyList()

    /**
     * The group of a flat position, and whether the position is that group's header.
     */
    fun findGroupByPosition(position: Int): Pair<ProductListEntity, Boolean> {
        // Walks the groups in order, each covering its header at currentPosition and its products
        // after it. With groups of 3 and 2 products, position 0 is the first header and 1 to 3 are
        // its products. Position 4 is the second header, and 5 and 6 are its products.
        var currentPosition = 0
        for (group in groups) {
            if (position == currentPosition) return group to true
            currentPosition += 1
            if (position < currentPosition + products(group).size) return group to false
            currentPosition += products(group).size
        }
        // Reached only for positions at or past getItemCount(), including any position when there
        // are no groups.
        throw IndexOutOfBoundsException("Invalid position: $position")
    }

    /**
     * Same walk without the header check, so it must only get content positions. A header position
     * p leaves currentPosition at p + 1, and the lookup then uses index -1.
     */
    private fun getProductByPosition(position: Int): ProductListEntity.ProductEntity {
        var currentPosition = 0
        for (group in groups) {
            currentPosition += 1
            if (position < currentPosition + products(group).size) {
                // Index within the group. For position 5 with groups of 3 and 2, currentPosition
                // is 4 after the first group and 5 after the second header, so the result is the
                // second group's product 0.
                return products(group)[position - currentPosition]
            }
            currentPosition += products(group).size
        }
        throw IndexOutOfBoundsException("Invalid position: $position")
    }

    /**
     * Each group adds one header plus its products; for example, groups of 3 and 2 give 7 rows.
     */
    override fun getItemCount(): Int = groups.sumOf { 1 + products(it).size }

    /**
     * Every call walks the groups again, so the cost grows with the number of categories.
     */
    override fun getItemViewType(position: Int): Int =
        if (findGroupByPosition(position).second) TYPE_HEADER else TYPE_CONTENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(inflater.inflate(R.layout.include_right_item_title, parent, false))
        } else {
            ContentViewHolder(ItemProjectPriceListBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header flag from the same walk picks the holder cast, so it matches the view type
        // getItemViewType returned for this position.
        val (group, isHeader) = findGroupByPosition(position)
        if (isHeader) {
            (holder as HeaderViewHolder).bind(group)
        } else {
            (holder as ContentViewHolder).bind(getProductByPosition(position))
        }
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the layout lacks right_menu_tv, rather than leaving a null
         * field.
         */
        private val tvHeader: TextView = ViewCompat.requireViewById(view, R.id.right_menu_tv)

        fun bind(group: ProductListEntity) {
            tvHeader.text = group.typeName
        }
    }

    inner class ContentViewHolder(private val binding: ItemProjectPriceListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: ProductListEntity.ProductEntity) {
            // Products without an image show a fixed drawable instead.
            if (product.productImg.isNotNullNotEmpty()) {
                binding.ivItemLifeProduct.load(product.productImg)
            } else {
                binding.ivItemLifeProduct.load(R.mipmap.ic_xijianchui)
            }
            binding.tvItemLifeProductName.text = product.productName
            binding.tvItemLifeProductMoney.text =
                BigDecimalUtils.formatPriceOrCountString(product.productMoney, 12, 18)
            // Stock is kept only for products (itemTypeTitle 1); services have none.
            if (product.itemTypeTitle == 1) {
                binding.tvItemLifeProductStock.visibility = View.VISIBLE
                // A null stock is shown as 库存：-.
                binding.tvItemLifeProductStock.text = "库存：${product.productStock ?: "-"}"
            } else {
                binding.tvItemLifeProductStock.visibility = View.GONE
            }
            // The listener is looked up on each click, so after clearListeners existing rows do
            // nothing when tapped.
            binding.rightDishItem.setOnClickListener {
                onItemClickListener?.invoke(product)
            }
        }
    }

    companion object {
        /**
         * StickyHeaderDecoration compares against TYPE_HEADER, so the two values must stay
         * distinct.
         */
        const val TYPE_HEADER = 0
        const val TYPE_CONTENT = 1
    }
}
