/*
 * Flattens a list of product groups into one scrolling list in which each group gives a title row
 * followed by one row per item, and lets the user raise or lower each item's count. Positions are
 * mapped back to group and item by walking the groups in order, and this mapping must match the
 * layout counted in getItemCount. Every group's itemList must be non-null, or the `!!` checks
 * throw. Count changes are written straight into the shared ProductListBean objects. The group's
 * typeCount is then recomputed and reported through the optional listener.
 */
package com.synolix.microcard_shop.adapter.projectselection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.load
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.util.BigDecimalUtils

import kotlin.jvm.JvmSuppressWildcards

/**
 * 商品列表适配器
 * 功能：
 * 1. 在右侧列表每一组前插入标题行
 * 2. 支持加减数量，最小数量为0
 * 3. 最小数量为0时隐藏减号和数量
 * 4. 支持数量变化回调
 */
class ProjectListAdapter(
    private val context: Context,
    private val groups: List<ProductListBean> // 商品组数据
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // ViewType定义
    companion object {
        /**
         * Returned by getItemViewType and checked in onCreateViewHolder to choose between the
         * title layout and the product layout.
         */
        private const val TYPE_HEADER = 0   // 标题类型
        private const val TYPE_CONTENT = 1  // 内容类型
    }

    // 数量变化监听器
    interface OnQuantityChangeListener {
        /**
         * typeCount is the sum of all item counts in the group at groupIndex after the change, not
         * the delta.
         */
        fun onQuantityChanged(product: ProductListBean.ItemListBean, groupIndex: Int, typeCount: Int)
    }

    /**
     * Stays null until set; clicks made before then still change counts but report nothing.
     */
    private var onQuantityChangeListener: OnQuantityChangeListener? = null

    fun setOnQuantityChangeListener(listener: OnQuantityChangeListener) {
        this.onQuantityChangeListener = listener
    }

    /**
     * 计算当前位置是哪个组，返回Triple(当前组，是否是标题行，当前组索引)
     */
    fun findGroupByPosition(position: Int): Triple<ProductListBean, Boolean, Int> {
        // Example with groups of 2 and 3 items: position 0 is group 0's title, 1–2 are its items,
        // 3 is group 1's title, 4–6 are its items, and 7 reaches the throw.
        var currentPosition = 0
        groups.forEachIndexed { index, productListBean ->
            // 如果当前位置是组标题（组头）
            if (position == currentPosition) {
                return Triple(productListBean, true, index)
            }
            currentPosition++

            // 如果当前位置在该组的items范围内
            if (position < currentPosition + productListBean.itemList!!.size) {
                return Triple(productListBean, false, index)
            }
            currentPosition += productListBean.itemList!!.size
        }
        // Reached when position is at or beyond getItemCount.
        throw IndexOutOfBoundsException("Invalid position: $position")
    }

    /**
     * 根据位置获取具体的商品对象
     */
    private fun getProductByPosition(position: Int): ProductListBean.ItemListBean {
        // Same walk, but the index inside the group is position minus the running offset. With the
        // 2/3 example, position 4 gives currentPosition 4 and index 0, the first item of group 1.
        // Callers must pass an item position, not a title position.
        var currentPosition = 0
        groups.forEach { productListBean ->
            currentPosition++ // 跳过标题行
            if (position < currentPosition + productListBean.itemList!!.size) {
                return productListBean.itemList!![position - currentPosition]
            }
            currentPosition += productListBean.itemList!!.size
        }
        throw IndexOutOfBoundsException("Invalid position: $position")
    }

    override fun getItemViewType(position: Int): Int {
        var currentPosition = 0
        groups.forEach { productListBean ->
            // 标题位置返回标题类型
            if (position == currentPosition) {
                return TYPE_HEADER
            }
            currentPosition++
            // 内容位置返回内容类型
            if (position < currentPosition + productListBean.itemList!!.size) {
                return TYPE_CONTENT
            }
            currentPosition += productListBean.itemList!!.size
        }
        // Out-of-range positions fall back to the content type here instead of throwing as
        // findGroupByPosition does.
        return TYPE_CONTENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            // 创建标题布局
            val titleView = LayoutInflater.from(parent.context)
                .inflate(R.layout.include_right_item_title, parent, false)
            HeaderViewHolder(titleView)
        } else {
            // 创建商品项布局
            val productView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_life_product_bf, parent, false)
            ContentViewHolder(productView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 使用解构声明获取返回值
        val (productListBean, isHeader, groupIndex) = findGroupByPosition(position)
        if (isHeader) {
            (holder as HeaderViewHolder).bind(productListBean, groupIndex)
        } else {
            // Walks the groups a second time to fetch the item; only reached for non-title
            // positions.
            val item = getProductByPosition(position)
            (holder as ContentViewHolder).bind(item, productListBean, groupIndex)
        }
    }

    override fun getItemCount(): Int {
        // Example: groups of 2 and 3 items give (1+2)+(1+3) = 7 rows.
        return groups.sumOf { 1 + it.itemList!!.size } // 总项数 = 每组标题(+1) + 该组商品数
    }

    /**
     * 标题ViewHolder
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvHeader: TextView = itemView.findViewById(R.id.right_menu_tv)

        fun bind(group: ProductListBean, groupIndex: Int) {
            // Kotlin's toString on a null itemName yields the text "null".
            tvHeader.text = group.itemName.toString()
        }
    }

    /**
     * 商品内容ViewHolder
     */
    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName: TextView = itemView.findViewById(R.id.tv_item_life_product_name)
        private val tvPrice: TextView = itemView.findViewById(R.id.tv_item_life_product_money)
        private val flReduce: FrameLayout = itemView.findViewById(R.id.fl_reduce)
        private val ivReduce: ImageView = itemView.findViewById(R.id.iv_group_list_item_count_reduce)
        private val flAdd: FrameLayout = itemView.findViewById(R.id.fl_add)
        private val tvNum: TextView = itemView.findViewById(R.id.tv_group_list_item_count_num)
        private val ivIcon: ImageView = itemView.findViewById(R.id.iv_item_life_product)

        // 缓存当前项的数据
        private var currentProduct: ProductListBean.ItemListBean? = null
        private var currentGroup: ProductListBean? = null
        private var currentGroupIndex = -1

        init {
            // 加按钮点击事件
            flAdd.setOnClickListener {
                currentProduct?.let { product ->
                    product.count = (product.count ?: 0) + 1
                    tvNum.text = product.count.toString()
                    updateVisibility()

                    // 实时更新类目商品数量
                    updateGroupTypeCount()
                }
            }

            // 减按钮点击事件
            flReduce.setOnClickListener {
                currentProduct?.let { product ->
                    if ((product.count ?: 0) > 0) {
                        product.count = (product.count ?: 0) - 1
                        tvNum.text = product.count.toString()
                        updateVisibility()

                        // 实时更新类目商品数量
                        updateGroupTypeCount()
                    }
                }
            }
        }

        /**
         * 实时更新类目商品数量
         * 只需要在产品数量变化时更新类目商品总数
         */
        private fun updateGroupTypeCount() {
            currentGroup?.let { group ->
                // 计算该组所有商品数量总和
                var totalCount = 0
                // Sums the whole group again instead of adding the change. For example, counts 2,
                // null and 1 give 3.
                group.itemList?.forEach { item ->
                    totalCount += item.count ?: 0
                }

                // 更新组的typeCount属性
                group.typeCount = totalCount

                // 通知监听器类目商品数量变化
                onQuantityChangeListener?.onQuantityChanged(currentProduct!!, currentGroupIndex, totalCount)
            }
        }

        /**
         * 根据当前数量更新按钮和文本可见性
         */
        private fun updateVisibility() {
            val currentCount = currentProduct?.count ?: 0
            // A count of 0 or null hides the minus button, its icon and the number, leaving only
            // the plus button.
            flReduce.visibility = if (currentCount<=0) View.GONE else View.VISIBLE
            ivReduce.visibility = flReduce.visibility
            tvNum.visibility = flReduce.visibility
        }

        /**
         * 绑定数据到视图
         */
        fun bind(product: ProductListBean.ItemListBean, group: ProductListBean, groupIndex: Int) {
            // 缓存当前数据
            this.currentProduct = product
            this.currentGroup = group
            this.currentGroupIndex = groupIndex

            // 加载商品图片
            if (product.itemPicture.isNotNullNotEmpty()) {
                ivIcon.load(product.itemPicture)
            } else {
                // Falls back to a bundled image when the picture value is null or empty.
                ivIcon.load(R.mipmap.ic_xijianchui)
            }

            // 设置商品名称和价格
            tvName.text = product.name
            tvPrice.text = BigDecimalUtils.formatPriceOrCountString(
                BigDecimalUtils.formatNotUsedZero(product.standardPrice),
                12,
                18
            )

            // 设置数量
            tvNum.text = (product.count ?: 0).toString()

            // 更新按钮可见性
            updateVisibility()
        }
    }

    /**
     * Stops Kotlin from adding a `? extends` wildcard, so Java callers see a plain
     * List<ProductListBean> return type.
     */
    @JvmSuppressWildcards
    fun getGroups(): List<ProductListBean> {
        // Callers get what Helpers.deepCopy returns for groups. The counts and typeCount changed
        // by clicks live in this adapter's groups.
        return Helpers.deepCopy(groups)
    }
}
