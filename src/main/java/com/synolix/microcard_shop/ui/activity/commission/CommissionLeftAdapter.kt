/*
 * Shows one row per category with its name, a selected background and an indicator line, all
 * driven by each bean's isSelected flag. Tapping a row that is not selected reports its position
 * to the callback and then moves the selection here, so the list updates without waiting for the
 * controller.
 */
package com.synolix.microcard_shop.ui.activity.commission

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean

class CommissionLeftAdapter(
    private val categories: List<CommissionResponseBean>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<CommissionLeftAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val leftMenuTitle: TextView = view.findViewById(R.id.left_menu_textview)
        val leftMenuItem: LinearLayout = view.findViewById(R.id.left_menu_item)
        val viewLine: View = view.findViewById(R.id.v_left_menu_item_line)
    }

    /**
     * Only rows whose flag actually changes are rebound, normally the old selection and the new
     * one.
     */
    private fun updateSelection(position: Int) {
        categories.forEachIndexed { index, item ->
            val shouldSelect = (index == position)
            if (item.isSelected != shouldSelect) {
                item.isSelected = shouldSelect
                notifyItemChanged(index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.left_menu_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.leftMenuTitle.text = category.itemTypeName
        holder.leftMenuItem.isSelected = category.isSelected
        // 未选中时使用 View.INVISIBLE 而不是 GONE
        holder.viewLine.visibility = if (category.isSelected) View.VISIBLE else View.INVISIBLE

        // position is captured at bind time; rows are never inserted into or removed from this
        // list, so the value stays the row's index.
        holder.leftMenuItem.setOnClickListener {
            // 如果已经是选中状态，不再处理
            if (!category.isSelected) {
                // The callback runs before the local update, so at that moment isSelected still
                // shows the previous selection.
                onItemClick(position)
                // 手动更新左侧自身的选中状态
                updateSelection(position)
            }
        }
    }

    override fun getItemCount() = categories.size
}
