/*
 * Draws a pinned group title over the top of the right-hand list. On each draw pass it asks the
 * adapter which group the topmost child belongs to. If that child is the group's own header row,
 * nothing is drawn. Otherwise it inflates and measures a title view with the group name, shifts it
 * up when the next group's header pushes into it, and paints it above the items. The view is built
 * again on every pass and is never attached to the list.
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

class StickyHeaderByProjectScopeSelection(private val adapter: ProjectScopeListAdapter) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Without a layout manager there are no laid-out children to inspect.
        if (parent.layoutManager == null) return

        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return

        // Returns the group that owns the position and whether that position is the group's header
        // row.
        val (group, isNaturalHeader) = adapter.findGroupByPosition(topChildPosition)

        if (isNaturalHeader) return

        val headerView = createHeaderView(parent, group)
        fixHeaderPosition(headerView, parent, topChild)
        drawHeader(c, headerView)
    }

    private fun createHeaderView(parent: ViewGroup, group: ProductListBean): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.include_right_item_title, parent, false).apply {
                findViewById<TextView>(R.id.right_menu_tv).text=group.itemName.toString()
                measureHeader(this, parent)
            }
    }

    private fun measureHeader(header: View, parent: ViewGroup) {
        // Width is fixed to the list's width and height is left unspecified, so the view takes its
        // content height. The layout call gives it the bounds it needs for drawing.
        header.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }

    private fun fixHeaderPosition(header: View, parent: RecyclerView, topChild: View) {
        // Only the second child is checked; with a single child there is no push-up.
        val nextChild = parent.getChildAt(1) ?: return
        val nextChildPos = parent.getChildAdapterPosition(nextChild)
        if (nextChildPos == RecyclerView.NO_POSITION) return

        val nextType = adapter.getItemViewType(nextChildPos)
        // view type 0 is a group header
        if (nextType == 0 && nextChild.top <= header.height) {
            header.translationY = (nextChild.top - header.height).toFloat()
        }
    }

    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        // The offset is applied to the canvas because the view is drawn directly in its own
        // coordinates. save/restore keeps the shift from affecting later drawing.
        c.translate(0f, header.translationY)
        header.draw(c)
        c.restore()
    }
}
