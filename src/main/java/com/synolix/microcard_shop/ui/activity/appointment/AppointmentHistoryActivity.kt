/*
 * Shows a paged list of appointments that can be narrowed by a status tab and by a date-and-staff
 * filter popup. Each filter path writes its parameters onto the view model before calling
 * loadRefresh. Those parameters are appointmentStatus from the tabs, plus appointDateStart,
 * appointDateEnd and employeeId from applyFilter. The view model reports results through LiveData,
 * and the observers copy viewModel.mData into the adapter's list. Each onResume re-fetches
 * appointment settings; that observer rebuilds the staff list, reapplies the filter and reloads.
 * An optional date passed in under "data" narrows the range to that single day.
 */
package com.synolix.microcard_shop.ui.activity.appointment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.tabs.TabLayout
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.base.Const
import com.synolix.microcard_shop.bean.request.PVipRequest
import com.synolix.microcard_shop.beans.AppointmentListItem
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.binders.AppointmentHistoryItemBinder
import com.synolix.microcard_shop.databinding.ActivityAppointmentHistoryBinding
import com.synolix.microcard_shop.model.AppointmentViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.activity.BillingSettlementActivity
import com.synolix.microcard_shop.ui.activity.appointment.widget.AppointmentFilterState
import com.synolix.microcard_shop.util.DataHelpers
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.AppointmentHistoryFilterPopupView
import com.synolix.microcard_shop.widget.pop.BaseListSelectionPopupView
import com.lxj.xpopup.XPopup

class AppointmentHistoryActivity : NewBaseActivity<ActivityAppointmentHistoryBinding, AppointmentViewModel>() {
    
    // 初始化默认筛选状态
    private var currentFilterState = AppointmentFilterState().apply {
        isAllSelected = true
        isTodaySelected = false
        isTomorrowSelected = false
        startTime = "开始时间"
        endTime = "结束时间"
        isStartTimeSelected = false
        isEndTimeSelected = false
        staffList = DataHelpers.createAllStaffList()
    }
    
    /**
     * Each title's index is the tab position that onTabChanged maps to a status code, so
     * reordering titles changes which status each tab requests.
     */
    private val tabTitles = listOf("全部", "待到店", "已到店", "已完成", "已取消")

    /**
     * Backing list handed to the adapter. It is cleared and refilled on refresh and appended to on
     * load-more. It must stay equal to a prefix of viewModel.mData, because load-more uses its
     * size as the offset of the new items.
     */
    var list: MutableList<Any> = mutableListOf()

    var adapter: BaseBinderAdapter? = null

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_appointment_history

    override fun initVariableId(): Int = 4

    override fun initData() {
        super.initData()
        binding.setActivity(this)
        setViewPaddingTop(binding.llytMain)

        val extras = intent.extras
        // postValue delivers on the main thread later, so the dateNow observer receives it.
        // Missing extras post null, which that observer ignores.
        viewModel.dateNow.postValue(extras?.getString("data"))
        setupRefreshLayout()
        initTabLayout()
        initRv()
        
        // 筛选按钮点击事件
        binding.llytAppointmentFilter.setOnClickListener {
            filter()
        }
    }
    
    /**
     * Pull-to-refresh reloads from the first page and pull-up requests the next one. Their
     * outcomes arrive through refreshState and loadMoreState, which end the refresh and load-more
     * animations.
     */
    private fun setupRefreshLayout() {
        binding.srlytContent.apply {
            setOnRefreshListener {
                viewModel.loadRefresh()
            }
            setOnLoadMoreListener {
                viewModel.loadMore()
            }
        }
    }
    
