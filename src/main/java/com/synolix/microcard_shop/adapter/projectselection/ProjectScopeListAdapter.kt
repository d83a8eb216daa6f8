/*
 * Flattens a list of groups into one scrolling list, where each group gives a header row followed
 * by one row per item. Every position lookup walks the groups from the start instead of using a
 * cached table, so the view type, the group and the product are all derived fresh on each call.
 * Tapping an item row toggles that product's count between 0 and 1 directly on the bean held in
 * groups, redraws its check mark and reports the change to the optional listener. getGroups
 * returns the result of Helpers.deepCopy on the groups.
 */
package com.synolix.microcard_shop.adapter.projectselection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.load
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.util.BigDecimalUtils
import kotlin.jvm.JvmSuppressWildcards

class ProjectScopeListAdapter(
    private val context: Context,
    private val groups: List<ProductListBean> // 参数从此处传入
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * onCreateViewHolder inflates the title layout for TYPE_HEADER and the item layout for any
     * other type.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_CONTENT = 1
    }

    /**
     * Receives the product bean already changed, the index of its group, and the new quantity,
     * which is always 0 or 1.
     */
    interface OnQuantityChangeListener {
        fun onQuantityChanged(
            product: ProductListBean.ItemListBean,
            currentGroupIndex: Int,
            newQuantity: Int
        )
    }

    /**
     * Stays null until setOnQuantityChangeListener is called; taps still change count without a
     * listener.
     */
    private var onQuantityChangeListener: OnQuantityChangeListener? = null
    /**
     * Expects an item position, which onBindViewHolder guarantees by checking the header flag
     * first. Example with group sizes [3, 2]: position 5 passes group 0 (range 1..3), then reaches
     * group 1 with currentPosition 5 and returns its itemList[0].
     */
    private fun getProductByPosition(position: Int): ProductListBean.ItemListBean {
        var currentPosition = 0
        groups.forEach { group ->
            // 跳过标题项
            currentPosition++
            if (position < currentPosition + group.itemList!!.size) {
                return group.itemList!![position - currentPosition]
            }
            currentPosition += group.itemList!!.size
        }
        throw IndexOutOfBoundsException("Invalid position: $position")
    }

    /**
     * Returns the group, whether the row is its header, and the group index. With sizes [3, 2],
     * position 4 gives (group 1, true, 1), position 2 gives (group 0, false, 0), and 7 or more
     * throws.
     */
    fun findGroupByPosition(position: Int): Triple<ProductListBean, Boolean, Int> {
        var currentPosition = 0
        groups.forEachIndexed { index, group ->
            // 首项始终为标题（true）
            if (position == currentPosition) {
                return Triple(group, true, index)
            }
            currentPosition++ // 标题占一个位置

            // 后续项为内容（有效位置）
            if (position < currentPosition + group.itemList!!.size) {
                return Triple(group, false, index)
            }

            // 移动到下一个分组的起始位置
            currentPosition += group.itemList!!.size
        }
        throw IndexOutOfBoundsException("Invalid position: $position")
    }


    /**
     * Example: sizes [3, 2] give (1 + 3) + (1 + 2) = 7 rows.
     */
    override fun getItemCount(): Int {
        var count = 0
        groups.forEach { group ->
            count += 1 + group.itemList!!.size // 1个标题 + 子项数量
        }
        return count
    }

    /**
     * Walks the same layout as findGroupByPosition, but an out-of-range position falls through to
     * TYPE_CONTENT instead of throwing.
     */
    override fun getItemViewType(position: Int): Int {
        var currentPosition = 0
        groups.forEach { group ->
            // 首个位置（组内第一项）为标题
            if (position == currentPosition) {
                return TYPE_HEADER
            }
            // 标题占一个位置，后续为内容项
            currentPosition++
            if (position < currentPosition + group.itemList!!.size) {
                return TYPE_CONTENT // 在当前组的内容范围内
            }
            // 移动到下一个组（标题+子项总数）
            currentPosition += group.itemList!!.size
        }
        // 临界处理：当position超过所有内容时返回内容类型（避免崩溃）
        return TYPE_CONTENT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each bind makes up to two linear walks over groups, so the cost grows with the number of
        // groups.
        val (group, isHeader, groupIndex) = findGroupByPosition(position)
        if (isHeader) {
            (holder as HeaderViewHolder).bind(group, groupIndex)
        } else {
            // The holder gets the very bean stored in groups, so a count changed by a tap persists
            // across rebinding.
            val product = getProductByPosition(position)
            (holder as ContentViewHolder).bind(product, group, groupIndex)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.include_right_item_title, parent,false)
            return HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_project_list_item_2, parent,false)
            return ContentViewHolder(view)
        }
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvHeader: TextView = view.findViewById(R.id.right_menu_tv)
        fun bind(group: ProductListBean, position: Int) {
            tvHeader.text = group.itemName.toString()
        }
    }

    /**
     * The annotation makes Java callers see List<ProductListBean> instead of a wildcard type.
     */
    @JvmSuppressWildcards
    fun getGroups(): List< ProductListBean> = Helpers.deepCopy(groups)
    inner class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivCb: ImageView = view.findViewById(R.id.iv_cb)
        val ivProductImg: ImageView = view.findViewById(R.id.iv_item_life_product)
        private val tvName: TextView = view.findViewById(R.id.tv_item_life_product_name)
        private val tvPrice: TextView = view.findViewById(R.id.tv_item_life_product_money)
        // These fields are filled by bind and read by the click listener, so they always refer to
        // the row this recycled holder last showed; the group index is -1 until the first bind.
        private var currentProduct: ProductListBean.ItemListBean? = null
        private var currentGroup: ProductListBean? = null
        private var currentGroupIndex: Int = -1


        init {
           // Set once per holder; because it reads the current fields when clicked, it follows
           // every rebind.
           itemView.setOnClickListener {
                currentProduct?.let { product ->
                    val original = product.count ?: 0
                    // Any positive count, for example 3, becomes 0; a count of 0 or null becomes
                    // 1.
                    val newQuantity = if (original > 0) 0 else 1

                    product.count = newQuantity
                    updateCheckState()
                    onQuantityChangeListener?.onQuantityChanged(
                        product,
                        currentGroupIndex,
                        newQuantity
                    )
                }
            }
        }

        private fun updateCheckState() {
            // A null count is treated as 0, that is, not selected.
            val isSelected = (currentProduct?.count ?: 0) > 0
            ivCb.setBackgroundResource(if (isSelected) R.mipmap.ic_checked_2 else R.mipmap.ic_radio_unselected)
            tvName.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isSelected) R.color.color_F26B24 else R.color.color_262626
                )
            )

        }

        fun bind(
            product: ProductListBean.ItemListBean,
            group: ProductListBean,
            groupIndex: Int
        ) {
            currentProduct = product
            currentGroup = group
            currentGroupIndex = groupIndex

            // Falls back to a bundled mipmap when itemPicture fails isNotNullNotEmpty.
            if (product.itemPicture.isNotNullNotEmpty()) {
                ivProductImg.load(product.itemPicture)
            } else {
                ivProductImg.load(R.mipmap.ic_xijianchui)
            }


            tvName.text = product.name
            tvPrice.text = BigDecimalUtils.formatPriceOrCountString(
                inputStr = BigDecimalUtils.formatNotUsedZero(product.standardPrice),
                firstSize = 12,
                secondSize = 18
            )
            // Called on every bind so a recycled holder does not keep the check state of the row
            // it showed before.
            updateCheckState()
        }
    }

    /**
     * Holds a single listener; each call replaces the previous one.
     */
    fun setOnQuantityChangeListener(listener: OnQuantityChangeListener) {
        this.onQuantityChangeListener = listener
    }

}
