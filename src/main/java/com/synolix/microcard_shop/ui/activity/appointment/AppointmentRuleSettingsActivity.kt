/*
 * Lets the user edit an appointment rule that arrives in the launching intent as a Rule under
 * "data", and returns the edited rule to the caller. The rule is posted into the view model, and
 * its observer copies the rule's fields into separate live values and ticks the matching
 * closing-day items. The pickers and the closing-day grid change those values and items, and
 * observers turn them into display text. The title's left button and the back key both open a save
 * prompt, and saving builds a Rule from the current state and returns it under "updated_rule" with
 * RESULT_OK.
 */
package com.synolix.microcard_shop.ui.activity.appointment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.app.common.extension.toast
import com.bigkoo.pickerview.OptionsPickerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.beans.Rule
import com.synolix.microcard_shop.binders.VipFilterBinder
import com.synolix.microcard_shop.databinding.ActivityAppointmentRuleSettingsBinding
import com.synolix.microcard_shop.model.AppointmentViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.synolix.microcard_shop.util.DataHelpers
import java.util.Locale

class AppointmentRuleSettingsActivity : NewBaseActivity<ActivityAppointmentRuleSettingsBinding, AppointmentViewModel>() {

    /**
     * Closing-day items that are shared by reference with the adapter, so the click handler and
     * the rule observer change item state in place and then refresh the adapter.
     */
    var listDate: MutableList<Any> = mutableListOf()
    var adapter: BaseBinderAdapter? = null


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return com.synolix.microcard_shop.R.layout.activity_appointment_rule_settings
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        super.initData()
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        // The grid is filled before the rule is posted, so listDate already holds the items when
        // the rule observer ticks the closing days.
        initRv()
        initListener()
        // postValue delivers the rule to the observer later on the main thread; a missing extra
        // posts null, which the observer treats as a rule with every field empty.
        viewModel.appointmentSettingRule.postValue(intent.getParcelableExtra<Rule>("data"))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.appointmentSettingRule.observe(
            this
        ) {
            viewModel.appointmentStartTime.postValue(it?.appointmentStartTime)
            viewModel.appointmentEndTime.postValue(it?.appointmentEndTime)
            viewModel.appointmentDuration.postValue(it?.appointmentDuration)
            viewModel.appointmentRange.postValue(it?.appointmentRange.toString())
            binding.switchCompat.isChecked = it?.employeesPermissionStatus == "1"
            listDate.forEach { item ->
                if (item is FilterItemData) {
                    // A rule with no closing days ticks only the item with code "8", the
                    // no-closing-day entry. For weeklyClosingDays ["1","7"], only the items whose
                    // codes are "1" and "7" are ticked.
                    item.isChecked = if (it?.weeklyClosingDays.isNullOrEmpty()) {
                        // 如果没有闭店日期，则只有"无闭店日期"被选中
                        item.code == "8"
                    } else {
                        // 如果有闭店日期，则根据code[]数组来判断
                        it?.weeklyClosingDays?.contains(item.code) == true
                    }
                }
            }
            adapter?.notifyDataSetChanged()

        }
        viewModel.appointmentStartTime.observe(this, Observer { startTime ->
            viewModel.appointmentEndTime.observe(this, Observer { endTime ->
                binding.tvAppointmentTime.text = if (startTime.isNullOrEmpty() && endTime.isNullOrEmpty()) {
                    ""
                } else if (startTime.isNullOrEmpty()) {
                    // 开始时间为空，结束时间不为空
                    "10:00-$endTime"
                } else if (endTime.isNullOrEmpty()) {
                    // 开始时间不为空，结束时间为空
                    "$startTime-22:00"
                } else {
                    // 两个时间都不为空，正常显示区间
                    "$startTime-$endTime"
                }
            })
        })
        viewModel.appointmentDuration.observe(this, Observer {
            binding.tvAppointmentTimeInterval.text = if (viewModel.appointmentDuration.value.isNullOrEmpty()) {
                ""
            } else {
                // Any stored value other than "30" or "60" also shows as 30 minutes.
                if (viewModel.appointmentDuration.value == "30") "30分钟" else if (viewModel.appointmentDuration.value == "60") "1小时" else "30分钟"
            }
        })
        viewModel.appointmentRange.observe(this, Observer {
            binding.tvAppointmentRange.text = if (viewModel.appointmentRange.value.isNullOrEmpty()) {
                ""
            } else {
                // Any stored value other than "7", "15" or "30" shows as 7 days.
                if (viewModel.appointmentRange.value == "7") "7天" else if (viewModel.appointmentRange.value == "15") "15天" else if (viewModel.appointmentRange.value == "30") "30天" else "7天"
            }
        })
    }

    private fun initRv() {
        listDate.clear()
        listDate.addAll(DataHelpers.createRestTimeItems())


        this.adapter = BaseBinderAdapter(listDate).apply {
            addItemBinder(FilterItemData::class.java, VipFilterBinder())
            // The adapter's click position indexes straight into listDate, because that same list
            // backs the adapter.
            setOnItemClickListener { _, _, position ->
                handleItemClick(listDate, position)
            }
        }
        binding.rvRestTime.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@AppointmentRuleSettingsActivity.adapter
        }
    }

    private fun handleItemClick(list: MutableList<Any>, position: Int) {
        // Every item in the list is cast to FilterItemData here and in the loops below, so the
        // grid must hold only that type.
        val currentItem = list[position] as FilterItemData
        currentItem.isChecked = !currentItem.isChecked!!

        // 处理"无闭店日"选项的互斥逻辑
        when {
            // Code "8" cannot be ticked together with real weekdays. Ticking it clears every other
            // item, and ticking any other item clears it. Unticking an item changes nothing else,
            // so the grid can end with nothing ticked.
            currentItem.code == "8" -> {
                // 点击了"无闭店日"
                if (currentItem.isChecked == true) {
                    // 取消其他所有选项
                    list.forEachIndexed { index, item ->
                        if (index != position) {
                            (item as FilterItemData).isChecked = false
                        }
                    }
                }
            }

            else -> {
                // 点击了其他日期选项
                if (currentItem.isChecked == true) {
                    // 取消"无闭店日"选项
                    list.forEach { item ->
                        val filterItem = item as FilterItemData
                        if (filterItem.code == "8" && filterItem.isChecked == true) {
                            filterItem.isChecked = false
                        }
                    }
                }
            }
        }

        adapter?.notifyDataSetChanged()
    }

    private fun initListener() {
        binding.llytAppointmentTime.setOnClickListener {
            showAppointmentTimeSelectedDialog()
        }

        binding.llytAppointmentTimeInterval.setOnClickListener {
            showAppointmentDurationSelectedDialog()
        }
        binding.llytAppointmentRange.setOnClickListener {
            showAppointmentRangeSelectedDialog()
        }

        // The title's back arrow uses the same save prompt as the system back key.
        binding.commonTitle.setLeftClickListener {
            submitRuleDataAndExit()
        }

    }

    private fun showAppointmentDurationSelectedDialog() {
        val pvOptions = OptionsPickerView<String>(this)

        pvOptions.setTitle("预约时间间隔")

        val data = arrayListOf("30分钟", "1小时")
        val value = arrayListOf("30", "60")
        pvOptions.setPicker(data)
        pvOptions.setCyclic(false)
        // The picker opens on the stored duration; a missing or unknown value opens it on the
        // first entry.
        pvOptions.setSelectOptions(
            when (viewModel.appointmentDuration.value.toString()) {
                "30" -> 0
                "60" -> 1
                else -> {
                    0
                }
            }
        )
        // The picked row index maps to the raw value in the same position, so the first row stores
        // "30" and the second stores "60".
        pvOptions.setOnoptionsSelectListener { options1, option2, options3 ->
            viewModel.appointmentDuration.postValue(value[options1])
        }
        pvOptions.show()
    }

    private fun showAppointmentRangeSelectedDialog() {
        val pvOptions = OptionsPickerView<String>(this)

        pvOptions.setTitle("预约时间范围")

        val data = arrayListOf("7天", "15天", "30天")
        val value = arrayListOf("7", "15", "30")
        pvOptions.setPicker(data)

        pvOptions.setCyclic(false)
        pvOptions.setSelectOptions(
            when (viewModel.appointmentRange.value.toString()) {
                "7" -> 0
                "15" -> 1
                "30" -> 2
                else -> {
                    0
                }
            }
        )
        pvOptions.setOnoptionsSelectListener { options1, option2, options3 ->
            viewModel.appointmentRange.value = value[options1]
        }
        pvOptions.show()
    }

    private fun showAppointmentTimeSelectedDialog() {
        val pvOptions = OptionsPickerView<String>(this)
        pvOptions.setTitle("选择起止时间")

        // 生成时间数据
        val options = ArrayList<String>()
        // Builds 48 half-hour slots from "00:00" to "23:30", and "%02d" pads hours and minutes to
        // two digits.
        for (h in 0..23) {
            for (m in listOf(0, 30)) {
                options.add(String.format(Locale.getDefault(), "%02d:%02d", h, m))
                if (h == 23 && m == 30) break
            }
        }

        val option2 = ArrayList<ArrayList<String>>()
        // The end column reads from a copy of the same 48 slots, so a start index and an end index
        // point at the same times and can be compared as numbers.
        option2.add(ArrayList(options))

        pvOptions.setPicker(options, option2, false)
        pvOptions.setCyclic(false)

        // 设置初始选中项，未找到时选中第一项
        val startTimeIndex = options.indexOfFirst { it == viewModel.appointmentStartTime.value }.takeIf { it != -1 } ?: 0
        val endTimeIndex = options.indexOfFirst { it == viewModel.appointmentEndTime.value }.takeIf { it != -1 } ?: 0
        pvOptions.setSelectOptions(startTimeIndex, endTimeIndex)

        // 监听选择结果
        pvOptions.setOnoptionsSelectListener { option1, option2Index, _ ->
            val startTime = options[option1]
            val endTime = option2[0][option2Index]

            // Equal indexes are accepted, so start and end can be the same slot. Start index 20
            // ("10:00") with end index 44 ("22:00") is stored, while start 30 with end 10 only
            // shows a toast and changes nothing.
            if (option1 <= option2Index) {
                viewModel.appointmentStartTime.postValue(startTime)
                viewModel.appointmentEndTime.postValue(endTime)
            } else {
                // 使用扩展函数提示
                toast("开始时间不能晚于结束时间")
            }
        }
        pvOptions.show()
    }

    private fun getSelectedClosingDays(): List<String> {
        // 检查是否选择了"无闭店日"
        val noRestDaySelected = listDate
            .filterIsInstance<FilterItemData>()
            .any { it.code == "8" && it.isChecked == true }

        // 如果选择了"无闭店日"，返回空列表
        if (noRestDaySelected) {
            // A ticked "8" always gives an empty list. When nothing at all is ticked, the filter
            // below also gives an empty list, so both cases are saved the same way.
            return emptyList()
        }

        // 否则，筛选出所有选中的日期项并收集它们的code
        return listDate
            .filterIsInstance<FilterItemData>()
            .filter { it.isChecked == true }
            .mapNotNull { it.code }
    }

    // 抽取公共的 Rule 数据构建逻辑
    private fun buildUpdatedRule(): Rule {
        val currentRule = viewModel.appointmentSettingRule.value
        return if (currentRule != null) {
            // copy keeps every Rule field not named here. A range that is not numeric becomes null
            // after toIntOrNull, and a null auto-assign flag is saved as false.
            currentRule.copy(
                appointmentDuration = viewModel.appointmentDuration.value,
                appointmentEndTime = viewModel.appointmentEndTime.value,
                appointmentRange = viewModel.appointmentRange.value?.toIntOrNull(),
                appointmentStartTime = viewModel.appointmentStartTime.value,
                weeklyClosingDays = getSelectedClosingDays(),
                isEnableAutoAssign = viewModel.appointmentSettingRule.value?.isEnableAutoAssign ?: false,
                employeesPermissionStatus = if (binding.switchCompat.isChecked) "1" else "0",
            )
        } else {
            // 如果原始规则为空，创建新的规则对象
            Rule().apply {
                appointmentStartTime = viewModel.appointmentStartTime.value
                appointmentEndTime = viewModel.appointmentEndTime.value
                appointmentDuration = viewModel.appointmentDuration.value
                appointmentRange = viewModel.appointmentRange.value?.toIntOrNull()
                isEnableAutoAssign = false
                weeklyClosingDays = getSelectedClosingDays()
                // The switch state is saved as the string "1" when on and "0" when off, the same
                // encoding the rule observer reads.
                employeesPermissionStatus = if (binding.switchCompat.isChecked) "1" else "0"
            }
        }
    }

    // 抽取的公共退出确认与数据提交方法
    private fun submitRuleDataAndExit() {
        HintDialog(this)
            .setTitle("提示")
            .setHint("是否保存修改")
            .setLeftButtonText("不保存")
            .setRightButtonText("保存")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onLeftButtonClick() {
                    // "Don't save" closes the screen without calling setResult, so the caller gets
                    // the default result and no rule.
                    finish()
                }

                override fun onRightButtonClick() {
                    // 调用抽取的公共方法
                    val updatedRule = buildUpdatedRule()
                    val resultIntent = Intent()
                    // The caller reads the edited rule under this key, and Rule must be Parcelable
                    // for putExtra to accept it.
                    resultIntent.putExtra("updated_rule", updatedRule)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            })
            .show()
    }

    // 重写返回键处理，使其也调用统一的退出逻辑
    override fun onBackPressed() {
        // The back key does not close the screen directly; it opens the save prompt, and only the
        // prompt's buttons call finish.
        submitRuleDataAndExit()
    }
}
