/*
 * Renders commission settings as one flat RecyclerView list in which each CommissionResponseBean
 * group contributes a header row followed by one content row per entry in its
 * royaltySetDetailDtoList. getItemCount, getItemViewType, findGroupByPosition and
 * getProductByPosition each walk the groups with the same running offset, so a change to the row
 * layout must be made in all four. onBindViewHolder uses findGroupByPosition to choose header or
 * content binding. A content row shows either a nested list of details or fixed non-VIP or VIP
 * price fields. Row clicks are reported through the replaceable onItemClickListener.
 */
package com.synolix.microcard_shop.ui.activity.commission

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean.RoyaltySetDetailDtoListDTO
import com.synolix.microcard_shop.util.BigDecimalUtils

/**
 * searchType selects the header's empty-group wording (5) and the nested-list layout (2 or 3), and
 * is handed on to RightItem2Binder and to the click listener.
 */
class CommissionRightAdapter(
    private val groups: List<CommissionResponseBean>, private val searchType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps a content position to its product by skipping one header plus the group's items for
     * each earlier group. With group sizes [2, 0, 3], position 5 fails against group A (5 < 1+2)
     * and against group B (5 < 4+0), then lands in group C at index 5-5 = 0. It is only meant for
     * content positions, because a header position gives an index of -1 for its own group.
     */
    private fun getProductByPosition(position: Int): RoyaltySetDetailDtoListDTO {
        var currentPosition = 0
        groups.forEach { group ->
            val itemStartPosition = currentPosition + 1
            // 检查当前项是否在这个组的范围内
            if (position < itemStartPosition + group.royaltySetDetailDtoList.size) {
                val itemIndex = position - itemStartPosition
                // forEach is inline, so this return leaves getProductByPosition directly rather
                // than just the lambda.
                return group.royaltySetDetailDtoList[itemIndex]
            }
            // 如果不是这组的项，则从全局位置中跳过这组的所有项
            currentPosition += 1 + group.royaltySetDetailDtoList.size
        }
        // Reached when the position is at or past the end of the last group.
        throw IndexOutOfBoundsException("Invalid position: $position")
    }

    /**
     * Returns the owning group and whether the position is that group's header. With sizes [2, 0,
     * 3], position 3 is B's header (true), position 4 is C's header (true), and position 6 is C
     * content (false).
     */
    fun findGroupByPosition(position: Int): Pair<CommissionResponseBean, Boolean> {
        var currentPosition = 0
        for (group in groups) {
            if (position == currentPosition) {
                // 如果当前位置是头部的位置，则返回 true
                return group to true
            }
            currentPosition += 1 // 移动到 group 内的第一个项目位置
            if (position < currentPosition + group.royaltySetDetailDtoList.size) {
                // 如果位置在当前 group 的范围内，则返回 false
                return group to false
            }
            currentPosition += group.royaltySetDetailDtoList.size // 跳过当前 group 的所有项目
        }
        // 如果位置无效，则抛出异常
        throw IndexOutOfBoundsException("Invalid position: $position")
    }

    /**
     * Each group counts as its items plus one header. A null list counts as the header alone, so
     * [2, 0, 3] gives 3 + 1 + 4 = 8 rows.
     */
    override fun getItemCount(): Int {
        return groups.sumOf { group ->
            group.royaltySetDetailDtoList?.let { it.size + 1 } ?: 1
        }
    }

    /**
     * Uses the same offset walk as findGroupByPosition, but returns TYPE_CONTENT for a position
     * beyond the end instead of throwing.
     */
    override fun getItemViewType(position: Int): Int {
        var currentPosition = 0
        for (group in groups) {
            if (position == currentPosition) return TYPE_HEADER
            currentPosition += 1
            if (position < currentPosition + group.royaltySetDetailDtoList.size) return TYPE_CONTENT
            currentPosition += group.royaltySetDetailDtoList.size
        }
        return TYPE_CONTENT
    }

    /**
     * Header rows get the title layout; every other view type gets the full commission row layout,
     * and its context is kept for building the nested list's layout manager.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.include_right_item_title_price, parent, false)
                HeaderViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_commission_right, parent, false)
                ContentViewHolder(view, parent.context)
            }
        }
    }

    /**
     * The casts depend on getItemViewType and findGroupByPosition agreeing on which positions are
     * headers; if they disagree, a holder of the wrong type would be cast here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (group, isHeader) = findGroupByPosition(position)
        if (isHeader) {
            (holder as HeaderViewHolder).bind(group)
        } else {
            (holder as ContentViewHolder).bind(
                group,
                position
            )
        }
    }

    /**
     * Sent unchanged as the second argument of every onItemClickListener call.
     */
    private var clickItemName = ""

    // 记录上次点击时间
    private var lastClickTime: Long = 0

    /**
     * The header shows the group's itemTypeName. When a group has no items, it adds a
     * project-style suffix for searchType 5 and a product-style suffix for any other type.
     */
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvHeader: TextView = view.findViewById(R.id.right_menu_tv)
        fun bind(group: CommissionResponseBean) {
            tvHeader.text = group.itemTypeName + ""
            if (group.royaltySetDetailDtoList.size == 0) {
                if (searchType == 5) {
                    tvHeader.text = group.itemTypeName + "  (暂无项目)"
                } else {
                    tvHeader.text = group.itemTypeName + "  (暂无产品)"
                }
            }
        }
    }

    /**
     * context is used only to create the nested list's LinearLayoutManager.
     */
    inner class ContentViewHolder(view: View, private val context: Context?) :
        RecyclerView.ViewHolder(view) {
        private val tvNameTitle: TextView = view.findViewById(R.id.tv_right_commission_title)
        private val tvRealPrice: TextView = view.findViewById(R.id.tv_real_price)
        private val tvName: TextView = view.findViewById(R.id.tv_item_text1)
        private val tvPrice: TextView = view.findViewById(R.id.tv_item_price1)
        private val tvName2: TextView = view.findViewById(R.id.tv_item_text2)
        private val tvPrice2: TextView = view.findViewById(R.id.tv_item_price2)
        private val llytItem: LinearLayout = view.findViewById(R.id.right_menu_item)
        private val rlRightItem: RelativeLayout = view.findViewById(R.id.rl_right_item1)
        private val rlVipItem1: RelativeLayout = view.findViewById(R.id.rl_right_item_vip1)
        private val rlVipItem2: RelativeLayout = view.findViewById(R.id.rl_right_item_vip2)
        private val tvVipPrice1: TextView = view.findViewById(R.id.tv_item_price_vip1)
        private val tvVipPrice2: TextView = view.findViewById(R.id.tv_item_price_vip2)
        private val tvVipPrice11: TextView = view.findViewById(R.id.tv_item_price_vip21)
        private val tvVipPrice12: TextView = view.findViewById(R.id.tv_item_price_vip22)

        private val rv2: RecyclerView = view.findViewById(R.id.rv_right_item2)

        fun bind(all: CommissionResponseBean, position: Int) {
            // all is the owning group, used only for its itemTypeId in click callbacks. The row's
            // own data comes from dto.
            val dto = getProductByPosition(position)
            tvNameTitle.text = dto.itemTypeName

            // searchType 为 2 或 3 且有明细时，用列表展示明细
            if (dto.itemDetailDtoList.size >= 1 && (searchType == 3 || searchType == 2)) {
                // Holders are recycled between the two layouts, so every sibling layout is hidden
                // or shown explicitly on each bind.
                gone(rlVipItem1)
                gone(rlVipItem2)
                gone(tvRealPrice)
                gone(rlRightItem)
                visible(rv2)

                // A new layout manager and adapter are created on every bind. Nothing from an
                // earlier binding of this holder is reused.
                rv2.layoutManager = LinearLayoutManager(context)

                // 创建 Adapter
                val adapter = BaseBinderAdapter(dto.itemDetailDtoList.toMutableList()).apply {
                    // Each ItemDetailDtoListDTO in the copied list is drawn by RightItem2Binder,
                    // which gets searchType.
                    addItemBinder(
                        RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO::class.java,
                        RightItem2Binder(searchType)
                    )
                }
                // 设置项目点击事件
                adapter.setOnItemClickListener { _, _, _ ->
                    onItemClickListener?.invoke(dto, clickItemName, searchType, all.itemTypeId)
                }
                // A click on any nested row reports the parent dto, not the tapped detail, and
                // bypasses the 500 ms check used for llytItem.
                rv2.adapter = adapter
            } else {
                // 项目控制
                visible(rlRightItem)
                // Both the non-VIP and the VIP branch start from this state, and the VIP branch
                // then hides rlRightItem again.
                gone(rv2)

                // The real-price text is set only when standardPrice is present; otherwise the
                // view is hidden and its stale text is not shown.
                toggleVisibility(tvRealPrice, dto.standardPrice != null)
                if (dto.standardPrice != null) {
                    tvRealPrice.text =
                        BigDecimalUtils.formatPriceOrCountString(dto.standardPrice!!.toDouble().toString(), 12, 14)
                }

                // 提成规则
                tvName.text = "指定"
                tvName2.text = "非指定"
                // caseVip 0 uses the single non-VIP pair of price fields; any other value uses the
                // two VIP rows.
                if (dto.caseVip == 0) {
                    visible(rlRightItem)
                    gone(rlVipItem1)
                    gone(rlVipItem2)
                    // The non-VIP layout reads only the first detail. An empty itemDetailDtoList
                    // leaves both prices empty.
                    tvPrice.text = ""
                    tvPrice2.text = ""
                    dto.itemDetailDtoList.firstOrNull()?.let { detail ->
                        if (detail.mode == 0) {
                            // Mode 0 shows fixed royalties with their unit. The b-values fill the
                            // "指定" field and the a-values fill the "非指定" field.
                            tvPrice.text = formatRoyalty(detail.bRoyalty, detail.bType)
                            tvPrice2.text = formatRoyalty(detail.aRoyalty, detail.aType)
                        } else {
                            // 按比例模式
                            tvPrice.text = buildAdvancedString(
                                detail.bPerformanceRate,
                                detail.bReduce,
                                detail.bReduceRate,
                                detail.bSecondReduce
                            )
                            tvPrice2.text = buildAdvancedString(
                                detail.aPerformanceRate,
                                detail.aReduce,
                                detail.aReduceRate,
                                detail.aSecondReduce
                            )
                        }
                    }

                } else {
                    // All four VIP texts are cleared first so that a recycled holder cannot keep
                    // prices from a previous product.
                    gone(rlRightItem)
                    visible(rlVipItem1)
                    visible(rlVipItem2)
                    tvVipPrice1.text = ""
                    tvVipPrice2.text = ""
                    tvVipPrice11.text = ""
                    tvVipPrice12.text = ""
                    // Details with isVip 1 fill the second VIP row and all others fill the first.
                    // When several details share a kind, the last one in the list wins.
                    dto.itemDetailDtoList.forEach { detail ->
                        if (detail.isVip == 1) {
                            if (detail.mode == 0) {
                                tvVipPrice11.text = formatRoyalty(detail.bRoyalty, detail.bType)
                                tvVipPrice12.text = formatRoyalty(detail.aRoyalty, detail.aType)
                            } else {
                                // 按比例模式
                                tvVipPrice11.text = buildAdvancedString(
                                    detail.bPerformanceRate,
                                    detail.bReduce,
                                    detail.bReduceRate,
                                    detail.bSecondReduce
                                )
                                tvVipPrice12.text = buildAdvancedString(
                                    detail.aPerformanceRate,
                                    detail.aReduce,
                                    detail.aReduceRate,
                                    detail.aSecondReduce
                                )
                            }

                        } else {
                            if (detail.mode == 0) {
                                tvVipPrice1.text = formatRoyalty(detail.bRoyalty, detail.bType)
                                tvVipPrice2.text = formatRoyalty(detail.aRoyalty, detail.aType)
                            } else {
                                // 按比例模式
                                tvVipPrice1.text = buildAdvancedString(
                                    detail.bPerformanceRate,
                                    detail.bReduce,
                                    detail.bReduceRate,
                                    detail.bSecondReduce
                                )
                                tvVipPrice2.text = buildAdvancedString(
                                    detail.aPerformanceRate,
                                    detail.aReduce,
                                    detail.aReduceRate,
                                    detail.aSecondReduce
                                )
                            }

                        }
                    }
                }
            }
            // lastClickTime is a single adapter field, so the 500 ms window is shared by every
            // row. Clicks at 1000, 1300 and 1600 ms fire, are ignored, and fire. An ignored click
            // does not move the window. The listener is read when the click happens, so replacing
            // or clearing it also affects rows that are already bound.
            llytItem.setOnClickListener {
                // 若500毫秒内重复点击则只执行一次
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    lastClickTime = System.currentTimeMillis()
                    onItemClickListener?.invoke(dto, clickItemName, searchType, all.itemTypeId)
                }
            }

        }

        /**
         * Builds the proportional-mode description from four values in a fixed order: rate,
         * deduction, second rate, second deduction. Each null value is written as the formatted
         * "0".
         */
        private fun buildAdvancedString(
            aPerformanceRate: Number?,
            aReduce: Number?,
            aReduceRate: Number?,
            aSecondReduce: Number?
        ): String {
            return "按比例${formatValue(aPerformanceRate)}%减去${formatValue(aReduce)}元再按比例${
                formatValue(
                    aReduceRate
                )
            }%减去${formatValue(aSecondReduce)}元"
        }

        /**
         * Type 0 appends "%" and type 1 prefixes "￥"; any other type leaves the formatted number
         * without a unit.
         */
        private fun formatRoyalty(value: Number?, type: Int): String {
            var str = formatValue(value)
            when (type) {
                0 -> {
                    str += "%"
                }

                1 -> {
                    str = "￥$str"
                }
            }
            return str
        }


        /**
         * A null value is first turned into "0", so BigDecimalUtils.formatNotUsedZero2 always
         * receives a non-null string.
         */
        private fun formatValue(value: Any?): String {
            // 将 value 转换为 String，如果是 null 则使用 "0"
            val valueString = value?.toString() ?: "0"
            return BigDecimalUtils.formatNotUsedZero2(valueString)
        }


        /**
         * Uses GONE rather than INVISIBLE, so a hidden view takes up no space in the layout.
         */
        private fun toggleVisibility(view: View, condition: Boolean) {
            view.visibility = if (condition) View.VISIBLE else View.GONE
        }

        private fun visible(view: View) {
            view.visibility = View.VISIBLE
        }

        private fun gone(view: View) {
            view.visibility = View.GONE
        }
    }

    /**
     * Rows keep their click lambdas, but those lambdas read this property at click time, so after
     * this call their clicks do nothing.
     */
    fun clearListeners() {
        onItemClickListener = null
    }

    /**
     * Called with the row's product, clickItemName, searchType and the group's itemTypeId; a null
     * value means clicks are ignored.
     */
    var onItemClickListener: (
        ((RoyaltySetDetailDtoListDTO, String, Int, Int)
        -> Unit)?
    ) =
        null

    /**
     * The view-type values that getItemViewType returns and onCreateViewHolder switches on.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_CONTENT = 1
    }
}
