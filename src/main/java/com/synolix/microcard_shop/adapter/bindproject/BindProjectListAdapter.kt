/*
 * Flattens a list of product groups into one RecyclerView sequence in which each group gives a
 * header row followed by its product rows, and lets the user tick products. Every position lookup
 * (view type, group, product, ID map, item count) walks the groups using this same layout of one
 * header plus the group's products, so they must stay in step. Selection is stored in each
 * product's productCount, where 1 means ticked. A tap on a content row builds a map of product ID
 * to new state and passes it to updateSelections, which changes the entities and notifies the
 * affected rows.
 */
package com.synolix.microcard_shop.adapter.bindproject

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.load
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import com.synolix.microcard_shop.util.BigDecimalUtils

class BindProjectListAdapter(
    private val groups: List<ProductListEntity>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When false, which is the default, ticking a product clears every other ticked product; both
     * the click handler and updateSelections read it.
     */
    var allowMultipleSelection = false

    @JvmName("setAllowMultipleSelection1")
    fun setAllowMultipleSelection(allowMultipleSelection: Boolean) {
        this.allowMultipleSelection = allowMultipleSelection
    }

    // 获取指定位置的商品 productCount!=1为未选中
    private fun getProductByPosition(position: Int): ProductListEntity.ProductEntity {
        var count = 0
        groups.forEach { group ->
            count++ // 分组头占一个位置
            if (position < count + group.productEntities.size) {
                // Here count is the position of the group's first product, because the header has
                // already been counted; e.g. groups of sizes 2 and 3 give rows 0 header, 1–2, 3
                // header, 4–6, so position 4 reaches the second group with count 4 and returns
                // index 0.
                return group.productEntities[position - count]
            }
            count += group.productEntities.size
        }
        // Reached for positions at or beyond itemCount.
        throw IndexOutOfBoundsException("Invalid position: $position")
    }

    // 重写 getItemViewType 方法
    override fun getItemViewType(position: Int): Int {
       // Folds over the groups, carrying each group's header position; a match returns 0 for a
       // header, a position inside the group's product range returns 1, otherwise the accumulator
       // moves past the group. If the fold ends without a match, the result is 1.
       return groups.fold(0) { acc, group ->
            // 如果当前位置是头部
            if (position == acc) {
                // TYPE_HEADER
                return@getItemViewType 0
            }
            val newPosition = acc + 1 // 分组头占一个位置

            // 如果当前位置是内容项
            if (position < newPosition + group.productEntities.size) {
                // TYPE_CONTENT
                return@getItemViewType 1

            }

            newPosition + group.productEntities.size // 移动到下一组
        }.let { 1  }
    }


    /**
     * Returns the group that owns the row and whether the row is that group's header;
     * onBindViewHolder uses the flag to choose the holder cast.
     */
    fun findGroupByPosition(position: Int): Pair<ProductListEntity, Boolean> {
        var accumulatedPosition = 0

        groups.forEach { group ->
            if (position == accumulatedPosition) {
                return Pair(group, true) // 是标题行
            }
            accumulatedPosition++
            if (position < accumulatedPosition + group.productEntities.size) {
                return Pair(group, false) // 是内容行
            }
            accumulatedPosition += group.productEntities.size
        }
        throw IndexOutOfBoundsException("Invalid position: $position")
    }

    companion object {
        /**
         * Must match the literals 0 and 1 that getItemViewType returns.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_CONTENT = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.include_right_item_title, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_project_list_item_2, parent, false)
            ContentViewHolder(view)
        }
    }

    /**
     * The cast is decided by findGroupByPosition, so it holds only while that method agrees with
     * getItemViewType about which rows are headers.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (group, isHeader) = findGroupByPosition(position)
        if (isHeader) (holder as HeaderViewHolder).bind(group)
        else (holder as ContentViewHolder).bind(getProductByPosition(position))

    }

    /**
     * 更新商品选择状态
     * @param operations Map<productId, checked状态>
     */
    fun updateSelections(operations: Map<String, Boolean>) {
        // An empty map changes nothing, so building the ID map and sending notifications are both
        // skipped.
        if (operations.isEmpty()) return

        val affectedPositions = mutableSetOf<Int>()

        // 预构建ID到位置的映射表，提升性能
        val idToPositionMap = mutableMapOf<String, Int>()
        // Maps each productId to its adapter position; if a productId repeats, the later row wins.
        var currentPos = 0
        groups.forEach { group ->
            currentPos++  // 跳过header
            group.productEntities.forEachIndexed { index, entity ->
                idToPositionMap[entity.productId] = currentPos + index
            }
            currentPos += group.productEntities.size
        }

        // 单选模式下先取消其他选中项
        val needDeselect = if (!allowMultipleSelection) {
            // In single mode, every ticked product not named in operations is cleared, even when
            // operations only unticks something.
            groups.flatMap { it.productEntities }
                .filter { entity ->
                    entity.productCount == 1 &&  // 当前是选中状态
                        !operations.containsKey(entity.productId)  // 且不在本次更新列表
                }
        } else {
            emptyList()
        }

        needDeselect.forEach { entity ->
            entity.productCount = 0
            idToPositionMap[entity.productId]?.let { affectedPositions.add(it) }
        }

        // 应用主要的选择状态变更
        groups.forEach { group ->
            group.productEntities.forEach { entity ->
                operations[entity.productId]?.let { checked ->
                    val newCount = if (checked) 1 else 0
                    // Only real changes are recorded, so sending the current state again causes no
                    // redraw.
                    if (entity.productCount != newCount) {
                        entity.productCount = newCount
                        idToPositionMap[entity.productId]?.let { pos ->
                            affectedPositions.add(pos)
                        }
                    }
                }
            }
        }

        if (affectedPositions.isEmpty()) return

        // 变更较多时整体刷新，否则逐项刷新
        if (affectedPositions.size > 5) {
            // More than five changed rows trigger one full refresh; five or fewer are notified one
            // by one, each checked against itemCount.
            notifyDataSetChanged()
        } else {
            affectedPositions.forEach { position ->
                if (position in 0 until itemCount) {
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Collects the productIds whose productCount is exactly 1; any other value, including counts
     * above 1, is treated as unticked, and repeated IDs collapse in the set.
     */
    fun getSelectedIds(): Set<String> = groups
        .flatMap { group ->
            group.productEntities
        }.flatMap { productEntity ->
            if (productEntity.productCount == 1) {
                listOf(productEntity)
            } else {
                listOf()
            }
        }
        .map { it.productId }
        .toSet()


    /**
     * Kept on the adapter rather than the holder, so the 300 ms tap guard applies across all rows,
     * not per row.
     */
    private var lastClickTime = 0L

    // 内容项 ViewHolder
    inner class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvName = view.findViewById<TextView>(R.id.tv_item_life_product_name)
        private val tvPrice = view.findViewById<TextView>(R.id.tv_item_life_product_money)
        val ivProductImg = view.findViewById<ImageView>(R.id.iv_item_life_product)
        private val ivCb: ImageView = view.findViewById(R.id.iv_cb)
        private val llytItem: LinearLayout = view.findViewById(R.id.right_dish_item)

        fun bind(product: ProductListEntity.ProductEntity) {
            tvName.text = product.productName
            tvPrice.setText(
                BigDecimalUtils.formatPriceOrCountString(
                    product.productMoney, 12, 18
                )
            )
            // The checkbox image and the name colour are both driven by productCount == 1.
            ivCb.setBackgroundResource(
                if (product.productCount == 1) {
                    /**
                     * 选中
                     */
                    R.mipmap.ic_checked_2
                } else {
                    /**
                     * 未选中
                     */
                    R.mipmap.ic_radio_unselected
                }
            )
            // 根据 productCount 判断是否选中
            tvName.setTextColor(
                if (product.productCount == 1) {
                    ContextCompat.getColor(itemView.context, R.color.color_F26B24)
                } else {
                    ContextCompat.getColor(itemView.context, R.color.color_262626)
                }
            )
            // A null or empty image reference falls back to a bundled placeholder image.
            if (product.productImg.isNotNullNotEmpty()) {
                ivProductImg.load(product.productImg)
            } else {
                ivProductImg.load(R.mipmap.ic_xijianchui)
            }

            llytItem.setOnClickListener {
                // Ignores taps on a row that has been removed or has not yet been laid out.
                val adapterPosition = adapterPosition.takeIf {
                    it != RecyclerView.NO_POSITION
                } ?: return@setOnClickListener

                // 300ms 内的重复点击忽略
                if (SystemClock.elapsedRealtime() - lastClickTime < 300L) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()

                val productByPosition = getProductByPosition(adapterPosition)

                // The new state is the inverse of the current one: a ticked product becomes false,
                // anything else becomes true.
                val updates = mutableMapOf(
                    productByPosition.productId to (productByPosition.productCount != 1)
                )

                // 单选模式下取消其他选择
                if (!allowMultipleSelection && updates.values.all { it }) {
                    getSelectedIds()
                        .filterNot { it == productByPosition.productId }
                        .forEach { productId ->
                            updates[productId] = false
                        }
                }

                updateSelections(updates)
            }
        }
    }

    // 头部 ViewHolder
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvHeader: TextView = view.findViewById(R.id.right_menu_tv)

        fun bind(group: ProductListEntity) {
            tvHeader.text = group.typeName.toString() // 设置标题文本
        }
    }

    override fun getItemCount(): Int {
        // Each group adds one header row plus one row per product, so an empty group still adds
        // its header; sizes 2 and 3 give 7.
        return groups.fold(0) { acc, group ->
            acc + 1 + group.productEntities.size
        }
    }
}
