/*
 * Shows one side-menu row per product group and marks the group that has isSelected set with a
 * highlighted title color and a visible line. Tapping an unselected row reports its position to
 * the callback, then moves the flag to that row. The flag lives on the group objects of the list
 * passed in, which this adapter keeps rather than copies, so the caller sees the same state.
 */
package com.synolix.microcard_shop.adapter.vipprice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ProductListBean

class VipPriceLeftAdapter : RecyclerView.Adapter<VipPriceLeftAdapter.ViewHolder>
{
    private val categories: List<ProductListBean>
    private val onItemClick: (Int) -> Unit
    constructor(categories: List<ProductListBean>, onItemClick: ((Int) -> Unit))
    {
        this.categories = categories
        this.onItemClick = onItemClick
    }
    /**
     * 选中当前item
     */
    private fun updateSelection(position: Int) {
        // 只刷新状态变化的Item
        categories.forEachIndexed { index, item ->
            if (item.isSelected != (index == position)) {
                item.isSelected = index == position
                notifyItemChanged(index)
            }
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val item = categories[position]
        holder.leftMenuTitle.text = item.itemName
        holder.leftMenuItem.isSelected = item.isSelected
        holder.leftMenuTitle.setTextColor(
            if (item.isSelected) {
                ContextCompat.getColor(holder.itemView.context, R.color.color_F26B24)
            } else {
                ContextCompat.getColor(holder.itemView.context, R.color.color_262626)
            }
        )
        holder.viewLine.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        // The listener is set again on every bind because holders are reused, and it captures the
        // position from this bind.
        holder.leftMenuItem.setOnClickListener {
            // Taps on the already selected row do nothing, and the callback runs before the flags
            // change.
            if(!item.isSelected){
                onItemClick.invoke(position)
                updateSelection(position)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.left_menu_item, parent, false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        return categories.size
    }
    inner class ViewHolder : RecyclerView.ViewHolder
    {
        val leftMenuTitle :TextView
        val leftMenuItem :LinearLayout
        val viewLine :View
        constructor(view: View) : super(view)
        {
            leftMenuTitle = view.findViewById(R.id.left_menu_textview)
            leftMenuItem = view.findViewById(R.id.left_menu_item)
            viewLine = view.findViewById(R.id.v_left_menu_item_line)
        }
    }
}
