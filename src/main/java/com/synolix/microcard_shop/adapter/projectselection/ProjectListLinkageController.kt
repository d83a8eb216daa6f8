/*
 * Keeps a category list on the left and a grouped item list on the right in step with each other.
 * Tapping a left category jumps the right list to that group's header row. When the right list
 * comes to rest, the group that owns the first visible row is marked selected and the left list
 * scrolls to it. Two flags record which side started the current movement, so left taps are
 * ignored while the user is dragging the right list. Header row positions are worked out once from
 * originalData, assuming each group takes one header row followed by one row per item.
 */
package com.synolix.microcard_shop.adapter.projectselection

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synolix.microcard_shop.beans.ProductListBean

class ProjectListLinkageController(
    private val context: Context,
    private val leftRv: RecyclerView,
    private val rightRv: RecyclerView,
    private val originalData: List<ProductListBean>
) {

    /**
     * Set while a jump caused by a left tap is under way, so onScrolled does not mistake that
     * movement for a user drag.
     */
    private var isLeftScrolling = false
    /**
     * True from the first drag-driven onScrolled callback until the right list goes idle; left
     * taps are dropped while it is set.
     */
    private var isRightScrolling = false

    // 预计算的标题位置
    private val headerPositions: MutableList<Int> = mutableListOf()

    /**
     * The first group is preselected before the adapters are built, so the left list shows it on
     * first bind; headerPositions is only read later, from tap and scroll callbacks.
     */
    init {
        if (originalData.isNotEmpty()) {
            originalData[0].isSelected = true
        }
        setupLeftList()
        setupRightList()
        preCalculateHeaderPositions()
    }

    /**
     * 预计算所有分类标题的位置
     */
    private fun preCalculateHeaderPositions() {
        var currentPosition = 0
        headerPositions.clear()

        originalData.forEach { group ->
            headerPositions.add(currentPosition)
            // Example: groups with 3 and 2 items give headerPositions [0, 4] over 7 rows; every
            // group's itemList must be non-null.
            currentPosition += 1 + group.itemList!!.size // 标题 + 项目列表
        }
    }

    private fun scrollToCategory(position: Int) {
        isLeftScrolling = true
        // position is the left adapter index, which is the group index; offset 0 puts the header
        // at the top edge.
        val headerPosition = headerPositions[position]
        (rightRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            headerPosition,
            0
        )

        // 延迟重置左侧滚动标记
        leftRv.postDelayed({
            // The flag is cleared on a fixed 100 ms timer, not when the jump itself finishes.
            isLeftScrolling = false
        }, 100)
    }

    private fun setupLeftList() {
        leftRv.layoutManager = LinearLayoutManager(leftRv.context)
        leftRv.adapter = ProjectListLeftAdapter(originalData, onItemClick = { position ->
            if (!isRightScrolling) {
                scrollToCategory(position)
            }
        })
    }

    private fun setupRightList() {
        rightRv.layoutManager = LinearLayoutManager(rightRv.context)
        val rightAdapter = ProjectListAdapter(context, originalData)
        rightRv.adapter = rightAdapter

        // 将StickyHeaderByProjectSelection添加到rightRv
        val stickyHeaderDecoration = StickyHeaderByProjectSelection(rightRv.adapter as ProjectListAdapter)
        rightRv.addItemDecoration(stickyHeaderDecoration)


        // Removing earlier listeners first leaves this controller's listener as the only one on
        // the right list.
        rightRv.clearOnScrollListeners()
        rightRv.addOnScrollListener(createScrollListener())
    }

    private fun updateLeftSelection() {
        val firstVisiblePosition =
            (rightRv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val newSelectedIndex =
            headerPositions.indexOfLast { it <= firstVisiblePosition }.takeIf { it != -1 } ?: return

        (leftRv.adapter as ProjectListLeftAdapter).apply {
            originalData.forEachIndexed { index, group ->
                val selected = index == newSelectedIndex
                // Only rows whose selection actually flips are rebound.
                if (group.isSelected != selected) {
                    group.isSelected = selected
                    notifyItemChanged(index)
                }
            }
        }

        // 滚动左侧列表，使选中项位于上方三分之一处
        val centerOffset = leftRv.height / 3
        (leftRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            newSelectedIndex,
            centerOffset
        )
    }


    private fun createScrollListener() = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Idle follows both user drags and tap-driven jumps, so the left selection is
            // recomputed in both cases.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isRightScrolling = false
                updateLeftSelection()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only a user drag sets the flag; programmatic scrolls never enter the dragging state.
            if (!isLeftScrolling && rightRv.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isRightScrolling = true
            }
        }
    }
}
