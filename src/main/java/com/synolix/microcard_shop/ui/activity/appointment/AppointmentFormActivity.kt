/*
 * Shows one shop's appointments for one day as a grid, with time slots as rows and one column per
 * employee or per shared on-arrival column, and lets staff open bookings, hold free slots or
 * release held slots. Data moves in a chain of LiveData observers. onStart fetches the settings.
 * The settings observer rebuilds the calendar and calls initTableData, which posts empty rows to
 * defaultTableData. That observer wires the grid and requests the day's bookings. The bookings
 * observer merges them into finalTableData, and the finalTableData observer rebuilds the columns
 * and shows the rows. Changing the date through the calendar or the picker posts dateNow and
 * restarts the chain at initTableData.
 */
package com.synolix.microcard_shop.ui.activity.appointment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.common.extension.toast
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.AppointmentOccupyRequestDto
import com.synolix.microcard_shop.beans.AppointmentQrCodeDto
import com.synolix.microcard_shop.beans.RequestAppointmentListDto
import com.synolix.microcard_shop.databinding.ActivityAppointmentFormBinding
import com.synolix.microcard_shop.model.AppointmentViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.activity.appointment.widget.AppointmentCellView
import com.synolix.microcard_shop.ui.activity.appointment.widget.AppointmentDataGridView
import com.synolix.microcard_shop.ui.activity.appointment.widget.AppointmentDataGridView.RPWDataGridColumn
import com.synolix.microcard_shop.ui.activity.appointment.widget.AppointmentItemData
import com.synolix.microcard_shop.ui.activity.appointment.widget.TableContentBean
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.synolix.microcard_shop.util.DataHelpers
import com.synolix.microcard_shop.util.ImageSaveUtils
import com.synolix.microcard_shop.util.SystemPermissionsUtils
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.util.ViewUtils
import com.synolix.microcard_shop.widget.pop.AppointmentCodePopupView
import com.synolix.microcard_shop.widget.pop.CustomDatePickerPopupView
import com.lxj.xpopup.XPopup
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Depends on the view model's LiveData fields (appointmentSettingDto, dateNow, defaultTableData,
 * appointmentList, finalTableData and others), which the observers in initViewObservable chain
 * together.
 */
