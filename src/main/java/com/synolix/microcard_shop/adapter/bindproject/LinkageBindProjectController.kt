/*
 * Links a category list on the left with the grouped product list on the right so that each one
 * follows the other. At construction it marks the first group selected, installs both adapters and
 * records where each group's header sits on the right. Tapping a category scrolls the right list
 * to that header. When the right list comes to rest, the category whose header is at or above the
 * first visible row is highlighted and scrolled into view on the left, and two flags stop each
 * side's scrolling from triggering the other.
 */
package com.synolix.microcard_shop.adapter.bindproject

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import com.synolix.microcard_shop.ui.project.pricelist.PriceLeftAdapter

/**
 *  核心联动逻辑封装
 */
class LinkageBindProjectController(
    private val leftRv: RecyclerView,
    private val rightRv: RecyclerView,
    private val originalData: List<ProductListEntity>,
) {
    /**
     * Set while a tap-driven jump of the right list is under way, and cleared 100 ms later by a
     * posted task; while it is set, right-side motion is not counted as a user drag.
     */
    private var isLeftScrolling = false
    /**
     * Set when the user drags the right list and cleared when it goes idle; while it is set,
     * category taps are ignored.
     */
    private var isRightScrolling = false

    // 每个分组头在右侧列表中的位置
    private val headerPositions = ArrayList<Int>()

    // 预计算分组头位置
    private fun preCalculateHeaderPositions() {
        headerPositions.clear()
        var currentPos = 0

        originalData.forEach { group ->
            headerPositions.add(currentPos)
            // Each group takes one header row plus its products, matching the right adapter; e.g.
            // sizes 2 and 3 put headers at 0 and 3.
            currentPos += 1 + group.productEntities.size
        }
    }


    init {
        originalData.takeIf {
            it.isNotEmpty()
        }?.apply {
            first().selected = true
        }
        setupLeftList()
        setupRightList()
        preCalculateHeaderPositions()
    }

    private fun scrollToCategory(categoryIndex: Int) {
        isLeftScrolling = true
        // The index from the left adapter refers to the same group list used to build
        // headerPositions; an offset of 0 puts the header at the top of the right list.
        val headerPos = headerPositions[categoryIndex]
        (rightRv.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(headerPos, 0)

        // 100ms后重置标志位
        leftRv.postDelayed({
            isLeftScrolling = false
        }, 100)
    }

    fun getRightAdapter() = rightRv.adapter as BindProjectListAdapter

    private fun setupLeftList() {
        with(leftRv) {
            layoutManager = LinearLayoutManager(context)
            adapter = PriceLeftAdapter(originalData) { position ->
                if (!isRightScrolling) {
                    scrollToCategory(position)
                }
            }
        }
    }

    private fun setupRightList() {
        with(rightRv) {
            layoutManager = LinearLayoutManager(context)
            adapter = BindProjectListAdapter(originalData)
            // The decoration receives the same adapter instance that getRightAdapter returns.
            addItemDecoration(StickyHeaderByBindProject(adapter as BindProjectListAdapter))
            addOnScrollListener(createScrollListener())
        }
    }

    private fun createScrollListener() = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only finger drags count as user scrolling; settling or programmatic movement leaves
            // the flag unchanged.
            if (!isLeftScrolling && rightRv.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isRightScrolling = true
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isRightScrolling = false
                // Runs on every return to idle, including after a tap-driven jump.
                updateLeftSelection()
            }
        }
    }

    private fun updateLeftSelection() {
        val firstVisiblePosition =
            (rightRv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        // 逆向查找（列表按位置升序排列）
        val categoryIndex = headerPositions.indexOfLast {
            it <= firstVisiblePosition
        }.takeIf {
            it != -1
        } ?: return

        val adapter = leftRv.adapter as PriceLeftAdapter

        // Only rows whose selected flag actually flips are notified; the chosen category is then
        // scrolled to a third of the left list's height.
        originalData.forEachIndexed { index, group ->
            if (group.selected != (index == categoryIndex)) {
                group.selected = index == categoryIndex
                adapter.notifyItemChanged(index)
            }
        }

        (leftRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            categoryIndex, leftRv.height / 3
        )


    }
}
