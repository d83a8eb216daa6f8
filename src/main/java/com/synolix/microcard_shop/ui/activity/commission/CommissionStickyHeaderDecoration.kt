/*
 * Draws a floating group title over the top of a RecyclerView. On every draw pass it finds the
 * first visible child and asks CommissionRightAdapter.findGroupByPosition for that row's bean and
 * a flag. When the flag is false it inflates a fresh title view, sizes it to the list width and
 * pushes it up as the next group's title row slides in. It then paints the title and stores the
 * bean, position and bounds in public fields for later click handling.
 */
package com.synolix.microcard_shop.ui.activity.commission

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean

/**
 * 悬浮标题分组设置
 */

class CommissionStickyHeaderDecoration(context: Context, adapter: CommissionRightAdapter, listener: OnHeaderClickListener?) :
    RecyclerView.ItemDecoration() {

    /**
     * 创建SectionHeader,并给对应字段赋值
     */
    private fun createHeaderView(parent: ViewGroup, bean: CommissionResponseBean): View {
        // 根据我们的布局文件 生成一个相关的View
        val view = LayoutInflater.from(parent.context).inflate(R.layout.include_right_item_title, parent, false)
        // The title is built from itemTypeName through toString, so any value type can be shown.
        view.findViewById<TextView>(R.id.right_menu_tv).text = bean.itemTypeName.toString()
        // The header is never attached to a parent, so it must be measured and laid out here, or
        // it would have zero size and draw nothing.
        measureHeader(view, parent)
        return view
    }

    private fun drawHeader(c: Canvas, headerView: View) {
        c.save()
        // draw() on a detached view ignores its own translationY, so the shift is applied to the
        // canvas instead; a negative value moves the header up.
        c.translate(0f, headerView.translationY)
        headerView.draw(c)
        c.restore()
    }

    /**
     * 让headerView随下一个分组标题的滑动而上移
     */
    private fun fixHeaderPosition(headerView: View, parent: RecyclerView, firstChild: View) {
        // Only the second visible child is checked; if there is none, the header stays at the top.
        val nextChild: View = parent.getChildAt(1) ?: return
        val nextPosition = parent.getChildAdapterPosition(nextChild)
        //待续加载数据时nextPosition为-1 不需要处理 return 取消忽略异常
        if (nextPosition == RecyclerView.NO_POSITION) return
        //只有分组中才会根据需要有偏移位移
        if (adapter.getItemViewType(nextPosition) == 0 && nextChild.top <= headerView.height) {
            headerView.translationY = (nextChild.top - headerView.height).toFloat()
        }
    }

    /**
     * 测量头部View
     */
    private fun measureHeader(parentView: View, parent: ViewGroup) {
        // The width is fixed to the list width and the height is left unspecified, so the header
        // takes its natural height.
        parentView.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        parentView.layout(0, 0, parentView.measuredWidth, parentView.measuredHeight)
    }

    /**
     * 保存当前的 HeaderView 的信息
     */
    var currentHeaderRect: Rect? = null
    /**
     * Stays -1 until a header has been drawn.
     */
    var currentHeaderPosition: Int = -1
    var currentHeaderGroup: CommissionResponseBean? = null
    private val adapter: CommissionRightAdapter
    val listener: OnHeaderClickListener?
    private val context: Context

    /**
     * Runs after the children are drawn, so the header covers them; a new header view is inflated
     * every frame.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (parent.layoutManager == null) return
        //获取屏幕可见的第一个View
        val firstChild: View = parent.getChildAt(0) ?: return
        //获取View对应的Adapter中的位置
        val firstChildPosition = parent.getChildAdapterPosition(firstChild)
        if (firstChildPosition == RecyclerView.NO_POSITION) return
        //获取当前view所在分组的第一个View
        val firstChildInGroup = adapter.findGroupByPosition(firstChildPosition)
        val bean = firstChildInGroup.first
        val hasHeader = firstChildInGroup.second
        if (hasHeader) {
            return
        }
        // 1.根据指定布局文件创建View
        val headerView = createHeaderView(parent, bean)
        //2.处理SectionHeader跟随View的移动
        fixHeaderPosition(headerView, parent, firstChild)
        //3.绘制SectionHeader
        currentHeaderGroup = bean
        currentHeaderPosition = firstChildPosition
        // The bounds cover the unshifted header at the top of the list and ignore translationY.
        currentHeaderRect = Rect(0, 0, parent.width, headerView.measuredHeight)
        drawHeader(c, headerView)
    }

    /**
     * 头部被点击的监听回调
     */
    interface OnHeaderClickListener {
        fun onHeaderClick(bean: CommissionResponseBean, position: Int)
    }

    init {
        this.context = context
        this.adapter = adapter
        this.listener = listener
    }
}
