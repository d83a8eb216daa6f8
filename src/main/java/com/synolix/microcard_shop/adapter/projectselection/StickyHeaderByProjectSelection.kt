/*
 * Draws a sticky group title for the project-selection list backed by ProjectListAdapter. Every
 * draw pass maps the topmost child to its group through the adapter. A title is drawn only when
 * that child is not the group's own header row. The title view is inflated, filled with the group
 * name, measured to the list width, pushed up by the following group's header row when the two
 * overlap, and then painted onto the canvas. Nothing is cached, so each frame inflates a fresh
 * detached view.
 */
package com.synolix.microcard_shop.adapter.projectselection

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ProductListBean

/**
 * 项目选择界面
 * 粘性头部
 */
class StickyHeaderByProjectSelection(private val adapter: ProjectListAdapter) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // No layout manager means no children have been laid out yet.
        if (parent.layoutManager == null) return

        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        // A child that is being removed or is not yet bound has no adapter position and is
        // skipped.
        if (topChildPosition == RecyclerView.NO_POSITION) return

        // The pair holds the owning group and whether the position is that group's header row.
        val (group, isNaturalHeader) = adapter.findGroupByPosition(topChildPosition)

        if (isNaturalHeader) return // 如果顶部是自然头部，不需要绘制粘性头部

        // 创建头部视图
        val headerView = createHeaderView(parent, group)
        fixHeaderPosition(headerView, parent, topChild)
        drawHeader(c, headerView)
    }

    /**
     * 创建头部视图
     */
    private fun createHeaderView(parent: ViewGroup, group: ProductListBean): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.include_right_item_title, parent, false).apply {
                findViewById<TextView>(R.id.right_menu_tv).text=group.itemName.toString()
                // Measuring and laying out happen before returning, so fixHeaderPosition can read
                // header.height.
                measureHeader(this, parent)
            }
    }

    /**
     * 测量头部视图
     */
    private fun measureHeader(header: View, parent: ViewGroup) {
        header.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Laid out at the origin; the vertical placement comes from translationY during drawing.
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }

    /**
     * 修正头部位置
     */
    private fun fixHeaderPosition(header: View, parent: RecyclerView, topChild: View) {
        // With fewer than two children there is nothing that can push the header.
        val nextChild = parent.getChildAt(1) ?: return
        val nextChildPos = parent.getChildAdapterPosition(nextChild)
        if (nextChildPos == RecyclerView.NO_POSITION) return

        val nextType = adapter.getItemViewType(nextChildPos)
        // view type 0 is a group header
        if (nextType == 0 && nextChild.top <= header.height) {
            // Example: header 48 tall and next header top at 10 give -38, so the header slides out
            // as the next one arrives. A top above 48 leaves the offset at 0.
            header.translationY = (nextChild.top - header.height).toFloat()
        }
    }

    /**
     * 绘制头部视图
     */
    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        // The push offset is applied through the canvas, since the detached view is drawn directly
        // rather than by a parent.
        c.translate(0f, header.translationY)
        header.draw(c)
        c.restore()
    }
}