class AppointmentFormActivity : NewBaseActivity<ActivityAppointmentFormBinding, AppointmentViewModel>() {
    // 日期格式化器
    @SuppressLint("SimpleDateFormat")
    val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Computed once when the activity is created, as yyyy-MM-dd in the default time zone. It is
     * the initial dateNow and the base for the calendar's allowed range.
     */
    val currentDate: String = sdf.format(Date())
    /**
     * Slot times for the shown day, replaced on every call to initTableData.
     */
    var timeList: List<String> = emptyList()
    /**
     * Index of the first row that has at least one selectable cell, or -1 if there is none.
     * initTableData resets it, and the finalTableData observer reads it to choose where the grid
     * starts.
     */
    private var firstAvailablePosition: Int = -1
    /**
     * Request code that onRequestPermissionsResult compares against, so that it only handles the
     * storage request made from saveImageToGallery.
     */
    private val PERMISSION_REQUEST_CODE = 100
    /**
     * Builds the grid columns. The first column is 80 dp wide with an empty title and holds the
     * slot time. It is followed by one 120 dp column for each cell in the first row of
     * finalTableData. When finalTableData is null or empty, only the time column is built.
     */
    private fun buildDataGridColumns(): List<RPWDataGridColumn> {
        val dataList = mutableListOf<RPWDataGridColumn>()
        dataList.add(RPWDataGridColumn(Helpers.dpToPx(80, this), "", true, 0))
        // The headers come from the first row only, so every row is expected to have its cells in
        // the same employee order. For example, a name "A" whose isOnLeave is true becomes the
        // two-line header "A\n(休假中)".
        val data = viewModel.finalTableData.value?.getOrNull(0)?.detail?.map { employee ->
            if(employee.isOnLeave == true) {
                "${employee.employeeName}\n(休假中)"
            } else {
                employee.employeeName.toString()
            }
        }
        data?.forEachIndexed { index, name ->
            dataList.add(RPWDataGridColumn(Helpers.dpToPx(120, this), name, false, 1) {
                // Each employee column supplies a factory, so the grid can create an
                // AppointmentCellView for every cell in that column.
                AppointmentCellView(it, permissionOperator)
            })
        }
        return dataList
    }
    /**
     * reload is passed straight to the view model. The refresh after an occupy request passes
     * false, and the first load from initTableView uses the default true.
     */
    private fun getAppointmentListData(reload: Boolean = true){
        viewModel.getAppointmentList(RequestAppointmentListDto(appointmentShopId = viewModel.appointmentSettingDto.value?.shop?.id.toString(), appointDate = viewModel.dateNow.value), reload)
    }
    /**
     * Chooses the action for a tapped cell from its appointmentStatus.
     */
    private fun handleAppointmentCellClick(data: AppointmentItemData?) {
        data ?: return
        // The four booked statuses ("待到店", "已到店", "已取消", "已完成") all open the booking detail by its
        // id.
        when (data.appointmentStatus) {
            "待到店" -> {
                openAppointmentDetail(data.appointmentId.toString())
            }
            "已到店" -> {
                openAppointmentDetail(data.appointmentId.toString())
            }
            "已取消" -> {
                openAppointmentDetail(data.appointmentId.toString())
            }
            "已完成" -> {
                openAppointmentDetail(data.appointmentId.toString())
            }
            "已占用" -> {
                // A slot already held ("已占用") can only be released, after the user confirms.
                showCancelOccupancyDialog(data)
            }
            "", null -> {
                val isClosedPeriod = DataHelpers.isAppointmentDateInClosedPeriod(
                    data.appointmentTime,
                    viewModel.appointmentSettingDto.value?.closedConfig?.startDate,
                    viewModel.appointmentSettingDto.value?.closedConfig?.endDate
                )
                val isClosingDayCheck = DataHelpers.isClosingDay(
                    data.appointmentTime,
                    viewModel.appointmentSettingDto.value?.rule?.weeklyClosingDays
                )
                // For example, a slot inside the closedConfig date range is refused here even if
                // isCanBeSelected is true.
                if (isClosedPeriod || isClosingDayCheck) {
                    toast("门店休息中，不可占用")
                    return
                }
                if (data.isOnLeave == true) {
                    toast("员工休息中，不可占用")
                    return
                }
                // initTableData sets this flag to false for past slots and for days when the store
                // is closed.
                if (data.isCanBeSelected == true) {
                    // requestType "1" asks to hold the slot, and showCancelOccupancyDialog sends
                    // "2" to release it. The occupyRequestState observer reloads the bookings when
                    // the request reports true.
                    viewModel.occupyRequest(
                        AppointmentOccupyRequestDto(
                            appointmentShopId = viewModel.appointmentSettingDto.value?.shop?.id.toString(),
                            employeeId = data.employeeId,
                            isAutoAssign = data.isAutoAssign,
                            occupationTime = data.appointmentTime,
                            requestType = "1"
                        )
                    )
                } else {
                    toast("当前时间段不可占用")
                }
            }
            else -> {
                toast("未知预约状态")
            }
        }
    }
    /**
     * Runs when DataHelpers.checkDateAndExecute rejects a date. Confirming opens the history
     * screen and passes the rejected date under the key "data".
     */
    internal fun handleDateInvalid(str: String) {
        HintDialog(this).setTitle("提示").setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER).setHintColor(R.color.color_595959)
            .setHint("请前往预约记录查看历史预约").setLeftButtonText("取消")
            .setRightButtonText("确定").setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onRightButtonClick() {
                    val bundle = Bundle()
                    bundle.putString("data", str)
                    startActivity(AppointmentHistoryActivity::class.java, bundle)
                }

