/*
 * Keeps two lists in step: a category list on the left, and a flat list on the right where each
 * group takes one header row followed by one row per item. Tapping a left category jumps the right
 * list to that group's header. Whenever the right list's scroll state returns to idle, the left
 * selection and scroll follow the group whose header is at or above the first visible row. The
 * isLeftScrolling and isRightScrolling flags stop each side from driving the other. A touch
 * listener makes the sticky header on the right tappable, opening a discount picker for the pinned
 * group.
 */
package com.synolix.microcard_shop.adapter.vipprice

import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.ui.newvip.widget.NumberPickerDialog

class VipPriceLinkageController(
    private val context: Context,
    private val leftRv: RecyclerView,
    private val rightRv: RecyclerView,
    private val originalData: List<ProductListBean>
) {
    /**
     * Set when a left tap moves the right list and cleared 100 ms later, so scroll callbacks in
     * that window do not count as the user scrolling the right side.
     */
    private var isLeftScrolling = false
    /**
     * Set while the user drags the right list and cleared when it goes idle; while it is true,
     * left taps are ignored.
     */
    private var isRightScrolling = false
    /**
     * Adapter position of each group's header in the right list, indexed by group; it must match
     * the order and sizes the right adapter flattens to, or jumps and selection land on the wrong
     * group.
     */
    private val headerPositions = mutableListOf<Int>()

    init {
        // The first group is marked before the left adapter is built, so it renders as selected;
        // with no data nothing is selected.
        if (originalData.isNotEmpty()) {
            originalData[0].isSelected = true
        }
        setupLeftList()
        setupRightList()
        // The positions are read only from tap and scroll callbacks, which come after
        // construction, so filling them after the adapters are set is enough.
        preCalculateHeaderPositions()
    }

    private fun preCalculateHeaderPositions() {
        var currentPosition = 0
        headerPositions.clear()
        originalData.forEach { group ->
            headerPositions.add(currentPosition)
            // For groups of 3 and 2 items, headers land at 0 and 4 (0 + 1 header + 3 items); a
            // null itemList throws here.
            currentPosition += 1 + group.itemList!!.size
        }
    }

    private fun setupLeftList() {
        leftRv.layoutManager = LinearLayoutManager(leftRv.context)
        leftRv.adapter = VipPriceLeftAdapter(originalData) { categoryIndex ->
            if (!isRightScrolling) scrollToCategory(categoryIndex)
        }
    }

    private fun scrollToCategory(categoryIndex: Int) {
        isLeftScrolling = true
        val targetPosition = headerPositions[categoryIndex]
        (rightRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(targetPosition, 0)
        leftRv.postDelayed({ isLeftScrolling = false }, 100)
    }

    private fun setupRightList() {
        rightRv.layoutManager = LinearLayoutManager(rightRv.context)
        rightRv.itemAnimator = null
        val rightAdapter = VipPriceList2Adapter(context, originalData)

        val headerDecoration = VipPriceStickyHeaderDecoration(
            context,
            rightAdapter,
            object : VipPriceStickyHeaderDecoration.OnHeaderClickListener {
                override fun onHeaderClick(group: ProductListBean, position: Int) {
                    // The position is the group index found by the touch listener, not an adapter
                    // position; rightRv.adapter is the same rightAdapter set just below.
                    showNumberPickerDialog(position,rightRv.adapter as VipPriceList2Adapter)
                }
            }
        )
        rightRv.adapter = rightAdapter
        rightRv.addItemDecoration(headerDecoration)
        rightRv.addOnItemTouchListener(createHeaderTouchListener(headerDecoration))
        // Removes every scroll listener already on rightRv, so only this controller's listener
        // updates the left list.
        rightRv.clearOnScrollListeners()
        rightRv.addOnScrollListener(createScrollListener())
    }
    private fun showNumberPickerDialog(position: Int, adapter: VipPriceList2Adapter) {
        val dialog = NumberPickerDialog(context)
        // handleBatchDiscount already resubmits the flattened list; notifyDataSetChanged then
        // redraws every row again.
        dialog.setOnConfirmClickListener { discount ->
            // 调用适配器的批量设置方法
            adapter.handleBatchDiscount(position, discount)

            // 强制刷新整个列表
            adapter.notifyDataSetChanged()
        }
        dialog.show()
    }

    private fun updateLeftSelection() {
        val layoutManager = rightRv.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // With headers [0, 4, 7] and first visible row 5, indexOfLast gives group 1; with no
        // visible row the position is -1, no header matches, and nothing changes.
        val newSelectedIndex = headerPositions.indexOfLast { it <= firstVisibleItem }
        if (newSelectedIndex != -1) {
            val leftAdapter = leftRv.adapter as VipPriceLeftAdapter
            // Only groups whose selected flag actually flips are rebound. The left list then
            // scrolls so the selection sits a third of its height from the top.
            originalData.forEachIndexed { i, group ->
                if (group.isSelected != (i == newSelectedIndex)) {
                    group.isSelected = (i == newSelectedIndex)
                    leftAdapter.notifyItemChanged(i)
                }
            }
            (leftRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                newSelectedIndex,
                leftRv.height / 3
            )
        }
    }

    private fun createHeaderTouchListener(headerDecoration: VipPriceStickyHeaderDecoration) =
        object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    // If no header is currently drawn, the touch is left to the list.
                    val headerRect = headerDecoration.currentHeaderRect ?: return false
                    if (headerRect.contains(e.x.toInt(), e.y.toInt())) {
                        // A press inside the header is consumed even when its group is unknown or
                        // missing from originalData, so it never reaches the row underneath.
                        val clickedGroup = headerDecoration.currentHeaderGroup ?: return true
                        // Matches by itemTypeId; if two groups share one, the first wins.
                        val position = originalData.indexOfFirst {
                            it.itemTypeId == clickedGroup.itemTypeId
                        }
                        if (position != -1) {
                            headerDecoration.listener?.onHeaderClick(clickedGroup, position)
                        }
                        return true
                    }
                }
                return false
            }
        }

    private fun createScrollListener() = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Idle ends a user scroll and realigns the left list to what is now on screen.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isRightScrolling = false
                updateLeftSelection()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only a drag sets the flag; a fling after it keeps the flag until the list goes idle.
            if (!isLeftScrolling && rightRv.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isRightScrolling = true
            }
        }
    }
}
