/*
 * Shows a bottom sheet for filtering appointment history by a date range (all, today, tomorrow, or
 * picked start/end dates) and by one staff member chosen from a grid. Every edit goes to a private
 * copy of the caller's state, so the caller sees nothing until confirm, which hands back another
 * copy. Each checkbox listener or date-picker callback changes the working state and then calls
 * updateUIFromState. That method re-derives the today, tomorrow and all flags from the dates
 * before pushing them to the views.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.binders.VipFilterBinder
import com.synolix.microcard_shop.databinding.PopAppointmentHistoryFilterBinding
import com.synolix.microcard_shop.ui.activity.appointment.widget.AppointmentFilterState
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * @description：预约历史筛选弹窗
 */
class AppointmentHistoryFilterPopupView(
        private val context: Context,
        private val defaultFilterState: AppointmentFilterState,
        private val onFilterChanged: (AppointmentFilterState) -> Unit
) : BottomPopupView(context) {

    /**
     * Working copy that all controls edit; the reset button reverts it through resetToDefault
     * rather than by recopying the constructor argument.
     */
    private val filterState = defaultFilterState.copy()

    lateinit var binding: PopAppointmentHistoryFilterBinding
    /**
     * Backing list handed to the adapter in initRv; the item click handler indexes into this list.
     */
    var staffList: MutableList<Any> = mutableListOf()
    lateinit var adapterStaffList: BaseBinderAdapter

    override fun getImplLayoutId(): Int = R.layout.pop_appointment_history_filter

    /**
     * Keeps single selection: a click on an already checked item returns early, so the last
     * checked staff entry can't be unchecked by tapping it. Otherwise every item is cleared and
     * only the clicked one is checked, then the whole grid is redrawn.
     */
    private fun handleItemClick(list: List<Any>, position: Int) {
        val item = list[position] as FilterItemData
        if (item.isChecked == true) return
        list.forEach { (it as FilterItemData).isChecked = false }
        item.isChecked = true
        adapterStaffList.notifyDataSetChanged()
    }

    /**
     * Needs binding to be inflated first. It must run before resetFilterState can be used, because
     * that method touches the lateinit adapter.
     */
    private fun initRv() {
        staffList.clear()
        staffList.addAll(filterState.staffList)
        adapterStaffList = BaseBinderAdapter(staffList).apply {
            addItemBinder(FilterItemData::class.java, VipFilterBinder())
            setOnItemClickListener { _, _, position ->
                handleItemClick(staffList, position)
            }
        }
        binding.rvAppointEmployees.apply {
            // Four staff entries per row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = adapterStaffList
        }
    }

    /**
     * Restores the default dates and flags, refreshes the checkboxes, then swaps the grid's data
     * for the state's staff list.
     */
    private fun resetFilterState() {
        filterState.resetToDefault()
        updateUIFromState()
        adapterStaffList.setList(filterState.staffList)
    }

    private fun setupCheckBoxListeners() {
        // These listeners react only to becoming checked; unchecking a box by hand changes no
        // state.
        binding.cbAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                filterState.resetToDefault()
                updateUIFromState()
            }
        }

        binding.cbToday.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                filterState.apply {
                    isAllSelected = false
                    isTodaySelected = true
                    isTomorrowSelected = false
                    startTime = AppointmentFilterState.getTodayDate()
                    endTime = AppointmentFilterState.getTodayDate()
                    isStartTimeSelected = true
                    isEndTimeSelected = true
                }
                updateUIFromState()
            }
        }

        binding.cbTomorrow.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                filterState.apply {
                    isAllSelected = false
                    isTodaySelected = false
                    isTomorrowSelected = true
                    startTime = AppointmentFilterState.getTomorrowDate()
                    endTime = AppointmentFilterState.getTomorrowDate()
                    isStartTimeSelected = true
                    isEndTimeSelected = true
                }
                updateUIFromState()
            }
        }

        // Placeholder labels mean no date is set yet. In that case the picker opens with no
        // initial date, and the start date is capped by a fixed far-future bound instead of the
        // end date.
        binding.cbStarTime.setOnClickListener {
            showDatePicker(
                isStartTime = true,
                initialDate = if (filterState.startTime != "开始时间") filterState.startTime else null,
                maxDate = if (filterState.endTime != "结束时间") filterState.endTime else "2069-01-01",
                onDateSelected = { date, _ ->
                    filterState.apply {
                        startTime = date
                        isStartTimeSelected = true
                        isAllSelected = false
                    }
                },
                onDismiss = { updateUIFromState() }
            )
        }

        // The start date, if one is set, becomes the earliest date the end picker offers, so the
        // end can't fall before the start.
        binding.cbEndTime.setOnClickListener {
            showDatePicker(
                isStartTime = false,
                initialDate = if (filterState.endTime != "结束时间") filterState.endTime else null,
                minDate = if (filterState.startTime != "开始时间") filterState.startTime else null,
                onDateSelected = { date, _ ->
                    filterState.apply {
                        endTime = date
                        isEndTimeSelected = true
                        isAllSelected = false
                    }
                },
                onDismiss = { updateUIFromState() }
            )
        }
    }

    /**
     * Only one bound applies per picker: a start picker gets the given max and no min. An end
     * picker gets the given min, with the fixed far-future bound as its max, so any maxDate passed
     * for an end picker is ignored.
     */
    private fun showDatePicker(
            isStartTime: Boolean,
            initialDate: String?,
            minDate: String? = null,
            maxDate: String? = null,
            onDateSelected: (String, BottomPopupView) -> Unit,
            onDismiss: () -> Unit = {}
    ) {
        XPopup.Builder(context)
                .atView(binding.root)
                .isRequestFocus(false)
                .asCustom(
                        CustomDatePickerPopupView(
                                context = context,
                                selectDate = initialDate,
                                minDateString = if (isStartTime) null else minDate,
                                maxDateString = if (isStartTime) maxDate else "2069-01-01",
                                block = onDateSelected,
                                onDismissListener = onDismiss
                        )
                )
                .show()
    }

    /**
     * Called after each change and when a picker closes, which also puts back the checked look of
     * a date box that was toggled by the click itself. The flags are derived here, not trusted.
     * For example, if start and end both equal today's date, today is checked even when the dates
     * came from the pickers, and all is checked only when no date is set and neither today nor
     * tomorrow matches.
     */
    private fun updateUIFromState() {
        binding.apply {
            cbStarTime.text = filterState.startTime
            cbEndTime.text = filterState.endTime
            cbStarTime.isChecked = filterState.isStartTimeSelected
            cbEndTime.isChecked = filterState.isEndTimeSelected
            cbAll.isChecked = filterState.isAllSelected
            cbToday.isChecked = filterState.isTodaySelected
            cbTomorrow.isChecked = filterState.isTomorrowSelected

            val today = AppointmentFilterState.getTodayDate()
            val tomorrow = AppointmentFilterState.getTomorrowDate()

            // 如果有结束时间或开始时间,就不选中全部
            if (filterState.isStartTimeSelected || filterState.isEndTimeSelected) {
                // A chosen start or end date rules out the all option.
                filterState.isAllSelected = false
                cbAll.isChecked = false
            }

            filterState.apply {
                isTodaySelected = startTime == today && endTime == today
                isTomorrowSelected = startTime == tomorrow && endTime == tomorrow

                // 只有当相关条件都不存在时才选中全部
                if (!isTodaySelected && !isTomorrowSelected && !isStartTimeSelected && !isEndTimeSelected) {
                    isAllSelected = true
                }
            }

            // 更新复选框状态
            cbAll.isChecked = filterState.isAllSelected
            cbToday.isChecked = filterState.isTodaySelected
            cbTomorrow.isChecked = filterState.isTomorrowSelected
        }
    }

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        // Inflated without a parent and then added to the popup's container by hand.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        bottomPopupContainer.addView(binding.root)

        // Lets the sheet size itself to its content.
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        binding.layoutBottomBtn.tvBottomLeft.text = "重置"
        binding.layoutBottomBtn.tvBottomRight.text = "确认"

        binding.commonTitle.setLeftClickListener {
            dismiss()
        }
        binding.layoutBottomBtn.tvBottomLeft.setOnClickListener {
            resetFilterState()
        }
        binding.layoutBottomBtn.tvBottomRight.setOnClickListener {
            confirmSelection()
            dismiss()
        }

        // The first sync runs before any listener is attached, so setting the initial checked
        // states does not run the listener logic.
        updateUIFromState()
        setupCheckBoxListeners()
        initRv()
    }

    private fun confirmSelection() {
        // Sends a copy, so later edits in this popup can't change what the caller received.
        onFilterChanged(filterState.copy())
    }
}
