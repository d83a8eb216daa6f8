/*
 * On each draw pass, asks the adapter which category the first attached child belongs to. Unless
 * that row is itself a header, it inflates, measures and lays out a fresh title view and draws it
 * over the top of the list. fixHeaderPosition shifts that view up when the second child is the
 * next category's header, so the incoming title appears to push the old one off.
 */
package com.synolix.microcard_shop.ui.project.pricelist

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity

/**
 * 吸顶分类标题：在列表顶部画出第一个可见行所属分类的标题，下一个分类标题到来时把它推上去。
 */
class StickyHeaderDecoration(private val adapter: PriceRightAdapter) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Without a layout manager nothing is laid out, so there is nothing to draw over.
        parent.layoutManager ?: return
        // An empty list has no child 0, so no title is drawn.
        val firstChild = parent.getChildAt(0) ?: return
        val firstPosition = parent.getChildAdapterPosition(firstChild)
        // A child with no adapter position, such as one being removed, cannot be mapped to a
        // category.
        if (firstPosition == RecyclerView.NO_POSITION) return
        val (group, isHeader) = adapter.findGroupByPosition(firstPosition)
        // The first visible row is a title itself, so nothing needs to float over it.
        if (isHeader) return
        // A new view is inflated on every draw, so its translationY starts at zero before
        // fixHeaderPosition adjusts it.
        val headerView = createHeaderView(parent, group)
        fixHeaderPosition(headerView, parent)
        c.save()
        // The view is never attached to a parent, so the push-up offset is applied by translating
        // the canvas before drawing it.
        c.translate(0f, headerView.translationY)
        headerView.draw(c)
        c.restore()
    }

    private fun createHeaderView(parent: ViewGroup, group: ProductListEntity): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.include_right_item_title, parent, false)
        ViewCompat.requireViewById<TextView>(view, R.id.right_menu_tv).text = group.typeName
        // Exact parent width and unbounded height, so the title takes its natural height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }

    /**
     * When the next category's title reaches the floating one, the floating one moves up by the
     * overlap.
     */
    private fun fixHeaderPosition(headerView: View, parent: RecyclerView) {
        val nextChild = parent.getChildAt(1) ?: return
        val nextPosition = parent.getChildAdapterPosition(nextChild)
        if (nextPosition == RecyclerView.NO_POSITION) return
        if (adapter.getItemViewType(nextPosition) == PriceRightAdapter.TYPE_HEADER && nextChild.top <= headerView.height) {
            // For example, a 40-pixel title with the next header's top at 25 gives translationY
            // -15, moving the drawn title 15 pixels up.
            headerView.translationY = (nextChild.top - headerView.height).toFloat()
        }
    }
}