    /**
     * Every tab gets a custom view styled as unselected. The first tab is selected before the
     * listener is attached, so the initial selection fires no onTabChanged. The first load
     * therefore comes from the settings observer, using whatever appointmentStatus the view model
     * starts with.
     */
    private fun initTabLayout() {
        tabTitles.forEach { title ->
            val tab = binding.tabLayout.newTab()
            val tabView = LayoutInflater.from(this).inflate(R.layout.layout_historical_appointment_tab_item, null)
            val tvTitle = tabView.findViewById<TextView>(R.id.tv_tab_title)
            tvTitle.setText(title)
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
            tvTitle.setTextSize(14f)
            tvTitle.getPaint().setFakeBoldText(false)
            tab.customView = tabView
            binding.tabLayout.addTab(tab)
        }
        
        // 选中第一个Tab
        selectTab(0)
        
        // 监听Tab切换
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
                onTabChanged(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            // Tapping the current tab again leaves the list as it is; it does not reload.
            override fun onTabReselected(tab: TabLayout.Tab) {
                // 重复选中不处理
            }
        })
    }
    
    /**
     * 选中指定Tab
     */
    private fun selectTab(position: Int) {
        // The selected style is applied by hand here, because at this point no listener exists to
        // do it. An out-of-range position does nothing.
        val tab = binding.tabLayout.getTabAt(position)
        tab?.let {
            binding.tabLayout.selectTab(it)
            updateTabStyle(it, true)
        }
    }
    
    /**
     * Tab切换时调用接口刷新数据
     */
    private fun onTabChanged(position: Int) {
        // The status code is the position minus one, and the first tab sends an empty status. For
        // example, position 3 sends "2". Positions outside 0..4 are ignored.
        when (position) {
            0 -> RefreshByState("")
            1 -> RefreshByState("0")
            2 -> RefreshByState("1")
            3 -> RefreshByState("2")
            4 -> RefreshByState("3")
        } 
    }
    
    /**
     * 根据状态刷新数据
     */
    private fun RefreshByState(status: String){
        // The status stays on the view model, so later refreshes from the filter or settings keep
        // the current tab. Date and staff parameters are not touched by a tab switch.
        viewModel.appointmentStatus = status
        viewModel.loadRefresh()
    }

    /**
     * 更新Tab样式
     */
    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        // Both views are looked up inside the tab's custom view. Without a title view nothing
        // changes. INVISIBLE rather than GONE keeps the indicator's space, so the tab height does
        // not shift when selection moves.
        val customView = tab.customView
        val tvTitle = customView?.findViewById<TextView>(R.id.tv_tab_title)
        val indicatorView = customView?.findViewById<View>(R.id.view_indicator)
        
        if (tvTitle != null) {
            if (isSelected) {
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_262626))
                tvTitle.setTextSize(16f)
                tvTitle.getPaint().setFakeBoldText(true)
                indicatorView?.visibility = View.VISIBLE
            } else {
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_595959))
                tvTitle.setTextSize(14f)
                tvTitle.getPaint().setFakeBoldText(false)
                indicatorView?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The popup is capped at 70% of the window height and edits currentFilterState. On confirm,
     * the staff entries are copied one by one, so later edits in a new popup do not change the
     * saved state through shared entries. The new parameters are then applied and the list
     * reloads.
     */
    fun filter(){
        XPopup.Builder(this)
            .atView(binding.root)
            .maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
            .isRequestFocus(false)
            .enableDrag(false)
            .moveUpToKeyboard(false)
            .asCustom(
                AppointmentHistoryFilterPopupView(
                    this,
                    currentFilterState
                ) { filterState ->
                    // 保存筛选状态
                    currentFilterState = filterState.copy(
                        staffList = filterState.staffList.map { it.copy() }
                    )
                    applyFilter(filterState)
                    viewModel.loadRefresh()
                }
            ).show()
    }
    
    private fun initRv(){
        // Only AppointmentListItem rows are registered. The child-click handler casts every
        // clicked row to that type.
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(AppointmentListItem::class.java, AppointmentHistoryItemBinder(viewModel),
                null )
            addChildClickViewIds(R.id.tv_btn_one,R.id.tv_btn_two,R.id.tv_btn_three,R.id.clyt_main)
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as AppointmentListItem
                // A tap on the card opens the detail screen with the appointment id under "data".
                // The three buttons cancel the appointment, confirm arrival and create a bill, in
                // that order.
                when(view.id){
                    R.id.clyt_main -> {
                        val bundle = Bundle()
                        bundle.putString("data", item.appointmentId)
                        startActivity(AppointmentDetailActivity::class.java,bundle)
                    }
                    R.id.tv_btn_one -> {
                        handleCancelAppointment(item.appointmentId)
                    }
                    R.id.tv_btn_two -> {
                        handleConfirmArrival(item.appointmentId)
                    }
                    R.id.tv_btn_three -> {
                        handleCreateBill(item)
                    }

                }
            }
        }
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@AppointmentHistoryActivity,LinearLayoutManager.VERTICAL,false)
            adapter = this@AppointmentHistoryActivity.adapter

        }
    }
    
    /**
     * 确认到店
     */
    private fun handleConfirmArrival(appointmentId: String?) {
        // The list reloads only when the confirmation's block is invoked, so the row's new status
        // appears after the call reports back.
        viewModel.arrivedConfirm(appointmentId, block = {
            viewModel.loadRefresh()
        })
    }
    
    /**
     * 取消预约
     */
    private fun handleCancelAppointment(appointmentId: String?) {
        // Shows a single-choice list of cancel reasons. The chosen PositionDto's name is sent as
        // the reason, and the list reloads once the cancel call invokes its block.
        XPopup.Builder(this)
            .atView(binding.root)
            .maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
            .isRequestFocus(false)
            .asCustom(
                BaseListSelectionPopupView.builder(this)
                    .setTitleText("请选择取消原因")
                    .setDoneButtonText("下一步")
                    .setList(DataHelpers.createCancelReasonList())
                    .setOnSelectionListener { item, popupView ->
                        val reason = item as PositionDto
                        viewModel.cancelAppointment(appointmentId, reason.name, block = {
                            viewModel.loadRefresh()
                        })
                    }
                    .setMultiSelect(false)
                    .build()
            ).show()
    }
    
    /**
     * 生成账单（已完成预约）
     */
    private fun handleCreateBill(item: AppointmentListItem) {
        // 先将预约状态改为已完成
        viewModel.completeAppointment(item.appointmentId, block = {
            // 完成预约后跳转到账单结算页面，需要传入 acctId
            // 根据手机号查询用户信息获取 acctId
            val phone = item.appointmentPhone
            val param = PVipRequest().apply {
                storeId = sp.shopId.toLong()
                sortType = "1"
                pageSize = Const.PAGE_SIZE
                currentPage = 1
                orderType = 0
                searchType = 1
                this.custPhone = phone
            }
            viewModel.getVip(param, block = { pVipRespone ->
                val intent = Intent(this, BillingSettlementActivity::class.java)
                // 尝试从搜索结果第一条数据中获取 acctId
                if (pVipRespone?.itemVipDatilDtos?.isNotEmpty() == true) {
                    val first = pVipRespone?.itemVipDatilDtos?.get(0)
                    intent.putExtra("VIP_DETAIL_ACCT_ID", first?.acctId.toString())
                }
                startActivity(intent)
            })
        })
    }
    
    /**
     * 应用筛选条件
     */
    private fun applyFilter(filterState: AppointmentFilterState) {
        // 判断是否选择了全部员工且时间为全部
        val isAllStaffSelected = (filterState.staffList[0].isChecked == true) && filterState.isAllSelected
        if (!isAllStaffSelected) {
            binding.tvAppointmentFilter.setTextColor(ContextCompat.getColor(this, R.color.color_F26B24))
        } else {
            binding.tvAppointmentFilter.setTextColor(ContextCompat.getColor(this, R.color.color_262626))
        }
        
        // 设置时间筛选参数
        if (filterState.isAllSelected) {
            viewModel.appointDateStart = ""
            viewModel.appointDateEnd = ""
        } else {
            // A bound without a colon is taken as a bare date and widened to the whole day: start
            // gets " 00:00:00" appended and end gets " 23:59:59". Values with a colon pass through
            // unchanged. A blank or placeholder bound becomes "", leaving that side open.
            val startTimeStr = filterState.startTime?.takeIf { !it.isNullOrBlank() && it != "开始时间" }?.let { startTime ->
                // 如果startTime不包含时间部分，添加00:00:00
                if (!startTime.contains(":")) "$startTime 00:00:00" else startTime
            } ?: ""
            
            val endTimeStr = filterState.endTime?.takeIf { !it.isNullOrBlank() && it != "结束时间" }?.let { endTime ->
                // 如果endTime不包含时间部分，添加23:59:59
                if (!endTime.contains(":")) "$endTime 23:59:59" else endTime
            } ?: ""
            
            viewModel.appointDateStart = startTimeStr
            viewModel.appointDateEnd = endTimeStr
        }
        
        // 设置员工筛选参数（取第一个选中的员工ID）
        viewModel.employeeId = filterState.getSelectedStaffCodes().firstOrNull() ?: "-1"
    }

    override fun initViewObservable() {
        super.initViewObservable()
        
        // Auto-assign is on for user type "O" or when employeesPermissionStatus is "1". Otherwise
        // it follows the rule's own flag, defaulting to false. Because this fires after each
        // onResume, the rebuilt staff list replaces any staff picked earlier in the popup before
        // the reload.
        viewModel.appointmentSettingDto.observe(this) { appointmentSettingDto ->
            // 根据权限规则设置员工筛选状态
            // O 用户默认全选，其他用户根据规则
            val isEnableAutoAssign = if ("O" == sp.userType || 
                (appointmentSettingDto.rule?.employeesPermissionStatus?.equals("1") == true)) {
                true
            } else {
                appointmentSettingDto.rule?.isEnableAutoAssign ?: false
            }
            
            // 计算初始选中状态
            val staffList = DataHelpers.createAllStaffList(
                isEnableAutoAssign,
                appointmentSettingDto.employees
            )
            
            // 更新状态并刷新显示
            currentFilterState.staffList = staffList
            applyFilter(currentFilterState)
            viewModel.loadRefresh()
        }

        // The refresh spinner stops on every result. The list is replaced only when the result is
        // true, and the empty view is shown when the new list has no rows.
        viewModel.refreshState.observe(this) { dto ->
            binding.srlytContent.finishRefresh()
            if(dto){
                list.clear()
                list.addAll(viewModel.mData)
                adapter?.notifyDataSetChanged()
                if(list.isEmpty()){
                    adapter?.setEmptyView(R.layout.layout_no_data)
                }
            }
        }
        
        viewModel.loadMoreState.observe(this) { hasMore ->
            binding.srlytContent.apply {
                // finishLoadMore receives 0 while more pages remain and 1000 when there are none,
                // and the footer is switched to its no-more-data state in that case.
                finishLoadMore(if(hasMore) 0 else 1000)
                setNoMoreData(!hasMore)
            }
            // Only the tail beyond the current list is appended. For example, with 20 rows shown
            // and 30 in mData, rows 20..29 are added and notifyItemRangeInserted(20, 10) is sent.
            // If mData is not longer, nothing changes.
            if(viewModel.mData.size > list.size){
                val newItems = viewModel.mData.subList(list.size, viewModel.mData.size)
                list.addAll(newItems)
                adapter?.notifyItemRangeInserted(list.size - newItems.size, newItems.size)
            }
        }
        
        // The empty view is only ever set here, never removed; the refresh path decides again when
        // new data arrives.
        viewModel.showEmpty.observe(this) { isEmpty ->
            if(isEmpty){
                adapter?.setEmptyView(R.layout.layout_no_data)
            }
        }
        
        // A non-empty date becomes a one-day range, with both bounds set to that date. The today
        // and tomorrow shortcuts are marked when the date equals those values. This only updates
        // the view-model parameters, so the next loadRefresh uses them.
        viewModel.dateNow.observe(this) { dateStr ->
            if (dateStr == null || dateStr.isEmpty()) {
                return@observe
            }
            
            // 判断是否是今日或明日
            val todayDate = AppointmentFilterState.getTodayDate()
            val tomorrowDate = AppointmentFilterState.getTomorrowDate()
            val isToday = dateStr == todayDate
            val isTomorrow = dateStr == tomorrowDate
            
            // 更新筛选状态
            currentFilterState.apply {
                isAllSelected = false
                isTodaySelected = isToday
                isTomorrowSelected = isTomorrow
                startTime = dateStr
                endTime = dateStr
                isStartTimeSelected = true
                isEndTimeSelected = true
            }
            
            // 应用筛选
            applyFilter(currentFilterState)
        }
    }

    /**
     * Fetching settings here makes the settings observer rebuild the staff filter and reload the
     * list every time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // 刷新预约设置
        viewModel.getAppointmentSetting()
    }
}
