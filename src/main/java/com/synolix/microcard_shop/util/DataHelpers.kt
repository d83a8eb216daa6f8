/*
 * Turns server data into what screens show and back again. It covers appointment date and slot
 * handling, name and filter-list builders, the booking grid, station commission shares, ranking
 * and performance rows, and the two-way mapping of the tiered commission setting. Every date
 * string is read through parse, which uses a strict SimpleDateFormat and returns null instead of
 * throwing, so each caller picks its own fallback. The filter-list builders return a new list on
 * each call, and toTieredCommissionSettingDataDto reads its summary names from those same
 * builders. Some functions exist both as an extension and as a plain function with its own
 * @JvmName, since both would otherwise compile to the same JVM signature.
 */
package com.synolix.microcard_shop.util

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.AttendanceType
import com.synolix.microcard_shop.bean.respone.StoreRankingResponse
import com.synolix.microcard_shop.beans.AmountRange
import com.synolix.microcard_shop.beans.AppointmentListDtoItem
import com.synolix.microcard_shop.beans.AppointmentSettingItemDto
import com.synolix.microcard_shop.beans.CashTypes
import com.synolix.microcard_shop.beans.CommissionMode
import com.synolix.microcard_shop.beans.CommissionRange
import com.synolix.microcard_shop.beans.CommissionTierItem
import com.synolix.microcard_shop.beans.CustAnalysisDto
import com.synolix.microcard_shop.beans.CustAnalysisResult
import com.synolix.microcard_shop.beans.CustomerAnalysisDTO
import com.synolix.microcard_shop.beans.CustomerCountAnalysis
import com.synolix.microcard_shop.beans.Employee
import com.synolix.microcard_shop.beans.EmployeePerformanceItemDto
import com.synolix.microcard_shop.beans.EmployeeRankPositionDto
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.beans.FormattedSetting
import com.synolix.microcard_shop.beans.GeneralPerformanceDetail
import com.synolix.microcard_shop.beans.PaymentPerformanceDto
import com.synolix.microcard_shop.beans.PaymentTypes
import com.synolix.microcard_shop.beans.PerformanceAnalysis
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.beans.RangeFormat
import com.synolix.microcard_shop.beans.RangeType
import com.synolix.microcard_shop.beans.RankItemInfoInfo
import com.synolix.microcard_shop.beans.RankingDestination
import com.synolix.microcard_shop.beans.Service
import com.synolix.microcard_shop.beans.ShopItemDto
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.beans.Tier
import com.synolix.microcard_shop.beans.TierShort
import com.synolix.microcard_shop.beans.TieredCommissionSettingData
import com.synolix.microcard_shop.beans.TieredCommissionSettingDataDto
import com.synolix.microcard_shop.beans.TieredSetting
import com.synolix.microcard_shop.ui.activity.appointment.widget.TableContentBean
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 页面共用的数据转换与格式化方法
 */
object DataHelpers {

    /**
     * The day and slot patterns shared by parse and format; a slot is a day followed by a 24-hour
     * time.
     */
    private const val DAY = "yyyy-MM-dd"
    private const val SLOT = "yyyy-MM-dd HH:mm"

