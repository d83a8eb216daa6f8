/*
 * Shows one row per category in a side menu, highlighting the selected row and, when enabled, a
 * badge with its typeCount. Selection is kept in each ProductListBean's isSelected flag. Tapping
 * an unselected row first calls onItemClick with its position, then moves the flag to that row and
 * redraws only the rows whose flag changed. The owner pushes new counts through updateItemCount.
 */
package com.synolix.microcard_shop.adapter.projectselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ProductListBean

/**
 * 商品列表左侧类目适配器
 */
class ProjectListLeftAdapter(
        private val categories: List<ProductListBean>,
        private val showCount: Boolean = true,
        private val onItemClick: (Int) -> Unit,
) : RecyclerView.Adapter<ProjectListLeftAdapter.ViewHolder>() {

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val leftMenuTitle: TextView = view.findViewById(R.id.left_menu_textview)         // 类目标题
        val leftMenuItem: LinearLayout = view.findViewById(R.id.left_menu_item)          // 类目主项容器
        /**
         * Marker line shown only on the selected row.
         */
        val viewLine: View = view.findViewById(R.id.v_left_menu_item_line)
        val num: TextView = view.findViewById(R.id.tv_left_menu_count)
        }

        /**
         * 创建ViewHolder - 绑定左侧类目项布局
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.left_menu_item, parent, false)
                return ViewHolder(view)
        }

        /**
         * 绑定数据到视图
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val category = categories[position]

                // 设置类目名称
                holder.leftMenuTitle.text = category.itemName

                // 设置选中状态
                holder.leftMenuItem.isSelected = category.isSelected
                // INVISIBLE rather than GONE keeps the line's space, so rows don't shift when
                // selection moves.
                holder.viewLine.visibility = if (category.isSelected) View.VISIBLE else View.INVISIBLE

                // 设置类目商品数量显示
                // 只有当 showCount 为 true 且 typeCount 大于 0 时才显示
                val typeCount = category.typeCount
                // The text is only set in the visible branch. A hidden badge may keep old text,
                // but it isn't shown until the next bind that has a positive count.
                holder.num.visibility = when {
                        !showCount -> View.GONE
                        // A null or zero typeCount hides the badge even when showCount is true.
                        typeCount != null && typeCount > 0 -> {
                                holder.num.text = category.typeCount.toString()
                                View.VISIBLE
                        }
                        else -> View.GONE
                }

                // 设置点击事件
                holder.leftMenuItem.setOnClickListener {
                        // Tapping the row that is already selected does nothing, so the callback
                        // is not fired again.
                        if (!category.isSelected) {
                                // 执行点击回调（联动右侧商品列表）
                                onItemClick(position)
                                // 更新选中状态
                                updateSelection(position)
                        }
                }
        }

        /**
         * 获取类目总数
         */
        override fun getItemCount(): Int = categories.size

        /**
         * 更新选中状态
         * 确保同一时间只有一个类目被选中
         */
        private fun updateSelection(position: Int) {
                // Only rows whose flag flips are redrawn. For example, moving from row 1 to row 3
                // notifies rows 1 and 3 and leaves the rest untouched.
                categories.forEachIndexed { index, category ->
                        if (category.isSelected != (index == position)) {
                                category.isSelected = (index == position)
                                notifyItemChanged(index)
                        }
                }
        }

        /**
         * 更新指定类目的商品数量
         * @param position 类目位置
         * @param typeCount 新的商品数量
         */
        fun updateItemCount(position: Int, typeCount: Int) {
                // Positions outside the list are ignored silently instead of throwing.
                if (position in 0 until categories.size) {
                        categories[position].typeCount = typeCount
                        notifyItemChanged(position)
                }
        }


}
