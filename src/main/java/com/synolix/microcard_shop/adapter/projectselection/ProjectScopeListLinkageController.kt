/*
 * Links a category list on the left with a flat, grouped item list on the right. Tapping a
 * category scrolls the right list to that group's header. When the right list comes to rest, the
 * matching category is highlighted and scrolled into view. Both lists share originalData, and the
 * isSelected flags on its beans hold the left-hand selection. Two flags stop each list's scrolling
 * from feeding back into the other. init selects the first group, wires up both lists and then
 * computes the header positions that both directions rely on.
 */
package com.synolix.microcard_shop.adapter.projectselection

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synolix.microcard_shop.beans.ProductListBean

// 负责管理双列表的联动逻辑
class ProjectScopeListLinkageController(
    private val context: Context,
    private val leftRv: RecyclerView,
    private val rightRv: RecyclerView,
    private val originalData:List<ProductListBean>,
    private val showCount:Boolean =true
) {
    /**
     * Set when a left tap starts a jump and cleared 100 ms later, so onScrolled does not count
     * that jump as a user drag.
     */
    private var isLeftScrolling = false
    /**
     * Set while the user drags the right list and cleared when it goes idle; while it is set, left
     * taps are ignored.
     */
    private var isRightScrolling = false
    /**
     * Adapter position of each group's header row in the flattened right list, indexed by group.
     */
    private val headerPositions = mutableListOf<Int>()

    init {
        if (originalData.isNotEmpty()){
            originalData[0].isSelected=true

        }
        setupLeftList()
        setupRightList()
        preCalculateHeaderPositions()
    }

    private fun preCalculateHeaderPositions() {
        headerPositions.clear()
        var currentPosition = 0
        originalData.forEach { group ->
            headerPositions.add(currentPosition)
            // Example: groups with 3 and 2 items give [0, 4], because the first header and its 3
            // items fill positions 0 to 3. A group whose itemList is null throws here.
            currentPosition += group.itemList!!.size + 1 // +1 for header
        }
    }

    private fun scrollToCategory(groupIndex: Int) {
        isLeftScrolling = true
        // groupIndex must be a valid index into originalData, or this throws.
        val targetPosition = headerPositions[groupIndex]
        (rightRv.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(targetPosition, 0)

        // A timed reset is used rather than waiting for idle, so the flag covers the layout pass
        // that the jump triggers.
        leftRv.postDelayed({
            isLeftScrolling = false
        }, 100)
    }

    private fun setupLeftList() {
        leftRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ProjectListLeftAdapter(originalData,showCount) { position ->
                if (!isRightScrolling) {
                    scrollToCategory(position)
                }
            }
        }
    }

    private fun setupRightList() {
        rightRv.apply {
            layoutManager = LinearLayoutManager(context)

            adapter = ProjectScopeListAdapter(this@ProjectScopeListLinkageController.context, originalData)

            // The sticky header reads group boundaries from the same adapter instance.
            addItemDecoration(StickyHeaderByProjectScopeSelection(adapter as ProjectScopeListAdapter))

            // Existing listeners are cleared first, so only this one drives the syncing.
            clearOnScrollListeners()
            addOnScrollListener(createScrollListener())
        }
    }

    private fun updateLeftSelection() {
        val layoutManager = rightRv.layoutManager as LinearLayoutManager
        val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()

        // Example: with headers [0, 4], a first visible position of 5 gives 1 and 3 gives 0. The
        // result is -1 when no header is at or above it, for example when the position is
        // NO_POSITION.
        val newIndex = headerPositions.indexOfLast { it <= firstVisiblePos }
        if (newIndex != -1) {
            val adapter = leftRv.adapter as ProjectListLeftAdapter
            // Only beans whose flag actually changes are notified, so at most two rows redraw.
            originalData.forEachIndexed { index, category ->
                if (category.isSelected != (index == newIndex)) {
                    category.isSelected = index == newIndex
                    adapter.notifyItemChanged(index)
                }
            }
            (leftRv.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(newIndex, leftRv.height / 3)
        }
    }
    private fun createScrollListener() = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Idle follows a drag, a fling or a programmatic jump, and each of these resyncs the
            // left list.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isRightScrolling = false
                updateLeftSelection()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!isLeftScrolling) {
                // Only a real finger drag sets the flag; flings and programmatic scrolls do not.
                if (rightRv.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isRightScrolling = true
                }
            }
        }
    }
}
