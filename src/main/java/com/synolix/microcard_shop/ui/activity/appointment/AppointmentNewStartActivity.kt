/*
 * Runs a screen for booking a new appointment: the shop's appointment settings load first, and
 * their observer fills the service grid, rebuilds the day strip and splits the opening hours into
 * morning, afternoon and evening slot lists. Choosing a service, day, time slot and staff member
 * writes into the shared requestAddAppointmentDto, while the list fields back four
 * BaseBinderAdapter grids whose click handlers keep one item checked per list. A day click decides
 * whether the day is today, then timeLastUpdate refills the slot grid from the TimePeriodInfo of
 * the selected period tab. The submit button validates the form fields and that DTO in order
 * before handing it to the view model, and a member picked on the search screen comes back through
 * EventBus to fill name and phone.
 */
package com.synolix.microcard_shop.ui.activity.appointment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.toast
import com.app.common.utils.TimeUtil
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.AppointmentListDtoItem
import com.synolix.microcard_shop.beans.AppointmentSettingDto
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.beans.RequestAddAppointmentDto
import com.synolix.microcard_shop.beans.RequestAppointmentListDto
import com.synolix.microcard_shop.beans.Service
import com.synolix.microcard_shop.beans.WeekData
import com.synolix.microcard_shop.binders.AppointmentStartDaySelectBinder
import com.synolix.microcard_shop.binders.AppointmentStartProjectBinder
import com.synolix.microcard_shop.binders.AppointmentStartStaffBinder
import com.synolix.microcard_shop.binders.AppointmentStartTimeBinder
import com.synolix.microcard_shop.databinding.ActivityAppointmentStartBinding
import com.synolix.microcard_shop.eventbus.event.BillingSettlementAccIdEvent
import com.synolix.microcard_shop.model.AppointmentViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.search.NewSearchVipActivity
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppointmentNewStartActivity :
    NewBaseActivity<ActivityAppointmentStartBinding, AppointmentViewModel>() {

    /**
     * Copy of the last settings delivered by the observer; initRv2 reads its appointmentRange and
     * timeLastUpdate its rule hours, so both fall back to defaults until the first delivery.
     */
    var localAppointmentSetting: AppointmentSettingDto? = null

    /**
     * Periods for today, computed in the settings observer; null until then, in which case
     * timeLastUpdate leaves the grid empty for today.
     */
    var initTodayTime: TimePeriodInfo? = null
    /**
     * Periods for any later day, built once on first need in timeLastUpdate and reused for every
     * non-today day, because they depend only on the rule hours and not on the date.
     */
    var nextDayTime: TimePeriodInfo? = null
    var adapterServices: BaseBinderAdapter? = null
    var adapterSelectStaff: BaseBinderAdapter? = null
    /**
     * Backs adapterServices and may hold only Service items, since the click handler casts every
     * element to Service.
     */
    var listDate = mutableListOf<Any>()
    /**
     * Day strip entries (WeekData) rebuilt by initRv2; index 0 is today, and the settings observer
     * reads element 0 as the default date.
     */
    var listDateDays = mutableListOf<Any>()
    /**
     * Slot buttons for the selected period, cleared and refilled by timeLastUpdate and by the
     * settings observer.
     */
    var listDateTimeInfo = mutableListOf<Any>()
    /**
     * Staff choices; an item whose isOnLeave is true ignores clicks, and submit takes the employee
     * id of the checked item.
     */
    var listSelectStaff = mutableListOf<Any>()
    var adapterTimeLast: BaseBinderAdapter? = null
    /**
     * Booking under construction: created by the settings observer with the shop id and first day,
     * then filled by the click handlers; every handler uses ?. so a selection made before it
     * exists is dropped.
     */
    var requestAddAppointmentDto: RequestAddAppointmentDto? = null
    /**
     * Set from the clicked day's position (0 means today) and chooses between initTodayTime and
     * nextDayTime in timeLastUpdate.
     */
    var isToday = true//是否是今天
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_appointment_start
    }

    override fun initVariableId(): Int {
        return 4
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initData() {
        // Registered first so onEvent can receive the member chosen on the search screen;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this)
        super.initData()
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        // The adapters are built before the settings request, so initRv2 first produces a default
        // seven-day strip and the observer later rebuilds it with the configured range.
        initRv1()
        initRv2()
        initRvTimeInfo()
        initRvSelectStaff()
        // The result arrives through appointmentSettingDto, which initViewObservable observes.
        viewModel.getAppointmentSetting()
    }

    /**
     * Two renderings of one date: ymdFormat (yyyy-MM-dd) is what gets stored and compared,
     * originalFormat (localized weekday name plus MM-dd) is only turned into display text.
     */
    data class TwoFormatDate(
        val ymdFormat: String,
        val originalFormat: String,
        val dayOfWeek: Int // 1=周一 … 7=周日
    )

    /**
     * Four-column service grid; a click resets isChecked to "0" on every service, sets "1" on the
     * tapped one and stores its serviceId, so at most one service is selected.
     */
    fun initRv1() {
        adapterServices = BaseBinderAdapter(listDate).apply {
            addItemBinder(Service::class.java, AppointmentStartProjectBinder())
            setOnItemClickListener { adapter, view, position ->
                //点击的数据 相关赋值
                val serviceData = listDate[position] as Service
                listDate.map {
                    (it as Service).isChecked = "0"
                }
                serviceData.isChecked = "1"

                //传递后台的数据
                requestAddAppointmentDto?.appointmentServiceId = serviceData.serviceId

                adapterServices?.notifyDataSetChanged()
            }
        }
        binding.rvServiceProject.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = adapterServices
        }
    }

    /**
     * Returns daysCount consecutive dates with today at index 0; daysCount 3 gives today, tomorrow
     * and the day after, and zero or a negative count gives an empty list because repeat runs no
     * iterations.
     */
    @SuppressLint("NewApi")
    fun getNext30Days(daysCount: Int): List<TwoFormatDate> {
        val displayFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
        // Full weekday name in the device locale followed by month-day; initRv2 rewrites this text
        // for the strip.
        val displayWeek = DateTimeFormatter.ofPattern("EEEE MM-dd", Locale.getDefault())
        val today = LocalDate.now()
        val resultList = ArrayList<TwoFormatDate>(10)

        repeat(daysCount) { i ->
            val date = today.plusDays(i.toLong())
            val ymdFormat = date.format(displayFormat)
            val originalFormat = date.format(displayWeek)
            val dayOfWeek = date.dayOfWeek.value
            resultList.add(TwoFormatDate(ymdFormat, originalFormat, dayOfWeek))
        }

        return resultList
    }

    /**
     * Builds the day strip from the configured appointmentRange (7 when settings are missing) and
     * installs a new adapter on each call; the posted click on the first child then selects today
     * and fills the slot grid.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun initRv2() {

        val appointmentRange = localAppointmentSetting?.rule?.appointmentRange ?: 7
        // Cleared first because the settings observer calls this again, and the default days must
        // not remain.
        listDateDays.clear()
        getNext30Days(appointmentRange).forEachIndexed { index, dateModel ->
            when (index) {
                0 -> {
                    // Drops the first three characters of originalFormat; with a three-character
                    // weekday name such as 星期一 this leaves the space and MM-dd, and the space then
                    // becomes a line break under the 今天 label.
                    val substring = dateModel.originalFormat.substring(3)
                    val target = "今天" + substring.replace(" ", "\n")

                    // Only today is created with the checked flag set, so the strip starts with
                    // today highlighted.
                    listDateDays.add(
                        WeekData(
                            target,
                            dateModel.ymdFormat,
                            dateModel.dayOfWeek,
                            true
                        )
                    )
                }//今天

                1 -> {
                    val substring = dateModel.originalFormat.substring(3)
                    val mingTian = "明天" + substring.replace(" ", "\n")
                    listDateDays.add(WeekData(mingTian, dateModel.ymdFormat, dateModel.dayOfWeek))
                }//明天

                else -> {
                    // Later days keep their weekday name, with 星期 shortened to 周 and the space
                    // turned into a line break.
                    val duZhou =
                        dateModel.originalFormat.replace("星期", "周").replace(" ", "\n")
                    listDateDays.add(WeekData(duZhou, dateModel.ymdFormat, dateModel.dayOfWeek))
                }//都周几
            }
        }

        val weekdayAdapter = BaseBinderAdapter(listDateDays).apply {
            addItemBinder(WeekData::class.java, AppointmentStartDaySelectBinder())
            // Marks only the tapped day checked, then runs a closed-date-span check and a
            // weekly-closure check; if either rejects the day, the slot area is hidden, the
            // holiday view is shown and the date and hour are cleared.
            setOnItemClickListener { adapter, view, position ->
                val weekDayData = listDateDays[position] as WeekData
                val realDate = weekDayData.realDate
                listDateDays.map {
                    (it as WeekData).isChecked = false
                }
                weekDayData.isChecked = true
                // Reads the view model's current settings rather than localAppointmentSetting; the
                // span's dates are parsed with the yyyy-MM-dd pattern.
                val closeInfo = viewModel.appointmentSettingDto.value?.closedConfig
                closeInfo?.let { closeInfo ->
                    val startDate = closeInfo.startDate
                    val endDate = closeInfo.endDate

                    // 定义日期格式（根据API返回的格式调整）
                    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

                    // A parse failure on any of the three dates is caught, so the span check is
                    // skipped and the weekly check below still runs.
                    try {
                        // 解析开始日期和结束日期（转为 LocalDate）
                        val startLocalDate = LocalDate.parse(startDate, formatter)
                        val endLocalDate = LocalDate.parse(endDate, formatter)

                        // 解析 realDate
                        val target = LocalDate.parse(realDate, formatter)

                        // 判断 realDate 是否在 [startDate, endDate] 区间内（包含端点）
                        val isDateInClosedRange =
                            target.isAfter(startLocalDate.minusDays(1)) && target.isBefore(
                                endLocalDate.plusDays(
                                    1
                                )
                            )

                        // isAfter(start minus one day) together with isBefore(end plus one day)
                        // makes both ends inclusive: with start and end on the same day, only that
                        // day matches, and the days before and after it do not.
                        if (isDateInClosedRange) {
                            toast("选择日期在店铺关闭时间段内，请重新选择")
                            binding.llMidTime.visibility = View.GONE
                            binding.rvTimeInfoSelect.visibility = View.GONE
                            binding.tvEmptyViewHoliday.visibility = View.VISIBLE
                            // The date and hour are cleared before returning, so a closed day cannot be submitted.
                            requestAddAppointmentDto?.appointmentTimeYmd = null
                            requestAddAppointmentDto?.appointmentTimeH = null
                            return@setOnItemClickListener
                        } else {
                            // An open day restores the slot area that an earlier rejected click
                            // may have hidden.
                            binding.llMidTime.visibility = View.VISIBLE
                            binding.rvTimeInfoSelect.visibility = View.VISIBLE
                            binding.tvEmptyViewHoliday.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        "日期解析错误: ${e.message}"
                    }
                }


                "点击了日期-${(weekDayData.isChecked)}"

                // Weekly closures are matched against the day's weekData converted to a string; a
                // match hides the slots the same way as the date span does.
                val weeklyClosingDays = viewModel.appointmentSettingDto.value?.rule?.weeklyClosingDays
                if (weeklyClosingDays?.contains(weekDayData.weekData.toString()) == true) {
                    binding.llMidTime.visibility = View.GONE
                    binding.rvTimeInfoSelect.visibility = View.GONE
                    binding.tvEmptyViewHoliday.visibility = View.VISIBLE
                    requestAddAppointmentDto?.appointmentTimeYmd = null
                    requestAddAppointmentDto?.appointmentTimeH = null
                    // Refreshes the strip so the new checked day shows even though the day is
                    // rejected.
                    notifyDataSetChanged()
                    return@setOnItemClickListener
                } else {
                    binding.llMidTime.visibility = View.VISIBLE
                    binding.rvTimeInfoSelect.visibility = View.VISIBLE
                    binding.tvEmptyViewHoliday.visibility = View.GONE
                }
                weekDayData.realDate?.let {
                    requestAddAppointmentDto?.appointmentTimeYmd = it
                }

                // The hour is reset on every accepted day, since today and later days use
                // different slot lists.
                requestAddAppointmentDto?.appointmentTimeH = null
                // Position 0 is today, matching the order produced by getNext30Days; this decides
                // which TimePeriodInfo timeLastUpdate uses.
                isToday = position == 0
                timeLastUpdate()
                notifyDataSetChanged()
            }
        }

        binding.rvDaySelect.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = weekdayAdapter
            // Posted so it runs after the RecyclerView has laid out its children and after the
            // current callback returns; clicking child 0 goes through the handler above, which
            // selects the first day and refreshes the slots with whatever initTodayTime holds by
            // then.
            post {
                if (weekdayAdapter.itemCount > 0) {
                    val view = getChildAt(0)
                    view?.performClick()
                }
            }
        }
        // Fills the slot grid right away; when called from the settings observer, initTodayTime
        // still holds its previous value here and the posted click refreshes the grid afterwards.
        timeLastUpdate()
    }

    /**
     * Horizontal staff list; items with isOnLeave true cannot be picked, otherwise only the tapped
     * item ends up checked.
     */
    fun initRvSelectStaff() {
        adapterSelectStaff = BaseBinderAdapter(listSelectStaff).apply {
            addItemBinder(AppointmentListDtoItem::class.java, AppointmentStartStaffBinder())
            setOnItemClickListener { adapter, view, position ->
                val itemData = listSelectStaff[position] as AppointmentListDtoItem
                if (itemData.isOnLeave == true) return@setOnItemClickListener
                listSelectStaff.map {
                    (it as AppointmentListDtoItem).isChecked = false
                }
                itemData.isChecked = true
                this.notifyDataSetChanged()
            }
        }
        binding.rvSelectEmployee.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterSelectStaff
        }
    }


    /**
     * Four-column slot grid; choosing a slot stores its name as appointmentTimeH, which submit
     * joins with the date.
     */
    fun initRvTimeInfo() {
        adapterTimeLast = BaseBinderAdapter(listDateTimeInfo).apply {
            addItemBinder(FilterItemData::class.java, AppointmentStartTimeBinder())
            setOnItemClickListener { adapter, view, position ->
                val timeData = listDateTimeInfo[position] as FilterItemData
                listDateTimeInfo.map {
                    (it as FilterItemData).isChecked = false
                }
                timeData.isChecked = true
                //传递对应参数
                requestAddAppointmentDto?.appointmentTimeH = timeData.name
                adapterTimeLast?.notifyDataSetChanged()
            }
        }
        binding.rvTimeInfoSelect.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = adapterTimeLast
        }
    }

    /**
     * Splits the shop hours into up to three labels and slot lists, with 12:59 and 18:59 as the
     * morning and afternoon cut-offs. For 09:00-21:00 on a later day with a 30-minute step: labels
     * 上午 09:00-12:59, 下午 13:00-18:59, 晚上 19:00-21:00; slots 09:00 to 12:30, 13:00 to 18:30, and
     * 19:00, 19:30, 20:00, 20:30. duration is only passed to TimeUtil.findNextTimeAfterCurrent;
     * slot spacing comes from generateTimeSlots.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun initTodayTime(
        shopStartTime: String,
        shopEndTime: String,
        isToday: Boolean,
        duration: Int
    ):TimePeriodInfo {
        // 定义时间格式器
        val formatter = DateTimeFormatter.ofPattern("HH:mm")
        // 预设分界点（24小时制）
        var morningEnd = LocalTime.parse("12:59", formatter)    // 12:59
        var afternoonEnd = LocalTime.parse("18:59", formatter)  // 18:59


        // Both hours must be HH:mm text; anything else makes LocalTime.parse throw, and this
        // method has no catch.
        val start = LocalTime.parse(shopStartTime, formatter)
        val end = LocalTime.parse(shopEndTime, formatter)

        // An empty label means the period is not offered; the settings observer hides the matching
        // tab when its label is empty.
        var morningInfo = ""
        var afternoonInfo = ""
        var nightInfo = ""

        // 根据营业开始、结束时间生成各时段的显示文字，营业结束较早时把分界点收缩到结束时间
        if (start.isAfter(afternoonEnd)) {
            // 营业开始时间在晚上，只显示晚上时段
            if (end.isAfter(LocalTime.parse("19:00", formatter))) {
                // A shop opening after 18:59 gets only an evening label, and only if it closes
                // after 19:00; otherwise all three labels stay empty.
                nightInfo = "晚上 $shopStartTime-$shopEndTime"
            }
        } else if (start.isAfter(morningEnd)) {
            // 从下午开始营业
            if (end.isAfter(afternoonEnd)) {
                afternoonInfo = "下午 ${shopStartTime}-18:59"
                nightInfo = "晚上 19:00-$shopEndTime"
            } else if (end.isAfter(morningEnd)) {
                // 全部算作下午
                afternoonInfo = "下午 ${shopStartTime}-${shopEndTime}"
            }
        } else if (end.isBefore(morningEnd)) {
            // 全部在上午
            morningInfo = "上午 ${shopStartTime}-${shopEndTime}"
            // Shrinking morningEnd to the closing time keeps morning slots inside opening hours:
            // 08:00-11:00 yields slots from 08:00 up to 10:30 in 30-minute steps.
            morningEnd = end
        } else if (end.isBefore(afternoonEnd)) {
            // 上午12:59结束，下午从13:00开始
            morningInfo = "上午 ${shopStartTime}-12:59"
            afternoonInfo = "下午 13:00-${shopEndTime}"
            // Likewise afternoonEnd becomes the closing time when the shop closes before 18:59,
            // which leaves both night slot lists empty.
            afternoonEnd = end
        } else {
            // 正常三段式
            morningInfo = "上午 ${shopStartTime}-12:59"
            nightInfo = "晚上 19:00-$shopEndTime"
            afternoonInfo = "下午 13:00-18:59"
        }

        // For today the first slot comes from TimeUtil.findNextTimeAfterCurrent, with 08:00 when
        // it returns null; each later period starts one minute after the previous cut-off unless
        // that start is already past it.
        if (isToday) {
            val currentTimeAfter = TimeUtil.findNextTimeAfterCurrent(shopStartTime, duration)
            val nextTime = currentTimeAfter ?: "08:00"

            // 设置起始时间
            val startToday = LocalTime.parse(nextTime, formatter)

            // 生成各时段的选择项
            val morningSlots = generateTimeSlots(startToday, morningEnd,
                formatter, true)
            // 生成下午时段
            val afternoonSlots = if (end.isBefore(morningEnd)) {
                emptyList()  // 当天仅上午营业，没有下午时段
            } else {
                // 起始时间还在上午时，从上午结束后1分钟开始
                val afternoonStart =
                    if (startToday.isBefore(morningEnd)) morningEnd.plusMinutes(1) else startToday
                // Caps afternoon slots at the earlier of the cut-off and the closing time.
                val endTimes = if (afternoonEnd < end) afternoonEnd else end
                generateTimeSlots(afternoonStart, endTimes,
                    formatter, false)
            }
            // 晚上时段起始时间的调整
            val nightSlots = if (end.isBefore(afternoonEnd)) {
                emptyList()  // 当天最晚也就到达下午，没有晚上时段
            } else {
                // 起始时间还在下午以前时，从下午结束后1分钟开始
                val nightStart =
                    if (startToday.isBefore(afternoonEnd)) afternoonEnd.plusMinutes(1) else startToday
                generateTimeSlots(nightStart, end, formatter, false)
            }
            return TimePeriodInfo(
                morningInfo,
                afternoonInfo,
                nightInfo,
                morningSlots,
                afternoonSlots,
                nightSlots
            )
        } else {
            // Later days start at the opening time itself; endTimes is parsed from the same text
            // as end.
            val startTodays = LocalTime.parse(shopStartTime, formatter)
            val endTimes = LocalTime.parse(shopEndTime, formatter)
            // 生成各时段的选择项
            val morningSlots = generateTimeSlots(startTodays,
                if (morningEnd < end) morningEnd else end,
                formatter,
                true)
            // 生成下午时段
            val afternoonSlots = if (end.isBefore(morningEnd)) {
                emptyList()  // 当天仅上午营业，没有下午时段
            } else {
                // maxOf keeps the afternoon from starting before opening: for a 14:00 opening the
                // first afternoon slot is 14:00, not 13:00.
                val newStart = maxOf(morningEnd.plusMinutes(1), startTodays)
                val newEnd = if (afternoonEnd < end) {
                    afternoonEnd
                } else {
                    end
                }
                generateTimeSlots(newStart, newEnd,
                    formatter,
                    false)
            }
            // 晚上时段起始时间的调整
            val nightSlots = if (end.isBefore(afternoonEnd)) {
                emptyList()  // 当天最晚也就到达下午，没有晚上时段
            } else {
                // Same rule for the evening: for a 20:00 opening the first night slot is 20:00
                // rather than 19:00.
                val newStart = maxOf(afternoonEnd.plusMinutes(1), startTodays)

                generateTimeSlots(newStart, endTimes,
                    formatter,
                    false)
            }
            return TimePeriodInfo(
                morningInfo,
                afternoonInfo,
                nightInfo,
                morningSlots,
                afternoonSlots,
                nightSlots
            )
        }
    }

    // 辅助函数：生成时间段（间隔为预约时长，默认30分钟）；非上午时段到00:00即停止
    @RequiresApi(Build.VERSION_CODES.O)
    private fun generateTimeSlots(
        start: LocalTime,
        end: LocalTime,
        formatter: DateTimeFormatter,
        isMorning: Boolean = false
    ): List<String> {
        // Emits start, start plus one step and so on while the time is before end, so end itself
        // is never a slot: 19:00 to 21:00 in 30-minute steps gives four slots. The step is read
        // from the view model's current appointmentDuration on each round, 30 when unset.
        val slots = mutableListOf<String>()
        var current = start

        while (current.isBefore(end) && (current.format(formatter) != "00:00" || isMorning)) {
            slots.add(current.format(formatter))

            val duration =
                viewModel.appointmentSettingDto.value
                    ?.rule
                    ?.appointmentDuration?.toLong() ?: 30L

            val next = current.plusMinutes(duration)
            // LocalTime wraps at midnight, so a step that crosses it, or a step of zero or less,
            // leaves next not after current and ends the loop: 23:30 plus 60 minutes gives 00:30,
            // so the list stops after 23:30.
            if (!next.isAfter(current)) break
            current = next
        }

        return slots
    }

    /**
     * Labels are empty strings for a period that is not offered; slot lists hold HH:mm texts in
     * ascending order.
     */
    data class TimePeriodInfo(
        val morning: String,
        val afternoon: String,
        val night: String,
        val morningTimeSlots: List<String>,
        val afternoonTimeSlots: List<String>,
        val nightTimeSlots: List<String>,
    )

    /**
     * Wires every observer and listener; the settings observer drives the first load of days,
     * slots and staff.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initViewObservable() {
        viewModel.appointmentSettingDto.observe(this) {
            it?.let {
                // Saved before initRv2 runs so that call sees the configured appointmentRange.
                localAppointmentSetting = it
                listDate.clear()
                // A service is kept only when disabled is exactly false, so a null disabled also
                // leaves it out.
                listDate.addAll(it.services?.filter { service -> service.disabled == false }
                    ?: emptyList())
                adapterServices?.notifyDataSetChanged()

                initRv2()
                // Observer defaults are 06:00-22:00 and 30 minutes, while timeLastUpdate falls
                // back to 08:00 for a missing start.
                val startTime = it.rule?.appointmentStartTime ?: "06:00"
                val endTime = it.rule?.appointmentEndTime ?: "22:00"
                val duration = it.rule?.appointmentDuration?.toInt() ?: 30
                // Uses isToday as it currently stands; it starts as true.
                initTodayTime = initTodayTime(startTime, endTime, isToday, duration)

                initTodayTime?.let {
                    // An empty label hides its tab; the separator lines are recomputed below from
                    // the tabs that stayed visible.
                    if (it.morning.isEmpty()) {
                        binding.tvTimeMorning.visibility = View.GONE
                        binding.viewMorningMid.visibility = View.GONE
                    } else {
                        binding.tvTimeMorning.visibility = View.VISIBLE
                        binding.tvTimeMorning.text = it.morning
                    }
                    if (it.afternoon.isEmpty()) {
                        binding.tvTimeAfter.visibility = View.GONE
                    } else {
                        binding.tvTimeAfter.visibility = View.VISIBLE
                        binding.tvTimeAfter.text = it.afternoon
                    }
                    if (it.night.isEmpty()) {
                        binding.tvTimeNight.visibility = View.GONE
                        binding.viewAfterMid.visibility = View.GONE
                    } else {
                        binding.viewAfterMid.visibility = View.VISIBLE
                        binding.tvTimeNight.visibility = View.VISIBLE
                        binding.tvTimeNight.text = it.night
                    }


                    //上午和下午中间的间隔线
                    if (binding.tvTimeMorning.visibility == View.VISIBLE && binding.tvTimeAfter.visibility == View.VISIBLE) {
                        binding.viewMorningMid.visibility = View.VISIBLE
                    } else {
                        binding.viewMorningMid.visibility = View.GONE
                    }

                    //下午和晚上中间的间隔线
                    if (binding.tvTimeAfter.visibility == View.VISIBLE && binding.tvTimeNight.visibility == View.VISIBLE) {
                        binding.viewAfterMid.visibility = View.VISIBLE
                    } else {
                        binding.viewAfterMid.visibility = View.GONE
                    }
                }
                listDateTimeInfo.clear()


                // The first period that has slots becomes the selected tab and fills the grid;
                // when none has any, the holiday view replaces the slot area.
                if (initTodayTime?.morningTimeSlots.isNullOrEmpty().not()) {
                    binding.tvTimeMorning.isSelected = true
                    binding.tvTimeAfter.isSelected = false
                    binding.tvTimeNight.isSelected = false
                    initTodayTime?.morningTimeSlots?.forEach { time ->
                        listDateTimeInfo.add(FilterItemData(time))
                    }

                } else if (initTodayTime?.afternoonTimeSlots.isNullOrEmpty().not()) {
                    binding.tvTimeMorning.isSelected = false
                    binding.tvTimeAfter.isSelected = true
                    binding.tvTimeNight.isSelected = false
                    initTodayTime?.afternoonTimeSlots?.forEach { time ->
                        listDateTimeInfo.add(FilterItemData(time))
                    }

                } else if (initTodayTime?.nightTimeSlots.isNullOrEmpty().not()) {
                    binding.tvTimeMorning.isSelected = false
                    binding.tvTimeAfter.isSelected = false
                    binding.tvTimeNight.isSelected = true
                    initTodayTime?.nightTimeSlots?.forEach { time ->
                        listDateTimeInfo.add(FilterItemData(time))
                    }

                } else {
                    binding.llMidTime.visibility = View.GONE
                    binding.rvTimeInfoSelect.visibility = View.GONE
                    binding.tvEmptyViewHoliday.visibility = View.VISIBLE
                }
                adapterTimeLast?.notifyDataSetChanged()

                // Appends a 到店分配 entry when the rule enables auto-assign; the staff list observer
                // clears listSelectStaff, so this entry lasts only until the list request answers.
                val isEnableAutoAssign = viewModel.appointmentSettingDto.value?.rule?.isEnableAutoAssign == true
                if (isEnableAutoAssign) {
                    listSelectStaff.add(
                        AppointmentListDtoItem(
                            null,
                            "0",
                            "到店分配",
                        )
                    )
                }
                adapterSelectStaff?.notifyDataSetChanged()


            }
            // Runs on every delivery, even a null one, and reads element 0 of listDateDays, so it
            // relies on initRv2 having produced at least one day.
            val data = listDateDays[0] as WeekData
            val shopId = viewModel.appointmentSettingDto.value?.shop?.id.toString()
            // Replaces any earlier booking, so a service chosen before this delivery is lost; the
            // date starts as the first listed day.
            requestAddAppointmentDto =
                RequestAddAppointmentDto(
                    appointmentShopId = shopId,
                    appointmentTimeYmd = data.realDate
                )
            val dto = RequestAppointmentListDto().apply {
                this.appointDate = data.realDate
                this.appointmentShopId = shopId
            }
            // Staff are requested for this first day only; the day click handler does not request
            // them again.
            viewModel.getAppointmentList(dto, true)
        }

        binding.tvToGetVip.setOnClickListener {
            // The search screen opens only through checkPermission's callback; the chosen member
            // comes back through onEvent.
            checkPermission("acctSearch") {
                val bundle = Bundle()
                bundle.putInt("fromType", 2)
                startActivity(
                    NewSearchVipActivity::class.java, bundle
                )
            }

        }

        binding.editAppointmentNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

            // Deleting the overflow fires afterTextChanged again with 100 characters, which skips
            // the delete, so the note is capped at 100 and the counter reads 100/100.
            override fun afterTextChanged(editable: Editable?) {
                if (editable?.length!! > 100) {
                    editable.delete(100, editable.length)
                }
                binding.tvEditSize.text = "${editable?.length}/100"
            }
        })

        /**
         * Rebuilds the staff list from the response; an entry flagged isAutoAssign becomes a 到店分配
         * placeholder marked on leave and unchecked, which the click handler ignores.
         */
        viewModel.appointmentList.observe(this) { list ->
            list?.let {
                listSelectStaff.clear()
                it.forEach { item ->
                    if (item.isAutoAssign == true) {
                        listSelectStaff.add(
                            AppointmentListDtoItem(
                                null,
                                "0",
                                "到店分配",
                                isOnLeave = true,
                                isChecked = false,
                            )
                        )
                    } else {
                        listSelectStaff.add(item)
                    }
                }

                adapterSelectStaff?.notifyDataSetChanged()
            }
        }

        /**
         * The three period tabs behave as a radio group: the tapped one is selected and
         * timeLastUpdate refills the grid from it.
         */
        binding.tvTimeMorning.setOnClickListener {
            binding.tvTimeMorning.isSelected = true
            binding.tvTimeAfter.isSelected = false
            binding.tvTimeNight.isSelected = false
            timeLastUpdate()
        }

        binding.tvTimeAfter.setOnClickListener {
            binding.tvTimeMorning.isSelected = false
            binding.tvTimeAfter.isSelected = true
            binding.tvTimeNight.isSelected = false
            timeLastUpdate()
        }

        binding.tvTimeNight.setOnClickListener {
            binding.tvTimeMorning.isSelected = false
            binding.tvTimeAfter.isSelected = false
            binding.tvTimeNight.isSelected = true
            timeLastUpdate()
        }


        /**
         * Checks run in screen order and stop at the first gap with a toast: name, phone, service,
         * date, hour, then staff.
         */
        binding.btnSubmit.setOnClickListener {

            if (binding.etCustomerName.text.toString().isEmpty()) {
                toast("请输入姓名")
                return@setOnClickListener
            }

            if (binding.etPhoneNumber.text.toString().isEmpty()) {
                toast("请输入手机号")
                return@setOnClickListener
            }

            if (requestAddAppointmentDto?.appointmentServiceId == null) {
                toast("请选择服务类型")
                return@setOnClickListener
            }

            if (requestAddAppointmentDto?.appointmentTimeYmd == null) {
                toast("请选择预约日期")
                return@setOnClickListener
            }

            if (requestAddAppointmentDto?.appointmentTimeH == null) {
                toast("请选择预约时间")
                return@setOnClickListener
            }
            // Takes the employee id of the checked staff item; the click handler leaves at most
            // one checked, and with none checked the id keeps its previous value.
            listSelectStaff.forEach {
                (it as AppointmentListDtoItem).apply {
                    if (isChecked == true) {
                        requestAddAppointmentDto?.appointmentEmployeeId = employeeId?.toInt()
                    }
                }
            }
            if (requestAddAppointmentDto?.appointmentEmployeeId == null) {
                toast("请选择预约员工")
                return@setOnClickListener
            }
            requestAddAppointmentDto?.apply {
                this.appointmentPhone = binding.etPhoneNumber.text.toString()
                this.appointmentCustomerName = binding.etCustomerName.text.toString()
                this.remark = binding.editAppointmentNote.text.toString()
                // Joins date and hour with a space, giving yyyy-MM-dd HH:mm.
                this.appointmentTime = this.appointmentTimeYmd + " " + this.appointmentTimeH
                // An employee id of 0 marks the booking as auto-assigned.
                this.isAutoAssign = requestAddAppointmentDto?.appointmentEmployeeId == 0
            }

            // Each ?. check above returns early when the DTO itself is null, so the !! only runs
            // with a built DTO.
            viewModel.submitAppointment(requestAddAppointmentDto!!)
        }
        /**
         * Only a true result shows the success toast and closes the screen; false leaves the form
         * as it is.
         */
        viewModel.appointmentSubmit.observe(this) {
            if (it) {
                toast("预约成功")
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Fills name and phone from the member chosen on the search screen, on the main thread so
     * views can be set directly; an event without userInfo changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(entity: BillingSettlementAccIdEvent) {
        if (entity.userInfo != null) {
            binding.etCustomerName.setText(entity.userInfo?.custName)
            binding.etPhoneNumber.setText(entity.userInfo?.custPhone)
        }
    }

    /**
     * Refills the slot grid for the selected tab from today's periods or the cached later-day
     * periods and rewrites the three tab labels; tab visibility is set only by the settings
     * observer.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun timeLastUpdate() {
        val info: TimePeriodInfo?
        if (isToday.not()) {
            // With no settings yet, the cache is built from 08:00-22:00 and 30 minutes and keeps
            // those values.
            if (nextDayTime == null) {
                val startTime = localAppointmentSetting?.rule?.appointmentStartTime ?: "08:00"
                val endTime = localAppointmentSetting?.rule?.appointmentEndTime ?: "22:00"
                val duration = localAppointmentSetting?.rule?.appointmentDuration?.toInt() ?: 30
                nextDayTime = initTodayTime(startTime, endTime, isToday, duration)
            }
            info = nextDayTime
        } else {
            info = initTodayTime
        }
        listDateTimeInfo.clear()
        // With no tab selected the grid stays empty.
        if(binding.tvTimeMorning.isSelected){
            info?.morningTimeSlots?.forEach { time ->
                listDateTimeInfo.add(FilterItemData(time))
            }
        }else if(binding.tvTimeAfter.isSelected){
            info?.afternoonTimeSlots?.forEach { time ->
                listDateTimeInfo.add(FilterItemData(time))
            }
        }else if(binding.tvTimeNight.isSelected){
            info?.nightTimeSlots?.forEach { time ->
                listDateTimeInfo.add(FilterItemData(time))
            }
        }
        binding.tvTimeMorning.text = info?.morning
        binding.tvTimeAfter.text = info?.afternoon
        binding.tvTimeNight.text = info?.night

        // The empty view covers a period that has no slots.
        adapterTimeLast?.setEmptyView(R.layout.layout_no_data_time)
        adapterTimeLast?.notifyDataSetChanged()
    }
}
