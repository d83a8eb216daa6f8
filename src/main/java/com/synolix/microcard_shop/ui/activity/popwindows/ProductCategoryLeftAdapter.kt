/*
 * A RecyclerView adapter for a left-hand category list with exactly one highlighted row, tracked
 * by `selectedPosition`. A tapped row reports its position through `onItemClick`, then becomes the
 * selected row and all rows are rebound. `updateSelection` lets outside code move the highlight,
 * and `updateCategoryCount` writes a new count into the shared bean list and rebinds only that
 * row.
 */
package com.synolix.microcard_shop.ui.activity.popwindows

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ProductListBean

class ProductCategoryLeftAdapter(
        private val context: Context,
        private val categories: List<ProductListBean>,
        private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<ProductCategoryLeftAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    private var selectedPosition = 0

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvCategoryName: TextView = view.findViewById(R.id.tv_category_name)
        val tvCategoryCount: TextView = view.findViewById(R.id.tv_category_count)
        val vCategoryLine: View = view.findViewById(R.id.v_category_line)
        val llRoot: LinearLayout = view.findViewById(R.id.ll_root)
        val rlTitleLeft: RelativeLayout = view.findViewById(R.id.rl_title_left)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_product_category_left, parent, false)
        return ViewHolder(view)
    }
    /** 手动同步某一个分类的数量 */
    fun updateCategoryCount(position: Int, count: Int) {
        // Positions outside the list are ignored; the count is written into the bean itself, so
        // the caller's list sees it too.
        if (position in categories.indices) {
            categories[position].typeCount = count
            notifyItemChanged(position)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.tvCategoryName.text = category.itemName


        // 显示数量
        val count = category.typeCount ?: 0
        // A null, zero or negative count hides the badge.
        if (count > 0) {
            holder.tvCategoryCount.text = count.toString()
            holder.tvCategoryCount.visibility = View.VISIBLE
        } else {
            holder.tvCategoryCount.visibility = View.GONE
        }

        // Both branches set color, underline and selected state, because a recycled holder keeps
        // whatever the previous row left.
        if (position == selectedPosition) {
            holder.tvCategoryName.setTextColor(ContextCompat.getColor(context, R.color.color_F26B24))
            holder.vCategoryLine.visibility = View.VISIBLE
            holder.llRoot.isSelected = true
        } else {
            holder.tvCategoryName.setTextColor(ContextCompat.getColor(context, R.color.color_262626))
            holder.vCategoryLine.visibility = View.GONE
            holder.llRoot.isSelected = false
        }

        // The position is captured at bind time; onItemClick runs before selectedPosition changes,
        // and notifyDataSetChanged then rebinds every row so the old highlight clears.
        holder.itemView.setOnClickListener {
            onItemClick(position)
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = categories.size

    fun updateSelection(position: Int) {
        // Selecting the current row again is a no-op, so there is no full rebind.
        if (selectedPosition != position) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }
}
