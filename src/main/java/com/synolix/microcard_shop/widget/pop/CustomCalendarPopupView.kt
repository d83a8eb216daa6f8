/*
 * Shows a bottom popup where the user picks a date range on a MaterialCalendarView and returns it
 * as a pair of year-month-day strings. addInnerContent inflates the layout, then wires up the
 * calendar, the custom title bar and the save button, and preselects a range from the constructor
 * strings. Each time a range is selected, every decorator is removed and then rebuilt: the base
 * decorator first, then ones for the start, end, single day, plain middle days, Saturdays and
 * Sundays. The save button reads the selected dates, passes the pair (or null) and the popup
 * itself to block, then dismisses the popup.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.LayoutCalendarBinding
import com.lxj.xpopup.core.BottomPopupView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar

/**
 * 自定义日历弹窗视图
 */
class CustomCalendarPopupView(
    private val context: Context,
    private val startDateStr: String? = null,
    private val endDateStr: String? = null,
    val block: ((Pair<String, String>?, BottomPopupView) -> Unit)? = null
) : BottomPopupView(context) {
    /**
     * Assigned in addInnerContent, and every init method and click handler reads it, so none of
     * them may run before that assignment.
     */
    lateinit var binding: LayoutCalendarBinding

    /**
     * addInnerContent reads this id back through implLayoutId to inflate the binding.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.layout_calendar
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * 初始化按钮
     */
    private fun initBtn() {
        binding.layoutBottomBtn.tvDone.text = "保存"
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            // Only the first and last elements are used as the range ends, so selecting one day
            // gives the same start and end string.
            val dates = binding.calendarView.selectedDates
            var returnData: Pair<String, String>? = null
            // When nothing is selected, returnData stays null and block receives null.
            if (dates.size >= 1) {
                val firstDate = dates.first()
                val lastDate = dates.last()

                // 格式化日期字符串
                val startDateStr = "${firstDate.year}-${firstDate.month}-${firstDate.day}"
                // The parts are not zero-padded, so year 2024, month 3, day 5 becomes "2024-3-5".
                // parseDate reads this same shape, so a returned pair can be passed back into the
                // constructor.
                val endDateStr = "${lastDate.year}-${lastDate.month}-${lastDate.day}"

                returnData = Pair(startDateStr, endDateStr)
            }

            // block runs before dismiss and gets the popup as well as the dates.
            block?.invoke(returnData, this)
            dismiss()
        }
    }

    /**
     * 初始化日历视图
     */
    private fun initCalendar() {
        // 初始化日历
        val calendarView: MaterialCalendarView = binding.calendarView
        // White is used as the selection color for the selected days.
        val selectedTextColor = ContextCompat.getColor(calendarView.context, android.R.color.white)

        calendarView.setSelectionColor(selectedTextColor)
        // The built-in top bar is hidden; tvTitle, ivPre and ivNext stand in for it.
        calendarView.setTopbarVisible(false)
        calendarView.removeDecorators()
        // This decorator matches every day. It must be re-added after each removeDecorators call,
        // or days outside the range lose the selector background.
        calendarView.addDecorator(createBackgroundDecorator())

        // 设置日期范围选择监听器
        calendarView.setOnRangeSelectedListener { widget, dates ->
            calendarView.removeDecorators()
            calendarView.addDecorator(createBackgroundDecorator())
            // A one-day range gets the single-day decorator instead of separate start and end
            // decorators.
            if (dates.size == 1) {
                calendarView.addDecorators(createBackgroundDecoratorOnlyOne(dates.toList()))
            } else if (dates.size >= 2) {
                val firstDate = dates.toList().first()
                val lastDate = dates.toList().last()
                val decList = ArrayList<DayViewDecorator>()
                decList.add(createBackgroundDecoratorFirst(listOf(firstDate)))
                decList.add(createBackgroundDecoratorEnd(listOf(lastDate)))
                // Middle days exist only when the range has more than two days; with exactly two,
                // only start and end are decorated.
                if (dates.toList().size > 2) {
                    // 筛选出中间的日期并设置不同背景
                    val middleDates = dates.toList().subList(1, dates.toList().size - 1)

                    val sundayDates = ArrayList<CalendarDay>()
                    val saturdayDates = ArrayList<CalendarDay>()
                    val regularMiddleDates = ArrayList<CalendarDay>()

                    // One Calendar is reused for every date; year, month and day are overwritten
                    // on each pass, so no field carries over between dates.
                    val calendar = Calendar.getInstance()
                    // 分类所有中间日期
                    for (date in middleDates) {
                        calendar.set(Calendar.YEAR, date.year)
                        // java.util.Calendar months start at 0, so CalendarDay month 3 is set as 2
                        // here.
                        calendar.set(Calendar.MONTH, date.month - 1)
                        calendar.set(Calendar.DAY_OF_MONTH, date.day)

                        // Each middle day falls into exactly one of the three lists, based on its
                        // weekday.
                        when (calendar.get(Calendar.DAY_OF_WEEK)) {
                            Calendar.SUNDAY -> sundayDates.add(date)
                            Calendar.SATURDAY -> saturdayDates.add(date)
                            else -> regularMiddleDates.add(date)
                        }
                    }

                    // 为常规中间日期添加装饰器
                    if (regularMiddleDates.isNotEmpty()) {
                        decList.add(createBackgroundDecoratorContent(regularMiddleDates))
                    }
                    // 为周日日期添加装饰器
                    if (sundayDates.isNotEmpty()) {
                        decList.add(createBackgroundDecoratorSunday(sundayDates))
                    }
                    // 为周六日期添加装饰器
                    if (saturdayDates.isNotEmpty()) {
                        decList.add(createBackgroundDecoratorSaturday(saturdayDates))
                    }
                }
                // The list is spread into the vararg call, so all range decorators are added in
                // one step.
                calendarView.addDecorators(*decList.toTypedArray())
            }
            // 刷新日历视图
            calendarView.invalidateDecorators()
        }

        // 设置日期点击监听器
        calendarView.setOnDateChangedListener { widget, date, selected ->
            if (selected) {
                // 清除所有装饰器并重新应用
                calendarView.removeDecorators()
                // A single tap that selects a date clears the previous range styling, leaving only
                // the base decorator until a new range is chosen.
                calendarView.addDecorator(createBackgroundDecorator())
                // 刷新日历视图
                calendarView.invalidateDecorators()
            }
        }

        // 设置月份变化监听器，更新自定义标题
        calendarView.setOnMonthChangedListener { widget, date ->
            binding.tvTitle.text = "${date.year}年${date.month}月"
        }
    }

    /**
     * 初始化标题区域
     */
    private fun initTitle() {
        val currentDate = binding.calendarView.getCurrentDate()
        // Uses the same year/month format as the month-changed listener, so the title looks the
        // same before and after paging.
        binding.tvTitle.text = "${currentDate.year}年${currentDate.month}月"

        binding.ivPre.setOnClickListener {
            // These arrow buttons replace the hidden top bar's navigation.
            binding.calendarView.goToPrevious()
        }
        binding.ivNext.setOnClickListener {
            binding.calendarView.goToNext()
        }
    }

    /**
     * 解析日期字符串为CalendarDay对象
     */
    private fun parseDate(dateStr: String): CalendarDay {
        // Expects three dash-separated integers. Too few parts or non-numeric text throws, and
        // setInitialSelection catches that.
        val parts = dateStr.split("-")
        return CalendarDay.from(parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
    }

    /**
     * 设置初始选中日期
     */
    private fun setInitialSelection() {
        // Both strings must be non-empty; otherwise the calendar opens with nothing preselected.
        if (!startDateStr.isNullOrEmpty() && !endDateStr.isNullOrEmpty()) {
            try {
                // Both dates are parsed before the calendar is touched, so a bad end string leaves
                // no partial selection.
                val startDate = parseDate(startDateStr)
                val endDate = parseDate(endDateStr)

                // 设置选中范围
                binding.calendarView.selectRange(startDate, endDate)

                // 跳转到开始日期所在的月份
                binding.calendarView.setCurrentDate(startDate, true)
            } catch (e: Exception) {
                // 忽略日期解析错误
            }
        }
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun addInnerContent() {
        // Inflated with no parent and then added to bottomPopupContainer by hand.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, null, false)
        bottomPopupContainer.addView(binding.root)

        // -2 is WRAP_CONTENT, so the root's height follows its content.
        binding.llRoot.layoutParams.height = -2 // 高度自适应内容

        // initCalendar registers the listeners before setInitialSelection changes the selection.
        // initTitle reads the current month before setInitialSelection may move it.
        initCalendar()
        initTitle()
        initBtn()
        setInitialSelection() // 设置初始选中日期
    }

    /**
     * 创建选中日期的背景装饰器
     */
    private fun createBackgroundDecorator(): DayViewDecorator {
        // The base decorator: shouldDecorate returns true for every day, so every cell gets the
        // selector drawable.
        return object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay): Boolean {
                return true
            }

            override fun decorate(view: DayViewFacade) {
                // 使用图片背景
                val drawable = ContextCompat.getDrawable(context, R.drawable.popupview_date_bg_selector)
                drawable?.let {
                    view.setBackgroundDrawable(it)
                }
            }
        }
    }

    /**
     * 中间内容
     */
    private fun createBackgroundDecoratorContent(dates: List<CalendarDay>): DayViewDecorator {
        return object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay): Boolean {
                // Matching depends on CalendarDay equality against the list captured when the
                // decorator was created.
                return dates.contains(day)
            }

            override fun decorate(view: DayViewFacade) {
                // 使用图片背景
                val drawable = ContextCompat.getDrawable(context, R.drawable.popupview_date_bg_content)
                drawable?.let {
                    view.setBackgroundDrawable(it)
                }
            }
        }
    }

    /**
     * 结束边际
     */
    private fun createBackgroundDecoratorEnd(dates: List<CalendarDay>): DayViewDecorator {
        // Applies the end-edge drawable to the range's last day.
        return object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay): Boolean {
                return dates.contains(day)
            }

            override fun decorate(view: DayViewFacade) {
                // 使用图片背景
                val drawable = ContextCompat.getDrawable(context, R.drawable.popupview_date_bg_end)
                drawable?.let {
                    view.setBackgroundDrawable(it)
                }
            }
        }
    }

    /**
     * 开始边际
     */
    private fun createBackgroundDecoratorFirst(dates: List<CalendarDay>): DayViewDecorator {
        // Applies the start-edge drawable to the range's first day.
        return object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay): Boolean {
                return dates.contains(day)
            }

            override fun decorate(view: DayViewFacade) {
                // 使用图片背景
                val drawable = ContextCompat.getDrawable(context, R.drawable.popupview_date_bg_first)
                drawable?.let {
                    view.setBackgroundDrawable(it)
                }
            }
        }
    }

    /**
     * 单日
     */
    private fun createBackgroundDecoratorOnlyOne(dates: List<CalendarDay>): DayViewDecorator {
        // Uses the same selector drawable as the base decorator, applied only to the lone selected
        // day.
        return object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay): Boolean {
                return dates.contains(day)
            }

            override fun decorate(view: DayViewFacade) {
                // 使用图片背景
                val drawable = ContextCompat.getDrawable(context, R.drawable.popupview_date_bg_selector)
                drawable?.let {
                    view.setBackgroundDrawable(it)
                }
            }
        }
    }

    /**
     * 周六
     */
    private fun createBackgroundDecoratorSaturday(dates: List<CalendarDay>): DayViewDecorator {
        // Applies a separate drawable to Saturdays inside the range, not at its ends.
        return object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay): Boolean {
                return dates.contains(day)
            }

            override fun decorate(view: DayViewFacade) {
                // 使用图片背景
                val drawable = ContextCompat.getDrawable(context, R.drawable.popupview_date_bg_content_saturday)
                drawable?.let {
                    view.setBackgroundDrawable(it)
                }
            }
        }
    }

    /**
     * 周日
     */
    private fun createBackgroundDecoratorSunday(dates: List<CalendarDay>): DayViewDecorator {
        // Applies a separate drawable to Sundays inside the range, not at its ends.
        return object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay): Boolean {
                return dates.contains(day)
            }

            override fun decorate(view: DayViewFacade) {
                // 使用图片背景
                val drawable = ContextCompat.getDrawable(context, R.drawable.popupview_date_bg_content_sunday)
                drawable?.let {
                    view.setBackgroundDrawable(it)
                }
            }
        }
    }
}
