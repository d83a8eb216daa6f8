/*
 * Compound view that stacks a five-preset tab strip over a start/end date bar and reports the
 * chosen range as yyyy-MM-dd strings. Selecting a tab restyles every tab, computes a range from
 * the device calendar, writes it into the two date texts and calls onDateRangeChanged with the tab
 * position. The Custom tab and the date bar both open a calendar popup seeded with the dates now
 * shown. A range picked in the popup selects tab 4 in code, and isHandlingCustomTabSelection stops
 * that selection from opening the popup again. The init block must run initView before initTabs,
 * because initTabs uses the lateinit views.
 */
package com.synolix.microcard_shop.ui.activity.franchise.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.BusinessTab
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.CustomCalendarPopupView
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 自定义时间段选择Tab组件
 * 提供昨天、今天、本月、上月、自定义五个时间选项的选择功能
 */
class DateRangeTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // 回调接口
    var onDateRangeChanged: ((position: Int, startDate: String?, endDate: String?) -> Unit)? = null

    /**
     * Shared by every date computation and by formatDate; with leniency off, a day 30 in February
     * makes parse throw instead of rolling into March.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        isLenient = false // 关闭宽松解析，强制不合法格式抛出异常
    }

    // 当前选中索引
    private var selectedPosition = 0

    // UI 组件
    private lateinit var tabLayout: TabLayout
    private lateinit var llDateRange: LinearLayout
    private lateinit var tvStartDate: TextView
    private lateinit var tvEndDate: TextView

    /**
     * True only inside the popup callback, while it selects tab 4 in code; handleTabClick reads it
     * to skip reopening the popup.
     */
    private var isHandlingCustomTabSelection = false

    /**
     * The array order fixes the tab positions 0 to 4, which handleTabClick, setDefaultSelectedTab
     * and every onDateRangeChanged call depend on.
     */
    private val titles = arrayOf(
        BusinessTab(0, "昨天"),
        BusinessTab(0, "今天"),
        BusinessTab(0, "本月"),
        BusinessTab(0, "上月"),
        BusinessTab(0, "自定义"),
    )

    init {
        // 初始化 View
        initView()

        // 初始化Tab
        initTabs()

    }

    /**
     * 加载布局
     */
    private fun initView() {
        // Attaching to this view puts the layout's views under the LinearLayout, so the
        // findViewById calls below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.layout_date_range_tab_view, this, true)
        tabLayout = findViewById(R.id.tabLayout)
        llDateRange = findViewById(R.id.llyt_date_range)
        tvStartDate = findViewById(R.id.tv_start_date)
        tvEndDate = findViewById(R.id.tv_end_date)

        // 设置自定义日期整个时间条点击事件
        llDateRange.setOnClickListener {
            showDatePickerDialog()
        }
    }

    /**
     * 初始化Tab（昨天、今天、本月、上月、自定义）
     */
    private fun initTabs() {
        titles.forEach { title ->
            // 创建自定义Tab View
            tabLayout.let {
                val tab = it.newTab()
                val tabView =
                    LayoutInflater.from(context).inflate(R.layout.tab_item_4, null)
                val tabText = tabView.findViewById<TextView>(R.id.tab_text)
                tabText.textSize = 14f
                tabText.typeface = Typeface.DEFAULT
                tabText.text = title.name
                tab.customView = tabView
                it.addTab(tab)
            }

        }

        // 默认选中第一个Tab，并为TabLayout设置选中监听
        tabLayout.selectTab(tabLayout.getTabAt(0))
        // The listener is attached below, so this first selection styles tab 0 without computing a
        // range or firing onDateRangeChanged.
        updateTabSelection(0)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Restyling comes before dispatch, so the highlight changes even when the
                    // Custom branch returns early.
                    selectedPosition = it.position
                    updateTabSelection(selectedPosition)
                    handleTabClick(selectedPosition)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            // Tapping the tab that is already selected does nothing, so a second tap on Custom
            // does not reopen the popup; only the date bar does.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

    }

    /**
     * 处理Tab点击事件
     */
    private fun handleTabClick(position: Int) {
        when (position) {
            0 -> handleYesterday() // 昨天
            1 -> handleToday() // 今天
            2 -> handleCurrentMonth() // 本月
            3 -> handleLastMonth() // 上月
            4 -> {
                // Reached when the popup callback selects tab 4; that callback updates the text
                // and notifies the listener itself.
                if (isHandlingCustomTabSelection) return
                showDatePickerDialog() // 自定义时间

            }
        }
    }

    /**
     * 昨天
     */
    private fun handleYesterday() {
        val date = getYesterdayDate()
        updateTimeRangeText(date, date)
        onDateRangeChanged?.invoke(0, date, date)
    }

    /**
     * 今天
     */
    private fun handleToday() {
        val today = getCurrentDate()
        updateTimeRangeText(today, today)
        onDateRangeChanged?.invoke(1, today, today)
    }

    /**
     * 显示日期选择对话框
     */
    private fun showDatePickerDialog() {
        // 获取当前已选的日期
        val startDate = tvStartDate.text?.toString()
        val endDate = tvEndDate.text?.toString()

        // 使用 XPopup 显示自定义日历弹窗
        XPopup.Builder(context)
            .atView(this) // 弹窗依附于日期范围选择控件
            .maxHeight((Tool.getWindowHeight(context as Activity) * 0.7).toInt()) // 设置最大高度为屏幕高度的70%
            .isRequestFocus(false) // 不获取焦点，避免打断用户操作
            .asCustom(CustomCalendarPopupView(context, startDate, endDate) { selectedRange, _ ->
                selectedRange?.let { (start, end) ->
                    val formattedStart = formatDate(start)
                    // Each end is parsed and formatted again; an end that is empty or will not
                    // parse becomes null and reaches the text and listener as null.
                    val formattedEnd = formatDate(end)
                    isHandlingCustomTabSelection = true
                    // The finally block clears the flag even if the listener throws, so later taps
                    // on Custom still open the popup.
                    try {
                        // 程序化选中时间
                        tabLayout.getTabAt(4)?.select()

                        updateTimeRangeText(formattedStart, formattedEnd)
                        onDateRangeChanged?.invoke(4, formattedStart, formattedEnd)
                    } finally {
                        isHandlingCustomTabSelection = false
                    }

                }
            })
            .show()
    }


    /**
     * 处理本月逻辑
     */
    private fun handleCurrentMonth() {
        val (start, end) = getFirstAndLastDayOfCurrentMonth()
        updateTimeRangeText(start, end)
        onDateRangeChanged?.invoke(2, start, end)
    }

    /**
     * 处理上月逻辑
     */
    private fun handleLastMonth() {
        val (start, end) = getFirstAndLastDayOfLastMonth()
        updateTimeRangeText(start, end)
        onDateRangeChanged?.invoke(3, start, end)
    }


    /**
     * 更新Tab选中状态
     * 设置选中Tab的文字颜色和背景颜色，未选中Tab恢复为默认状态
     */
    private fun updateTabSelection(selectedPosition: Int) {
        val count = tabLayout.tabCount

        for (i in 0 until count) {
            // Tabs without a custom view are skipped; every tab built in initTabs has one.
            val tab = tabLayout.getTabAt(i) ?: continue
            val tabView = tab.customView ?: continue

            val tabText = tabView.findViewById<TextView>(R.id.tab_text)
            val tabContainer = tabView.findViewById<ConstraintLayout>(R.id.tab)

            if (i == selectedPosition) {
                // 选中状态：白字 + 渐变背景
                tabText.setTextColor(ContextCompat.getColor(context, R.color.white))
                tabContainer.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_rounded_f89662_f94945_22)
            } else {
                // 未选中状态：灰字 + 无背景
                tabText.setTextColor(ContextCompat.getColor(context, R.color.color_595959))
                tabContainer.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }


    /**
     * 更新TextView显示的时间范围
     * @param startDate yyyy-MM-dd格式
     * @param endDate yyyy-MM-dd格式
     */
    private fun updateTimeRangeText(startDate: String?, endDate: String?) {
        // 更新时间显示
        tvStartDate.text = startDate
        tvEndDate.text = endDate

    }

    /**
     * 格式化日期
     */
    private fun formatDate(dateStr: String?): String? {
        // Null and empty input give null without calling the formatter.
        if (dateStr.isNullOrEmpty()) return null
        return try {
            val date = dateFormat.parse(dateStr)
            date?.let {
                dateFormat.format(it)
            }
        } catch (_: Exception) {
            null // 解析失败返回null
        }
    }


    /**
     * 获取本月第一天和最后一天
     * @return Pair<String,String> 第一天，最后一天
     */
    fun getFirstAndLastDayOfCurrentMonth(): Pair<String, String> {
        // Uses the device's default time zone, so the first and last days follow local time.
        val calendar = Calendar.getInstance()

        // 设置为当月第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val firstDay = dateFormat.format(calendar.time)

        // 设置为当月最后一天
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val lastDay = dateFormat.format(calendar.time)

        return firstDay to lastDay
    }

    /**
     * 获取上月第一天和最后一天
     * @return Pair<String,String> 第一天，最后一天
     */
    fun getFirstAndLastDayOfLastMonth(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        // From the 31st of March, subtracting a month clamps to the end of February; setting day 1
        // next makes that clamping harmless.
        calendar.add(Calendar.MONTH, -1)   // 上月

        // 上月第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val firstDay = dateFormat.format(calendar.time)

        // 上月最后一天
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val lastDay = dateFormat.format(calendar.time)

        return firstDay to lastDay
    }

    /**
     * 获取昨天日期
     */
    fun getYesterdayDate(): String {
        val calendar = Calendar.getInstance()
        // Rolls across month and year bounds; on the 1st of March it gives the last day of
        // February.
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        return dateFormat.format(calendar.time)
    }


    /**
     * 获取当天日期
     * @return String yyyy-MM-dd格式
     */

    fun getCurrentDate(): String {
        return dateFormat.format(Date())
    }


    /**
     * 对外提供设置默认选中 Tab 的方法，超出范围时选中【昨天】
     * @param position 0=昨天 1=今天 2=本月 3=上月 4=自定义
     */
    fun setDefaultSelectedTab(position: Int) {
        // Valid positions are 0 to 4, matching titles; any other value selects Yesterday. Picking
        // the tab that is already selected fires only the empty reselect handler, so no range is
        // sent.
        if (position < 0 || position >= 5) {
            tabLayout.getTabAt(0)?.select()
        } else {
            tabLayout.getTabAt(position)?.select()
        }
    }


}
