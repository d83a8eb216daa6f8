/*
 * Links a category list with a product list so that they stay in step. Tapping a category jumps
 * the product list to that category's header row. When the product list comes to rest, the
 * category of the first visible row becomes highlighted on the left. Both adapters share the same
 * ProductListEntity objects, and their selected flag drives the highlight. The header offsets are
 * computed once in init, so they assume originalData does not change afterwards.
 */
package com.synolix.microcard_shop.ui.project.pricelist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity

/**
 * 联动控制器
 * 负责管理左右列表的联动逻辑和头部位置预计算
 */
class LinkageController(
    private val leftRv: RecyclerView,
    private val rightRv: RecyclerView,
    private val originalData: List<ProductListEntity>
) {
    
    /**
     * isLeftScrolling suppresses drag detection briefly after a tap. isRightScrolling blocks taps
     * while the user is dragging the product list.
     */
    private var isLeftScrolling = false
    private var isRightScrolling = false
    /**
     * Holds the adapter position of each category header, indexed the same way as originalData.
     */
    private val headerPositions = mutableListOf<Int>()
    
    init {
        // Marks the first category so it is highlighted before any scroll has happened.
        if (originalData.isNotEmpty()) {
            originalData[0].selected = true
        }

        setupLeftList()
        setupRightList()
        preCalculateHeaderPositions()
    }
    
    /**
     * 预计算每个分类的起始位置
     * 只在初始化时计算一次，避免重复计算
     */
    private fun preCalculateHeaderPositions() {
        // Example: categories with 2 and 3 products give header positions 0 and 3.
        var position = 0
        headerPositions.clear()
        
        originalData.forEach { category ->
            headerPositions.add(position)
            // 每个分类占用: 1个头部 + N个商品
            position += 1 + category.productEntities.size
        }
    }
    
    /**
     * 设置左侧分类列表
     */
    private fun setupLeftList() {
        leftRv.layoutManager = LinearLayoutManager(leftRv.context)
        // Ignores the jump while a user drag of the product list is in progress.
        leftRv.adapter = PriceLeftAdapter(originalData) { position ->
            if (!isRightScrolling) {
                scrollToCategory(position)
            }
        }
    }
    
    /**
     * 设置右侧商品列表
     */
    private fun setupRightList() {
        rightRv.layoutManager = LinearLayoutManager(rightRv.context)
        val rightAdapter = PriceRightAdapter(originalData)
        rightRv.adapter = rightAdapter
        
        // 添加粘性头部装饰器
        val stickyDecoration = StickyHeaderDecoration(rightAdapter)
        rightRv.addItemDecoration(stickyDecoration)
        
        // 添加滚动监听器
        rightRv.clearOnScrollListeners()
        rightRv.addOnScrollListener(createScrollListener())
    }
    
    /**
     * 创建滚动监听器
     * 处理右侧滚动时的分类联动
     */
    private fun createScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // Idle also arrives after a fling ends, so the highlight follows where
                    // scrolling finally stops.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isRightScrolling = false
                        updateLeftSelection()
                    }
                }
            }
            
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a user drag counts; programmatic jumps do not set the flag.
                if (!isLeftScrolling && rightRv.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isRightScrolling = true
                }
            }
        }
    }
    
    /**
     * 滚动到指定分类（仅在左列表点击时调用）
     */
    private fun scrollToCategory(position: Int) {
        isLeftScrolling = true
        
        // Converts the tapped category index into the product list's header row.
        val targetPosition = headerPositions[position]
        val layoutManager = rightRv.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(targetPosition, 0)
        
        // 短暂延迟后重置标志
        leftRv.postDelayed({ isLeftScrolling = false }, 100)
    }
    
    /**
     * 更新左侧列表选中状态
     * 以可视区域第一个可见项为准，确保只有一个分类被选中
     */
    private fun updateLeftSelection() {
        val layoutManager = rightRv.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()

        // 找到当前可视区域对应的分类索引
        val newSelectedIndex = headerPositions.indexOfLast { it <= firstVisible }
        
        // The result is -1 when no row is visible, for example an empty list, and then nothing
        // changes.
        if (newSelectedIndex != -1) {
            val adapter = leftRv.adapter as PriceLeftAdapter
            
            // 确保只有一个分类被选中
            originalData.forEachIndexed { index, category ->
                if (category.selected != (index == newSelectedIndex)) {
                    category.selected = (index == newSelectedIndex)
                    adapter.notifyItemChanged(index)
                }
            }

            val leftLayoutManager = leftRv.layoutManager as LinearLayoutManager
            // Places the selected category about a third of the way down the left list.
            leftLayoutManager.scrollToPositionWithOffset(newSelectedIndex, leftRv.height / 3)
        }
    }

    fun getRightAdapter(): PriceRightAdapter {
        // Casts the current adapter and throws if rightRv's adapter has been replaced with another
        // type.
        return rightRv.adapter as PriceRightAdapter
    }
}
