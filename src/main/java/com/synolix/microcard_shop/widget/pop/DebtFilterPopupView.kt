/*
 * Shows a bottom-sheet debt filter with two single-choice grids, for consume type and status, plus
 * start and end date buttons. addInnerContent inflates the layout, shows default dates, wires the
 * bottom buttons, builds the grids from filterDataMap and attaches the date pickers. Each date
 * button's text is the only record of its chosen date, and the placeholder text means no date is
 * set. Confirming gathers the checked codes and dates into a map, passes it with this popup to
 * block, and then dismisses.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.binders.VipFilterBinder
import com.synolix.microcard_shop.databinding.PopDebtFilterBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * 欠款筛选
 */
class DebtFilterPopupView(
    private val context: Context,
    private val filterDataMap: Map<String, List<FilterItemData>>,
    private val defaultSelections: Map<String, String> = emptyMap(),
    private val block: ((Map<String, String>, BottomPopupView) -> Unit)? = null
) : BottomPopupView(context) {

    /**
     * Each date check compares against these texts, so a picked date that matched a placeholder
     * would be read as unset.
     */
    private val DEFAULT_START_TIME_TEXT = "开始时间"
    private val DEFAULT_END_TIME_TEXT = "结束时间"

    /**
     * Holds the same list object that backs the matching adapter, so changes to item flags show
     * after a notify.
     */
    var listByConsumeType: List<Any>? = null
    var listByStatus: List<Any>? = null

    /**
     * Null until initAdapterAndRecyclerView stores the adapter it builds.
     */
    var adapterConsumeType: BaseBinderAdapter? = null
    var adapterStatus: BaseBinderAdapter? = null
    lateinit var binding:PopDebtFilterBinding


    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        // The view is inflated without a parent and then added to the sheet's container, and the
        // root is set to wrap its content so the sheet fits its rows.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),getImplLayoutId(), null, false)
        bottomPopupContainer.addView(binding.root)
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        binding.commonTitle.setLeftClickListener {
            dismiss()
        }

        // A missing or empty startDate shows the placeholder, which confirmSelection later reports
        // as "".
        if (defaultSelections["startDate"].isNullOrEmpty()) {
            binding.cbStarTime.text = DEFAULT_START_TIME_TEXT
        } else {
            binding.cbStarTime.text = defaultSelections["startDate"]
        }

        if (defaultSelections["endDate"].isNullOrEmpty()) {
            binding.cbEndTime.text = DEFAULT_END_TIME_TEXT
        } else {
            binding.cbEndTime.text = defaultSelections["endDate"]
        }

        setupBottomButtons()

        // 初始化类型筛选
        initRv()
        // The listeners read the button texts only when tapped, so each picker sees the latest
        // dates.
        initListener()
    }

    private fun initListener() {
        // 开始时间
        binding.cbStarTime.setOnClickListener {
            // The start picker opens on the current start if one is set, and it is capped by the
            // chosen end date; for example, an end of "2024-05-01" makes that the latest start.
            // The picker's callback writes the chosen text straight onto the button.
            XPopup.Builder(context).atView(binding.root).isRequestFocus(false)
                .asCustom(
                    CustomDatePickerPopupView(
                        context,
                        selectDate = if (binding.cbStarTime.text != DEFAULT_START_TIME_TEXT) binding.cbStarTime.text.toString() else null,
                        maxDateString =  if (binding.cbEndTime.text != DEFAULT_END_TIME_TEXT) binding.cbEndTime.text.toString() else "2050-01-01",
                        block = { selectedTime,_ ->
                            // 状态已变化
                            binding.cbStarTime.text = selectedTime

                        })
                ).show()
        }

        // 结束时间
        binding.cbEndTime.setOnClickListener {
            // The end picker gets the chosen start date as its minimum date, or null while the start is
            // still the placeholder.
            XPopup.Builder(context).atView(binding.root).isRequestFocus(false)
                .asCustom(
                    CustomDatePickerPopupView(
                        context,
                        selectDate = if (binding.cbEndTime.text != DEFAULT_END_TIME_TEXT) binding.cbEndTime.text.toString() else null,
                        maxDateString = "2069-01-01",
                        minDateString = binding.cbStarTime.text.toString().takeIf { binding.cbStarTime.text != DEFAULT_START_TIME_TEXT },
                        block = { selectedTime,_ ->
                            // 状态已变化
                            binding.cbEndTime.text = selectedTime
                        })
                ).show()
        }

    }

    /**
     * Reset keeps the popup open, while confirm dismisses it.
     */
    private fun setupBottomButtons() {
        binding.layoutBottomBtn.let { btn ->
            btn.tvBottomLeft.text = "重置" // 调整按钮文本
            btn.tvBottomLeft.setOnClickListener {
                resetAllFilters()
            }

            btn.tvBottomRight.text = "确定"
            btn.tvBottomRight.setOnClickListener {
                confirmSelection()
            }

        }
    }

    /**
     * 初始化rv
     */
    private fun initRv() {

        // 消费类型
        val consumeTypeList = getMutableData("consume_type")

        // Defaults are applied before the adapter exists, so the first bind already shows them.
        setDefaultSelection(consumeTypeList, defaultSelections["consumeType"])
        listByConsumeType = consumeTypeList

        initAdapterAndRecyclerView(
            consumeTypeList, binding.rvType,
            adapterConsumeType
        )


        // 状态
        val statusList = getMutableData("status")

        setDefaultSelection(statusList, defaultSelections["status"])
        listByStatus = statusList

        initAdapterAndRecyclerView(
            statusList, binding.rvState,
            adapterStatus
        )


    }

    /**
     * 设置默认选择项
     */
    private fun setDefaultSelection(dataList: List<Any>?, selectedCode: String?) {
        // With no code, the items keep whatever checked flags they arrived with rather than being
        // cleared.
        if (selectedCode.isNullOrEmpty()) return

        dataList?.forEach { item ->
            item as FilterItemData
            // Every item is overwritten, so with code "2" only items whose code is "2" stay
            // checked.
            item.isChecked = item.code == selectedCode
        }
    }

    /**
     * 初始化适配器和RecyclerView
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapterAndRecyclerView(
        list: MutableList<Any>,
        recyclerView: RecyclerView,
        currentAdapter: BaseBinderAdapter? = null
    ) {
        // An adapter passed in is reused as it is, without adding the binder or click listener
        // again. Clicks on a new adapter toggle items in the same list it shows.
        val adapter = currentAdapter ?: BaseBinderAdapter(list).apply {
            addItemBinder(FilterItemData::class.java, VipFilterBinder())
            setOnItemClickListener { _, _, position ->
                handleItemClick(list, position)
            }
        }

        recyclerView.apply {
            // Three filter chips per row.
            layoutManager = GridLayoutManager(this@DebtFilterPopupView.context, 3)
            this.adapter = adapter
        }

        // The fields are set here because assigning to the parameter would not change them.
        when(recyclerView){
            binding.rvType ->{
                adapterConsumeType = adapter
            }
            binding.rvState -> {
                adapterStatus = adapter
            }
        }
    }

    /**
     * 处理列表项点击事件
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleItemClick(list: List<Any>, position: Int) {
        // The new state is computed before every item is cleared. Tapping the checked item
        // therefore leaves nothing selected, and tapping another item leaves only that one
        // checked.
        val clickedItem = list[position] as FilterItemData
        val checked = clickedItem.isChecked != true

        list.forEach { (it as FilterItemData).isChecked = false }
        clickedItem.isChecked = checked

        notifyAdapterUpdate(list)
    }

    /**
     * 通知适配器更新
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun notifyAdapterUpdate(list: List<Any>) {
        // The adapter is chosen by comparing the list with each field, and the !! relies on initRv
        // having run.
        when (list) {
            listByConsumeType -> adapterConsumeType!!.notifyDataSetChanged()
            listByStatus -> adapterStatus!!.notifyDataSetChanged()
        }
    }

    /**
     * 重置所有筛选条件
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun resetAllFilters() {
        // 重置所有列表
        listByConsumeType?.forEach { (it as FilterItemData).isChecked = false }
        // The safe calls make a reset before the grids exist do nothing to the lists.
        adapterConsumeType?.notifyDataSetChanged()


        listByStatus?.forEach { (it as FilterItemData).isChecked = false }
        adapterStatus?.notifyDataSetChanged()


        // Restoring the placeholders makes a later confirm report empty dates.
        binding.cbStarTime.text = DEFAULT_START_TIME_TEXT
        binding.cbEndTime.text = DEFAULT_END_TIME_TEXT
    }

    /**
     * 确认选择
     */
    private fun confirmSelection() {
        // The result always holds the keys consumeType, status, startDate and endDate, with "" for
        // anything unset.
        val selectedItems = mutableMapOf<String, String>()

        // 收集选中项
        listByConsumeType?.firstOrNull { (it as FilterItemData).isChecked == true }?.let {
            // firstOrNull takes the first checked item, which is the only one after any click.
            selectedItems["consumeType"] = (it as FilterItemData).code.toString()
        } ?: run {
            selectedItems["consumeType"] = ""
        }

        listByStatus?.firstOrNull { (it as FilterItemData).isChecked == true }?.let {
            selectedItems["status"] = (it as FilterItemData).code.toString()
        } ?: run {
            selectedItems["status"] = ""
        }

        selectedItems["startDate"] = if (binding.cbStarTime.text.toString() == DEFAULT_START_TIME_TEXT) {
            ""
        } else {
            binding.cbStarTime.text.toString()
        }

        selectedItems["endDate"] = if (binding.cbEndTime.text.toString() == DEFAULT_END_TIME_TEXT) {
            ""
        } else {
            binding.cbEndTime.text.toString()
        }

        // The callback runs before dismiss and also receives the popup.
        block?.invoke(selectedItems, this@DebtFilterPopupView)

        dismiss()
    }

    /**
     * 获取数据列表
     */
    private fun getMutableData(type: String): MutableList<Any> {
        // A missing key gives an empty grid. The copy is a new list holding the caller's
        // FilterItemData objects, so changes to their checked flags reach the caller's items too.
        return (filterDataMap[type] ?: emptyList()).toMutableList<Any>()
    }

    /**
     * The layout that addInnerContent inflates.
     */
    override fun getImplLayoutId(): Int = R.layout.pop_debt_filter
}
