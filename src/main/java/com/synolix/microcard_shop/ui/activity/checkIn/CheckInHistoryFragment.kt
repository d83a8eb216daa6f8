/*
 * Shows one staff member's check-in history as a monthly detail list and as a daily view backed by
 * a collapsible calendar grid. initData builds the three adapters, listeners and tabs, then loads
 * the staff and month arguments into the view model. initViewObservable attaches LiveData
 * observers that toggle views and refill the adapters. Any change to dateMonth requests both the
 * monthly and the daily statistics. Picking a calendar day, by tap or from freshly loaded calendar
 * data, sets dateYMD, which requests that day's attendance detail.
 */
package com.synolix.microcard_shop.ui.activity.checkIn

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.app.common.extension.singleClick
import com.app.common.helper.DateHelper
import com.app.common.utils.DateUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.AttendanceItemDetail
import com.synolix.microcard_shop.bean.CalendarDayBean
import com.synolix.microcard_shop.bean.MonthlyDetailItem
import com.synolix.microcard_shop.beans.StaffInfoBean
import com.synolix.microcard_shop.binders.CalendarDayItemBinder
import com.synolix.microcard_shop.binders.DaySummaryItemBinder
import com.synolix.microcard_shop.binders.MonthDetailItemBinder
import com.synolix.microcard_shop.databinding.FragmentCheckInHistoryBinding
import com.synolix.microcard_shop.model.CheckInHistoryViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.util.ViewUtils.bindLinearAdapter
import com.synolix.microcard_shop.util.ViewUtils.hide
import com.synolix.microcard_shop.util.ViewUtils.show
import com.synolix.microcard_shop.widget.custom.CustomTabLayout
import com.synolix.microcard_shop.widget.pop.CustomDatePickerPopupView
import com.lxj.xpopup.XPopup
import java.util.Date

