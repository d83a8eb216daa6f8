/*
 * Draws a sticky group title over the top of a RecyclerView on every frame. It takes the adapter
 * position of the first visible child and asks the adapter for that row's group entity and whether
 * the row is itself a group row. A group row already acts as its own title, so nothing is drawn
 * then. Otherwise a title view is inflated, measured to the list width and shifted up when the
 * next group row touches it, then drawn onto the canvas. No state is kept between frames, and the
 * view is inflated again each time.
 */
package com.synolix.microcard_shop.adapter.bindproject

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity

class StickyHeaderByBindProject(private val adapter: BindProjectListAdapter) : RecyclerView.ItemDecoration() {



    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (parent.layoutManager == null) return
        // Index 0 is the topmost laid-out child. An empty list returns here and draws nothing.
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val groupData = adapter.findGroupByPosition(topPosition)
        val data = groupData.first
        val isGroupView = groupData.second
        if (isGroupView) return
        val headerView = createHeaderView(parent, data)
        fixHeaderPosition(headerView, parent, topChild)
        drawHeader(c, headerView)
    }

    private fun createHeaderView(parent: ViewGroup, title: ProductListEntity): View {
        val headerView = LayoutInflater.from(parent.context).inflate(R.layout.include_right_item_title, parent, false)
        headerView.findViewById<TextView>(R.id.right_menu_tv).text = title.typeName.toString()
        measureHeader(headerView, parent)
        return headerView
    }

    private fun fixHeaderPosition(header: View, parent: RecyclerView, topView: View) {
        // Only a following row of view type 0 pushes the title. With a 60px title and that row's
        // top at 40, translationY becomes -20, so the incoming group slides the old title out.
        val childInContact = parent.getChildAt(1) ?: return
        val adapterPosition = parent.getChildAdapterPosition(childInContact)
        if (adapterPosition == RecyclerView.NO_POSITION) return
        if (adapter.getItemViewType(adapterPosition) == 0) {
            if (childInContact.top <= header.height) {
                header.translationY = (childInContact.top - header.height).toFloat()
            }
        }
    }

    private fun measureHeader(header: View, parent: ViewGroup) {
        // Width is exact to the list and height is unspecified, so the title takes its content
        // height.
        header.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The view is never attached, so it must be laid out by hand to get bounds before draw.
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }

    private fun drawHeader(c: Canvas, header: View) {
        // Save and restore keep the translation from affecting anything drawn later on the same
        // canvas.
        c.save()
        c.translate(0f, header.translationY)
        header.draw(c)
        c.restore()
    }

}
