/*
 * Edits the tiered commission rule of one position: the user picks a performance type, payment
 * types, a commission method and member/designated options, and builds a list of amount tiers that
 * each carry commission values. Intent extras go to the view model, whose originalData observer
 * either restores every selector and tier or adds one blank tier. Toggling the two option boxes
 * sets the view model's mode, and the currentMode observer rebuilds the ranges of every tier to
 * match. Saving checks all input, sends a DTO through the view model, and a true saveTierStatus
 * closes the screen with RESULT_OK. The four lists below are changed in place, and the matching
 * adapter is notified after each change.
 */
package com.synolix.microcard_shop.ui.activity.commission.tieredcommission

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.fromJson
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.AmountRange
import com.synolix.microcard_shop.beans.CommissionMode
import com.synolix.microcard_shop.beans.CommissionRange
import com.synolix.microcard_shop.beans.CommissionTierItem
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.beans.HintDialogType
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.beans.RangeFormat
import com.synolix.microcard_shop.beans.RangeType
import com.synolix.microcard_shop.beans.TieredCommissionSettingData
import com.synolix.microcard_shop.binders.CommonFilterBinder
import com.synolix.microcard_shop.binders.TieredCommissionSettingItemBinder
import com.synolix.microcard_shop.databinding.ActivityTieredCommissionSettingBinding
import com.synolix.microcard_shop.model.TieredCommissionModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.util.DataHelpers
import com.synolix.microcard_shop.util.DataHelpers.toTieredCommissionSettingDataDto
import com.synolix.microcard_shop.widget.pop.CommissionCalcTipsPopupView
import com.synolix.microcard_shop.widget.pop.PerformanceTypeTipsPopupView
import com.lxj.xpopup.XPopup

/*
 * 阶梯提成设置页面
 * */

@SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
class TieredCommissionSettingActivity : NewBaseActivity<ActivityTieredCommissionSettingBinding, TieredCommissionModel>() {
    /**
     * Each selector pairs a list of FilterItemData with its adapter. A click flips isChecked on
     * those same item objects, so the save code reads selections straight from these lists.
     */
    var performanceTypeList: MutableList<Any> = mutableListOf()
    var performanceTypeAdapter: BaseBinderAdapter? = null
    var paymentTypeList: MutableList<Any> = mutableListOf()
    var paymentTypeAdapter: BaseBinderAdapter? = null
    var commissionMethodList: MutableList<Any> = mutableListOf()
    var commissionMethodAdapter: BaseBinderAdapter? = null
    /**
     * Holds the CommissionTierItem rows. Adding, deleting, mode changes and restoring all edit it
     * in place before the section adapter is refreshed.
     */
    var sectionList: MutableList<Any> = mutableListOf()
    var sectionAdapter: BaseBinderAdapter? = null


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_tiered_commission_setting
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        super.initData()
        // Gives the activity to the data-binding layout, so layout expressions can reach public
        // members such as addNewItem and showHintDialog.
        binding.activity = this
        this.setViewPaddingTop(binding.llytMain)
        binding.layoutBottomBtn.tvDone.text = "保存"
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            saveCommissionSettingData()
        }
        // Lists, adapters and option boxes are built before the view model receives the edit data,
        // because the originalData observer writes into these lists and adapters.
        initTitle()
        initRv()
        initModeCheckBox()
        val data = intent.extras?.getParcelable<TieredCommissionSettingData>("data")

        // The position arrives as a JSON string and is parsed into PositionDto. It is null when
        // the extra is absent. Its id and name are read again when saving.
        viewModel.positionData.postValue(intent.extras?.getString("positionData")?.fromJson(PositionDto::class.java))

        // With no parcelable data the view model is told to clear, which leads to a fresh screen.
        // Otherwise the existing setting is passed on for editing.
        if (data == null) {
            viewModel.clearEditData()
        } else {
            viewModel.setupEditData(data)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.apply {
            // Each mode change rebuilds the ranges of every tier, so all tiers always share the
            // mode shown by the two option boxes.
            currentMode.observe(this@TieredCommissionSettingActivity) { mode ->
                updateAllItemsMode(mode)
            }
            originalData.observe(this@TieredCommissionSettingActivity) {
                if (it != null) {
                    initDataWithOriginal(it)
                } else {
                    // 无原始数据，添加一个空白区段
                    addNewItem()
                }
            }
            // Only a true status ends the screen. A false one leaves the user on the page to
            // retry.
            saveTierStatus.observe(this@TieredCommissionSettingActivity, {
                if (it) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

            })
        }
    }

    private fun initTitle() {
        val drawable = ResourcesCompat.getDrawable(
            resources,
            R.mipmap.ic_must_edit,
            null
        )
        // Moves the required-field icon up by 10 px while keeping its height. One drawable
        // instance is shared by all four titles.
        drawable?.setBounds(0, -10, drawable.intrinsicWidth, drawable.intrinsicHeight - 10)
        listOf(
            binding.tvPerformanceType,
            binding.tvPaymentType,
            binding.tvCommissionMethod,
            binding.tvSection
        ).forEach {
            it.setCompoundDrawables(null, null, drawable, null)
            it.compoundDrawablePadding = 2
        }
    }

    /**
     * Builds the four selectors. The performance-type and commission-method lists allow one
     * choice, and payment types allow several. After the selection step, each click also runs
     * handleUniqueAdapterClick to update which sections are visible.
     */
    private fun initRv() {
        //业绩类型
        performanceTypeList = DataHelpers.getPerformanceTypeList()
        performanceTypeAdapter = BaseBinderAdapter(performanceTypeList).apply {
            addItemBinder(
                FilterItemData::class.java, CommonFilterBinder(
                    R.color.selector_filter_item_1,
                    R.drawable.selector_commission_tab
                ), null
            )
            setOnItemClickListener { adapter, _, position ->
                handleSingleSelection(adapter, position)
                handleUniqueAdapterClick(adapter, position)
            }
        }
        binding.rvPerformanceType.apply {
            layoutManager = GridLayoutManager(this.context, 3)
            adapter = performanceTypeAdapter
        }
        //支付类型
        paymentTypeAdapter = BaseBinderAdapter(paymentTypeList).apply {
            addItemBinder(FilterItemData::class.java, CommonFilterBinder(), null)
            setOnItemClickListener { adapter, _, position ->
                handleMultiSelection(adapter, position)
                handleUniqueAdapterClick(adapter, position)
            }
        }
        //提成计算方式
        commissionMethodList = DataHelpers.getCommissionMethodList()
        commissionMethodAdapter = BaseBinderAdapter(commissionMethodList).apply {
            addItemBinder(FilterItemData::class.java, CommonFilterBinder(), null)
            setOnItemClickListener { adapter, _, position ->
                handleSingleSelection(adapter, position)

                handleUniqueAdapterClick(adapter, position)
            }
        }
        binding.rvCommissionMethod.apply {
            layoutManager = GridLayoutManager(this.context, 4)
            adapter = commissionMethodAdapter
        }
        //区段
        sectionAdapter = BaseBinderAdapter(sectionList).apply {
            // The item binder receives the section RecyclerView itself. Only the delete icon
            // inside a row is registered for child clicks.
            addItemBinder(CommissionTierItem::class.java, TieredCommissionSettingItemBinder(binding.rvSection), null)
            addChildClickViewIds(R.id.iv_delete)
            setOnItemChildClickListener { _, v, position ->
                if (v.id == R.id.iv_delete) {
                    onDeleteClick(position)
                }
            }
        }
        binding.rvSection.apply {
            layoutManager = LinearLayoutManager(this@TieredCommissionSettingActivity, LinearLayoutManager.VERTICAL, false)
            adapter = sectionAdapter
        }
    }

    /**
     * Works out which sections are visible after a click in any selector. For the performance-type
     * and commission-method adapters it resets the option boxes to flat rate before any other
     * step, and for payment types it does so only in the index-1 branch. That reset turns every
     * tier back into a single general range through the currentMode observer.
     */
    private fun handleUniqueAdapterClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        if (adapter == performanceTypeAdapter) {
            resetCommissionMethodSelection()
            // For code "0" both the payment and commission-type areas are hidden. For code "1" a
            // payment list is loaded in 4 columns with its hint, and the commission-type area is
            // shown. For code "2" a payment list is loaded in 3 columns without the hint, and the
            // commission-type area is hidden.
            when ((adapter.data[position] as FilterItemData).code) {
                "0" -> {
                    binding.llytPaymentType.visibility = View.GONE
                    binding.llytCommissionType.visibility = View.GONE
                }

                "1" -> {
                    binding.llytPaymentType.visibility = View.VISIBLE
                    binding.tvPaymentTypeHint.visibility = View.VISIBLE
                    // Assigning a new list throws away earlier payment choices. For that reason,
                    // restoring saved data sets the payment checks only after this call.
                    paymentTypeList = DataHelpers.getPaymentTypeList("1")
                    binding.rvPaymentType.apply {
                        layoutManager = GridLayoutManager(this.context, 4)
                        this.adapter = paymentTypeAdapter
                    }
                    paymentTypeAdapter?.setList(paymentTypeList)
                    binding.llytCommissionType.visibility = View.VISIBLE
                }

                "2" -> {
                    binding.llytPaymentType.visibility = View.VISIBLE
                    binding.tvPaymentTypeHint.visibility = View.GONE
                    paymentTypeList = DataHelpers.getPaymentTypeList("2")
                    binding.rvPaymentType.apply {
                        layoutManager = GridLayoutManager(this.context, 3)
                        this.adapter = paymentTypeAdapter
                    }
                    paymentTypeAdapter?.setList(paymentTypeList)
                    binding.llytCommissionType.visibility = View.GONE
                }
            }
        } else if (adapter == paymentTypeAdapter) {
            // Reacts only while the performance-type entry at index 1 is checked. The
            // commission-type area stays visible only if every payment type is checked and the
            // commission-method entry at index 1 is not.
            if ((performanceTypeList[1] as FilterItemData).isChecked == true) {
                if (adapter.data.any { (it as? FilterItemData)?.isChecked != true }) {
                    binding.llytCommissionType.visibility = View.GONE
                } else if ((commissionMethodList[1] as FilterItemData).isChecked == true) {
                    binding.llytCommissionType.visibility = View.GONE
                } else {
                    binding.llytCommissionType.visibility = View.VISIBLE
                }
                resetCommissionMethodSelection()
            }
        } else if (adapter == commissionMethodAdapter) {
            resetCommissionMethodSelection()
            // Same rule as for payment clicks, seen from the method side. Choosing code "1" hides
            // the area, and so does any unchecked payment type.
            if ((performanceTypeList[1] as FilterItemData).isChecked == true) {
                if ((adapter.data[position] as FilterItemData).code == "1") {
                    binding.llytCommissionType.visibility = View.GONE
                } else if (paymentTypeList.any { (it as? FilterItemData)?.isChecked != true }) {
                    binding.llytCommissionType.visibility = View.GONE
                } else {
                    binding.llytCommissionType.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun handleMultiSelection(adapter: BaseQuickAdapter<*, *>, position: Int) {
        (adapter.data[position] as FilterItemData).let {
            // Flips the clicked item only. Other items keep their state, which allows several
            // choices.
            it.isChecked = !it.isChecked!!
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Clears every item, then checks the clicked one, so exactly one stays chosen even when the
     * same item is clicked again.
     */
    private fun handleSingleSelection(adapter: BaseQuickAdapter<*, *>, position: Int) {
        adapter.data.forEach {
            (it as FilterItemData).isChecked = false
        }
        (adapter.data[position] as FilterItemData).isChecked = true
        adapter.notifyDataSetChanged()
    }

    /**
     * Uses isSelected and a hand-drawn icon instead of the CheckBox's own checked state, so both
     * the flag and the icon must be reset together.
     */
    private fun resetCommissionMethodSelection() {
        binding.cbVip.isSelected = false
        binding.cbDesignated.isSelected = false
        updateCheckBoxDrawable(binding.cbVip, false)
        updateCheckBoxDrawable(binding.cbDesignated, false)
        viewModel.setCurrentMode(CommissionMode.MODE_FLAT_RATE)
    }

    private fun initModeCheckBox() {
        binding.cbVip.setOnClickListener {
            // The option boxes track their state through isSelected, toggled here by hand. The
            // mode is then derived from both boxes, not only from the one clicked.
            val isVip = !binding.cbVip.isSelected
            binding.cbVip.isSelected = isVip
            updateCheckBoxDrawable(binding.cbVip, isVip)
            viewModel.setCurrentMode(calculateCommissionMode())
        }

        binding.cbDesignated.setOnClickListener {
            val isDesignated = !binding.cbDesignated.isSelected
            binding.cbDesignated.isSelected = isDesignated
            updateCheckBoxDrawable(binding.cbDesignated, isDesignated)
            viewModel.setCurrentMode(calculateCommissionMode())
        }
    }

    /**
     * 计算提成模式
     */
    private fun calculateCommissionMode(): CommissionMode {
        val isVip = binding.cbVip.isSelected
        val isDesignated = binding.cbDesignated.isSelected
        // Maps the two flags to four modes. For example, VIP on and designated off gives
        // MODE_MEMBER_ONLY, and both on give MODE_MEMBER_AND_DESIGNATED.
        return when {
            !isVip && !isDesignated -> CommissionMode.MODE_FLAT_RATE
            isVip && !isDesignated -> CommissionMode.MODE_MEMBER_ONLY
            !isVip && isDesignated -> CommissionMode.MODE_DESIGNATED_ONLY
            isVip && isDesignated -> CommissionMode.MODE_MEMBER_AND_DESIGNATED
            else -> CommissionMode.MODE_FLAT_RATE
        }
    }

    private fun updateCheckBoxDrawable(checkBox: CheckBox, isChecked: Boolean) {
        val drawableRes =
            if (isChecked) R.mipmap.ic_checked_1 else R.mipmap.ic_radio_unselected
        // The drawable is mutated so that setting its bounds does not change other users of the
        // same resource. Bounds must be set because setCompoundDrawables uses them as given.
        val drawable = ContextCompat.getDrawable(checkBox.context, drawableRes)?.mutate()
        val sizeDp = 18f
        // Turns 18 dp into pixels for the screen density. At a density of 2.0 this is 36 px, so
        // the icon is 36 by 36.
        val size =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp, checkBox.resources.displayMetrics)
                .toInt()
        drawable?.setBounds(0, 0, size, size)

        checkBox.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Appends a blank tier. The last tier is reformatted first, because the new tier takes its
     * start value from that tier's end value. This method relies on currentMode already holding a
     * value.
     */
    fun addNewItem() {
        if (sectionList.isNotEmpty()) {
            updatePreviousTierFormat(sectionList.size - 1)
        }

        val currentMode = viewModel.currentMode.value
        val newItem = currentMode?.let { createItemForMode(it) }
        sectionList.add(newItem!!)
        sectionAdapter?.notifyItemInserted(sectionList.size - 1)
        binding.rvSection.smoothScrollToPosition(sectionList.size - 1)
    }

    /**
     * With only one tier, that tier goes from a single value to a start range: the value it held
     * as its start becomes its end, and the start becomes "0". For example, start "500" turns into
     * 0 to 500. With more tiers, the last tier simply becomes a middle range.
     */
    private fun updatePreviousTierFormat(index: Int) {
        val prevItem = sectionList[index] as? CommissionTierItem ?: return
        if (sectionList.size == 1) {
            prevItem.amountRange.format = RangeFormat.START_RANGE
            prevItem.amountRange.endValue = prevItem.amountRange.startValue
            prevItem.amountRange.startValue = "0"
        } else {
            prevItem.amountRange.format = RangeFormat.MIDDLE_RANGE
        }
        sectionAdapter?.notifyItemChanged(index)
    }

    /**
     * A new tier is always the last one, so it is a single value with an empty end. It starts at
     * "0" if it is the first tier, or else at the previous tier's end, and is named by its
     * position.
     */
    private fun createItemForMode(mode: CommissionMode): CommissionTierItem {
        val format = RangeFormat.SINGLE_VALUE
        val startValue = if (sectionList.isEmpty()) {
            "0"
        } else {
            (sectionList.last() as CommissionTierItem).amountRange.endValue
        }
        val endValue = ""
        // The number of ranges follows the mode: one general range, two for member or designated
        // alone, and four for each combination of member and designated.
        val ranges = when (mode) {
            CommissionMode.MODE_FLAT_RATE -> listOf(
                CommissionRange(RangeType.GENERAL, true, "")
            )

            CommissionMode.MODE_MEMBER_ONLY -> listOf(
                CommissionRange(RangeType.MEMBER, true, ""),
                CommissionRange(RangeType.NON_MEMBER, true, "")
            )

            CommissionMode.MODE_DESIGNATED_ONLY -> listOf(
                CommissionRange(RangeType.DESIGNATED, true, ""),
                CommissionRange(RangeType.NON_DESIGNATED, true, "")
            )

            CommissionMode.MODE_MEMBER_AND_DESIGNATED -> listOf(
                CommissionRange(RangeType.MEMBER_DESIGNATED, true, ""),
                CommissionRange(RangeType.MEMBER_NON_DESIGNATED, true, ""),
                CommissionRange(RangeType.NON_MEMBER_DESIGNATED, true, ""),
                CommissionRange(RangeType.NON_MEMBER_NON_DESIGNATED, true, "")
            )
        }

        return CommissionTierItem(
            "区段${sectionList.size + 1}",
            AmountRange(format, startValue, endValue),
            mode,
            ranges
        )
    }

    /**
     * Only tiers whose mode differs are replaced. A replacement keeps the name and the same
     * amountRange object but gets converted ranges. The list is refilled and pushed to the adapter
     * in one go.
     */
    private fun updateAllItemsMode(newMode: CommissionMode) {
        val newData = sectionList.map { item ->
            if (item is CommissionTierItem && item.commissionMode != newMode) {
                CommissionTierItem(
                    item.name,
                    item.amountRange,
                    newMode,
                    convertRangesToNewMode(item.ranges, newMode)
                )
            } else {
                item
            }
        }
        sectionList.clear()
        sectionList.addAll(newData)
        sectionAdapter?.setList(sectionList)
    }

    /**
     * Builds one slot per range type of the new mode. A matching old range is copied with its
     * value cleared, so its other fields are kept. Where none matches, a new range is made with
     * the same arguments createItemForMode uses. Flat rate takes the first old range, whatever its
     * type.
     */
    private fun convertRangesToNewMode(
        oldRanges: List<CommissionRange>,
        newMode: CommissionMode
    ): List<CommissionRange> {
        return when (newMode) {
            CommissionMode.MODE_FLAT_RATE -> listOf(
                oldRanges.firstOrNull()?.copy(rangeType = RangeType.GENERAL, value = "")
                    ?: CommissionRange(RangeType.GENERAL, true, "")
            )

            CommissionMode.MODE_MEMBER_ONLY -> listOf(
                oldRanges.find { it.rangeType == RangeType.MEMBER }
                    ?.copy(rangeType = RangeType.MEMBER, value = "")
                    ?: CommissionRange(RangeType.MEMBER,  true, ""),
                oldRanges.find { it.rangeType == RangeType.NON_MEMBER }
                    ?.copy(rangeType = RangeType.NON_MEMBER, value = "")
                    ?: CommissionRange(RangeType.NON_MEMBER, true, "")
            )

            CommissionMode.MODE_DESIGNATED_ONLY -> listOf(
                oldRanges.find { it.rangeType == RangeType.DESIGNATED }
                    ?.copy(rangeType = RangeType.DESIGNATED, value = "")
                    ?: CommissionRange(RangeType.DESIGNATED, true, ""),
                oldRanges.find { it.rangeType == RangeType.NON_DESIGNATED }
                    ?.copy(rangeType = RangeType.NON_DESIGNATED, value = "")
                    ?: CommissionRange(RangeType.NON_DESIGNATED, true, "")
            )

            CommissionMode.MODE_MEMBER_AND_DESIGNATED -> listOf(
                oldRanges.find { it.rangeType == RangeType.MEMBER_DESIGNATED }
                    ?.copy(rangeType = RangeType.MEMBER_DESIGNATED, value = "")
                    ?: CommissionRange(RangeType.MEMBER_DESIGNATED, true, ""),
                oldRanges.find { it.rangeType == RangeType.MEMBER_NON_DESIGNATED }
                    ?.copy(rangeType = RangeType.MEMBER_NON_DESIGNATED, value = "")
                    ?: CommissionRange(RangeType.MEMBER_NON_DESIGNATED, true, ""),
                oldRanges.find { it.rangeType == RangeType.NON_MEMBER_DESIGNATED }
                    ?.copy(rangeType = RangeType.NON_MEMBER_DESIGNATED, value = "")
                    ?: CommissionRange(RangeType.NON_MEMBER_DESIGNATED, true, ""),
                oldRanges.find { it.rangeType == RangeType.NON_MEMBER_NON_DESIGNATED }
                    ?.copy(rangeType = RangeType.NON_MEMBER_NON_DESIGNATED, value = "")
                    ?: CommissionRange(RangeType.NON_MEMBER_NON_DESIGNATED, true, "")
            )
        }
    }


    /**
     * The last remaining tier cannot be deleted. After a deletion every tier's format, bounds and
     * name are recomputed.
     */
    private fun onDeleteClick(position: Int) {
        if (sectionList.size > 1) {
            sectionList.removeAt(position)
        } else {
            toast("至少需要保留一个区段")
            return
        }
        updateAllTiersFormat()
    }

    /**
     * Sets each tier's format by position: a lone tier is a single value, the first of several is
     * a start range, the last is a single value, and the rest are middle ranges. The first tier's
     * start is forced to "0" and the last tier's end is cleared. For example, deleting the middle
     * of three tiers leaves 区段1 as a start range from 0 and 区段2 as a single value with an empty
     * end.
     */
    private fun updateAllTiersFormat() {
        sectionList.forEachIndexed { index, item ->
            val sectionItem = item as? CommissionTierItem ?: return@forEachIndexed

            sectionItem.amountRange.format = when {
                sectionList.size == 1 -> RangeFormat.SINGLE_VALUE
                index == 0 -> RangeFormat.START_RANGE
                index == sectionList.size - 1 -> RangeFormat.SINGLE_VALUE
                else -> RangeFormat.MIDDLE_RANGE
            }

            if (index == 0 && sectionItem.amountRange.format == RangeFormat.START_RANGE) {
                sectionItem.amountRange.startValue = "0"
            }

            if (index == sectionList.size - 1) {
                sectionItem.amountRange.endValue = ""
            }

            sectionItem.name = "区段${index + 1}"
        }

        // 更新后刷新列表
        sectionAdapter?.setList(sectionList)
    }

    /**
     * Checks input in order and stops at the first problem with a toast: performance type, payment
     * types, commission method, then every tier and its values. Only if all pass is the DTO sent.
     */
    private fun saveCommissionSettingData() {
        val selectedPerformanceType = performanceTypeList.find {
            (it as FilterItemData).isChecked == true
        } as? FilterItemData

        val performanceTypeCode = selectedPerformanceType?.code ?: run {
            toast("请选择业绩类型")
            return
        }

        val paymentTypes = mutableListOf<String>()
        // Code "0" hides the payment area, so payment types are required only for other codes. The
        // codes of the checked items are collected.
        if (performanceTypeCode != "0") {
            val selectedPayments = paymentTypeList.filterIsInstance<FilterItemData>()
                .filter { it.isChecked == true }
            paymentTypes.addAll(selectedPayments.mapNotNull { it.code })
            if (paymentTypes.isEmpty()) {
                toast("请选择至少一个支付类型")
                return
            }
        }

        val selectedCommissionMethod = commissionMethodList.find {
            (it as FilterItemData).isChecked == true
        } as? FilterItemData

        val commissionMethodCode = selectedCommissionMethod?.code ?: run {
            toast("请选择提成计算方式")
            return
        }

        val commissionMode = viewModel.currentMode.value ?: CommissionMode.MODE_FLAT_RATE
        // The early returns inside these lambdas leave saveCommissionSettingData itself, because
        // map, apply and forEach are inline. apply returns each tier unchanged, so the tiers are
        // checked, not copied.
        val sections = sectionAdapter?.data?.filterIsInstance<CommissionTierItem>()?.map {
            it.apply {
                // Every tier except the last must have an end value. The last one stays
                // open-ended.
                if (it != sectionAdapter?.data!!.filterIsInstance<CommissionTierItem>().last() && it.amountRange.endValue.isNullOrEmpty()) {
                    toast("请填写完整所有区段的金额范围")
                    return
                }
                ranges.forEach { range ->
                    if (range.value.isEmpty()) {
                        toast("请填写完整所有提成比例/固定金额")
                        return
                    }
                    if (range.isPercentage) {
                        val valueDouble = range.value.toDoubleOrNull()
                        // Percentage values must parse and lie between 0 and 100 inclusive. For
                        // example, "12.5" passes, while "150" and "abc" are rejected. Values that
                        // are not percentages only have to be non-empty.
                        if (valueDouble == null || valueDouble !in 0.0..100.0) {
                            toast("请输入有效的提成比例（0-100，可以是小数）")
                            return
                        }
                    }
                }
            }
        } as MutableList<CommissionTierItem>?

        if (!validateTiers(sections!!)) return

        // id comes from the loaded setting, so it is null for a new one. The shop id comes from
        // shared preferences.
        val settingData = TieredCommissionSettingData(
            id = viewModel.originalData.value?.id,
            positionId = viewModel.positionData.value?.id,
            shopId = sharedPreferencesUtil.shopId.toString(),
            performanceType = performanceTypeCode,
            paymentTypes = paymentTypes,
            commissionMethod = commissionMethodCode,
            commissionMode = commissionMode,
            tiers = sections
        )

        viewModel.savePositionTieredCommissionData(settingData.toTieredCommissionSettingDataDto(viewModel.positionData.value?.name))
    }

    /**
     * Checks the tier chain as a whole. For tiers 0–100, 100–300 and 300 to open end: the first
     * start is "0"; the pairs "100"/"100" and "300"/"300" match; and the first two tiers pass
     * since 100 > 0 and 300 > 100. The result is true.
     */
    private fun validateTiers(tiers: List<CommissionTierItem>): Boolean {
        if (tiers.isEmpty()) return false

        if (tiers.first().amountRange.format == RangeFormat.START_RANGE) {
            if (tiers.first().amountRange.startValue != "0") {
                toast("第一个区段的起始值必须为0")
                return false
            }
        }
        // Ends and starts are compared as text, not as numbers, so each end string must equal the
        // next start string exactly.
        for (i in 0 until tiers.size - 1) {
            val currentEnd = tiers[i].amountRange.endValue
            val nextStart = tiers[i + 1].amountRange.startValue
            if (currentEnd != nextStart) {
                toast("区段${i + 1}的结束值必须等于区段${i + 2}的起始值")
                return false
            }
        }

        tiers.forEachIndexed { index, tier ->
            val start = tier.amountRange.startValue?.toDoubleOrNull()
            val end = tier.amountRange.endValue?.toDoubleOrNull()
            // The last tier is skipped, since its end is empty and would not parse.
            if (index != tiers.size - 1) {
                when {
                    start == null || end == null || end <= start -> {
                        toast("区段${index + 1}的结束值必须大于开始值")
                        return false
                    }
                }
            }
        }
        return true
    }


    /**
     * Restores a loaded setting. Performance type comes first, because its click handling reloads
     * the payment list. Payment checks are set only after that reload. The mode is applied after
     * the commission-method click handling, which resets it to flat rate.
     */
    private fun initDataWithOriginal(originalData: TieredCommissionSettingData) {
        performanceTypeList.forEach {
            (it as FilterItemData).apply {
                isChecked = code == originalData.performanceType
            }
        }
        performanceTypeAdapter?.notifyDataSetChanged()

        performanceTypeList.indexOfFirst { (it as FilterItemData).code == originalData.performanceType }
            .takeIf { it >= 0 }?.let { index ->
                handleUniqueAdapterClick(performanceTypeAdapter!!, index)
            }


        paymentTypeList.forEach {
            (it as FilterItemData).apply {
                // A null paymentTypes list gives null here, which is treated as unchecked when
                // saving, since that checks for isChecked == true.
                isChecked = originalData.paymentTypes?.contains(code)
            }
        }
        paymentTypeAdapter?.notifyDataSetChanged()

        commissionMethodList.forEach {
            (it as FilterItemData).apply {
                isChecked = code == originalData.commissionMethod
            }
        }
        commissionMethodAdapter?.notifyDataSetChanged()

        commissionMethodList.indexOfFirst { (it as FilterItemData).code == originalData.commissionMethod }
            .takeIf { it >= 0 }?.let { index ->
                handleUniqueAdapterClick(commissionMethodAdapter!!, index)
            }


        originalData.commissionMode?.let { viewModel.setCurrentMode(it) }
        originalData.commissionMode?.let { updateCheckBoxState(it) }

        // The saved tiers replace whatever rows are present, keeping their stored formats and
        // values.
        sectionList.clear()
        sectionList.addAll(originalData.tiers)
        sectionAdapter?.notifyDataSetChanged()
    }

    /**
     * Sets both option flags from a mode and redraws both icons. It does not call setCurrentMode,
     * so it only brings the UI in line with a mode already set.
     */
    private fun updateCheckBoxState(mode: CommissionMode) {
        when (mode) {
            CommissionMode.MODE_FLAT_RATE -> {
                binding.cbVip.isSelected = false
                binding.cbDesignated.isSelected = false
            }

            CommissionMode.MODE_MEMBER_ONLY -> {
                binding.cbVip.isSelected = true
                binding.cbDesignated.isSelected = false
            }

            CommissionMode.MODE_DESIGNATED_ONLY -> {
                binding.cbVip.isSelected = false
                binding.cbDesignated.isSelected = true
            }

            CommissionMode.MODE_MEMBER_AND_DESIGNATED -> {
                binding.cbVip.isSelected = true
                binding.cbDesignated.isSelected = true
            }
        }
        updateCheckBoxDrawable(binding.cbVip, binding.cbVip.isSelected)
        updateCheckBoxDrawable(binding.cbDesignated, binding.cbDesignated.isSelected)
    }

    private fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 点击输入框外部时清除焦点并关闭键盘
     * */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a focused EditText is handled. Touches outside its visible area on screen clear its
        // focus and close the keyboard, and the event is still passed on normally.
        val v: View? = currentFocus
        if (v is EditText) {
            // 获取当前焦点视图的位置
            val rect = Rect()
            v.getGlobalVisibleRect(rect)
            if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                // 点击非EditText视图区域，清除焦点并关闭键盘
                clearFocusWithKeyboard(v)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun clearFocusWithKeyboard(view: View) {
        // 短暂延迟后清除焦点并关闭键盘
        view.postDelayed({
            view.clearFocus()
            hideKeyboard(view)
        }, 50)
    }

    fun showHintDialog(type: HintDialogType) {
        // The popup is anchored at the root view. Its content view depends on which hint type is
        // asked for.
        XPopup.Builder(this).atView(binding.root)
            .asCustom(
                when (type) {
                    HintDialogType.PERFORMANCE_TYPE -> PerformanceTypeTipsPopupView(this)
                    HintDialogType.COMMISSION_TYPE -> CommissionCalcTipsPopupView(this)
                }
            )
            .show()
    }


}
