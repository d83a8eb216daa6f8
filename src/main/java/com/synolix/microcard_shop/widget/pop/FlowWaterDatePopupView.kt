/*
 * Shows a bottom popup for choosing a date range, either one of four presets or a custom start and
 * end date picked on a DatePicker. addInnerContent inflates the layout, wires the listeners,
 * restores the preset from dateType and then calls check. check writes startTime and endTime for
 * the chosen preset and enables the picker and the two labels only in custom mode. In custom mode,
 * tapping a label sets isStartTime so that picker changes flow through updateCustomize into that
 * field. The right title button validates the selection, passes the preset code, startTime,
 * endTime and this popup to block, then dismisses.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import com.app.common.extension.toast
import com.app.common.utils.DateUtils
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.PopFlowDateBinding
import com.lxj.xpopup.core.BottomPopupView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * startTime and endTime are mutable so the preset logic and the picker can overwrite the values
 * passed in, and block receives them as strings with null replaced by empty.
 */
class FlowWaterDatePopupView(private val context: Context, val dateType: String? = null, var startTime: String? = null, var endTime: String? = null, val block: ((code: String, startTime: String, endTime: String, popView: BottomPopupView) -> Unit)? = null) : BottomPopupView(context), View.OnClickListener {
    lateinit var binding: PopFlowDateBinding
    /**
     * Chooses which field the picker writes into: true targets startTime, false targets endTime.
     */
    var isStartTime: Boolean = true
    /**
     * Mirrors the RadioGroup selection, and starts as custom so that check() shows custom mode
     * when dateType matches none of the known codes.
     */
    var checkedId = R.id.rb_customize
    /**
     * Used only to parse the two strings when validating a custom range, and its parse throws on
     * text it cannot read.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun getImplLayoutId(): Int = R.layout.pop_flow_date

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        // Inflated with a null parent and attached to bottomPopupContainer by hand, after which
        // the root height is forced to wrap its content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        bottomPopupContainer.addView(binding.root)
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 最大日期：当天，不能选未来
        val maxCal = Calendar.getInstance()
        binding.datePiker.maxDate = maxCal.timeInMillis
        // Blocks focus on the picker's child views, so the date cannot be typed in by keyboard.
        binding.datePiker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS

        binding.commonTitle.setLeftClickListener {
            this.dismiss()
        }
        binding.commonTitle.setRightClickListener {
            // Locks the picker before handling the selection, and only the custom branch turns it
            // back on.
            binding.datePiker.isEnabled = false
            when (checkedId) {
                R.id.rb_day -> {
                    val today = Calendar.getInstance()
                    binding.datePiker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
                    // Each preset branch passes the values check() already computed for it rather
                    // than reading the picker's date.
                    block?.invoke("D", startTime
                            ?: "", endTime ?: "", this)
                }
                R.id.rb_day_tomorrow -> {
                    val calendar = Calendar.getInstance()
                    calendar.set(binding.datePiker.year, binding.datePiker.month, binding.datePiker.dayOfMonth - 1, 0, 0, 0)
                    block?.invoke("D_TOMORROW", startTime
                            ?: "", endTime ?: "", this)
                }
                R.id.rb_month -> {
                    val calendar = Calendar.getInstance()
                    calendar.set(binding.datePiker.year, binding.datePiker.month + 1, 0, 0, 0, 0)
                    block?.invoke("YM", startTime
                            ?: "", endTime ?: "", this)
                }
                R.id.rb_month_last -> {
                    val calendar = Calendar.getInstance()
                    calendar.set(binding.datePiker.year, binding.datePiker.month + 1, 0, 0, 0, 0)
                    block?.invoke("YM_LAST", startTime
                            ?: "", endTime ?: "", this)
                }
                R.id.rb_customize -> {
                    // 自定义：开始和结束日期都有值时先校验再回调
                    binding.datePiker.isEnabled = true
                    // If either end is still null, no callback fires, but the popup is still
                    // dismissed below.
                    if (startTime != null && endTime != null) {
                        val start = Calendar.getInstance()
                        val end = Calendar.getInstance()
                        try {
                            start.time = dateFormat.parse(startTime)
                            end.time = dateFormat.parse(endTime)
                        } catch (e: Exception) {
                            toast("日期格式错误")
                            // Returning here skips dismiss(), so an invalid range keeps the popup
                            // open for correction.
                            return@setRightClickListener
                        }
                        if (end.before(start)) {
                            toast("结束时间不能早于开始时间")
                            return@setRightClickListener
                        }
                        // 365 days is 31,536,000,000 ms, and because the test is >=, a span of
                        // exactly 365 days such as 2023-01-01 to 2024-01-01 is rejected.
                        val yearMs = 365L * 24 * 60 * 60 * 1000
                        if (end.timeInMillis - start.timeInMillis >= yearMs) {
                            toast("时间跨度不能超过一年")
                            return@setRightClickListener
                        }
                        block?.invoke("customize", startTime ?: "", endTime ?: "", this)
                    }
                }
            }
            // Reached for every preset and for a custom range that is either valid or incomplete.
            this.dismiss()
        }
        // 点击开始/结束时间标签时，将日期选择器同步到该字段对应日期并更新高亮
        binding.tvBeginTime.setOnClickListener {
            isStartTime = true
            syncDatePickerToDate(startTime)
            updateDateLabelHighlight()
        }
        binding.tvEndTime.setOnClickListener {
            isStartTime = false
            syncDatePickerToDate(endTime)
            updateDateLabelHighlight()
        }
        // 初始化开始/结束文本为传入值
        binding.tvBeginTime.text = startTime ?: ""
        binding.tvEndTime.text = endTime ?: ""
        // 日期选择器显示今天，监听到变化后更新当前选中（开始或结束）
        binding.datePiker.init(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) { _, year, monthOfYear, dayOfMonth ->
            val calendar = Calendar.getInstance()
            // Builds midnight of the picked day and hands it to updateCustomize, which writes
            // whichever field isStartTime points to.
            calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0)
            updateCustomize(calendar)
        }
        // 根据 dateType 回显并设置日期选择器
        if (dateType != null && dateType.isNotEmpty()) {
            when (dateType) {
                "D" -> {
                    // This rg.check runs before the change listener is attached at the end, so it
                    // does not trigger check(), and checkedId is set by hand instead.
                    binding.rg.check(R.id.rb_day)
                    checkedId = R.id.rb_day
                }
                "D_TOMORROW" -> {
                    binding.rg.check(R.id.rb_day_tomorrow)
                    checkedId = R.id.rb_day_tomorrow
                }
                "YM" -> {
                    binding.rg.check(R.id.rb_month)
                    checkedId = R.id.rb_month
                }
                "YM_LAST" -> {
                    binding.rg.check(R.id.rb_month_last)
                    checkedId = R.id.rb_month_last
                }
                "customize" -> {
                    // Re-inits the picker at the saved start date (empty string when null),
                    // replacing the listener set above with an equivalent one.
                    val cal = DateUtils.formatCalendar2(startTime ?: "")
                    binding.datePiker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)) { _, y, m, d ->
                        val calendar = Calendar.getInstance()
                        calendar.set(y, m, d, 0, 0, 0)
                        updateCustomize(calendar)
                    }
                    isStartTime = true
                    binding.rg.check(R.id.rb_customize)
                    checkedId = R.id.rb_customize
                }
            }
        }

        // A single explicit call that applies the restored or default selection, filling in the
        // preset dates and labels and setting which controls are enabled.
        check(checkedId)
        // Registered last so that only user changes after setup re-run check() with the new id.
        binding.rg.setOnCheckedChangeListener { group, checkedID ->
            checkedId = checkedID
            this.check(checkedID)
        }
    }

    /** 将传入日期字符串同步到日期选择器 */
    private fun syncDatePickerToDate(dateStr: String?) {
        // Null or empty input leaves the picker unchanged, and a parse failure is swallowed the
        // same way.
        if (dateStr.isNullOrEmpty()) return
        try {
            val cal = DateUtils.formatCalendar2(dateStr)
            binding.datePiker.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
        } catch (e: Exception) {
            // 忽略解析异常
        }
    }

