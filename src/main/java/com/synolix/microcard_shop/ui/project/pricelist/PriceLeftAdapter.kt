/*
 * Shows the category names and styles each row from its selected flag. Clicks are forwarded to a
 * callback supplied by the owner. The category objects are shared with the caller, so selection
 * changes made here or elsewhere mutate the same flags. Each change is followed by
 * notifyItemChanged on the affected rows.
 */
package com.synolix.microcard_shop.ui.project.pricelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity

/**
 *  用户左侧菜单分类显示的Adapter类
 **/
class PriceLeftAdapter(
    val categories: List<ProductListEntity>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<PriceLeftAdapter.ViewHolder>() {

    /**
     * Caches the title, the row container and the indicator line from left_menu_item2.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val leftMenuTitle: TextView = view.findViewById(R.id.left_menu_textview)
        val leftMenuItem: LinearLayout = view.findViewById(R.id.left_menu_item)
        val viewLine: View = view.findViewById(R.id.v_left_menu_item_line)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.left_menu_item2, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.leftMenuTitle.text = category.typeName
        
        // 根据选中状态设置样式
        if (category.selected) {
            holder.viewLine.visibility = View.VISIBLE
            holder.leftMenuItem.setBackgroundResource(R.drawable.left_rounded_bg)
            holder.leftMenuTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_F26B24))
        } else {
            holder.viewLine.visibility = View.GONE
            holder.leftMenuItem.setBackgroundResource(R.color.color_f3f3f3)
            holder.leftMenuTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_262626))
        }
        
        // 点击事件
        holder.leftMenuItem.setOnClickListener {
            // Taps on the already selected category do nothing.
            if (!category.selected) {
                // Invokes the callback with the position captured when the row was bound.
                onItemClick(position) // 先执行滚动
                updateSelection(position) // 再更新选中状态
            }
        }
    }

    override fun getItemCount() = categories.size

    // 更新选中状态（确保只有一个分类被选中）
    private fun updateSelection(position: Int) {
        // Flips only rows whose state differs, leaving exactly the tapped index selected.
        categories.forEachIndexed { index, category ->
            if (category.selected != (index == position)) {
                category.selected = (index == position)
                notifyItemChanged(index)
            }
        }
    }
}