    /** 周一..周日 are codes 1..7; "8" is the exclusive "none" item. */
    private val WEEKDAYS = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    private fun parse(pattern: String, text: String?): Date? {
        // Null, empty and blank text give null without building a formatter.
        if (text.isNullOrBlank()) return null
        return try {
            // A new formatter per call, since SimpleDateFormat must not be shared between threads.
            // Strict mode makes "2024-02-30" fail instead of rolling over to 1 March. Only the
            // start of the text has to match, so "2024-03-05 10:00" still parses with the day
            // pattern.
            SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }.parse(text.trim())
        } catch (e: ParseException) {
            // Unreadable text becomes null, the value every caller checks for.
            null
        }
    }

    private fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** 1 = Monday … 7 = Sunday, as the closing-day and rest-day codes count. */
    private fun weekdayCode(date: Date): Int {
        val day = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK)
        // Calendar counts Sunday as 1 and Saturday as 7, so Monday's 2 becomes 1, Saturday's 7
        // becomes 6, and Sunday becomes 7.
        return if (day == Calendar.SUNDAY) 7 else day - 1
    }

    /**
     * Midnight of today in the default time zone, the bound that lets any time today count as not
     * past.
     */
    private fun startOfToday(): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    // ---------------------------------------------------------------- 门店 / 员工名称

    /** "编号-门店名"; a missing part is left out. */
    fun getFormattedName(shop: ShopItemDto): String = joinName(shop.chain_no, shop.name)

    fun getFormattedName(item: EmployeePerformanceItemDto): String = joinName(item.chainNo, item.storeName)

    /**
     * Null or empty parts drop out before joining: ("A01", "南店") gives "A01-南店", (null, "南店")
     * gives "南店", and both missing give an empty string.
     */
    private fun joinName(chain: String?, name: String?): String =
        listOf(chain, name).filterNot { it.isNullOrEmpty() }.joinToString("-")

    /** 门店选择的显示文字：一家显示名称，多家显示数量。 */
    fun getShopDisplayText(shops: List<ShopItemDto>?): String = when {
        // A null list and an empty one both give an empty string.
        shops.isNullOrEmpty() -> ""
        shops.size == 1 -> getFormattedName(shops[0])
        else -> "已选${shops.size}家门店"
    }

    /** The current store of the list (the first one when none is marked) as a ranking target. */
    fun findRankingDestination(shops: List<ShopItemDto>, rankingType: String): RankingDestination? {
        // isCurrentStore is compared with the text "1"; an empty list gives null.
        val shop = shops.firstOrNull { it.isCurrentStore == "1" } ?: shops.firstOrNull() ?: return null
        val id = shop.id.orEmpty()
        // A missing id, name or chain number becomes an empty string; the last argument joins type
        // and id, e.g. "store_12" for type "store" and id "12".
        return RankingDestination(id, shop.name.orEmpty(), rankingType, shop.chain_no.orEmpty(), "${rankingType}_$id")
    }

    /**
     * Returns null when the key is absent.
     */
    fun <T : Parcelable> getParcelableArrayListExtraSafe(intent: Intent, key: String, clazz: Class<T>): ArrayList<T>? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the typed overload checks the class itself.
            intent.getParcelableArrayListExtra(key, clazz)
        } else {
            // Older versions read the list untyped, and filterIsInstanceTo copies only the items
            // of clazz into a new ArrayList.
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<Parcelable>(key)?.filterIsInstanceTo(ArrayList(), clazz)
        }

    // ---------------------------------------------------------------- 文本

    /**
     * Shows [text] followed by [coloredText] in [color] on one line. When both do not fit, only
     * [text] is shortened with "…", so the coloured part stays visible.
     */
    fun setEllipsizedColoredText(textView: TextView, text: String, coloredText: String, color: String) {
        // One line only, so the shortened head and the coloured tail must fit together.
        textView.maxLines = 1
        // The leading space separates the two parts; an empty coloredText adds neither text nor
        // span.
        val suffix = if (coloredText.isEmpty()) "" else " $coloredText"
        fun show(head: CharSequence) {
            val span = SpannableString("$head$suffix")
            if (suffix.isNotEmpty()) {
                // The span starts right after the head and covers the space and the coloured text.
                span.setSpan(ForegroundColorSpan(Color.parseColor(color)), head.length, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = span
        }
        // The full text is shown at once, so the view has content before its width is known.
        show(text)
        // post runs after the view has been laid out, when width holds its real size.
        textView.post {
            val width = textView.width - textView.paddingLeft - textView.paddingRight
            // A width of 0 or less, as before layout or when the view is gone, keeps the
            // unshortened text.
            if (width > 0) {
                // Room for the head is the inner width minus the tail: a 300px inner width with a
                // 90px tail leaves 210px, and a tail wider than the view leaves 0.
                val room = width - textView.paint.measureText(suffix)
                show(TextUtils.ellipsize(text, textView.paint, room.coerceAtLeast(0f), TextUtils.TruncateAt.END))
            }
        }
    }

    /** "待到店(3)"; a missing count shows 0. */
    fun withCount(label: String, count: Int?): String = "$label(${count ?: 0})"

    /** "2024-3-5" -> "2024-03-05"; text that is not such a date is returned unchanged. */
    fun formatDateWithLeadingZeros(date: String): String {
        val parts = date.trim().split("-")
        // Anything but three numeric parts, e.g. "2024/3/5" or "2024-3", is returned untouched.
        if (parts.size != 3 || parts.any { it.toIntOrNull() == null }) return date
        // Pads to 4, 2 and 2 digits; a longer part is kept whole, so "2024-123-5" gives
        // "2024-123-05".
        return String.format(Locale.getDefault(), "%04d-%02d-%02d", parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
    }

    /** The same, called on the text inside `DataHelpers.run { }`. */
    @JvmName("formatDateWithLeadingZerosOf")
    fun String.formatDateWithLeadingZeros(): String = formatDateWithLeadingZeros(this)

    /** "2024-03-05" -> "2024年03月05日"; text that does not parse is returned as it is. */
    fun formatDate(date: String?): String {
        // Unparsable text comes back as given, and null comes back as an empty string.
        val parsed = parse(DAY, date) ?: return date.orEmpty()
        return format("yyyy年MM月dd日", parsed)
    }

    /** "yyyy-MM-dd HH:mm" slot -> "HH:mm". */
    fun formatTimeToHHmm(time: String): String {
        // Text that is not a full slot, e.g. just "09:30", is returned unchanged.
        val parsed = parse(SLOT, time) ?: return time
        return format("HH:mm", parsed)
    }

    /** [1, 3] -> "周一、周三"; none -> "无". */
    fun formatWeekdays(days: List<Int>?): String {
        // Codes are sorted, and those outside 1..7 are dropped by getOrNull, so [3, 1, 8] gives
        // "周一、周三"; a repeated code is listed twice.
        val names = days.orEmpty().sorted().mapNotNull { WEEKDAYS.getOrNull(it - 1) }
        return if (names.isEmpty()) "无" else names.joinToString("、")
    }

    // ---------------------------------------------------------------- 考勤

    fun String.toAttendanceType(): AttendanceType? = AttendanceType.values().firstOrNull { it.type == this }

    /** The same, called as DataHelpers.toAttendanceType(type). */
    @JvmName("attendanceTypeOf")
    fun toAttendanceType(type: String): AttendanceType? = type.toAttendanceType()

    // ---------------------------------------------------------------- 预约

    /** 周一..周日 (codes "1".."7") and "无" (code "8"), all unchecked. */
    fun createRestTimeItems(): List<FilterItemData> =
        WEEKDAYS.mapIndexed { i, name -> FilterItemData(name, (i + 1).toString(), false) } + FilterItemData("无", "8", false)

    /** The rows of the appointment settings screen; the pause row must stay at index 4. */
    fun createAppointmentSettingItems(): List<AppointmentSettingItemDto> = listOf(
        AppointmentSettingItemDto("RULE", "预约规则", R.mipmap.ic_booking_management),
        AppointmentSettingItemDto("STAFF", "预约员工", R.mipmap.ic_staff_manager),
        AppointmentSettingItemDto("SERVICE", "预约项目", R.mipmap.ic_package_type_item),
        AppointmentSettingItemDto("STORE_INFO", "门店信息", R.mipmap.ic_shop),
        AppointmentSettingItemDto("PAUSE", "暂停预约", R.mipmap.ic_calendar)
    )

    /**
     * One enabled service named 到店咨询, as a new list on each call.
     */
    fun getDefaultServices(): List<Service> = listOf(Service(disabled = false, serviceName = "到店咨询"))

    /**
     * Ids follow list position, "1" to "4", so reordering the names changes their ids.
     */
    fun createCancelReasonList(): List<PositionDto> =
        listOf("顾客临时有事", "时间冲突", "门店安排调整", "其他原因").mapIndexed { i, name -> PositionDto(id = (i + 1).toString(), name = name) }

    /**
     * The staff filter of the appointment history: "全部" (code "", checked) and, when the viewer
     * may see the staff, one entry per employee (code = userId).
     */
    fun createAllStaffList(showEmployees: Boolean = false, employees: List<Employee>? = null): List<FilterItemData> {
        // 全部 comes first and starts checked, with an empty code.
        val list = mutableListOf(FilterItemData("全部", "", true))
        if (showEmployees) {
            // Employees with a null or empty userId are left out, and a missing username shows
            // "-".
            employees.orEmpty().filter { !it.userId.isNullOrEmpty() }.forEach {
                list.add(FilterItemData(it.username ?: "-", it.userId, false))
            }
        }
        return list
    }

    /** True when the day of [dateTime] lies in the closed period [startDate]..[endDate]. */
    fun isAppointmentDateInClosedPeriod(dateTime: String?, startDate: String?, endDate: String?): Boolean {
        // Only the first ten characters, the day, are read, so any time after them does not
        // matter.
        val day = parse(DAY, dateTime?.take(10)) ?: return false
        // Start and end are padded first, so "2024-3-1" works; any date that does not parse gives
        // false.
        val start = parse(DAY, startDate?.let { formatDateWithLeadingZeros(it) }) ?: return false
        val end = parse(DAY, endDate?.let { formatDateWithLeadingZeros(it) }) ?: return false
        // Both ends are inclusive: the period 2024-03-01..2024-03-05 contains 2024-03-05 itself.
        return !day.before(start) && !day.after(end)
    }

    /**
     * True when the weekday of [dateTime] is one of [days] (codes 1..7 as text or numbers:
     * weekly closing days or an employee's rest days).
     */
    fun isClosingDay(dateTime: String?, days: List<Any>?): Boolean {
        // A null or empty list of days means the date is never a closing day.
        if (days.isNullOrEmpty()) return false
        val day = parse(DAY, dateTime?.take(10)) ?: return false
        // Compared as text so "3" and 3 both match; 2024-03-06, a Wednesday, has code "3".
        val code = weekdayCode(day).toString()
        return days.any { it.toString() == code }
    }

    /** The slots "yyyy-MM-dd HH:mm" of [date] from [startTime] on, every [duration] minutes, before [endTime]. */
    fun generateTimeSlots(date: String, startTime: String?, endTime: String?, duration: String?): List<String> {
        // A duration that is missing, not a number, 0 or negative gives no slots, which also keeps
        // the loop below from running forever.
        val step = duration?.toIntOrNull()?.takeIf { it > 0 } ?: return emptyList()
        // A missing startTime builds text like "2024-03-05 null", which does not parse, so the
        // list is empty.
        val start = parse(SLOT, "$date $startTime") ?: return emptyList()
        val end = parse(SLOT, "$date $endTime") ?: return emptyList()
        val slots = mutableListOf<String>()
        val cal = Calendar.getInstance().apply { time = start }
        // The end is exclusive: 09:00 to 10:30 every 30 minutes gives 09:00, 09:30 and 10:00, and
        // an end not after the start gives nothing.
        while (cal.time.before(end)) {
            slots.add(format(SLOT, cal.time))
            cal.add(Calendar.MINUTE, step)
        }
        return slots
    }

    /** A slot can still be booked when it begins after [now]. */
    fun isTimeSlotAvailable(time: String, now: Long): Boolean {
        val slot = parse(SLOT, time) ?: return false
        // now is in epoch milliseconds; a slot starting exactly at now is not available, and
        // unreadable text never is.
        return slot.time > now
    }

    /**
     * The columns of the booking grid: the enabled employees (those resting on [date] last) and,
     * with auto-assign on, a first column without employee ("到店分配").
     */
    fun processEmployeesList(employees: List<Employee>, isEnableAutoAssign: Boolean?, date: String): List<Employee?> {
        // Only disabled == true removes an employee, so null counts as enabled; sortedBy is
        // stable, so the given order holds within the working group and within the resting group.
        val working = employees.filter { it.disabled != true }
            .sortedBy { if (isClosingDay(date, it.onLeaveDays)) 1 else 0 }
        // The null entry stands for the 到店分配 column and is added only when isEnableAutoAssign is
        // exactly true.
        return if (isEnableAutoAssign == true) listOf<Employee?>(null) + working else working
    }

    /**
     * Fills the empty grid [defaults] with the bookings and occupations of [appointments]: a cell
     * takes the schedule of its column (by employee, or the auto-assign column) at its row's time.
     */
    fun matchAndCompleteData(appointments: List<AppointmentListDtoItem>, defaults: List<TableContentBean>): List<TableContentBean> =
        defaults.map { row ->
            TableContentBean().apply {
                // Every row and cell is rebuilt, the cells through copy, so defaults itself is
                // left unchanged.
                title = row.title
                time = row.time
                detail = row.detail?.map { cell ->
                    val column = appointments.firstOrNull {
                        // A cell without an employee id belongs to the first appointment column
                        // marked auto-assign or having no employee; otherwise the ids must match.
                        // Only the first match is used.
                        if (cell.employeeId.isNullOrEmpty()) it.isAutoAssign == true || it.employeeId.isNullOrEmpty()
                        else it.employeeId == cell.employeeId
                    }
                    // The schedule is found by exact text equality with the row's time, so both
                    // must be written in the same format.
                    val schedule = column?.appointmentScheduleList?.firstOrNull { it.appointmentTime == row.time }
                    // Schedule fields win, and missing ones keep the cell's own; leave stays set
                    // once either side marks it. customerName and appointmentCustomerName both
                    // take the schedule's appointmentCustomerName.
                    cell.copy(
                        isOnLeave = cell.isOnLeave == true || column?.isOnLeave == true,
                        appointmentId = schedule?.appointmentId ?: cell.appointmentId,
                        appointmentStatus = schedule?.appointmentStatus ?: cell.appointmentStatus,
                        customerName = schedule?.appointmentCustomerName ?: cell.customerName,
                        appointmentCustomerName = schedule?.appointmentCustomerName ?: cell.appointmentCustomerName,
                        appointmentServiceName = schedule?.appointmentServiceName ?: cell.appointmentServiceName,
                        appointmentPhone = schedule?.appointmentPhone ?: cell.appointmentPhone,
                        appointmentTime = row.time
                    )
                }
            }
        }

    /** How many schedules are in each of the four booking states (every state present, 0 when none). */
    fun countAppointmentStatuses(list: List<AppointmentListDtoItem>): Map<String, Int> {
        // A lazy sequence: each item's schedules are flattened through SchedulesOf, mapped by
        // StatusOf with nulls dropped, and filtered by IsKnownStatus before grouping.
        val statuses = list.asSequence()
            .flatMap(SchedulesOf)
            .mapNotNull(StatusOf)
            .filter(IsKnownStatus)
        val counts = AppointmentStatusGrouping(statuses).eachCount()
        // associateWith puts the four states in this order at ZeroCount, and plus then replaces
        // the default of every state that was counted.
        return listOf("待到店", "已到店", "已完成", "已取消").associateWith(ZeroCount) + counts
    }

    /** [first bookable day, last bookable day]: [currentDate] and the [range] - 1 days after it. */
    fun calculateDateRange(currentDate: String, range: Int): List<Date> {
        // An unparsable currentDate falls back to today's midnight.
        val start = parse(DAY, currentDate) ?: startOfToday()
        // A range of 7 from 2024-03-05 ends on 2024-03-11; a range of 1 or less makes both dates
        // the start day.
        val end = Calendar.getInstance().apply { time = start; add(Calendar.DAY_OF_MONTH, (range - 1).coerceAtLeast(0)) }.time
        return listOf(start, end)
    }

    /** (min, max) "yyyy-MM-dd" of the date picker: today and the last bookable day. */
    fun calculateAppointmentDateRange(range: Int): Pair<String, String> {
        // Today is formatted and parsed back, so the start is midnight rather than the current
        // time.
        val (start, end) = calculateDateRange(format(DAY, Date()), range)
        return format(DAY, start) to format(DAY, end)
    }

    /** Runs [onValid] for today or a later day, otherwise [onInvalid]. */
    fun checkDateAndExecute(date: String, onValid: () -> Unit, onInvalid: () -> Unit = PastDateToast) {
        // The date is padded first so "2024-3-5" is accepted; text that does not parse runs
        // onInvalid.
        val day = parse(DAY, formatDateWithLeadingZeros(date))
        // Compared with midnight, so any time today still counts as valid.
        if (day != null && !day.before(startOfToday())) onValid() else onInvalid()
    }

    // ---------------------------------------------------------------- 工位分佣

    /**
     * Puts the chosen staff on the station and splits its 100% evenly in whole numbers; the
     * remainder goes to the last one (3 staff: 33, 33, 34).
     */
    fun calculateStationPercentage(
        staff: List<StaffSearchList.StaffItem>,
        stationId: String?,
        stationName: String?
    ): List<StaffSearchList.StaffItem> {
        // No staff gives an empty list, which also avoids dividing by zero.
        if (staff.isEmpty()) return emptyList()
        val total = BigDecimal(100)
        // Integer division rounded down: 7 staff get 14 each, 98 in all.
        val base = total.divide(BigDecimal(staff.size), 0, RoundingMode.DOWN)
        // The part lost to rounding, 2 for 7 staff, so the last one gets 16 and the shares add up
        // to 100; above 100 staff, every share but the last is 0.
        val remainder = total.subtract(base.multiply(BigDecimal(staff.size)))
        return staff.mapIndexed { i, item ->
            val share = if (i == staff.size - 1) base.add(remainder) else base
            // Each item is copied with the station and its share as plain text, e.g. "33", and
            // with stationPercentageIsEdit set to false.
            item.copy(stationId = stationId, stationName = stationName, stationPercentage = share.toPlainString(),
                stationPercentageIsEdit = false)
        }
    }

    // ---------------------------------------------------------------- 排名

    /** A round badge with the rank number, for ranks below the top three. */
    fun createCustomRankDrawable(rank: Int): Drawable {
        // Uses the system display metrics, so no Context is needed.
        val metrics = Resources.getSystem().displayMetrics
        // 24dp in pixels, e.g. 72 at density 3.
        val size = (24 * metrics.density).toInt()
        val background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#D9D9D9"))
            setSize(size, size)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#595959")
            // 12sp, which includes the system font scale through scaledDensity.
            textSize = 12 * metrics.scaledDensity
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
        }
        // The oval background and the number paint are handed to RankDrawable together with the
        // rank.
        return RankDrawable(paint, rank, arrayOf(background))
    }

    /** The sort choices of the employee ranking; the codes are the request's sortId. */
    fun buildRankingMethodFilterList(): List<FilterItemData> = listOf(
        FilterItemData("按业绩排名", "1", true),
        FilterItemData("按提成排名", "2", false),
        FilterItemData("按客数排名", "3", false)
    )

    /** One choice per column title of the store ranking, code = its index; the first is checked. */
    fun buildStoreRankingMethodFilterList(titles: List<String>): List<FilterItemData> =
        titles.mapIndexed { i, title -> FilterItemData(title, i.toString(), i == 0) }

    /**
     * The figures of one store row with their share and change; [datePosition] 2 and 3 (本月,
     * 上月) compare with the month before.
     */
    fun createRankingInfo(dto: StoreRankingResponse.SortListDTO, datePosition: Int): List<RankItemInfoInfo> {
        // Only positions 2 and 3 set the month flag; any other position passes false for all four
        // figures.
        val isMonth = datePosition == 2 || datePosition == 3
        return listOf(
            RankItemInfoInfo("营业额", dto.turnover, dto.turnoverPercent, dto.turnoverRatio, isMonth),
            RankItemInfoInfo("实收金额", dto.actualAmount, dto.actualAmountPercent, dto.actualAmountRatio, isMonth),
            RankItemInfoInfo("现金收入", dto.cashIncome, dto.cashIncomePercent, dto.cashIncomeRatio, isMonth),
            RankItemInfoInfo("总提成", dto.totalCommission, dto.totalCommissionPercent, dto.totalCommissionRatio, isMonth)
        )
    }

    /**
     * The position filter: "全部职位" (ids ["-1"]) and one entry per position; entries whose ids
     * meet [selectedIds] start checked.
     */
    fun createAllPositionList(positions: List<EmployeeRankPositionDto>?, selectedIds: Set<String>): List<FilterItemData> {
        // 全部职位 starts checked only when "-1" itself is in selectedIds.
        val all = FilterItemData("全部职位", "-1", selectedIds.contains("-1"), ids = listOf("-1"))
        // Each entry's code is its first id, and it starts checked when any of its ids is
        // selected; an entry without ids has a null code and starts unchecked.
        return listOf(all) + positions.orEmpty().map {
            FilterItemData(it.positionName, it.positionIds?.firstOrNull(), it.positionIds.orEmpty().any { id -> id in selectedIds },
                ids = it.positionIds)
        }
    }

    /** "-1" (all positions) is sent as an empty list; otherwise each id once. */
    fun normalizePositionIds(ids: List<String>): List<String> = if (ids.contains("-1")) emptyList() else ids.distinct()

    // ---------------------------------------------------------------- 业绩

    /**
     * Maps each item to a performance row; a column not given stays empty (the null mappers).
     */
    fun <T> List<T>.toGeneralPerformanceList(
        title: (T) -> Any? = PerformanceNullMapper,
        achievement: (T) -> Any? = PerformanceNullMapper,
        proportion: (T) -> Any? = PerformanceNullMapper,
        commission: (T) -> Any? = PerformanceNullMapper,
        number: (T) -> Any? = PerformanceNullMapper,
        id: (T) -> Any? = PerformanceNullMapper
    ): List<GeneralPerformanceDetail> = map {
        // Each mapper's result becomes text and null stays null: an achievement of 12.5 becomes
        // "12.5".
        GeneralPerformanceDetail(
            title(it)?.toString(), achievement(it)?.toString(), proportion(it)?.toString(),
            commission(it)?.toString(), number(it)?.toString(), id(it)?.toString()
        )
    }

    /** A missing payment part reads as all zeros. */
    fun PaymentPerformanceDto?.orDefault(): PaymentPerformanceDto =
        this ?: PaymentPerformanceDto("0", "0", "0", "0", "0", "0", "0", "0")

    /** The same, called as DataHelpers.orDefault(dto). */
    @JvmName("orDefaultOf")
    fun orDefault(dto: PaymentPerformanceDto?): PaymentPerformanceDto = dto.orDefault()

    /** Every missing figure becomes [value]. */
    fun CustAnalysisDto.withDefaults(value: String): CustAnalysisDto = CustAnalysisDto(
        manNumber ?: value, manNumberPer ?: value, manPerformance ?: value, manPerformancePer ?: value,
        personalCustPerformance ?: value, personalCustPerformancePer ?: value,
        personalCustomerOrder ?: value, personalCustomerOrderPer ?: value,
        specifyGuest ?: value, specifyGuestPer ?: value, specifyPerformance ?: value, specifyPerformancePer ?: value,
        unspecifyGuest ?: value, unspecifyGuestPer ?: value, unspecifyPerformance ?: value, unspecifyPerformancePer ?: value,
        vipOrder ?: value, vipOrderPer ?: value, vipPerformance ?: value, vipPerformancePer ?: value,
        womanNumber ?: value, womanNumberPer ?: value, womanPerformance ?: value, womanPerformancePer ?: value
    )

    /** Splits the answer into the customer-count part and the performance part. */
    fun CustAnalysisDto.toCustomerAnalysis(): CustAnalysisResult = CustAnalysisResult(
        CustomerCountAnalysis(
            specifyGuest, specifyGuestPer, unspecifyGuest, unspecifyGuestPer,
            personalCustomerOrder, personalCustomerOrderPer, vipOrder, vipOrderPer,
            manNumber, manNumberPer, womanNumber, womanNumberPer
        ),
        PerformanceAnalysis(
            specifyPerformance, specifyPerformancePer, unspecifyPerformance, unspecifyPerformancePer,
            personalCustPerformance, personalCustPerformancePer, vipPerformance, vipPerformancePer,
            manPerformance, manPerformancePer, womanPerformance, womanPerformancePer
        )
    )

    /** Three bars: 指定/非指定, 散客/会员, 男/女 (counts). */
    fun toCustomerAnalysisDTOList(data: CustomerCountAnalysis): List<CustomerAnalysisDTO> = listOf(
        analysisBar("指定客", data.specifyGuest, data.specifyGuestPer, "非指定客", data.unspecifyGuest, data.unspecifyGuestPer),
        analysisBar("散客", data.personalCustomerOrder, data.personalCustomerOrderPer, "会员", data.vipOrder, data.vipOrderPer),
        analysisBar("男", data.manNumber, data.manNumberPer, "女", data.womanNumber, data.womanNumberPer)
    )

    /** The same three bars for the performance amounts. */
    fun toCustomerAnalysisDTOList(data: PerformanceAnalysis): List<CustomerAnalysisDTO> = listOf(
        analysisBar("指定客", data.specifyPerformance, data.specifyPerformancePer, "非指定客", data.unspecifyPerformance, data.unspecifyPerformancePer),
        analysisBar("散客", data.personalCustPerformance, data.personalCustPerformancePer, "会员", data.vipPerformance, data.vipPerformancePer),
        analysisBar("男", data.manPerformance, data.manPerformancePer, "女", data.womanPerformance, data.womanPerformancePer)
    )

    private fun analysisBar(
        firstName: String, firstValue: String?, firstPer: String?,
        secondName: String, secondValue: String?, secondPer: String?
    ): CustomerAnalysisDTO {
        // The bar length comes from the first share, truncated and clamped: "45.8" gives 45, "120"
        // gives 100, "-5" gives 0, and null or non-numeric text gives 0.
        val progress = firstPer?.toDoubleOrNull()?.toInt()?.coerceIn(0, 100) ?: 0
        // Missing values and shares show "0", e.g. "指定客 0" and "0%".
        return CustomerAnalysisDTO(
            progress, "$firstName ${firstValue ?: "0"}", "${firstPer ?: "0"}%",
            "$secondName ${secondValue ?: "0"}", "${secondPer ?: "0"}%"
        )
    }

    // ---------------------------------------------------------------- 阶梯提成

    /** 按总业绩 "0", 按劳动业绩 "1", 按现金业绩 "2"; the first is checked. */
    fun getPerformanceTypeList(): MutableList<Any> = mutableListOf(
        FilterItemData("按总业绩", "0", true),
        FilterItemData("按劳动业绩", "1", false),
        FilterItemData("按现金业绩", "2", false)
    )

    /** 阶梯式 "0", 阶段式 "1"; the first is checked. */
    fun getCommissionMethodList(): MutableList<Any> = mutableListOf(
        FilterItemData("阶梯式", "0", true),
        FilterItemData("阶段式", "1", false)
    )

    /**
     * What counts toward the performance: for 劳动业绩 ("1") the ways the service was paid, for
     * 现金业绩 ("2") the kinds of income; all checked. Codes are the setting's flag names.
     */
    fun getPaymentTypeList(performanceType: String?): MutableList<Any> = when (performanceType) {
        "1" -> mutableListOf(
            FilterItemData("现金", "cash", true), FilterItemData("卡付", "card", true),
            FilterItemData("团购", "groupBuy", true), FilterItemData("其他", "others", true)
        )
        "2" -> mutableListOf(
            FilterItemData("散客消费", "nonMember", true), FilterItemData("开卡", "newCard", true),
            FilterItemData("续卡", "renewal", true)
        )
        else -> mutableListOf()
    }

    /** code -> name of the items of [list]. */
    fun getPaymentTypeMapping(list: List<Any>): Map<String, String> =
        list.filterIsInstance<FilterItemData>().filter { it.code != null }.associate { it.code!! to it.name.orEmpty() }

    /** The ranges a tier has in each mode, in display order. */
    private fun rangeTypesOf(mode: CommissionMode): List<RangeType> = when (mode) {
        // The when covers every mode and must stay exhaustive, so a new CommissionMode value will
        // not compile until it gets its own range list; the modes have 1, 2, 2 and 4 ranges.
        CommissionMode.MODE_FLAT_RATE -> listOf(RangeType.GENERAL)
        CommissionMode.MODE_MEMBER_ONLY -> listOf(RangeType.MEMBER, RangeType.NON_MEMBER)
        CommissionMode.MODE_DESIGNATED_ONLY -> listOf(RangeType.DESIGNATED, RangeType.NON_DESIGNATED)
        CommissionMode.MODE_MEMBER_AND_DESIGNATED -> listOf(
            RangeType.MEMBER_DESIGNATED, RangeType.MEMBER_NON_DESIGNATED,
            RangeType.NON_MEMBER_DESIGNATED, RangeType.NON_MEMBER_NON_DESIGNATED
        )
    }

    /** Tier type "0" is a percentage of the performance, "2" a fixed amount. */
    private fun Tier.put(rangeType: RangeType, range: CommissionRange) {
        // Anything not marked as a percentage is stored as "2"; no other type code is ever
        // written.
        val type = if (range.isPercentage) "0" else "2"
        when (rangeType) {
            // Each range type has its own pair of fields on Tier, so several range types can sit
            // in one tier.
            RangeType.GENERAL -> { this.type = type; value = range.value }
            RangeType.MEMBER -> { typeForMember = type; valueForMember = range.value }
            RangeType.NON_MEMBER -> { typeForNonMember = type; valueForNonMember = range.value }
            RangeType.DESIGNATED -> { typeForRequested = type; valueForRequested = range.value }
            RangeType.NON_DESIGNATED -> { typeForNonRequested = type; valueForNonRequested = range.value }
            RangeType.MEMBER_DESIGNATED -> { typeForMemberRequested = type; valueForMemberRequested = range.value }
            RangeType.MEMBER_NON_DESIGNATED -> { typeForMemberNotRequested = type; valueForMemberNotRequested = range.value }
            RangeType.NON_MEMBER_DESIGNATED -> { typeForNonMemberRequested = type; valueForNonMemberRequested = range.value }
            RangeType.NON_MEMBER_NON_DESIGNATED -> { typeForNonMemberNotRequested = type; valueForNonMemberNotRequested = range.value }
        }
    }

    private fun Tier.get(rangeType: RangeType): CommissionRange {
        // Reads the pair that put wrote for the same range type.
        val (type, value) = when (rangeType) {
            RangeType.GENERAL -> type to value
            RangeType.MEMBER -> typeForMember to valueForMember
            RangeType.NON_MEMBER -> typeForNonMember to valueForNonMember
            RangeType.DESIGNATED -> typeForRequested to valueForRequested
            RangeType.NON_DESIGNATED -> typeForNonRequested to valueForNonRequested
            RangeType.MEMBER_DESIGNATED -> typeForMemberRequested to valueForMemberRequested
            RangeType.MEMBER_NON_DESIGNATED -> typeForMemberNotRequested to valueForMemberNotRequested
            RangeType.NON_MEMBER_DESIGNATED -> typeForNonMemberRequested to valueForNonMemberRequested
            RangeType.NON_MEMBER_NON_DESIGNATED -> typeForNonMemberNotRequested to valueForNonMemberNotRequested
        }
        // Any type but "2", including null, reads back as a percentage, and a missing value as an
        // empty string, so "0" and "2" survive a round trip through put.
        return CommissionRange(rangeType, type != "2", value.orEmpty())
    }

    /**
     * Reverses the two flags that toTieredCommissionSettingDataDto writes; with neither flag set
     * the mode is flat rate.
     */
    private fun modeOf(clientTypeBased: Boolean, clientRequestBased: Boolean): CommissionMode = when {
        clientTypeBased && clientRequestBased -> CommissionMode.MODE_MEMBER_AND_DESIGNATED
        clientTypeBased -> CommissionMode.MODE_MEMBER_ONLY
        clientRequestBased -> CommissionMode.MODE_DESIGNATED_ONLY
        else -> CommissionMode.MODE_FLAT_RATE
    }

    /**
     * GENERAL has no label, so a flat-rate tier reads just "10%".
     */
    private val RANGE_LABELS = mapOf(
        RangeType.GENERAL to "", RangeType.MEMBER to "会员", RangeType.NON_MEMBER to "散客",
        RangeType.DESIGNATED to "指定", RangeType.NON_DESIGNATED to "非指定",
        RangeType.MEMBER_DESIGNATED to "会员指定", RangeType.MEMBER_NON_DESIGNATED to "会员非指定",
        RangeType.NON_MEMBER_DESIGNATED to "散客指定", RangeType.NON_MEMBER_NON_DESIGNATED to "散客非指定"
    )

    /** The screen's setting as the server stores it, with [positionName] and a readable summary. */
    fun TieredCommissionSettingData.toTieredCommissionSettingDataDto(positionName: String?): TieredCommissionSettingDataDto {
        // A missing mode is saved as flat rate.
        val mode = commissionMode ?: CommissionMode.MODE_FLAT_RATE
        val codes = paymentTypes.orEmpty()
        // Each range is written into its tier through put; their order does not matter, since each
        // range type has its own fields.
        val tierList = tiers.map { item ->
            Tier(name = item.name, minAmount = item.amountRange.startValue, maxAmount = item.amountRange.endValue).apply {
                item.ranges.forEach { put(it.rangeType, it) }
            }
        }
        // Only performance type "1" sends paymentTypes and only "2" sends cashTypes, leaving the
        // other null; the fifth payment flag is true when all four payment codes are chosen.
        val setting = TieredSetting(
            performanceType = performanceType,
            paymentTypes = if (performanceType == "1") PaymentTypes(
                "cash" in codes, "card" in codes, "groupBuy" in codes, "others" in codes,
                codes.containsAll(listOf("cash", "card", "groupBuy", "others"))
            ) else null,
            cashTypes = if (performanceType == "2") CashTypes("nonMember" in codes, "newCard" in codes, "renewal" in codes) else null,
            calculationMethod = commissionMethod,
            clientTypeBased = mode == CommissionMode.MODE_MEMBER_ONLY || mode == CommissionMode.MODE_MEMBER_AND_DESIGNATED,
            clientRequestBased = mode == CommissionMode.MODE_DESIGNATED_ONLY || mode == CommissionMode.MODE_MEMBER_AND_DESIGNATED,
            tiers = tierList
        )
        // A code-to-name table for the chosen performance type, built from the same list the
        // screen shows; codes it lacks are dropped from cashType.
        val names = getPaymentTypeMapping(getPaymentTypeList(performanceType))
        // The calculationMethod and performanceType names are looked up the same way, and an
        // unknown code gives null.
        val formatted = FormattedSetting(
            calculationMethod = getPaymentTypeMapping(getCommissionMethodList())[commissionMethod],
            cashType = codes.mapNotNull { names[it] }.joinToString("、"),
            performanceType = getPaymentTypeMapping(getPerformanceTypeList())[performanceType],
            commissionType = when (mode) {
                CommissionMode.MODE_MEMBER_ONLY -> "仅区分会员/散客"
                CommissionMode.MODE_DESIGNATED_ONLY -> "仅区分指定/非指定"
                CommissionMode.MODE_MEMBER_AND_DESIGNATED -> "区分会员/散客，区分指定/非指定"
                CommissionMode.MODE_FLAT_RATE -> "不区分会员或指定状态"
            },
            tiers = tiers.map { item ->
                TierShort(
                    range = "${item.amountRange.startValue.orEmpty()}-${item.amountRange.endValue.orEmpty()}",
                    details = item.ranges.joinToString("，") {
                        // One range reads label, value and unit, e.g. "会员10%" or "散客200元", and the
                        // ranges are joined with "，"; the tier's range shows as "0-5000", or "0-"
                        // when it has no end.
                        RANGE_LABELS[it.rangeType].orEmpty() + it.value + if (it.isPercentage) "%" else "元"
                    }
                )
            }
        )
        // positionName is taken from the argument, not from the setting.
        return TieredCommissionSettingDataDto(id, positionId, positionName, shopId, commissionMethod, setting, formatted)
    }

    /** The server's setting as the screen edits it (the reverse of toTieredCommissionSettingDataDto). */
    fun toTieredCommissionSettingData(dto: TieredCommissionSettingDataDto): TieredCommissionSettingData {
        val setting = dto.setting
        // A null setting reads as flat rate, with no codes and no tiers.
        val mode = modeOf(setting?.clientTypeBased == true, setting?.clientRequestBased == true)
        val codes = mutableListOf<String>()
        // Codes come back in a fixed order, payment codes before cash codes, whatever order they
        // were saved in.
        setting?.paymentTypes?.let {
            if (it.cash) codes.add("cash"); if (it.card) codes.add("card")
            if (it.groupBuy) codes.add("groupBuy"); if (it.others) codes.add("others")
        }
        setting?.cashTypes?.let {
            if (it.nonMember) codes.add("nonMember"); if (it.newCard) codes.add("newCard"); if (it.renewal) codes.add("renewal")
        }
        val tierList = setting?.tiers.orEmpty()
        val items = tierList.mapIndexed { index, tier ->
            val format = when {
                // A single tier is SINGLE_VALUE; with more, the first is START_RANGE, the last
                // SINGLE_VALUE and the rest MIDDLE_RANGE, so three tiers give START, MIDDLE and
                // SINGLE.
                tierList.size == 1 -> RangeFormat.SINGLE_VALUE
                index == 0 -> RangeFormat.START_RANGE
                index == tierList.size - 1 -> RangeFormat.SINGLE_VALUE
                else -> RangeFormat.MIDDLE_RANGE
            }
            // A tier without a name is called 区段 plus its 1-based number, e.g. 区段2 for the second;
            // only the range types of the current mode are read back, so values stored under other
            // types are dropped.
            CommissionTierItem(
                name = tier.name ?: "区段${index + 1}",
                amountRange = AmountRange(format, tier.minAmount, tier.maxAmount),
                commissionMode = mode,
                ranges = rangeTypesOf(mode).map { tier.get(it) }
            )
        }
        // commissionMethod falls back to dto.type when the setting has no calculationMethod.
        return TieredCommissionSettingData(
            id = dto.id,
            positionId = dto.positionId,
            shopId = dto.shopId,
            performanceType = setting?.performanceType,
            paymentTypes = codes,
            commissionMethod = setting?.calculationMethod ?: dto.type,
            commissionMode = mode,
            tiers = items
        )
    }
}