    /** 自定义模式下根据当前选中的开始/结束写入对应字段并更新显示 */
    private fun updateCustomize(calendar: Calendar) {
        if (isStartTime) {
            startTime = DateUtils.formatDate(calendar.time)
            binding.tvBeginTime.text = startTime
        } else {
            endTime = DateUtils.formatDate(calendar.time)
            binding.tvEndTime.text = endTime
        }
    }

    /** 根据 isStartTime 更新开始/结束日期标签背景，选中有色高亮、未选中灰色 */
    private fun updateDateLabelHighlight() {
        if (isStartTime) {
            binding.tvBeginTime.setBackgroundResource(R.drawable.circle_corner_bg_orange_shape)
            binding.tvEndTime.setBackgroundResource(R.drawable.circle_corner_bg_gray_shape)
        } else {
            binding.tvBeginTime.setBackgroundResource(R.drawable.circle_corner_bg_gray_shape)
            binding.tvEndTime.setBackgroundResource(R.drawable.circle_corner_bg_orange_shape)
        }
    }

    /**
     * 选中日期类型
     * D 今日
     * D_TOMORROW 昨日
     * YM 本月
     * YM_LAST 上月
     * customize 自定义
     */
    private fun check(checkedId: Int) {
        // Starts from a locked state with both labels gray, and only the custom branch unlocks
        // them and re-highlights the active label.
        binding.datePiker.isEnabled = false
        binding.tvBeginTime.isClickable = false
        binding.tvEndTime.isClickable = false
        binding.tvBeginTime.setBackgroundResource(R.drawable.circle_corner_bg_gray_shape)
        binding.tvEndTime.setBackgroundResource(R.drawable.circle_corner_bg_gray_shape)
        when (checkedId) {
            R.id.rb_day -> {
                // For today, start and end are the same formatted day.
                startTime = DateUtils.formatDate(Date())
                endTime = startTime
            }
            R.id.rb_day_tomorrow -> {
                val yesterday = Calendar.getInstance()
                // Gives the previous calendar day; for example, on 2024-03-01 it yields
                // 2024-02-29.
                yesterday.add(Calendar.DATE, -1)
                startTime = DateUtils.formatDate(yesterday.time)
                endTime = startTime
            }
            R.id.rb_month -> {
                val monthFirstDay = Calendar.getInstance()
                monthFirstDay.set(Calendar.DAY_OF_MONTH, 1)
                startTime = DateUtils.formatDate(monthFirstDay.time)
                monthFirstDay.add(Calendar.MONTH, 1)
                // Day 0 of the next month rolls back to the last day of this month under
                // Calendar's default lenient mode; in March, for example, start is March 1, and
                // then April 1 becomes March 31.
                monthFirstDay.set(Calendar.DAY_OF_MONTH, 0)
                endTime = DateUtils.formatDate(monthFirstDay.time)
            }
            R.id.rb_month_last -> {
                val lastMonthFirstDay = Calendar.getInstance()
                // Stepping back a month first clamps the day, so March 31 becomes the last day of
                // February; day 1 then gives February 1, and the same day-0 step gives February's
                // last day.
                lastMonthFirstDay.add(Calendar.MONTH, -1)
                lastMonthFirstDay.set(Calendar.DAY_OF_MONTH, 1)
                startTime = DateUtils.formatDate(lastMonthFirstDay.time)
                lastMonthFirstDay.add(Calendar.MONTH, 1)
                lastMonthFirstDay.set(Calendar.DAY_OF_MONTH, 0)
                endTime = DateUtils.formatDate(lastMonthFirstDay.time)
            }
            R.id.rb_customize -> {
                // Custom mode keeps whatever startTime and endTime already hold, so the labels
                // below show the previous values.
                binding.datePiker.isEnabled = true
                binding.tvBeginTime.isClickable = true
                binding.tvEndTime.isClickable = true
                updateDateLabelHighlight()
            }
        }
        binding.tvBeginTime.text = startTime
        binding.tvEndTime.text = endTime
    }

    override fun onClick(v: View?) {

    }
}