class CheckInHistoryFragment : NewBaseFragment<FragmentCheckInHistoryBinding, CheckInHistoryViewModel>() {
    /**
     * Backs the monthly detail list; each row's expanded state lives in the item's isExpanded
     * flag, not in the adapter.
     */
    private var monthDetailItemBinder: BaseBinderAdapter? = null
    private var daySummaryItemBinder: BaseBinderAdapter? = null
    /**
     * Backs the calendar grid; at most one day carries isSelected at a time, because the click
     * listener clears the previous selection before setting a new one.
     */
    private var calendarDaysItemBinder: BaseBinderAdapter? = null

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_check_in_history
    }

    override fun initVariableId(): Int {
        return 4
    }

    private fun initListener() {
        // The picker opens at the current dateMonth and writes the chosen value back to it, so the
        // dateMonth observer relabels the date and reloads the statistics.
        binding.tvDate.singleClick {
            XPopup.Builder(context).atView(binding.root).isRequestFocus(false)
                .asCustom(
                    CustomDatePickerPopupView(
                        requireContext(),
                        viewModel.dateMonth.value,
                        null,
                        null,
                        intArrayOf(0, 1),
                        { date, _ -> viewModel.dateMonth.value = date })
                )
                .show()
        }
        binding.flClose.setOnClickListener {
            // A null state counts as collapsed, so the first tap sets true and expands the
            // calendar.
            viewModel.calendarState.value = !(viewModel.calendarState.value ?: false)
        }
    }
    private fun initRv() {
        monthDetailItemBinder = BaseBinderAdapter().apply {
            addItemBinder(MonthlyDetailItem::class.java, MonthDetailItemBinder())
            // The tapped item is replaced with a copy that has the flag flipped, and only that row
            // is rebound; a second tap on the same row collapses it again.
            setOnItemClickListener { adapter, view, position ->
                val list = adapter.data as MutableList<MonthlyDetailItem>
                val bean = list[position]
                list[position] = bean.copy(isExpanded = !bean.isExpanded)
                adapter.notifyItemChanged(position)
            }
        }
        binding.rvMonthDetailList.bindLinearAdapter(this, monthDetailItemBinder!!, 1)
        daySummaryItemBinder = BaseBinderAdapter().apply {
            addItemBinder(AttendanceItemDetail::class.java, DaySummaryItemBinder())
        }
        binding.layoutDaySummary.rvDaySummary.bindLinearAdapter(this, daySummaryItemBinder!!, 1)
        calendarDaysItemBinder = BaseBinderAdapter().apply {
            addItemBinder(CalendarDayBean::class.java, CalendarDayItemBinder())
            setOnItemClickListener { adapter, view, position ->
                val list = adapter.data as MutableList<CalendarDayBean>
                //先找到上次选择的item，并改为未选择状态
                val index:Int = list.indexOfFirst { it.isSelected }
                val bean = list[position]
                // Days outside the shown month or disabled days are ignored entirely, so the old
                // selection stays in place.
                if (bean.isCurrentMonth && bean.isEnable) {
                    if (index != -1 && index != position) {
                        list[index] =list[index].copy(isSelected = false)
                        adapter.notifyItemChanged(index)
                    }
                    //改变当前item的状态
                    if (index != position) {
                        list[position] = bean.copy(isSelected = true)
                        adapter.notifyItemChanged(position)
                        val date =
                            "${bean.year}-${bean.month.toString().padStart(2, '0')}-${bean.day.toString().padStart(2, '0')}"
                        viewModel.dateYMD.value = date
                    }
                }
            }
        }
        // Seven columns, one per weekday, to line up under the week title row that is shown and
        // hidden with this grid.
        binding.rvCalendarDays.layoutManager = GridLayoutManager(binding.rvCalendarDays.context, 7)
        binding.rvCalendarDays.adapter = calendarDaysItemBinder
    }

    private fun setupTabLayout() {
        val tabs = listOf("按月查看", "按日查看")
        binding.customTabLayout.initialize(
            tabs,
            CustomTabLayout.TabStyleConfig(
                selectedTextColor = R.color.color_262626,
                unselectedTextColor = R.color.color_595959,
                selectedTextSize = 16f,
                unselectedTextSize = 14f,
                tabItemLayout = R.layout.layout_historical_appointment_tab_item,
                titleTextViewId = R.id.tv_tab_title,
                indicatorViewId =R.id.view_indicator
            ),
            0
        )
        // The selected index only goes into tabPos; the tabPos observer then decides which views
        // are visible.
        binding.customTabLayout.setTabSelectionListeners({ position -> onTabChanged(position) })
    }
    private fun onTabChanged(position: Int) {
        viewModel.tabPos.value = position
    }

    override fun initData() {
        super.initData()
        initRv()
        initListener()
        setupTabLayout()
        // Without arguments, staffInfo and dateMonth are never set here, so the month statistics
        // are not requested from this path.
        arguments?.let { bundle ->
            viewModel.staffInfo.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                bundle.getParcelable(ARG_STAFF_INFO, StaffInfoBean::class.java)

            }else{
                bundle.getParcelable<Parcelable>(ARG_STAFF_INFO) as? StaffInfoBean
            }
            // newInstance always writes the date key, even when it is null, so this fallback to
            // the current date formatted by DateUtils.formatyyyyMM applies whenever no date was
            // passed.
            viewModel.dateMonth.value = bundle.getString(ARG_DATE) ?: DateUtils.formatyyyyMM(
                Date()
            )
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.tabPos.observe(this){position ->
            when(position){
                0 ->{
                    binding.rvMonthDetailList.show()
                    binding.layoutDaySummary.nslDaySummaryRoot.hide()
                    binding.llTime.hide()
                }
                1 ->{
                    binding.rvMonthDetailList.hide()
                    binding.layoutDaySummary.nslDaySummaryRoot.show()
                    binding.llTime.show()
                }
            }
        }
        viewModel.calendarState.observe(this) { state ->
            if (state){
                Glide.with(this)
                    .load(R.mipmap.ic_item_up)
                    .into(binding.icClose)
                binding.layoutWeekTitle.llWeek.show()
                binding.rvCalendarDays.show()
            }else{
                Glide.with(this)
                    .load(R.mipmap.ic_item_down)
                    .into(binding.icClose)
                binding.layoutWeekTitle.llWeek.hide()
                binding.rvCalendarDays.hide()
            }
        }
        viewModel.dateMonth.observe(this) { date ->
            binding.tvDate.text = DateHelper.formatToChineseYearMonth(date)
            // Both requests use the staff userId, which is null if staffInfo was never set.
            viewModel.getEmployeeStatisticsByMonthData(viewModel.staffInfo.value?.userId,date)
            viewModel.getEmployeeStatisticsByDailyData(viewModel.staffInfo.value?.userId,date)
        }
        viewModel.dateYMD.observe(this) { date ->
            viewModel.getDailyAttendanceDetailData(date)
        }
        viewModel.daySummaryData.observe(this) { data ->
            if (data.isNullOrEmpty()) {
                daySummaryItemBinder?.setList(emptyList())
                daySummaryItemBinder?.setEmptyView(R.layout.layout_no_scheduling)
            } else {
                daySummaryItemBinder?.setList(data)
                daySummaryItemBinder?.removeEmptyView()
            }
        }
        viewModel.monthSummaryData.observe(this) { data ->
            if (data.isNullOrEmpty()) {
                monthDetailItemBinder?.setList(emptyList())
                monthDetailItemBinder?.setEmptyView(R.layout.layout_no_data)
            } else {
                monthDetailItemBinder?.setList(data)
                monthDetailItemBinder?.removeEmptyView()
            }
        }
        viewModel.calendarDaysData.observe(this) { data ->
            calendarDaysItemBinder?.setList(data)
            // After new calendar data arrives, the already selected day is pushed to dateYMD so
            // its detail loads without a tap; when no day is selected, dateYMD keeps its previous
            // value.
            val ymd = data.find { it.isSelected }?.let {
                "${it.year}-${it.month.toString().padStart(2, '0')}-${
                    it.day.toString()
                        .padStart(2, '0')
                }"
            }
            if (ymd != null) {
                viewModel.dateYMD.value = ymd
            }
        }
        viewModel.staffInfo.observe(this) { staff ->
            binding.ivPersonalImage.loadImageByUrl(
                if (staff?.avatar.isNullOrEmpty()) {
                    when (staff?.sex) {
                        GENDER_MALE -> {
                            DEFAULT_AVATAR_MALE
                        }

                        GENDER_FEMALE -> {
                            DEFAULT_AVATAR_FEMALE
                        }

                        else -> DEFAULT_AVATAR_UNKNOWN

                    }
                } else {
                    staff?.avatar
                }
            )
            // With a userCode the text is the code, a hyphen, then the name; without one it is the
            // name alone, or empty when that is null too.
            binding.tvName.text = if (staff?.userCode.isNullOrEmpty()) {
                staff?.name ?: ""
            } else {
                "${staff?.userCode}-${staff?.name}"
            }
            // Set directly, so a null position clears the text.
            binding.tvPosition.text = staff?.position
        }
    }

    companion object {
        /**
         * Argument keys shared by newInstance and initData; both sides must use the same strings.
         */
        private const val ARG_DATE = "date"
        private const val ARG_STAFF_INFO = "staff_info"
        private const val GENDER_MALE = "0"
        private const val GENDER_FEMALE = "1"
        private val DEFAULT_AVATAR_MALE = R.mipmap.ic_vip_man
        private val DEFAULT_AVATAR_FEMALE = R.mipmap.ic_vip_woman
        private val DEFAULT_AVATAR_UNKNOWN = R.mipmap.ic_default_avatar_new

        /**
         * Both values may be null; initData reads them back under the same keys and fills in the
         * current month when the date is missing.
         */
        fun newInstance(date: String? = null, bean: StaffInfoBean? = null,): CheckInHistoryFragment {
            return CheckInHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DATE, date)
                    putParcelable(ARG_STAFF_INFO, bean)
                }
            }
        }
    }
}
