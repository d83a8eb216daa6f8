/*
 * Keeps its own deep copy of product groups, rewrites their discounts and item prices, and lays
 * them out as one flat list for a list view. Each group takes one header position followed by one
 * position per item. flattenData builds that layout, and findGroupByPosition and
 * getProductByPosition walk it again to turn a flat index back into a group or item. Discount
 * changes mutate the copied beans in place, so rows built earlier by flattenData show the new
 * values too, because they hold those same objects.
 */
package com.synolix.microcard_shop.adapter.vipprice

import com.synolix.microcard_shop.beans.ProductListBean
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.JvmSuppressWildcards

/**
 * 会员价设置数据控制器
 * 封装数据管理逻辑
 */
class VipPriceDataController(
    initialGroups: List<ProductListBean>
) {
    // 私有可变数据源（深拷贝）
    private val groups = initialGroups.deepCopy() as MutableList<ProductListBean>

    // region 数据操作方法
    /** 深拷贝列表 */
    private fun List<ProductListBean>.deepCopy() = map { group ->
        group.copy(
            itemList = group.itemList?.map { item -> item.copy() }
        )
    }

    /**
     * 获取全部数据（返回不可变副本）
     */
    @JvmSuppressWildcards
    fun getGroups(): List<ProductListBean> = groups.toList()

    /**
     * 更新单个分组的折扣
     */
    fun updateGroupDiscount(index: Int, discount: Double) {
        // The discount is on a ten-point scale: each item's price becomes standard price times
        // discount/10, and its discount string becomes discount×10, so 8.5 gives "85.0". A bad
        // index throws, and a null standardPrice throws at the !!.
        groups[index].apply {
            totalDiscount = discount.toString()
            itemList?.forEach { product ->
                product.actualPrice = calculateActualPrice(product.standardPrice!!, discount)
                product.discount = (discount * 10).toString()
            }
        }
    }

    /**
     * 批量更新所有分组折扣
     */
    fun updateAllDiscounts(discount: Double) {
        // Applies the same per-item rules to every group; a group with a null itemList only gets
        // totalDiscount.
        groups.forEach { group ->
            group.totalDiscount = discount.toString()
            group.itemList?.forEach { product ->
                product.actualPrice = calculateActualPrice(product.standardPrice!!, discount)
                product.discount = (discount * 10).toString()
            }
        }
    }

    /**
     * 重置数据源（全量替换）
     */
    fun resetData(newGroups: List<ProductListBean>) {
        // The new list is deep-copied, so later edits here never touch the caller's beans.
        groups.clear()
        groups.addAll(newGroups.deepCopy())
    }
    // endregion

    // region 扁平化处理
    /**
     * 将分层数据转换为扁平化列表
     * @return 可直接用于RecyclerView的扁平列表
     */
    fun flattenData(): List<VipPriceItem> {
        val flatList = mutableListOf<VipPriceItem>()
        groups.forEachIndexed { groupIndex, group ->
            // 添加头部
            val header = VipPriceItem.Header(group, groupIndex)
            // 添加内容项
            val contents = group.itemList!!.map {
                VipPriceItem.Content(it, group, groupIndex)
            }
            flatList += listOf(header) + contents
        }
        return flatList
    }
    // endregion

    // region 查询逻辑
    /**
     * 根据全局位置查找需要处理的分组数据
     * @param position 全局位置索引
     * @return 三元组：(分组数据, 是否为头部, 实际分组索引)
     * @throws IndexOutOfBoundsException 当position无效时抛出
     */
    fun findGroupByPosition(position: Int): Triple<ProductListBean, Boolean, Int> {
        // With group sizes 2 and 3, position 3 reaches group 1 with remaining 0 and returns its
        // header, while position 5 returns a content row of group 1.
        var remaining = position
        var actualIndex = 0
        for (group in groups) {
            if (remaining == 0) {
                return Triple(group, true, actualIndex)
            }
            remaining--

            if (remaining < group.itemList!!.size) {
                return Triple(group, false, actualIndex)
            }
            actualIndex++
            remaining -= group.itemList!!.size
        }
        throw IndexOutOfBoundsException("Invalid position: $position")
    }

    /**
     * 根据扁平位置获取对应的商品对象
     * @param position 扁平位置索引
     * @return 对应的商品数据
     * @throws IndexOutOfBoundsException 当position无效时抛出
     */
    fun getProductByPosition(position: Int): ProductListBean.ItemListBean {
        // Position must be a content position; with sizes 2 and 3, position 5 passes group 0,
        // whose range ends at 3, then group 1 starts at 4, so the call returns item 5−4=1.
        var currentPosition = 0
        groups.forEach { group ->
            // 跳过头部位置
            currentPosition++

            // 检查是否在当前分组的内容范围内
            if (position < currentPosition + group.itemList!!.size) {
                return group.itemList!![position - currentPosition]
            }

            currentPosition += group.itemList!!.size
        }
        throw IndexOutOfBoundsException("Invalid position: $position")
    }
    // endregion

    // region 辅助方法
    private fun calculateActualPrice(standardPrice: String, discount: Double): String {
        // Grouping commas are stripped, and building the BigDecimal from the discount's string
        // keeps 8.5 exact: "1,200" × 0.85 gives 1020.00 after two-place half-up rounding.
        val cleanPrice = standardPrice.replace(",", "") // 标价
        val vipdiscount = BigDecimal(discount.toString())
        val div = vipdiscount.divide(BigDecimal.TEN)
        val multiply = BigDecimal(cleanPrice).multiply(div)
        val setScale = multiply.setScale(2, RoundingMode.HALF_UP)
        return setScale.toString()
    }

    private fun calculateHeaderPosition(groupIndex: Int): Int {
        return groups.subList(0, groupIndex)
            .sumOf { it.itemList!!.size + 1 }
    }
    // endregion

    // region 扩展功能
    /**
     * 安全更新折扣（带范围校验）
     */
    fun safeUpdateDiscounts(factor: Double) {
        // The factor is clamped to 0.1..9.9 before it is applied, so 12 becomes 9.9 and 0 becomes
        // 0.1.
        when {
            factor < 0.1 -> updateAllDiscounts(0.1)
            factor > 9.9 -> updateAllDiscounts(9.9)
            else -> updateAllDiscounts(factor)
        }
    }
    // endregion
}
