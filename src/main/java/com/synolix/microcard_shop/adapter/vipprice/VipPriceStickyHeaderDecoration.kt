/*
 * Draws a copy of the current group's title row over the top of a RecyclerView. On each frame,
 * onDrawOver takes the first visible child and asks the adapter which group it belongs to. If that
 * child is not a header row, it inflates, fills, measures and lays out a new header view. The
 * header is moved up when the next group's header row reaches it, and the group, position and
 * bounds are recorded in the public fields before the view is painted. Those fields change only
 * during a frame that draws a header, so code reading them sees the latest drawn frame.
 */
package com.synolix.microcard_shop.adapter.vipprice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ProductListBean

/**
 * 吸顶头部装饰器
 * 在 RecyclerView 顶部绘制当前可见组的标题，滚动到下一组时平滑过渡
 */
class VipPriceStickyHeaderDecoration(
    private val context: Context,
    private val adapter: VipPriceList2Adapter,
    val listener: OnHeaderClickListener?
) : RecyclerView.ItemDecoration() {

    /** 当前吸顶头部对应的数据 */
    var currentHeaderGroup: ProductListBean? = null

    /** 当前吸顶头部在 RecyclerView 中的可点击区域 */
    var currentHeaderRect: Rect? = null

    /** 绘制吸顶头部时第一个可见 item 的位置 */
    var currentHeaderPosition = -1

    /**
     * Runs after the items are drawn, so the header covers their content. When the first visible
     * child is itself a group header, the method returns early and the three fields keep the
     * previous frame's values.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        parent.layoutManager ?: return

        // 找到当前可见的第一个 item
        val firstVisibleView = parent.getChildAt(0) ?: return
        // A child with no adapter position, such as one being removed, gives NO_POSITION, and no
        // header is drawn for that frame.
        val firstVisiblePos = parent.getChildAdapterPosition(firstVisibleView)
        if (firstVisiblePos == RecyclerView.NO_POSITION) return

        // 判断当前可见第一个 item 属于哪个组
        val (group, isGroupHeader) = adapter.findGroupByPosition(firstVisiblePos)

        // 如果当前可见第一个 item 就是头部，不需要绘制吸顶头部（头部 item 自身已占位）
        if (isGroupHeader) return

        // 创建并绘制头部视图
        val headerView = createHeaderView(parent, group)
        // Must run after createHeaderView has measured and laid out the view, because it reads
        // header.height.
        fixHeaderPosition(headerView, parent, firstVisibleView)
        currentHeaderGroup = group
        currentHeaderPosition = firstVisiblePos
        // The rect spans the full width from the top down to the header height, without the
        // push-up offset.
        currentHeaderRect = Rect(0, 0, parent.width, headerView.measuredHeight)
        drawHeader(c, headerView)
    }

    /** 创建头部 View（包含标题和折扣描述） */
    private fun createHeaderView(parent: ViewGroup, group: ProductListBean): View {
        // With attachToRoot false, parent only supplies layout params, and the view is never added
        // to the list.
        val header = LayoutInflater.from(parent.context)
            .inflate(R.layout.include_right_vip_price_item_title, parent, false)

        val tvProductTitle = header.findViewById<TextView>(R.id.tv_right_menu_item_title)
        val tvSetting = header.findViewById<TextView>(R.id.tv_right_menu_item_hint)
        val div = header.findViewById<View>(R.id.div)

        tvProductTitle.text = group.itemName
        val discount = group.totalDiscount
        // A null or empty totalDiscount falls back to a prompt that names the group.
        if (discount.isNullOrEmpty()) {
            tvSetting.text = "可设置${group.itemName}折扣"
        } else {
            tvSetting.text = Helpers.createDiscountText(context, discount)
        }
        // 吸顶头部不显示下方分隔线
        div.visibility = View.GONE

        // 测量布局
        measureHeader(header, parent)
        return header
    }

    /** 将头部 View 绘制到 Canvas 上 */
    private fun drawHeader(c: Canvas, headerView: View) {
        c.save()
        // View.draw does not apply the view's own translationY, so the offset is put on the
        // canvas. Save and restore keep the shift from affecting later drawing.
        c.translate(0f, headerView.translationY)
        headerView.draw(c)
        c.restore()
    }

    /**
     * 固定吸顶头部位置。
     * 当下一个组的第一个 item 接近时，将吸顶头部逐渐推出屏幕，实现平滑过渡效果。
     */
    private fun fixHeaderPosition(header: View, parent: RecyclerView, firstVisibleView: View) {
        // 检查当前第二个可见的 item
        val secondView = parent.getChildAt(1) ?: return
        val secondPos = parent.getChildAdapterPosition(secondView)
        if (secondPos == RecyclerView.NO_POSITION) return

        // 如果第二个 item 是新组的头部（类型 0），且它的顶部即将触碰到吸顶头部底部，则推动吸顶头部
        if (adapter.getItemViewType(secondPos) == 0) {
            val secondTop = secondView.top
            // Example: with a header 48 px tall and the next header's top at 30, translationY
            // becomes -18, so 18 px slide above the list top. A top of 48 or more leaves the
            // offset at 0.
            if (secondTop <= header.height) {
                // 新组头部逐渐推入，吸顶头部逐渐推出
                header.translationY = (secondTop - header.height).toFloat()
            }
        }
    }

    /** 测量并布局头部 View，使其撑满宽度且高度自适应内容 */
    private fun measureHeader(view: View, parent: ViewGroup) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        // A view that is never attached gets no layout pass, so its bounds are set here, otherwise
        // its height would stay 0.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** 吸顶头部点击回调接口 */
    interface OnHeaderClickListener {
        /** 当吸顶头部被点击时回调，直接返回头部对应的组数据和位置 */
        fun onHeaderClick(group: ProductListBean, headerItemPosition: Int)
    }
}
