/*
 * A bottom filter sheet assembled from a Builder, in which every configured section becomes an
 * optional title plus a three-column grid of FilterItemData chips inside llContainer. The parallel
 * lists sectionConfigs, sectionLists, sectionAdapters and originalSelectedStates are appended
 * together in initSections, so one index names the same section in each. A click rewrites
 * isChecked on the shared item objects, refreshes that section's adapter and reports the section's
 * checked items. The bottom buttons run the caller's hooks, or else fall back to resetting every
 * section or to delivering all selections and dismissing.
 */
package com.synolix.microcard_shop.widget.pop

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.binders.VipFilterBinder
import com.synolix.microcard_shop.databinding.PopUniversalFilterBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * An item acts as the section's "all" choice when its code is "-1" or its ids contain "-1"; a null
 * ids counts as not containing it.
 */
internal fun isSelectAllItem(data: FilterItemData) = data.code == "-1" || data.ids?.contains("-1") == true

/**
 * 通用筛选弹窗 - 支持多个筛选区域，每个区域独立管理选中状态
 */
class UniversalFilterPopupView private constructor(
    private val context: Context,
    private val builder: Builder
) : BottomPopupView(context) {

    /**
     * Settings for one section: singleSelect picks between exclusive selection and per-item
     * toggling in handleItemClick, and onItemSelected gets that section's checked items after each
     * click.
     */
    data class SectionConfig(
        val titleText: String,
        val titleBold: Boolean = true,
        val titleVisible: Boolean = true,
        val singleSelect: Boolean = true,
        val data: List<FilterItemData>,
        val onItemSelected: ((List<FilterItemData>) -> Unit)? = null
    )

    /**
     * 建造者类
     */
    class Builder(private val context: Context) {
        var titleText: String = "条件筛选"
        val sections: MutableList<SectionConfig> = mutableListOf()
        var leftBtnText: String = "重置"
        var rightBtnText: String = "确定"
        var showLeftButton: Boolean = true
        var showRightButton: Boolean = true
        /**
         * When set, this replaces the left button's default reset entirely.
         */
        var onLeftBtnClick: ((UniversalFilterPopupView) -> Unit)? = null
        /**
         * When set, this replaces the right button's default, so onConfirmWithSelection is not
         * called and the popup is not dismissed unless this hook does it.
         */
        var onRightBtnClick: ((UniversalFilterPopupView) -> Unit)? = null

        // 所有分区选中变化回调
        var onAnySectionSelected: ((Int, List<FilterItemData>) -> Unit)? = null

        // 确认回调（带所有分区选中数据）
        var onConfirmWithSelection: ((Map<Int, List<FilterItemData>>) -> Unit)? = null

        fun setTitle(text: String): Builder {
            titleText = text
            return this
        }

        /**
         * Sections are numbered in the order they are added, and that number is the index passed
         * to onAnySectionSelected and the key in the confirm map.
         */
        fun addSection(
            titleText: String = "筛选",
            titleBold: Boolean = true,
            titleVisible: Boolean = true,
            singleSelect: Boolean = true,
            data: List<FilterItemData>,
            onItemSelected: ((List<FilterItemData>) -> Unit)? = null
        ): Builder {
            sections.add(
                SectionConfig(
                    titleText = titleText,
                    titleBold = titleBold,
                    titleVisible = titleVisible,
                    singleSelect = singleSelect,
                    data = data,
                    onItemSelected = onItemSelected
                )
            )
            return this
        }

        /**
         * Overwrites all six button settings at once, so omitted arguments reset earlier values to
         * their defaults, and a null hook brings back the default click behaviour.
         */
        fun setBottomButtons(
            leftText: String = "重置",
            rightText: String = "确定",
            showLeftButton: Boolean = true,
            showRightButton: Boolean = true,
            onLeftBtnClick: ((UniversalFilterPopupView) -> Unit)? = null,
            onRightBtnClick: ((UniversalFilterPopupView) -> Unit)? = null
        ): Builder {
            this.leftBtnText = leftText
            this.rightBtnText = rightText
            this.showLeftButton = showLeftButton
            this.showRightButton = showRightButton
            this.onLeftBtnClick = onLeftBtnClick
            this.onRightBtnClick = onRightBtnClick
            return this
        }

        /**
         * 设置所有分区选中变化监听器
         * @param listener 回调函数，参数为当前变化的分区索引和该分区选中的列表
         */
        fun setOnAnySectionSelectedListener(listener: (Int, List<FilterItemData>) -> Unit): Builder {
            onAnySectionSelected = listener
            return this
        }

        /**
         * 设置确认回调（带所有分区选中数据）
         * @param listener 回调函数，参数为所有分区的选中数据Map
         */
        fun setOnConfirmWithSelectionListener(listener: (Map<Int, List<FilterItemData>>) -> Unit): Builder {
            onConfirmWithSelection = listener
            return this
        }

        /**
         * The popup keeps this Builder itself, reading sections and texts when content is added
         * and reading the hooks again on every click.
         */
        fun build(): UniversalFilterPopupView {
            return UniversalFilterPopupView(context, this)
        }
    }

    private lateinit var binding: PopUniversalFilterBinding
    /**
     * These per-section lists are filled together in initSections, and the entry at index i of
     * each belongs to section i.
     */
    private val sectionAdapters = mutableListOf<BaseBinderAdapter>()
    private val sectionLists = mutableListOf<MutableList<FilterItemData>>()
    /**
     * For each section, maps item position to its isChecked at build time, with null recorded as
     * false.
     */
    private val originalSelectedStates = mutableListOf<Map<Int, Boolean>>()
    private val sectionConfigs = mutableListOf<SectionConfig>()

    override fun getImplLayoutId(): Int {
        return R.layout.pop_universal_filter
    }

    /**
     * The layout is inflated with no parent and attachToRoot false, then added to bottomPopupContainer by hand, so
     * the binding owns the root view.
     */
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId,
            null,
            false
        )
        bottomPopupContainer.addView(binding.root)
        // Sets a minimum of half the screen height, e.g. 1200 px on a 2400 px tall display; the
        // WRAP_CONTENT height below lets longer content grow past it.
        binding.llRoot.minimumHeight = (context.resources.displayMetrics.heightPixels * 0.5).toInt()
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        initTitle()
        initSections()
        initBottomButtons()
    }

    private fun initTitle() {
        binding.commonTitle.setTitle(builder.titleText)
        binding.commonTitle.setLeftClickListener {
            dismiss()
        }
    }

    private fun initSections() {
        // Starts the container empty so only the views added in this loop are shown.
        binding.llContainer.removeAllViews()

        builder.sections.forEachIndexed { sectionIndex, section ->
            // 保存配置
            sectionConfigs.add(section)

            // 1. 添加标题（如果可见）
            if (section.titleVisible) {
                // Top padding is 16dp for the first section's title and 8dp for later ones, which
                // separates each title from the grid above it.
                val titleView = TextView(context).apply {
                    text = section.titleText
                    setTextColor(ContextCompat.getColor(context, R.color.color_262626))
                    textSize = 16f
                    typeface = if (section.titleBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    // 控制标题padding
                    setPadding(
                        resources.getDimensionPixelSize(R.dimen.dp12),
                        resources.getDimensionPixelSize(if (sectionIndex == 0) R.dimen.dp16 else R.dimen.dp8),
                        resources.getDimensionPixelSize(R.dimen.dp12),
                        resources.getDimensionPixelSize(R.dimen.dp8)
                    )
                }
                binding.llContainer.addView(titleView)
            }

            // 2. 创建RecyclerView
            val recyclerView = RecyclerView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // 控制列表padding
                setPadding(
                    resources.getDimensionPixelSize(R.dimen.dp4),
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp12),
                    resources.getDimensionPixelSize(R.dimen.dp16)
                )
            }

            // 3. 初始化数据
            val adapterData = section.data.map { it as Any }.toMutableList()
            // A new list holding the same item objects as adapterData, so isChecked changes made
            // through sectionLists appear in the grid once the adapter is notified.
            sectionLists.add(section.data.toMutableList())

            // 记录原始选中状态（初始状态）
            val initialStates = section.data.mapIndexed { index, item ->
                index to (item.isChecked ?: false)
            }.toMap()
            originalSelectedStates.add(initialStates)

            // 4. 创建Adapter
            val adapter = BaseBinderAdapter(adapterData).apply {
                addItemBinder(FilterItemData::class.java, VipFilterBinder(), null)

                // position indexes sectionLists correctly because adapterData and sectionLists
                // were both built from section.data in the same order; sectionIndex is captured
                // per section.
                setOnItemClickListener { _, _, position ->
                    handleItemClick(sectionIndex, position)
                }
            }

            recyclerView.layoutManager = GridLayoutManager(context, 3)
            recyclerView.adapter = adapter
            sectionAdapters.add(adapter)

            binding.llContainer.addView(recyclerView)
        }
    }

    // 点击处理逻辑
    private fun handleItemClick(sectionIndex: Int, position: Int) {
        // Example with items [All, A, B] where A is checked. In multi-select, tapping B clears All
        // and toggles B, leaving A and B checked, while tapping All checks it and clears A and B.
        // In single-select, tapping B leaves only B checked. In multi-select a null isChecked
        // toggles to true.
        val clickedItem = sectionLists[sectionIndex][position]
        val sectionConfig = sectionConfigs[sectionIndex]

        // 点击全部时，清除其他所有选中
        if (isSelectAllItem(clickedItem)) {
            // 点击"全部"，取消所有选中，仅选中"全部"
            clickedItem.isChecked = true
            // Tapping "all" always checks it and never toggles it off.
            sectionLists[sectionIndex].forEach { item ->
                if (!isSelectAllItem(item)) {
                    item.isChecked = false
                }
            }
        } else {
            // 点击非"全部"项，取消"全部"的选中状态
            val selectAllItem = sectionLists[sectionIndex].firstOrNull { isSelectAllItem(it) }
            // Only the first "all" item found is cleared.
            selectAllItem?.isChecked = false

            // 根据配置决定单选还是多选
            if (sectionConfig.singleSelect) {
                // 单选模式
                clickedItem.isChecked = true
                sectionLists[sectionIndex].forEach {
                    if (it != clickedItem) {
                        it.isChecked = false
                    }
                }
            } else {
                // 多选模式：切换选中状态
                clickedItem.isChecked = clickedItem.isChecked != true
            }
        }

        // 刷新当前分区
        sectionAdapters[sectionIndex].notifyDataSetChanged()

        // 回调当前分区选中的项
        sectionConfig.onItemSelected?.invoke(getSectionSelectedItems(sectionIndex))

        // 触发所有分区选中变化回调
        builder.onAnySectionSelected?.invoke(sectionIndex, getSectionSelectedItems(sectionIndex))
    }

    private fun initBottomButtons() {
        binding.layoutBottomBtn.apply {
            tvBottomLeft.text = builder.leftBtnText
            tvBottomRight.text = builder.rightBtnText
            tvBottomLeft.isVisible = builder.showLeftButton
            tvBottomRight.isVisible = builder.showRightButton

            tvBottomLeft.setOnClickListener {
                // invoke on a set hook returns Unit, which is non-null, so the run block after the
                // Elvis operator runs only when no hook is set.
                builder.onLeftBtnClick?.invoke(this@UniversalFilterPopupView)
                    ?: run {
                        // 默认行为：重置所有分区
                        resetAllSections()
                    }
            }

            tvBottomRight.setOnClickListener {
                // Same Elvis pattern as the left button: the default confirm-and-dismiss runs only
                // when onRightBtnClick is null.
                builder.onRightBtnClick?.invoke(this@UniversalFilterPopupView)
                    ?: run {
                        // 默认行为：返回所有分区数据并关闭
                        if (builder.onConfirmWithSelection != null) {
                            builder.onConfirmWithSelection?.invoke(getAllSelectedItemsBySection())
                        }
                        dismiss()
                    }
            }
        }
    }

    /**
     * 获取所有选中的项（合并所有分区）
     */
    fun getAllSelectedItems(): List<FilterItemData> {
        // Returns checked items in section order, without recording which section each came from;
        // a null isChecked counts as unchecked.
        return sectionLists.flatMap { list ->
            list.filter { it.isChecked == true }
        }
    }

    /**
     * 获取每个分区对应的选中项
     * @return Map<分区索引, 该分区选中的列表>
     */
    fun getAllSelectedItemsBySection(): Map<Int, List<FilterItemData>> {
        // Every section gets a key, so a section with nothing checked maps to an empty list.
        val result = mutableMapOf<Int, List<FilterItemData>>()
        sectionLists.forEachIndexed { index, list ->
            result[index] = list.filter { it.isChecked == true }
        }
        return result
    }

    /**
     * 获取指定分区的选中项
     */
    fun getSectionSelectedItems(sectionIndex: Int): List<FilterItemData> {
        // An index out of range gives an empty list instead of throwing. An unset
        // isChecked counts as not checked.
        return if (sectionIndex in sectionLists.indices) {
            sectionLists[sectionIndex].filter { it.isChecked == true }
        } else {
            emptyList()
        }
    }

    /**
     * 重置所有分区的选中状态
     */
    fun resetAllSections() {
        // Each non-empty section ends with only its first item checked, which is not necessarily
        // its build-time state in originalSelectedStates; no selection callbacks fire.
        sectionLists.forEachIndexed { sectionIndex, list ->
            // 取消所有选中
            list.forEach { it.isChecked = false }
            // 默认选中第一项
            if (list.isNotEmpty()) {
                list[0].isChecked = true
            }
            sectionAdapters[sectionIndex].notifyDataSetChanged()
        }
    }

    /**
     * 重置指定分区
     * @param sectionIndex 分区索引
     */
    fun resetSection(sectionIndex: Int) {
        // An index outside the sections is ignored; otherwise the section ends with only its first
        // item checked and no callbacks fire.
        if (sectionIndex in sectionLists.indices) {
            val list = sectionLists[sectionIndex]

            // 取消所有选中
            list.forEach { it.isChecked = false }

            // 默认选中第一项
            if (list.isNotEmpty()) {
                list[0].isChecked = true
            }

            // 刷新适配器
            sectionAdapters[sectionIndex].notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Entry point returning a fresh Builder, whose build() then creates the popup.
         */
        fun with(context: Context): Builder = Builder(context)
    }

}
