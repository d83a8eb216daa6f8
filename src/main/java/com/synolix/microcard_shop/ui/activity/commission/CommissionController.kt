/*
 * Links a category column (leftRv) to a grouped item list (rightRv) so that each follows the
 * other. In the right list each group takes one header row plus one row per detail item, and
 * headerPositions stores each group's first row so a left tap can jump straight there. When the
 * right list stops scrolling, the group that owns the first visible row becomes selected on the
 * left. The two flags stop one list's movement from being fed back into the other, and each bean's
 * isSelected field is the selection state shared with CommissionLeftAdapter.
 */
package com.synolix.microcard_shop.ui.activity.commission

import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean

class CommissionController(
    private val context: Context,
    private val leftRv: RecyclerView,
    private val rightRv: RecyclerView,
    private val originalData: List<CommissionResponseBean>,
    private val searchType: Int
) {

    private var isLeftScrolling = false
    private var isRightScrolling = false

    // 缓存分组位置 (CategoryIndex -> FirstProductAdapterPosition)
    private val headerPositions = mutableListOf<Int>()

    init {
        // 初始化默认选中
        if (originalData.isNotEmpty()) originalData[0].isSelected = true

        setupLeftList()
        setupRightList()
        preCalculateHeaderPositions() // 预计算位置
    }

    /**
     * Example: groups with 3, 0 and 2 detail items give [0, 4, 5]. The list is computed once in
     * init, so the groups and their detail lists must not change size afterwards.
     */
    private fun preCalculateHeaderPositions() {
        headerPositions.clear()
        var currentPos = 0
        originalData.forEach { group ->
            headerPositions.add(currentPos) // 当前组的起始位置
            // 如果组内有数据，位置累加，否则只占1个位置
            val count = 1 + (group.royaltySetDetailDtoList?.size ?: 0)
            currentPos += count
        }
    }

    private fun setupLeftList() {
        leftRv.layoutManager = LinearLayoutManager(leftRv.context)
        val adapter = CommissionLeftAdapter(originalData) { index ->
            if (!isRightScrolling) {
                scrollToCategory(index)
            }
        }
        leftRv.adapter = adapter
    }

    /**
     * The jump is not animated; isLeftScrolling stays true for 100 ms so that scroll callbacks
     * from this jump are not taken as a user drag.
     */
    private fun scrollToCategory(index: Int) {
        isLeftScrolling = true

        // O(1) 获取目标位置
        val targetPos = headerPositions[index]
        val layoutManager = rightRv.layoutManager as LinearLayoutManager

        layoutManager.scrollToPositionWithOffset(targetPos, 0)

        leftRv.postDelayed({
            isLeftScrolling = false
        }, 100)
    }

    private fun setupRightList() {
        rightRv.layoutManager = LinearLayoutManager(rightRv.context)
        val rightAdapter = CommissionRightAdapter(originalData, searchType)
        rightRv.adapter = rightAdapter

        // 监听右侧滚动
        rightRv.clearOnScrollListeners()
        rightRv.addOnScrollListener(createScrollListener())
    }

    private fun createScrollListener() = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isRightScrolling = false
                // 滑动停止时，对齐左侧选中项
                updateLeftSelection()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // A scroll only counts as a user scroll when the finger is on the list and no left-tap
            // jump is in progress.
            if (!isLeftScrolling && rightRv.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isRightScrolling = true
            }
        }
    }

    private fun updateLeftSelection() {
        val layoutManager = rightRv.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()

        // 倒序查找当前位置属于哪个分类
        var newIndex = -1
        // Searching from the end finds the last header at or before the first visible row. With
        // [0, 4, 5] and first visible row 4 the result is group 1; if no row is visible (-1),
        // nothing changes.
        for (i in headerPositions.indices.reversed()) {
            if (headerPositions[i] <= firstVisible) {
                newIndex = i
                break
            }
        }

        if (newIndex != -1) {
            val adapter = leftRv.adapter as CommissionLeftAdapter
            // 只刷新状态改变的 item，避免全列表刷新
            originalData.forEachIndexed { index, bean ->
                val shouldSelect = (index == newIndex)
                if (bean.isSelected != shouldSelect) {
                    bean.isSelected = shouldSelect
                    adapter.notifyItemChanged(index)
                }
            }

            // 让选中项处于左侧菜单高度的 1/3 处，而不是仅仅贴顶
            (leftRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(newIndex, leftRv.height / 3)
        }
    }

    private fun createHeaderTouchListener(decoration: CommissionStickyHeaderDecoration) = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_DOWN) {
                val headerRect = decoration.currentHeaderRect
                if (headerRect != null && headerRect.contains(e.x.toInt(), e.y.toInt())) {
                    val currentHeaderGroup = decoration.currentHeaderGroup
                    if (currentHeaderGroup != null) {
                        decoration.listener?.onHeaderClick(currentHeaderGroup, decoration.currentHeaderPosition)
                    }
                    return true
                }
            }
            return false
        }
    }

    private fun showNumberPickerDialog(groupPosition: Int, adapter: CommissionRightAdapter) {
    }
}
