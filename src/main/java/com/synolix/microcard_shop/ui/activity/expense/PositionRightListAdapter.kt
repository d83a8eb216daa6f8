/*
 * Flattens a list of groups into one RecyclerView sequence in which each group gives a header row
 * followed by its item rows, and lets the user pick exactly one item. getItemCount,
 * getItemViewType, findGroupByPosition and getProductByPosition all walk the groups in the same
 * order, counting one slot for the header and then itemList.size slots, so they must stay
 * consistent with each other. A tap on an item row stores its id in selectedItemId, rewrites count
 * and actualPrice on every item of the shared groups list, redraws all rows and reports the choice
 * to the listener. Binding compares each item's id with selectedItemId to draw the checked or
 * unchecked look.
 */
package com.synolix.microcard_shop.ui.activity.expense

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ProductListBean
import kotlin.jvm.JvmSuppressWildcards

/**
 * 右侧岗位列表适配器
 * 功能：
 * 展示按类型分组的列表，每组一个标题，内容项显示名称、工号、手机号，单选
 */
class PositionRightListAdapter
    (
        private val context: Context,
        private val groups: MutableList<ProductListBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Optional; when it is null, a tap still changes the selection but nobody is told.
    private var onQuantityChangeListener: OnQuantityChangeListener? = null // 数量变化回调接口

    // 单选模式的属性
    private var selectedItemId: String? = null  // 当前选中的商品ID
    // 判断position是标题位置还是内容位置
    override fun getItemViewType(position: Int): Int {
        // Example: with groups of 2 and 3 items, position 0 is a header, 1–2 are content, 3 is a
        // header and 4–6 are content.
        var currentPosition = 0
        for (group in groups) {
            if (position == currentPosition) return TYPE_HEADER
            // Step past the header slot before testing whether the position falls inside this
            // group's items.
            currentPosition++
            if (position < currentPosition + group.itemList!!.size) return TYPE_CONTENT
            currentPosition += group.itemList!!.size
        }
        // Only positions past the last group get here; they are reported as content.
        return TYPE_CONTENT
    }

    // 创建ViewHolder(标题和内容)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType comes from getItemViewType, so the holder class made here matches the cast
        // done in onBindViewHolder.
        if (viewType == TYPE_HEADER) {
            // 标题布局
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.include_right_item_title, parent, false)
            return HeaderViewHolder(view)
        } else {
            // 内容布局
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_position_list_item, parent, false)
            return ContentViewHolder(view)
        }
    }

    // 绑定数据到ViewHolder(标题和内容)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The Triple holds the group, whether the position is a header, and the group's index; the
        // header flag picks the holder cast.
        val groupInfo = findGroupByPosition(position)
        if (groupInfo.second) {
            (holder as HeaderViewHolder).bind(groupInfo.first, groupInfo.third)
        } else {
            // Walks the groups a second time to fetch the item itself; only reached for content
            // positions.
            val product: ProductListBean.ItemListBean = getProductByPosition(position)
            (holder as ContentViewHolder).bind(product, groupInfo.first, groupInfo.third)
        }
    }

    // 获取列表项总数(标题和内容)
    override fun getItemCount(): Int {
        var count = 0
        for (group in groups) {
            // Every group's itemList must be non-null or the !! throws; an empty group still
            // counts one header row.
            count += group.itemList!!.size + 1 // 每个分类1个标题+多个内容
        }
        return count
    }

    // 根据position获取商品信息
    private fun getProductByPosition(position: Int): ProductListBean.ItemListBean {
        var currentPosition = 0
        for (group in groups) {
            currentPosition++
            if (position < currentPosition + group.itemList!!.size) {
                // Example: groups of sizes 2 and 3, position 5: the first group ends with
                // currentPosition 3, the second steps to 4, 5 < 7, so itemList[5 - 4] =
                // itemList[1].
                return group.itemList!![position - currentPosition]
            }
            currentPosition += group.itemList!!.size
        }
        // Callers must pass a content position; a header position would give an index one below
        // the group's first item.
        throw IndexOutOfBoundsException("Invalid position: $position")
    }

    // 根据position查找分组信息
    fun findGroupByPosition(position: Int): Triple<ProductListBean, Boolean, Int> {
        var currentPosition = 0
        groups.forEachIndexed { index, group ->
            if (position == currentPosition) {
                // A position equal to the running count is always a group's header slot.
                return Triple(group, true, index) // 返回分组、是否标题、组索引
            }
            currentPosition++
            if (position < currentPosition + group.itemList!!.size) {
                return Triple(group, false, index) // 返回分组、是否标题、组索引
            }
            currentPosition += group.itemList!!.size
        }
        throw IndexOutOfBoundsException("Invalid position: $position")
    }

    // 获取分组（深拷贝）
    @JvmSuppressWildcards
    fun getGroups(): List<ProductListBean> = Helpers.deepCopy(groups)

    // ViewHolder：分组标题
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvHeader: TextView = view.findViewById<TextView>(R.id.right_menu_tv)
        fun bind(group: ProductListBean, position: Int) {
            // A header shows only the group's itemName.
            tvHeader.text = group.itemName.toString()
        }
    }

    // ViewHolder：右侧商品内容
    inner class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        //列表项外层，选中时切换背景
         private val rlItemSelector: LinearLayout = view.findViewById<LinearLayout>(R.id.right_dish_item)

        private val tvName: TextView = view.findViewById<TextView>(R.id.tv_item_position_name) //岗位名称
        private val tvPositionCode: TextView = view.findViewById<TextView>(R.id.tv_item_position_code) //工号
        /**
         * Filled from the item's discount field in bind.
         */
        private val tvPhone: TextView = view.findViewById<TextView>(R.id.tv_item_position_phone) //手机号

        private val ivCb: ImageView = view.findViewById<ImageView>(R.id.iv_select_icon)                //radio图片
        /**
         * These three fields are reset on every bind so that a recycled holder's click acts on the
         * row it now shows.
         */
        private var currentProduct: ProductListBean.ItemListBean? = null               // 当前绑定的商品数据
        private var currentGroup: ProductListBean? = null                           // 当前绑定的商品分类数据
        private var currentGroupIndex = -1                                          // 当前绑定的商品所属的组

        /**
         * The click listener is set once per holder and reads currentProduct at click time, not at
         * creation.
         */
        init {
            // 设置整个列表项的点击事件（单选模式）
            itemView.setOnClickListener(View.OnClickListener { v: View? ->
                currentProduct?.let { product ->
                        // 更新选中项
                        selectedItemId = product.id
                        // 更新所有商品的选中状态
                        groups.forEach { group ->
                            group.itemList?.forEach { item ->
                                item.count = if(item.id  == product.id) 1 else 0
                                // The chosen item gets count 1 and actualPrice "1"; every other
                                // item in every group gets 0 and an empty string, changing the
                                // shared beans in place.
                                item.actualPrice =  if(item.id  == product.id) "1" else ""
                            }
                        }
                        // A full refresh is needed because the row that was selected before may be
                        // anywhere in the list and must be redrawn as unchecked.
                        notifyDataSetChanged()
                        // 通知选择变化
                        onQuantityChangeListener?.onQuantityChanged(product, currentGroupIndex, 1) }
                })
        }

        // 更新选中按钮的状态（选中或未选中）
        private fun updateCheckState(isChecked: Boolean) {
            // Checked rows get the checked icon and the highlighted background; unchecked rows get
            // the radio icon and the plain white rounded background.
            if (isChecked) {
                ivCb.setImageResource(R.mipmap.ic_checked_2)
                rlItemSelector.setBackgroundResource(R.drawable.shape_add_employee_f26b24_bg)
            } else {
                ivCb.setImageResource(R.mipmap.ic_radio_unselected)
                rlItemSelector.setBackgroundResource(R.drawable.bg_white_corner_radius_8)
            }
        }

        // 将商品数据绑定到视图
         fun bind(product: ProductListBean.ItemListBean, group: ProductListBean, groupIndex: Int) {
            // 更新 currentProduct， currentGroup 和 currentGroupIndex 关联
            currentProduct = product
            currentGroup = group
            // The group index is passed on to the listener when this row is tapped.
            currentGroupIndex = groupIndex

            // 绑定名称、工号、手机号
            tvName.setText(product.name)
            tvPositionCode.text = "工号： "+ product.itemCode
            // The label says phone number, but the value is the item's discount field.
            tvPhone.text ="手机号： "+ product.discount

            // 单选模式：根据选中状态更新UI
            val isSelected = product.id == selectedItemId
            // Only the row whose id equals selectedItemId is drawn checked; if no item has been
            // tapped, selectedItemId is null.
            updateCheckState(isSelected)
        }
    }

    // 添加数量变化监听接口
    interface OnQuantityChangeListener {
        /**
         * This adapter always passes 1 as newQuantity.
         */
        fun onQuantityChanged(product: ProductListBean.ItemListBean, groupIndex: Int, newQuantity: Int)
    }

    // 设置数量变化监听器
    fun setOnQuantityChangeListener(listener: OnQuantityChangeListener) {
        // Replaces any earlier listener; only one is kept.
        this.onQuantityChangeListener = listener
    }

    companion object {
        private const val TYPE_HEADER = 0                                           // 标题类型
        /**
         * getItemViewType and onCreateViewHolder use these two values to tell header rows from
         * content rows.
         */
        private const val TYPE_CONTENT = 1                                          // 内容类型
    }
}
