/*
 * Shows a bottom sheet of selectable filter items built from filterDataMap, with one three-column
 * grid per fixed key, and hands the chosen codes back through block. addInnerContent inflates the
 * layout. initData then copies each key's list into a list field, builds an adapter for it, caches
 * that adapter in the matching field, and hides each of the four card sections whose list is
 * empty. A click toggles isChecked on the item objects in place, keeping the item with code "-1"
 * exclusive of the others, and notifyAdapterUpdate finds the adapter for a list by comparing it
 * with the list fields. Both bottom buttons end in handleConfirmClick, which gathers the checked
 * codes per key, passes them to block and dismisses.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.binders.VipFilterBinder
import com.synolix.microcard_shop.databinding.PopFlowWaterFilterVipBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * <pre>
 *     desc  : 流水-会员筛选 pop
 * </pre>
 */
class FlowWaterVipFilterPopupView(
    private val context: Context,
    private val filterDataMap: Map<String, List<FilterItemData>>,
    private val block: ((Map<String, List<String>>, BottomPopupView) -> Unit)? = null
) : BottomPopupView(context), View.OnClickListener {
    // DataBinding实例
    private lateinit var binding: PopFlowWaterFilterVipBinding

    /**
     * Each adapter field is null until initData runs. initAdapterAndRecyclerView then stores the
     * section's adapter here so notifyAdapterUpdate can refresh it later.
     */
    var adapterCardBalance: BaseBinderAdapter? = null
    var adapterCardBalanceTimes: BaseBinderAdapter? = null
    var adapterRecentConsumption: BaseBinderAdapter? = null
    var adapterTotalConsumption: BaseBinderAdapter? = null
    var adapterRecentBirthdays: BaseBinderAdapter? = null
    var adapterStoredValueCard: BaseBinderAdapter? = null
    var adapterCountingCard: BaseBinderAdapter? = null
    var adapterTimeLimitedCard: BaseBinderAdapter? = null
    var adapterPackageCard: BaseBinderAdapter? = null

    /**
     * initData sets each list field to a new mutable list per key. The list is new, but its
     * elements are the same FilterItemData objects held in filterDataMap, so checking an item here
     * also changes the caller's objects.
     */
    var listCardBalance: MutableList<Any>? = null
    var listCardBalanceTimes: MutableList<Any>? = null
    var listRecentConsumption: MutableList<Any>? = null
    var listTotalConsumption: MutableList<Any>? = null
    var listRecentBirthdays: MutableList<Any>? = null
    var listStoredValueCard: MutableList<Any>? = null
    var listCountingCard: MutableList<Any>? = null
    var listTimeLimitedCard: MutableList<Any>? = null
    var listPackageCard: MutableList<Any>? = null

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        // This must run before initData and setupBottomButtons, because both read binding, and the
        // lateinit field throws if it is read before it is set.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), implLayoutId, null, false
        )
        bottomPopupContainer.addView(binding.root)
        // The height is set to WRAP_CONTENT on the inflated params before the first layout, so the
        // sheet is only as tall as its content.
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The title's left action dismisses without calling block, so no selection is reported.
        binding.commonTitle.setLeftClickListener { dismiss() }
        initData()
        setupBottomButtons() // 合并底部按钮逻辑
    }

    override fun getImplLayoutId() = R.layout.pop_flow_water_filter_vip

    /**
     * A missing key yields an empty list, so every list field is non-null after initData and that
     * section simply shows no items.
     */
    private fun getMutableData(key: String): MutableList<Any> {
        return (filterDataMap[key] ?: emptyList()).toMutableList()
    }

    override fun onClick(v: View?) {
        // 保留空方法，符合View.OnClickListener接口要求
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * 统一初始化所有分类数据
     */
    private fun initData() {
        // 基础筛选项
        listCardBalance = getMutableData("card_balance")
        // The adapter field is still null here, so the helper builds a new adapter and writes it
        // back into this same field.
        initAdapterAndRecyclerView(listCardBalance!!, binding.rvCardBalance, adapterCardBalance)

        listCardBalanceTimes = getMutableData("card_balance_times")
        initAdapterAndRecyclerView(
            listCardBalanceTimes!!,
            binding.rvCardBalanceTimes,
            adapterCardBalanceTimes
        )

        listRecentConsumption = getMutableData("recent_consumption")
        initAdapterAndRecyclerView(
            listRecentConsumption!!,
            binding.rvRecentConsumption,
            adapterRecentConsumption
        )

        listTotalConsumption = getMutableData("total_consumption")
        initAdapterAndRecyclerView(
            listTotalConsumption!!,
            binding.rvTotalConsumption,
            adapterTotalConsumption
        )

        listRecentBirthdays = getMutableData("recent_birthdays")
        initAdapterAndRecyclerView(
            listRecentBirthdays!!,
            binding.rvRecentBirthdays,
            adapterRecentBirthdays
        )

        // 卡包筛选项
        listStoredValueCard = getMutableData("stored_value_card")
        initAdapterAndRecyclerView(
            listStoredValueCard!!,
            binding.rvStoredValueCard,
            adapterStoredValueCard
        )

        listCountingCard = getMutableData("counting_card")
        initAdapterAndRecyclerView(
            listCountingCard!!,
            binding.rvCountingCard,
            adapterCountingCard
        )

        listTimeLimitedCard = getMutableData("time_limited_card")
        initAdapterAndRecyclerView(
            listTimeLimitedCard!!,
            binding.rvTimeLimitedCard,
            adapterTimeLimitedCard
        )

        // The key "time_package_card" feeds listPackageCard, and buildResultMap reports it under
        // that same key.
        listPackageCard = getMutableData("time_package_card")
        initAdapterAndRecyclerView(
            listPackageCard!!,
            binding.rvPackageCard,
            adapterPackageCard
        )

        // 控制卡包区域显示/隐藏
        listOf(
            listStoredValueCard to binding.llytStoredValueCard,
            listTimeLimitedCard to binding.llytTimeLimitedCard,
            listPackageCard to binding.llytPackageCard,
            listCountingCard to binding.llytCountingCard
        ).forEach { (data, view) ->
            view.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * 初始化Adapter和RecyclerView（抽离共性代码）
     */
    private fun initAdapterAndRecyclerView(
        list: MutableList<Any>?,
        recyclerView: RecyclerView,
        adapterRef: BaseBinderAdapter? = null
    ) {
        // adapterRef is the field's current value. When it is null, a new BaseBinderAdapter is
        // created over list, with a click listener that toggles items in that same list object, so
        // notifyAdapterUpdate can match the list against its field afterwards.
        val adapter = adapterRef ?: BaseBinderAdapter(list).apply {
            addItemBinder(FilterItemData::class.java, VipFilterBinder())
            setOnItemClickListener { _, _, position ->
                handleItemClick(list!!, position)
            }
        }

        // 统一设置布局
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = adapter

        // 缓存adapter引用
        when {
            // The target field is chosen by comparing recyclerView with each binding view in turn.
            // A RecyclerView that matches none of them leaves the adapter uncached.
            recyclerView == binding.rvCardBalance -> adapterCardBalance = adapter
            recyclerView == binding.rvCardBalanceTimes -> adapterCardBalanceTimes = adapter
            recyclerView == binding.rvRecentConsumption -> adapterRecentConsumption = adapter
            recyclerView == binding.rvTotalConsumption -> adapterTotalConsumption = adapter
            recyclerView == binding.rvRecentBirthdays -> adapterRecentBirthdays = adapter
            recyclerView == binding.rvStoredValueCard -> adapterStoredValueCard = adapter
            recyclerView == binding.rvCountingCard -> adapterCountingCard = adapter
            recyclerView == binding.rvTimeLimitedCard -> adapterTimeLimitedCard = adapter
            recyclerView == binding.rvPackageCard -> adapterPackageCard = adapter
        }
    }

    /**
     * 底部按钮（合并重置和确定逻辑）
     */
    private fun setupBottomButtons() {
        // 重置按钮
        binding.layoutBottomBtn.tvBottomLeft.text = "重置"
        // Reset unchecks every section and then confirms at once, so the caller receives an empty
        // map and the popup closes.
        binding.layoutBottomBtn.tvBottomLeft.setOnClickListener {
            clearAllCheckedStatus()
            handleConfirmClick() // 重置后直接触发确认逻辑
        }

        // 确定按钮
        binding.layoutBottomBtn.tvBottomRight.text = "确定"
        binding.layoutBottomBtn.tvBottomRight.setOnClickListener {
            handleConfirmClick()
        }
    }

    /**
     * 统一确认逻辑（重置和确定共用）
     */
    private fun handleConfirmClick() {
        // block receives the result along with this popup instance. dismiss() runs whether or not
        // block was supplied.
        val resultMap = buildResultMap()
        block?.invoke(resultMap, this)
        dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }

    // 处理全部项选中/取消的逻辑
    private fun handleAllItemSelection(
        list: MutableList<Any>,
        position: Int
    ) {
        // The item at position keeps its checked state while every other item is unchecked.
        val currentItem = list[position] as FilterItemData
        val isCurrentSelected = currentItem.isChecked

        // 取消所有其他项的选中状态
        list.forEachIndexed { index, item ->
            val filterItem = item as FilterItemData
            if (index != position) {
                filterItem.isChecked = false
            }
        }
        // A copy of the item with the same isChecked value replaces it in its slot, so afterwards
        // the list holds a new object at position.
        list[position] =
            (list[position] as FilterItemData).copy(isChecked = isCurrentSelected)
    }

    private fun clearCheckedStatus(dataList: List<Any>?) {
        // This throws if it runs before initData has set the list fields. Otherwise every
        // FilterItemData in the list is unchecked in place, and then the section's adapter is
        // refreshed.
        dataList!!.filterIsInstance<FilterItemData>().forEach {
            it.isChecked = false
        }
        notifyAdapterUpdate(dataList)
    }

    /**
     * 构建最终结果Map（用于返回给调用者）
     */
    private fun buildResultMap(): Map<String, List<String>> {
        // Each pair names the key reported to the caller and the list field that is read for it.
        val allLists = listOf(
            "card_balance" to listCardBalance,
            "card_balance_times" to listCardBalanceTimes,
            "recent_consumption" to listRecentConsumption,
            "total_consumption" to listTotalConsumption,
            "recent_birthdays" to listRecentBirthdays,
            "stored_value_card" to listStoredValueCard,
            "counting_card" to listCountingCard,
            "time_limited_card" to listTimeLimitedCard,
            "time_package_card" to listPackageCard
        )

        // Keys with no selected code are left out. For example, if only recent_birthdays has codes
        // 3 and 5 checked, the result is {recent_birthdays=[3, 5]}; if nothing is checked, the
        // result is an empty map.
        return allLists.mapNotNull { (key, dataList) ->
            val ids = getSelectedIds(dataList)
            if (ids.isNotEmpty()) key to ids else null
        }.toMap()
    }

    /**
     * 统一的选中ID提取方法（处理"全部"项逻辑）
     */
    private fun getSelectedIds(dataList: List<Any>?): List<String> {
        // 1. 转换为 FilterItemData 列表（过滤非过滤项）
        val filterItems = dataList!!.filterIsInstance<FilterItemData>()

        // 2. 判断"全部"选项是否被选中（code == "-1" 且 isChecked == true）
        val isAllSelected = filterItems.any { it.code == "-1" && it.isChecked == true }
        // A checked "-1" overrides everything else. Items -1 (checked) and 1 (checked) give [-1].
        // With -1 unchecked the same list gives [1]. A checked item whose code is null is dropped.
        if (isAllSelected) {
            return listOf("-1") // 选中"全部"时，只返回 code="-1"
        }

        // 3. 未选中"全部"时，返回所有非"-1"且被选中的项的 code
        return filterItems
            .filter { it.isChecked == true } // 过滤被选中的项
            .map { it.code } // 提取 code
            .filterNotNull() // 过滤空值
            .filter { it != "-1" } // 确保不包含"-1"
    }

    /**
     * 全局重置所有列表的选中状态
     */
    fun clearAllCheckedStatus() {
        // This is public, but it dereferences every list field, so it must only be called after
        // addInnerContent has run initData.
        listOf(
            listCardBalance,
            listCardBalanceTimes,
            listRecentConsumption,
            listTotalConsumption,
            listRecentBirthdays,
            listStoredValueCard,
            listCountingCard,
            listTimeLimitedCard,
            listPackageCard
        ).forEach { dataList ->
            clearCheckedStatus(dataList)
        }
    }

    /**
     * 处理列表项点击逻辑（包含"全部"选项互斥处理）
     */
    private fun handleItemClick(dataList: List<Any>, position: Int) {
        // Worked example: the list is [-1 false, 1 true, 2 false]. Clicking position 0 checks -1
        // and unchecks 1 and 2. A later click on position 2 checks 2 and unchecks -1.
        val currentItem = dataList[position] as FilterItemData
        val isCurrentChecked = currentItem.isChecked
        // isChecked must not be null for a clicked item, or the !! throws before any state
        // changes.
        currentItem.isChecked = !isCurrentChecked!!

        // 2. 互斥处理："全部"选项与其他选项互斥
        if (currentItem.code == "-1") {
            // 处理"全部"选项的选中状态
            if (currentItem.isChecked == true) {
                // 选中"全部"时，取消列表中所有其他项的选中状态
                dataList.forEachIndexed { index, item ->
                    if (index != position) { // 排除当前选中的"全部"项
                        (item as FilterItemData).isChecked = false
                    }
                }
            }
        } else {
            // 处理普通选项的选中状态
            if (currentItem.isChecked == true) {
                // 选中普通选项时，取消列表中"全部"选项的选中状态
                dataList.forEach { item ->
                    val filterItem = item as FilterItemData
                    // Checking an ordinary item clears only the "-1" item. Unchecking an ordinary
                    // item leaves the other items as they are.
                    if (filterItem.code == "-1" && filterItem.isChecked == true) {
                        filterItem.isChecked = false
                    }
                }
            }
        }
        // 刷新目标项列表
        notifyAdapterUpdate(dataList)
    }

    /**
     * 根据列表数据，通知对应的Adapter刷新
     */
    private fun notifyAdapterUpdate(dataList: List<Any>?) {
        // The branches compare with ==, which for lists is content equality. The first field that
        // equals dataList decides which adapter refreshes, and a list that matches no field
        // refreshes nothing.
        when (dataList) {
            // Every adapter was assigned in initData, so these `!!` hold once addInnerContent() has run.
            listCardBalance -> adapterCardBalance!!.notifyDataSetChanged()
            listCardBalanceTimes -> adapterCardBalanceTimes!!.notifyDataSetChanged()
            listRecentConsumption -> adapterRecentConsumption!!.notifyDataSetChanged()
            listTotalConsumption -> adapterTotalConsumption!!.notifyDataSetChanged()
            listRecentBirthdays -> adapterRecentBirthdays!!.notifyDataSetChanged()
            listStoredValueCard -> adapterStoredValueCard!!.notifyDataSetChanged()
            listCountingCard -> adapterCountingCard!!.notifyDataSetChanged()
            listTimeLimitedCard -> adapterTimeLimitedCard!!.notifyDataSetChanged()
            listPackageCard -> adapterPackageCard!!.notifyDataSetChanged()
        }
    }
}