                override fun onLeftButtonClick() {}
            }).show()
    }
    /**
     * 初始化日历布局
     */
    private fun initCalendar(appointmentRange:Int? = 7) {
        // The date range is built from currentDate, with index 0 as the earliest and index 1 as
        // the latest date the week calendar allows. A null appointmentRange leaves both bounds
        // unset.
        val range = appointmentRange?.let { DataHelpers.calculateDateRange(currentDate, it) }
        binding.calendarView.let { calendar ->
            val builder = calendar.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS)
            range?.get(0)?.let {
                val calendarInstance = Calendar.getInstance()
                calendarInstance.time = it
                // Calendar.MONTH counts from 0. Adding 1 matches the month that the date listener
                // formats, so a month index of 2 becomes month 3.
                builder.setMinimumDate(
                    CalendarDay.from(
                        calendarInstance.get(Calendar.YEAR),
                        calendarInstance.get(Calendar.MONTH) + 1,
                        calendarInstance.get(Calendar.DAY_OF_MONTH)
                    )
                )
            }
            range?.get(1)?.let {
                val calendarInstance = Calendar.getInstance()
                calendarInstance.time = it
                builder.setMaximumDate(
                    CalendarDay.from(
                        calendarInstance.get(Calendar.YEAR),
                        calendarInstance.get(Calendar.MONTH) + 1,
                        calendarInstance.get(Calendar.DAY_OF_MONTH)
                    )
                )
            }
            builder.commit()
            // Today is selected first. The dateNow and settings observers later move the selection
            // to dateNow.
            calendar.setSelectedDate(CalendarDay.today())
            calendar.setTopbarVisible(false)
            calendar.setSelectionColor(ContextCompat.getColor(this, android.R.color.white))
            // The picked day is formatted zero-padded as yyyy-MM-dd, the same format sdf and the
            // extension below use.
            calendar.setOnDateChangedListener { widget, date, selected ->
                val dateString = String.format("%04d-%02d-%02d", date.year, date.month, date.day)
                // checkDateAndExecute runs the first block for an accepted date and the second
                // block for a rejected one.
                DataHelpers.checkDateAndExecute(dateString, {
                    viewModel.dateNow.postValue(dateString)
                    initTableData(dateString)
                }, {
                    // A rejected date puts the selection back on the current dateNow, through the
                    // member extension below, before the history dialog opens.
                    binding.calendarView.setSelectedDate(viewModel.dateNow.value.toString())
                    handleDateInvalid(dateString)
                })
            }
            // initCalendar runs from initData and again on every settings emission, and each run
            // adds this decorator once more.
            calendar.addDecorator(createBackgroundDecorator())
        }
    }
    private fun initListener() {
        binding.let {
            it.btnBack.setOnClickListener { finish() }
            it.btnToAppointmentHistory.setOnClickListener { startActivity(AppointmentHistoryActivity::class.java) }
            it.btnToAppointmentSettings.setOnClickListener { startActivity(AppointmentSettingsActivity::class.java) }
            // These two buttons only page the week view. They do not change dateNow or reload the
            // table.
            it.tvPreDay.setOnClickListener {
                binding.calendarView.goToPrevious() }
            it.tvAfterDay.setOnClickListener {
                binding.calendarView.goToNext() }
            it.tvDate.setOnClickListener {
                // When settings are missing, a range of 7 is used. The resulting minimum and
                // maximum dates bound the picker popup.
                val (minDate, maxDate) = DataHelpers.calculateAppointmentDateRange(viewModel.appointmentSettingDto.value?.rule?.appointmentRange ?: 7)
                // The popup is capped at 70% of the window height and starts on the current
                // dateNow.
                XPopup.Builder(this)
                    .atView(binding.root)
                    .maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
                    .isRequestFocus(false)
                    .asCustom(CustomDatePickerPopupView(this, viewModel.dateNow.value, maxDate, minDate, block = { dateStr, _ ->
                        DataHelpers.checkDateAndExecute(dateStr, {
                            // An accepted picker date takes the same path as a calendar tap: post
                            // dateNow, then rebuild the empty rows.
                            viewModel.dateNow.postValue(dateStr)
                            initTableData(dateStr)
                        }, {
                            handleDateInvalid(dateStr)
                        })
                    })).show()
            }
            it.llytAddAppointment.setOnClickListener { startActivity(AppointmentNewStartActivity::class.java) }
            it.llytAppointmentDetail.setOnClickListener {
                // Only starts the request. The popup opens from the appointmentQrCode observer
                // when the code arrives.
                viewModel.getAppointmentQrCode()
            }
            it.tvHintButton.setOnClickListener { startActivity(AppointmentSettingsActivity::class.java) }
        }
    }

    /**
     * 数据填充
     */
    internal fun initTableData(dateNow: String) {
        // Reset so that a row index from a previously shown day cannot carry over.
        firstAvailablePosition = -1
        var rule = viewModel.appointmentSettingDto.value?.rule
        var closedConfig = viewModel.appointmentSettingDto.value?.closedConfig
        var employees = viewModel.appointmentSettingDto.value?.employees ?: emptyList()
        val weeklyClosingDays = rule?.weeklyClosingDays
        // The slot times depend on the rule's start time, end time and duration. The settings
        // observer only calls this method after checking that all three are non-empty.
        timeList = DataHelpers.generateTimeSlots(
            dateNow,
            rule?.appointmentStartTime,
            rule?.appointmentEndTime,
            rule?.appointmentDuration
        )
        // The returned list decides the columns. Entries with a null or empty userId become the
        // shared "到店分配" column.
        val autoEmployee = DataHelpers.processEmployeesList(
            employees,
            rule?.isEnableAutoAssign,
            dateNow
        )
        val tableContentList = mutableListOf<TableContentBean>()
        val currentTimestamp = System.currentTimeMillis()
        // Whole-day closure is worked out once. When it is true, every cell of the day gets
        // isCanBeSelected false.
        val isGlobalClosed = DataHelpers.isAppointmentDateInClosedPeriod(
            dateNow,
            closedConfig?.startDate,
            closedConfig?.endDate
        ) || DataHelpers.isClosingDay(
            dateNow,
            weeklyClosingDays
        )
        timeList.forEachIndexed { index, time ->
            val isTimeValid = !isGlobalClosed && DataHelpers.isTimeSlotAvailable(time, currentTimestamp)
            val appointmentItems = autoEmployee.map { employee ->
                val isOnLeave = if (employee?.userId != null) {
                    val targetEmployee = employees.firstOrNull { it.userId == employee.userId }
                    DataHelpers.isClosingDay(time, targetEmployee?.onLeaveDays)
                } else false

                when {
                    // The shared-column cell carries no employee id and uses the label "到店分配".
                    employee?.userId.isNullOrEmpty() -> AppointmentItemData(
                        null,
                        "到店分配",
                        true,
                        isOnLeave,
                        null,
                        null,
                        null,
                        null,
                        null,
                        time,
                        isCanBeSelected = isTimeValid
                    )
                    else -> AppointmentItemData(
                        employeeId = employee?.userId,
                        employeeName = employee?.username,
                        isAutoAssign = null,
                        isOnLeave = isOnLeave,
                        appointmentCode = null,
                        closedTime = null,
                        customerName = null,
                        customerHead = null,
                        appointmentId = null,
                        appointmentTime = time,
                        appointmentStatus = null,
                        arriveTime = null,
                        isCanBeSelected = isTimeValid
                    )
                }
            }
            // Only the first row with a selectable cell is recorded. If no row qualifies, the
            // value stays at -1.
            if (appointmentItems.any { it.isCanBeSelected == true } && firstAvailablePosition == -1) {
                firstAvailablePosition = index
            }
            val tableContent = TableContentBean().apply {
                title = ""
                this.time = time
                detail = appointmentItems
            }

            tableContentList.add(tableContent)
        }
        // Posting to defaultTableData triggers its observer, which calls initTableView and so
        // requests the bookings for this day.
        viewModel.defaultTableData.postValue(tableContentList)
    }
    /**
     * 根据不同预约状态设置框框颜色
     */
    private fun initTableHintView() {
        binding.let { binding ->
            val viewUtils = ViewUtils
            with(viewUtils) {
                setCircleDrawableLeft(binding.tvPending, ContextCompat.getColor(this@AppointmentFormActivity, R.color.color_FF6B00))
                setCircleDrawableLeft(binding.tvArrived, ContextCompat.getColor(this@AppointmentFormActivity, R.color.color_1B76FF))
                setCircleDrawableLeft(binding.tvCompleted, ContextCompat.getColor(this@AppointmentFormActivity, R.color.color_00C09F))
                setCircleDrawableLeft(binding.tvCanceled, ContextCompat.getColor(this@AppointmentFormActivity, R.color.color_8C8C8C))
            }
        }
    }
    /**
     * 显示表格
     */
    private fun initTableView() {
        binding.let {
            val dataGridView = it.dataGridView
            dataGridView.verDividerParams.show = true
            dataGridView.verDividerParams.showHeaderDivider = true
            dataGridView.horDividerParams.show = true
            dataGridView.horDividerParams.showHeaderDivider = true
            dataGridView.setRowBuildListener(object : AppointmentDataGridView.RowBuildListener<TableContentBean> {
                override fun onBindTextCell(
                    textView: TextView,
                    data: TableContentBean,
                    position: Int
                ) {
                    // Only column 0 is a text cell, and it shows the row time formatted by
                    // DataHelpers.formatTimeToHHmm.
                    when (position) {
                        0 -> {
                            textView.text = DataHelpers.formatTimeToHHmm(data.time.toString())
                        }
                    }
                }

                override fun onBindCustomCell(
                    view: View,
                    data: TableContentBean,
                    position: Int
                ) {
                    // Grid column n maps to detail index n - 1 because column 0 holds the time. A
                    // missing index leaves the cell unbound.
                    data.detail?.getOrNull(position - 1)?.let { detail ->
                        val appointmentCellView = view as AppointmentCellView
                        appointmentCellView.bind(detail)
                    }
                }
            })
            dataGridView.setRowClickListener(object : AppointmentDataGridView.RowClickListener<TableContentBean> {
                override fun onRowClick(data: TableContentBean, rowPos: Int, columnPos: Int) {
                    // Taps on the time column do nothing.
                    if(columnPos != 0){
                        // The row's time is written into the cell before dispatch, so the occupy
                        // requests and closure checks use this row's slot time.
                        data.detail?.get(columnPos - 1).apply {
                            this?.appointmentTime = data.time
                            handleAppointmentCellClick(this)
                        }
                    }
                }

                // Returns true for a long press and takes no other action.
                override fun onRowLongClick(t: TableContentBean, rowPos: Int, o: Any?): Boolean {
                    return true
                }
            })
            // Loads the bookings with reload left at its default of true.
            getAppointmentListData()
        }
    }
    /**
     * The detail screen receives the appointment id as a string under the key "data".
     */
    private fun openAppointmentDetail(str: String?) {
        val bundle = Bundle()
        bundle.putString("data", str)
        startActivity(AppointmentDetailActivity::class.java, bundle)
    }
    /**
     * If storage permission is already granted, the image is saved at once. Otherwise a dialog
     * asks first, and the request result is handled in onRequestPermissionsResult.
     */
    internal fun saveImageToGallery(qrcode: String,fileName: String) {
        if (SystemPermissionsUtils.hasStoragePermission(this)) {
            saveImage(qrcode, fileName)
        } else {
            HintDialog(this).setTitle("提示").setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER).setHintColor(R.color.color_595959)
                .setHint("允许保存图片到您的相册，方便随时查看").setLeftButtonText("取消")
                .setRightButtonText("确定").setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                    override fun onRightButtonClick() {
                        SystemPermissionsUtils.requestStoragePermission(this@AppointmentFormActivity, PERMISSION_REQUEST_CODE)
                    }
                    override fun onLeftButtonClick() {}
                }).show()
        }
    }

    /**
     * 为指定日历设置选中日期
     * @receiver 日历视图实例
     * @param dateStr 日期字符串（格式需与sdf一致）
     */
    fun MaterialCalendarView.setSelectedDate(
        dateStr: String,
        sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    ): Boolean {
        return try {
            val date = sdf.parse(dateStr) ?: return false
            val calendarInstance = Calendar.getInstance().apply {
                time = date
            }
            val calendarDay = CalendarDay.from(
                calendarInstance.get(Calendar.YEAR),
                calendarInstance.get(Calendar.MONTH) + 1,
                calendarInstance.get(Calendar.DAY_OF_MONTH)
            )
            setSelectedDate(calendarDay)
            state().edit().commit()
            true
        } catch (e: ParseException) {
            false
        }
    }

    /**
     * Confirming sends the same request as occupying, with requestType "2", built from the tapped
     * cell's employee, auto-assign flag and time.
     */
    private fun showCancelOccupancyDialog(data: AppointmentItemData) {
        HintDialog(this)
            .setTitle("提示")
            .setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            .setHintColor(R.color.color_595959)
            .setHint("您确定要取消本时段的占用吗？")
            .setLeftButtonText("取消")
            .setRightButtonText("确定")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onRightButtonClick() {
                    viewModel.occupyRequest(AppointmentOccupyRequestDto(
                        appointmentShopId = viewModel.appointmentSettingDto.value?.shop?.id.toString(),
                        employeeId = data.employeeId,
                        isAutoAssign = data.isAutoAssign,
                        occupationTime = data.appointmentTime,
                        requestType = "2"
                    ))
                }
                override fun onLeftButtonClick() {}
            })
            .show()
    }
    /**
     * Only the shop's detailedAddress is appended. Because toString is called on a nullable value,
     * a missing address becomes the text "null".
     */
    fun getAllAddress(): String {
        val allAddress = StringBuffer()
        val shop = viewModel.appointmentSettingDto.value?.shop
        val detailedAddress = shop?.detailedAddress
        allAddress.append(detailedAddress.toString())
        return allAddress.toString()
    }
    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        binding.setActivity(this)
        setViewPaddingTop(binding.llytMain)
        viewModel.dateNow.postValue(currentDate)
        initCalendar()
        initTableHintView()
        initListener()
    }
    override fun initViewObservable() {
        super.initViewObservable()
        // Each settings emission resets the calendar range to the rule's appointmentRange. It then
        // shows either the empty-state layout or the grid.
        viewModel.appointmentSettingDto.observe(this) { appointmentSettingDto ->
            initCalendar(appointmentSettingDto?.rule?.appointmentRange)
            // The grid needs a shop id and a rule with duration, start time and end time. If any
            // of these is missing, the no-data view replaces the grid and no rows are built.
            if (appointmentSettingDto?.shop == null || appointmentSettingDto.shop?.id == null
                || appointmentSettingDto.rule == null || appointmentSettingDto.rule?.appointmentDuration.isNullOrEmpty()
                || appointmentSettingDto.rule?.appointmentStartTime.isNullOrEmpty() || appointmentSettingDto.rule?.appointmentEndTime.isNullOrEmpty()
            ) {
                binding.llytNoData.visibility = View.VISIBLE
                binding.dataGridView.visibility = View.GONE
            } else {
                binding.llytNoData.visibility = View.GONE
                binding.dataGridView.visibility = View.VISIBLE
                // Selects dateNow again and rebuilds the rows for it, so that changed rules take
                // effect on the day already shown.
                binding.calendarView.setSelectedDate(viewModel.dateNow.value.toString())
                initTableData(viewModel.dateNow.value.toString())
            }
        }
        // Keeps the date label and the calendar selection in step with every dateNow change,
        // whichever control made it.
        viewModel.dateNow.observe(this){
            binding.tvDate.text = it
            binding.calendarView.setSelectedDate(it)
        }
        viewModel.defaultTableData.observe(this) {
            initTableView()
        }
        // The bookings are merged with the current default rows into finalTableData. A null list
        // posts null, so the grid's columns are rebuilt but no rows are set.
        viewModel.appointmentList.observe(this){
            val defaultTableData = viewModel.defaultTableData.value ?: emptyList()
            val processedDataList = it?.let { it1 -> DataHelpers.matchAndCompleteData(it1, defaultTableData) }
            viewModel.finalTableData.postValue(processedDataList)
            // The status counts come from the raw bookings. A null list is counted as empty.
            val appointmentStatusCounts = DataHelpers.countAppointmentStatuses(it ?: emptyList())
            viewModel.appointmentStatusCounts.postValue(appointmentStatusCounts)
        }
        viewModel.finalTableData.observe(this){
            // The columns are rebuilt on every emission because the employee columns can differ
            // from day to day.
            binding.dataGridView.build(*buildDataGridColumns().toTypedArray())
            it?.let {
                // When some row is selectable, the data source is given that row index as well.
                if(firstAvailablePosition == -1){
                    binding.dataGridView.setDataSource(it.toList())
                }else{
                    binding.dataGridView.setDataSource(it.toList(),firstAvailablePosition)
                }
            }
        }
        // A status missing from the map is passed to withCount as null.
        viewModel.appointmentStatusCounts.observe(this){ countStatuses ->
            binding.let {
                it.tvPending.text = DataHelpers.withCount("待到店",countStatuses["待到店"])
                it.tvArrived.text = DataHelpers.withCount("已到店",countStatuses["已到店"])
                it.tvCompleted.text = DataHelpers.withCount("已完成",countStatuses["已完成"])
                it.tvCanceled.text = DataHelpers.withCount("已取消",countStatuses["已取消"])
            }
        }
        // Builds the QR popup from the new code, the stored phone and store name, and the shop
        // address. Saving from the popup goes through the permission check.
        viewModel.appointmentQrCode.observe(this){
            val builder = XPopup.Builder(this).atView(binding.root)
            val qrCodeDto = AppointmentQrCodeDto().apply {
                generateQrCode = it
                phone = sp.phone
                storeName = sp.storeName
                detailedAddress = getAllAddress()
            }
            builder.asCustom(AppointmentCodePopupView(this, qrCodeDto) { qrcode, _ ->
                saveImageToGallery(qrcode, "qrcode_zkb.jpg")
            }).show()
        }
        // Only a true state triggers a refresh, and the refresh passes reload false.
        viewModel.occupyRequestState.observe(this){ state ->
            if(state == true){
                getAppointmentListData(false)
            }
        }
    }
    /**
     * When permission is granted, the image saved is the latest appointmentQrCode value from the
     * view model, not a value kept from the earlier click.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            SystemPermissionsUtils.onRequestPermissionsResult(
                requestCode, grantResults,
                onGranted = {
                    saveImage(viewModel.appointmentQrCode.value.toString(),"qrcode_zkb.jpg")
                },
                onDenied = {
                    toast("权限被拒绝，无法保存图片")
                }
            )
        }
    }
    override fun onStart() {
        super.onStart()
        // The settings button is shown only when sp.userType equals "O". This is checked on every
        // start.
        binding.btnToAppointmentSettings.visibility = if ("O" == sp.userType) View.VISIBLE else View.GONE
        // Settings are fetched on every start, so returning from the settings screen refreshes the
        // calendar range and the grid.
        viewModel.getAppointmentSetting()
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_appointment_form
    }
    override fun initVariableId(): Int {
        // BR 变量 id
        return 4
    }

    /*
     * 预约日历 背景选中样式
     * */
    private fun createBackgroundDecorator(): DayViewDecorator {
        return object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay): Boolean {
                return true // 影响所有日期
            }

            override fun decorate(view: DayViewFacade) {
                ContextCompat.getDrawable(
                    this@AppointmentFormActivity,
                    R.drawable.date_bg_selector
                )?.let {
                    view.setBackgroundDrawable(it)
                }
            }
        }
    }

    /**
     * The save result is handled inside runOnUiThread before any toast is shown. The success value
     * alone decides which toast appears. pathOrUri is cast to a Uri on Android Q and later, and to
     * a String on earlier versions.
     */
    private fun saveImage(qrcode: String, fileName: String) {
        ImageSaveUtils.saveImageToGallery(this, qrcode, fileName) { success, pathOrUri ->
            runOnUiThread {
                if (success) {
                    val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        "Uri: ${pathOrUri as Uri?}"
                    } else {
                        "路径: ${pathOrUri as String?}"
                    }
                    toast("保存成功")
                } else {
                    toast("保存失败")
                }
            }
        }
    }
}
