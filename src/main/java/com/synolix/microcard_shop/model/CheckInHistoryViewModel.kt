/*
 * Drives the attendance screens by loading a paged staff attendance list, one employee's daily
 * records shown as a month calendar, that employee's monthly summary rows, and the shop marked as
 * current. The paged list follows one path: loadRefresh or loadMore adjusts currentPage and
 * hasMore, getAttendanceStatisticsData requests that page, and handleData merges the rows into
 * mData and emits refreshState, loadMoreState and showEmpty. getEmployeeStatisticsByDailyData
 * caches the month's daily records in dailyRecordsInternal and then builds the calendar grid.
 * getDailyAttendanceDetailData only reads that cache, so it finds nothing until a daily load has
 * succeeded.
 */
package com.synolix.microcard_shop.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.bean.AttendanceItemDetail
import com.synolix.microcard_shop.bean.AttendanceStatisticsResponse
import com.synolix.microcard_shop.bean.AttendanceSummary
import com.synolix.microcard_shop.bean.CalendarDayBean
import com.synolix.microcard_shop.bean.DailyAttendanceDetailItem
import com.synolix.microcard_shop.bean.MonthlyDetailItem
import com.synolix.microcard_shop.bean.StatisticsByDailyData
import com.synolix.microcard_shop.bean.StatisticsByMonthData
import com.synolix.microcard_shop.beans.ShopItemDto
import com.synolix.microcard_shop.beans.StaffInfoBean
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository
import java.util.Calendar
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckInHistoryViewModel(application: Application) :
    BaseViewModel<MainRepository>(application) {

    init {
        // Every request method dereferences repository with !!, so this assignment must stay in
        // init.
        repository = MainRepository()
    }

    var staffInfo: MutableLiveData<StaffInfoBean> = MutableLiveData()

    var tabPos: MutableLiveData<Int> = MutableLiveData(0)
    var calendarState: MutableLiveData<Boolean> = MutableLiveData(true)

    var dateMonth: MutableLiveData<String> = MutableLiveData()
    var dateYMD: MutableLiveData<String> = MutableLiveData()

    // --- LiveData ---
    var calendarDaysData: MutableLiveData<List<CalendarDayBean>> = MutableLiveData()
    // 每日打卡详情 (项目列表)
    var daySummaryData: MutableLiveData<List<AttendanceItemDetail>?> = MutableLiveData()
    // 当前月的每日打卡详情记录
    private var dailyRecordsInternal: List<DailyAttendanceDetailItem>? = null
    var monthSummaryData: MutableLiveData<List<MonthlyDetailItem>> = MutableLiveData()
    /**
     * Rows gathered across all loaded pages; it is not LiveData, so the view learns of changes
     * only through refreshState and loadMoreState.
     */
    var mData: MutableList<AttendanceSummary> = mutableListOf()
    var shopData : MutableLiveData<ShopItemDto> = MutableLiveData()

    // 分页相关
    var currentPage = 1
    /**
     * Sent to the server as the page size and also used in handleData to work out the page count
     * and trim each page.
     */
    var pageSize = 15
    var hasMore = true

    //门店id
    var shopId: String? = "";
    /**
     * Passed to the statistics request exactly as it is; null is sent as null.
     */
    var keyword: String? = null
    // 列表刷新、加载更多及空视图状态
    val refreshState = MutableLiveData<Boolean>()
    val loadMoreState = MutableLiveData<Boolean>()
    val showEmpty = MutableLiveData<Boolean>()



    /**
     * 根据年月，生成日历数据
     */
    private fun generateAndSetCalendarData(year: Int, month: Int): List<CalendarDayBean> {
        val calendar = Calendar.getInstance()

        // 将日历设置为目标月份的1号，计算第一天星期和最大天数
        calendar.set(year, month - 1, 1)

        // Read while the calendar still points at day 1, so this is the length of the target
        // month.
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // The number of blank cells before day 1 is this value minus one, so a month starting on
        // Sunday gets no leading cells and one starting on Saturday gets six.
        val firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) // SUNDAY=1, MONDAY=2, ... SATURDAY=7
        // 设置日历到目标月份的最后一天
        calendar.set(year, month - 1, maxDay)


        val days = mutableListOf<CalendarDayBean>()
        val currentCal = Calendar.getInstance()
        val currentYear = currentCal.get(Calendar.YEAR)
        val currentMonth = currentCal.get(Calendar.MONTH) + 1
        val currentDay = currentCal.get(Calendar.DAY_OF_MONTH)
        val isCurrentMonth = (currentYear == year && currentMonth == month)

        // 1. 计算月初的空白 padding 长度 (Padding: Days before the 1st of the month)
        val padding = (firstDayOfWeek - 1 + 7) % 7

        // 2. 填充上月日期 (Padding: Showing end of last month)
        if (padding > 0) {
            // 计算上月份的年份和月份
            val prevCal = Calendar.getInstance().apply {
                set(year, month - 1, 1)
                // Calendar.add rolls the year, so January of year Y steps back to December of Y-1.
                add(Calendar.MONTH, -1)
            }
            val prevMonthYear = prevCal.get(Calendar.YEAR)
            val prevMonth = prevCal.get(Calendar.MONTH) + 1
            val prevMonthMaxDay = prevCal.getActualMaximum(Calendar.DAY_OF_MONTH)

            // Builds the trailing days of the previous month in descending order; with three
            // padding cells and a 31-day previous month this gives 31, 30, 29.
            val prevDays = (0 until padding).map { i ->
                // 从上月的倒数第 padding 天开始填充
                CalendarDayBean(
                    day = prevMonthMaxDay - i,
                    month = prevMonth,
                    year = prevMonthYear,
                    isToday = false,
                    isCurrentMonth = false, // 标记：非当前月
                    isEnable = false, // 标记：不可交互
                    isPast = false
                )
            }

            // Reversing puts the previous month's days in ascending order before day 1, so 31, 30,
            // 29 becomes 29, 30, 31.
            days.addAll(prevDays.reversed())
        }

        // 3. 填充本月日期 (Real days of the target month)
        for (day in 1..maxDay) {
            // isToday can only be true when the grid shows the real current month.
            val isToday = isCurrentMonth && (day == currentDay)
            // isPast counts today as past because the last check uses <=, and every day of a
            // future month is false.
            val isPast = year < currentYear ||
                    (year == currentYear && (month < currentMonth ||
                            (month == currentMonth && day <= currentDay)))

            // 本月只有今天可交互，其他已过去的月份只有1号可交互
            val isInteractable =
                if (isCurrentMonth && isPast) {
                    // In the current month only today is enabled; earlier days are disabled, and
                    // later days fall to the else branch with isPast false.
                    isToday
                } else {
                    // In a past month only day 1 is enabled, and in a future month nothing is
                    // enabled because isPast is false.
                    isPast && day == 1
                }
            days.add(
                CalendarDayBean(
                    day = day,
                    month = month,
                    year = year,
                    isToday = isToday,
                    isCurrentMonth = true, // 标记：当前月日期
                    isEnable = isInteractable,
                    isPast = isPast
                )
            )
        }


        // 4. 计算需要填充的下月天数 (Days to complete the last week)
        val totalCells = days.size
        // Fills out the last week: 3 leading cells plus 31 days is 34 cells, 34 % 7 = 6, so 1 cell
        // is added and the grid has 35 cells, or 5 rows.
        val paddingCount = if (totalCells % 7 != 0) (7 - (totalCells % 7)) else 0

        // 月末填充下月日期 (Padding: Showing start of next month)
        if (paddingCount > 0) {
            // 计算下月的年份和月份
            val nextCal = Calendar.getInstance().apply {
                set(year, month - 1, 1)
                // Calendar.add rolls December forward to January of the next year.
                add(Calendar.MONTH, 1)
            }
            val nextMonthYear = nextCal.get(Calendar.YEAR)
            val nextMonth = nextCal.get(Calendar.MONTH) + 1

            val nextDays = (1..paddingCount).map { i ->
                CalendarDayBean(
                    day = i,
                    month = nextMonth,
                    year = nextMonthYear,
                    isToday = false,
                    isCurrentMonth = false, // 标记：非当前月
                    isEnable = false, // 标记：不可交互
                    isPast = false
                )
            }
            days.addAll(nextDays)
        }

        // 检查日历总行数
        val totalRows = days.size / 7
        val msg = "日历行数: $totalRows, 总天数: ${days.size}"

        // The list length is always a multiple of 7, so it fills whole week rows.
        return days
    }

    /**
     * 处理网络返回的打卡摘要数据，更新列表数据及分页状态
     * @param list 请求的列表数据 (可能为 null 或空)
     * @param total 列表总数
     */
    private fun handleData(list: List<AttendanceSummary>?, total: Int) {
        // When the list is empty, paging stops. The empty view shows only on the first page, and
        // rows loaded earlier are kept when a later page comes back empty.
        if (list.isNullOrEmpty()) {
            // 列表为空，设置状态
            hasMore = false
            showEmpty.value = currentPage == 1
            if (currentPage == 1) mData.clear()
        } else {
            // 列表非空：执行分页逻辑
            val totalPages = ceil(total.toDouble() / pageSize).toInt()
            // Example: total 40 and pageSize 15 give ceil(2.67) = 3 pages, so page 2 still has
            // more and page 3 has none; a total of 0 gives 0 pages and stops paging.
            hasMore = currentPage < totalPages

            val processedList: List<AttendanceSummary>
            if (currentPage == 1) {
                // 首次加载/刷新，替换旧数据
                processedList = list.take(pageSize)
                // A refresh puts a new list in place of the old one instead of clearing it.
                mData = processedList.toMutableList()
            } else {
                // 加载更多：只添加新数据到 mData
                // 确保只添加当前页需要的数据量
                val needed = (total - mData.size).coerceAtLeast(0)
                // Caps the append at the rows the total still allows: total 40 with 30 held takes
                // at most 10 rows even if the server sends 15.
                processedList = list.take(needed)
                mData.addAll(processedList)
            }

            // A first page shorter than pageSize ends paging, even if total claims more rows.
            if (processedList.size < pageSize && currentPage == 1) {
                hasMore = false // 首次加载就没了
            }
            // 更新空状态视图：如果 mData 为空，则显示空视图
            showEmpty.value = mData.isEmpty()
        }

        // 根据当前页，更新列表的状态
        if (currentPage == 1) {
            // 刷新成功
            refreshState.value = true
            // 刷新后，根据 hasMore 重置加载更多状态
            loadMoreState.value = hasMore // 通知是否可以再次上拉
            if (!hasMore) loadMoreState.value =
                false // 数据没了
        } else {
            // 加载更多完成，并再次更新 hasMore 状态
            loadMoreState.value = hasMore
            // 如果数据没了，把 currentPage 减 1
            if (!hasMore && currentPage > 1) {
                // After the last page has loaded, currentPage steps back by one, and loadMore will
                // not request again while hasMore is false.
                currentPage--
            }
        }

    }

    /**
     * 获取出勤统计页面列表
     */
    fun getAttendanceStatisticsData() {
        // shopId.toString() sends the text "null" when shopId is null, and dateMonth.value may
        // also be null when no month has been set.
        repository!!.getAttendanceStatistics(
            shopId = shopId.toString(),
            month = dateMonth.value,
            keyword = keyword,
            pageNum = currentPage,
            pageSize = pageSize
        ).compose(RxUtils.applyProgressBar(this))
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)).compose(RxUtils.schedulersTransformer())
            .subscribe(object :
                BaseObserver<AttendanceStatisticsResponse>(this) {
                override fun onBizSuccess(response: BaseResponse<AttendanceStatisticsResponse>?) {
                    val statistics = response?.data?.statistics
                    // A missing total counts as 0. With a non-empty list this stops paging at
                    // once, and on a later page the coerced count of 0 appends nothing.
                    val total = response?.data?.total?:0
                    handleData(statistics, total)

                }

                // Undoes the page increment made by loadMore, so the next loadMore asks for the
                // same page again; a failed refresh reports false through refreshState.
                override fun onBizFailure(msg: String?) {
                    if (currentPage > 1) {
                        currentPage--
                        loadMoreState.value = hasMore
                    } else {
                        refreshState.value = false
                    }
                    msg?.let { toast(it) }
                }

            })
    }

    /**
     * 获取每日打卡明细数据
     * 从已保存的当月记录中查找指定日期的数据，按 sortId 排序后发布
     * @param date 日期
     */
    fun getDailyAttendanceDetailData(date: String?) {
        // Reads the cache filled by getEmployeeStatisticsByDailyData. If the cache is null or
        // empty, null is published at once, with no coroutine.
        val allData = dailyRecordsInternal
        if (allData.isNullOrEmpty()){
            daySummaryData.value = null
        } else{
            viewModelScope.launch {
                // 在 IO 线程中查找当前日期的数据
                val filteredData = withContext(Dispatchers.IO) {
                    // Matches by exact string equality, so date must use the same format as the
                    // server's date field; only the first match is used.
                    allData.firstOrNull { it.date == date }
                }
                // A missing day and a day with null items both reach the view as null.
                if (filteredData != null) {
                    // 数据存在，按 sortId 排序，并发布到 LiveData
                    daySummaryData.value = filteredData.items?.sortedBy { it.sortId }
                } else {
                    // 数据不存在
                    daySummaryData.value = null
                }
            }
        }
    }

    /**
     * 获取每日统计数据
     */
    fun getEmployeeStatisticsByDailyData(
        userId: String?,
        month: String?
    ) {
        repository!!.getStatisticsByDaily(
            userId,
            month,
        ).compose(RxUtils.applyProgressBar(this))
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)).compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<StatisticsByDailyData>(this) {
                override fun onBizSuccess(response: BaseResponse<StatisticsByDailyData>?) {
                    // The records are stored before the calendar is built, so day taps made after
                    // the grid appears can find them.
                    viewModelScope.launch {
                        dailyRecordsInternal = response?.data?.dailyDetails
                        // month is expected as "YYYY-MM". If it is null, toString gives "null",
                        // which does not split into two parts, so the current month is used.
                        loadCalendarData(month.toString())
                    }

                }

                override fun onBizFailure(msg: String?) {
                    viewModelScope.launch {
                        // The calendar is still built on failure, but dailyRecordsInternal keeps
                        // whatever an earlier call stored.
                        loadCalendarData(month.toString())
                    }
                    msg?.let { toast(it) }
                }

            })
    }

    /**
     * 获取每月统计数据
     */
    fun getEmployeeStatisticsByMonthData(
        userId: String?,
        month: String?
    ) {
        repository!!.getStatisticsByMonth(
            userId,
            month
        ).compose(RxUtils.applyProgressBar(this))
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)).compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<StatisticsByMonthData>(this) {
                override fun onBizSuccess(response: BaseResponse<StatisticsByMonthData>?) {
                    val statisticsData = response?.data?.monthlyDetails

                    // Publishes an empty list instead of null, so observers always receive a list,
                    // sorted by sortId.
                    val monthly_details = if (statisticsData.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        statisticsData.sortedBy { it.sortId }
                    }
                    monthSummaryData.value = monthly_details

                }

                override fun onBizFailure(msg: String?) {
                    // A failed request clears the monthly rows the same way an empty result does.
                    monthSummaryData.value = emptyList()
                    msg?.let { toast(it) }
                }

            })
    }

    /**
     * The grid is built on the IO dispatcher, but the final assignment uses LiveData.value, so
     * this must be called from a main-thread coroutine, as viewModelScope provides.
     */
    suspend fun loadCalendarData(currentMonthFilter: String) {
        val calendarData = withContext(Dispatchers.IO) {
            // --- 生成日历数据 ---
            // 目标：从 currentMonthFilter (YYYY-MM) 中解析出年份和月份

            val dateParts = currentMonthFilter.split("-")

            // 仅当日期格式正确 (例如 "YYYY-MM" 被分割成 2 部分) 时进行处理
            if (dateParts.size == 2) {
                // 尝试解析年份和月份
                val calendarYear = dateParts[0].toIntOrNull() ?: Calendar.getInstance()[Calendar.YEAR]
                // Each part falls back on its own: input "abc-05" keeps month 5 but uses the
                // current year.
                val calendarMonth =
                    dateParts[1].toIntOrNull() ?: (Calendar.getInstance()[Calendar.MONTH] + 1)

                generateAndSetCalendarData(calendarYear, calendarMonth)
            } else {
                // 兜底逻辑：如果日期格式错误，使用当前日期作为上下文
                val calendar = Calendar.getInstance()
                generateAndSetCalendarData(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH] + 1
                )
            }
        }
        calendarDaysData.value = calendarData
    }


    /**
     * 加载更多数据
     */
    fun loadMore() {
        // Increments the page before requesting; a failed request moves it back in onBizFailure.
        if (hasMore) { // 只检查 VM 内部的 hasMore
            currentPage++
            getAttendanceStatisticsData()
        } else {
            // Emitting false again lets the view stop its load-more indicator when nothing is
            // left.
            loadMoreState.value = hasMore
        }
    }

    /**
     * 刷新数据
     */
    fun loadRefresh() {
        // Resetting both fields makes handleData take its first-page path, which replaces mData.
        currentPage = 1
        hasMore = true
        getAttendanceStatisticsData()
    }

    /**
     * Shows no progress bar, unlike the other requests.
     */
    fun getShopData_2 (){
        repository!!.getChain()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<List<ShopItemDto>?>(this) {
                override fun onBizSuccess(response: BaseResponse<List<ShopItemDto>?>?) {
                    // Picks the first shop whose isCurrentStore is the string "1"; if no shop
                    // matches, null is posted.
                    val currentData = response?.data?.firstOrNull { it.isCurrentStore == "1" }
                    // postValue hands the value to the main thread instead of setting it directly.
                    shopData.postValue(currentData)
                }

                override fun onBizFailure(msg: String?) {
                    msg?.let { toast(it) }
                }


            })
    }


}
