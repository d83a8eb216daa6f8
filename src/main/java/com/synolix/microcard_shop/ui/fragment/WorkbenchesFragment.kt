/*
 * Shows a workbench screen of grouped shortcut sections in a vertical RecyclerView and routes each
 * tap to a public method of this fragment by reflection. initData binds the fragment, pads for the
 * status bar, builds the section list and fills the shop header from shared preferences. onResume
 * and onHiddenChanged refill the header. Most handlers hand a permission key and a navigation
 * block to checkPermission. The three ranking handlers only ask the view model for a shop list,
 * and the shopList observer then picks the destination screen from viewModel.navigationType.
 */
package com.synolix.microcard_shop.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.base.UniversalFragmentActivity
import com.synolix.microcard_shop.beans.WorkBenchesMenuItemDto
import com.synolix.microcard_shop.beans.WorkBenchesMenuSection
import com.synolix.microcard_shop.binders.WorkBenchesMenuSectionItemBinder
import com.synolix.microcard_shop.databinding.FragmentWorkbenchesBinding
import com.synolix.microcard_shop.model.FlowWaterViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity
import com.synolix.microcard_shop.ui.activity.CardSettingsActivity
import com.synolix.microcard_shop.ui.activity.FlowWaterListActivity
import com.synolix.microcard_shop.ui.activity.NewSettingActivity
import com.synolix.microcard_shop.ui.activity.PositionManageActivity
import com.synolix.microcard_shop.ui.activity.ProjectPriceListActivity
import com.synolix.microcard_shop.ui.activity.StaffManageActivity
import com.synolix.microcard_shop.ui.activity.StaffMineSalaryActivity
import com.synolix.microcard_shop.ui.activity.StaffSalaryListActivity
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentFormActivity
import com.synolix.microcard_shop.ui.activity.checkIn.AttendanceSettingActivity
import com.synolix.microcard_shop.ui.activity.checkIn.AttendanceStatisticsActivity
import com.synolix.microcard_shop.ui.activity.checkIn.WifiClockInManageActivity
import com.synolix.microcard_shop.ui.activity.commission.CommissionPositionActivity
import com.synolix.microcard_shop.ui.activity.expense.ExpenseListActivity
import com.synolix.microcard_shop.ui.activity.franchise.employee.EmployeeRankingActivity
import com.synolix.microcard_shop.ui.activity.franchise.stores.StoreRankingListActivity
import com.synolix.microcard_shop.ui.activity.gift.GiftSettingsActivity
import com.synolix.microcard_shop.ui.activity.voucherverification.VerificationStatisticsListActivity
import com.synolix.microcard_shop.ui.promotion.PayPromotionFragment
import com.synolix.microcard_shop.ui.promotion.smsinform.SMSFragment
import com.synolix.microcard_shop.ui.promotion.wxmasssend.WxMassSendActivity
import com.synolix.microcard_shop.util.DataHelpers
import com.synolix.microcard_shop.util.ImageLoadUtil
import com.synolix.microcard_shop.util.StatusBarUtils

class WorkbenchesFragment : NewBaseFragment<FragmentWorkbenchesBinding, FlowWaterViewModel>() {
    /**
     * Holds WorkBenchesMenuSection items only; initRv clears and refills it before giving it to
     * the adapter.
     */
    var list: MutableList<Any> = mutableListOf()
    var adapter: BaseBinderAdapter? = null

    override fun initVariableId(): Int = 4
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_workbenches

    override fun initData() {
        binding.setFragment(this)
        val container = binding.llytMain
        StatusBarUtils.setPaddingTopAsStatusBarHeight(container)
        initRv()
        updateView()

    }

    private fun initRv() {
        // Clearing first keeps the five sections from being appended a second time if initRv runs
        // again.
        list.clear()
        list.addAll(createWorkBenchesMenuData())
        adapter = BaseBinderAdapter(list)
        // Only WorkBenchesMenuSection has a binder, so every entry in list must be that type; a
        // null item from the binder's click callback is ignored.
        adapter!!.addItemBinder(
            WorkBenchesMenuSection::class.java,
            WorkBenchesMenuSectionItemBinder { item ->
                item?.let { onItemClick(it) }
            })

        val recyclerView = binding.rv
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }


    /**
     * Builds five sections in fixed order. Each item's third string is the name of the method
     * onItemClick calls, so it must match a public no-argument method of this class exactly,
     * including case, as in "SMSNotifications".
     */
    private fun createWorkBenchesMenuData(): List<WorkBenchesMenuSection> {
        return listOf(
            WorkBenchesMenuSection(
                "门店运营",
                listOf(
                    WorkBenchesMenuItemDto("经营分析", R.mipmap.ic_bussiness, "businessAnalysis"),
                    WorkBenchesMenuItemDto("流水订单", R.mipmap.ic_flow_order, "flowOrder"),
                    WorkBenchesMenuItemDto("预约管理", R.mipmap.ic_booking_management, "appointmentManagement"),
                    WorkBenchesMenuItemDto("核销统计", R.mipmap.ic_scan_orange, "verificationStatistics"),
                    WorkBenchesMenuItemDto("开支表", R.mipmap.ic_expense, "expenseList")
                )
            ),
            WorkBenchesMenuSection(
                "员工管理",
                mutableListOf<WorkBenchesMenuItemDto>().apply {
                    // This section uses a mutable list because its last entry depends on the user
                    // type.
                    add(WorkBenchesMenuItemDto("职位管理", R.mipmap.ic_position_manager, "positionManage"))
                    add(WorkBenchesMenuItemDto("员工管理", R.mipmap.ic_staff_manager, "employeeManage"))
                    add(WorkBenchesMenuItemDto("员工薪资", R.mipmap.ic_employee_salary, "employeeSalary"))
                    add(WorkBenchesMenuItemDto("业绩排名", R.mipmap.ic_performance_ranking, "performanceRanking"))
                    add(WorkBenchesMenuItemDto("考勤打卡", R.mipmap.ic_workspace_clock_in, "wifiClockIn"))
                    add(WorkBenchesMenuItemDto("考勤统计", R.mipmap.ic_attendance_statistics, "attendanceStatistics"))
                    add(WorkBenchesMenuItemDto("考勤设置", R.mipmap.ic_attendance_setting, "attendanceSetting"))
                    // The comparison is against the literal "O", so any other value, including
                    // null, adds the mineSalary entry.
                    if ("O" != sharedPreferencesUtil.getUserType()) {
                        add(WorkBenchesMenuItemDto("我的薪资", R.mipmap.ic_workspace_mysalary, "mineSalary"))
                    }
                }
            ),
            WorkBenchesMenuSection(
                "店铺管理",
                listOf(
                    WorkBenchesMenuItemDto("价目表", R.mipmap.ic_price, "priceList"),
                    WorkBenchesMenuItemDto("卡设置", R.mipmap.ic_card_setting, "cardSettings"),
                    WorkBenchesMenuItemDto("提成设置", R.mipmap.ic_commission_setting, "commissionSettings"),
                    WorkBenchesMenuItemDto("礼品设置", R.mipmap.ic_workspace_gift, "giftSettings")

                )
            ),
            WorkBenchesMenuSection(
                "营销管理",
                if(sharedPreferencesUtil.getShopId() == 46533L){
                    // Shop id 46533L gets only two marketing items, without the SMSNotifications
                    // entry; every other shop id gets three.
                    listOf(
                        WorkBenchesMenuItemDto("微信群发", R.mipmap.ic_wechat_qunfa, "wxMassSend"),
                        WorkBenchesMenuItemDto("免费公告位", R.mipmap.ic_pay_notify, "payNotifications"),
                    )
                }else {
                    listOf(
                        WorkBenchesMenuItemDto("微信群发", R.mipmap.ic_wechat_qunfa, "wxMassSend"),
                        WorkBenchesMenuItemDto("短信通知", R.mipmap.ic_sms, "SMSNotifications"),
                        WorkBenchesMenuItemDto("免费公告位", R.mipmap.ic_pay_notify, "payNotifications"),
                    )
                }
            ),
            WorkBenchesMenuSection(
                "连锁报表",
                listOf(
                    WorkBenchesMenuItemDto("门店排行", R.mipmap.ic_store_ranking, "storeRanking"),
                    WorkBenchesMenuItemDto("员工排行", R.mipmap.ic_employee_ranking, "employeeRanking")
                )
            )
        )
    }

    // Each menu item names the public method of this fragment to call via reflection
    fun onItemClick(item: WorkBenchesMenuItemDto) {
        // getMethod finds only public methods that take no parameters, so setting(View) and the
        // private methods here can't be reached from a menu item.
        try {
            // Example: methodName "flowOrder" resolves to flowOrder(), which checks "recordList"
            // and then opens FlowWaterListActivity. A null methodName throws a
            // NullPointerException from !!, which the catch below handles.
            val method = WorkbenchesFragment::class.java.getMethod(item.methodName!!)
            method.invoke(this)
        } catch (e: Exception) {
            // A missing method, a null name, or an exception thrown inside the invoked handler
            // (wrapped by invoke) is only printed, so the tap does nothing.
            e.printStackTrace()
        }
    }


    override fun onResume() {
        // Refreshes the header each time the fragment resumes, so shop name, phone and image saved
        // to preferences elsewhere show on return.
        super.onResume()
        updateView()
    }

    /**
     * The View parameter is never read. The shop image and QR code image are read from preferences
     * at call time and passed on to NewSettingActivity.
     */
    fun setting(v: View) {
        NewSettingActivity.startActivity(
            context,
            sharedPreferencesUtil.getShopImg(),
            sharedPreferencesUtil.getQRCodeImg()
        )
    }

    private fun updateView() {
        // 9 is the length limit passed to the truncation helper for the shop name.
        binding.tvShopName.text =
            Helpers.truncateWithEllipsis(sharedPreferencesUtil.getShopName(), 9)
        binding.tvPhone.text = sharedPreferencesUtil.getPhone()
        // R.mipmap.ic_shop is the fallback image passed to the loader.
        ImageLoadUtil.loadImageWithDefault(
            context,
            binding.ivShop,
            sharedPreferencesUtil.getShopImg(),
            R.mipmap.ic_shop
        )
    }

    /**
     * A fragment that is hidden and then shown through a transaction gets no onResume, so the
     * header is refreshed here when it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            updateView()
        }
    }

    fun businessAnalysis() {
        // Each handler below passes a permission key and the navigation to checkPermission; the
        // keys differ per screen.
        checkPermission("recordStatistic") {
            startActivity(BusinessAnalysisActivity::class.java)
        }
    }

    fun flowOrder() {
        checkPermission("recordList") {
            startActivity(FlowWaterListActivity::class.java)
        }
    }

    fun appointmentManagement() {
        checkPermission("appointmentSetting") {
            startActivity(AppointmentFormActivity::class.java)
        }
    }

    fun employeeManage() {
        checkPermission("staffManage") {
            startActivity(StaffManageActivity::class.java)
        }
    }

    fun priceList() {
        checkPermission("storeItem") {
            startActivity(ProjectPriceListActivity::class.java)
        }
    }

    fun cardSettings() {
        checkPermission("cart") {
            startActivity(CardSettingsActivity::class.java)
        }
    }

    fun expenseList() {
        checkPermission("cost") {
            startActivity(ExpenseListActivity::class.java)
        }
    }

    fun mineSalary() {
        checkPermission("mySalary") {
            startActivity(StaffMineSalaryActivity::class.java)
        }
    }

    fun employeeSalary() {
        checkPermission("salary") {
            startActivity(StaffSalaryListActivity::class.java)
        }
    }

    fun positionManage() {
        checkPermission("position") {
            startActivity(PositionManageActivity::class.java)
        }
    }

    fun wxMassSend() {
        checkPermission("wechatMass") {
            // Starts through WxMassSendActivity's own starter with requireContext(), which throws
            // if the fragment is not attached.
            WxMassSendActivity.startActivity(requireContext())
        }
    }

    fun SMSNotifications() {
        checkPermission("smsNotice") {
            // UniversalFragmentActivity receives the fragment's class name and title under the
            // keys "fragment_class" and "fragment_title". payNotifications uses the same two keys
            // with PayPromotionFragment.
            val bundle = Bundle().apply {
                putString("fragment_class", SMSFragment::class.java.name)
                putString("fragment_title", "短信通知")
            }
            startActivity(UniversalFragmentActivity::class.java, bundle)
        }
    }

    fun commissionSettings() {
        checkPermission("commission") {
            startActivity(CommissionPositionActivity::class.java)
        }
    }

    fun tieredCommission() {
        // Shows a toast and navigates nowhere.
        toast("暂未开放")
    }

    fun verificationStatistics() {
        checkPermission("redemptionStatistics") {
            startActivity(VerificationStatisticsListActivity::class.java)
        }
    }

    /**
     * Of the menu handlers, this is the only one that opens its screen without going through
     * checkPermission.
     */
    fun wifiClockIn() {
        startActivity(WifiClockInManageActivity::class.java)
    }

    fun attendanceStatistics() {
        // The attendance keys use a dotted form, unlike the plain keys of the other handlers.
        checkPermission("app.attendance.statistics") {
            startActivity(AttendanceStatisticsActivity::class.java)
        }
    }

    fun attendanceSetting() {
        checkPermission("app.attendance.settings") {
            startActivity(AttendanceSettingActivity::class.java)
        }
    }

    fun payNotifications() {
        checkPermission("payNotice") {
            val bundle = Bundle().apply {
                putString("fragment_class", PayPromotionFragment::class.java.name)
                putString("fragment_title", "免费公告位")
            }
            startActivity(UniversalFragmentActivity::class.java, bundle)
        }
    }

    fun storeRanking() {
        checkPermission("storeSort") {
            // Opens no screen here. It only requests the shop list with "TYPE_C", and the shopList
            // observer in initViewObservable does the navigation.
            viewModel.getShopList("TYPE_C")
        }
    }

    fun employeeRanking() {
        checkPermission("userSort") {
            // "TYPE_B" is not tested by the observer, which sends every navigationType other than
            // "TYPE_C" to EmployeeRankingActivity.
            viewModel.getShopList("TYPE_B")
        }

    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun performanceRanking() {
        checkPermission("performList") {
            // "TYPE_A" also falls into the observer's non-"TYPE_C" branch, so performance ranking
            // opens EmployeeRankingActivity like employeeRanking.
            viewModel.getShopList("TYPE_A")
        }

    }

    fun giftSettings() {
        checkPermission("giftSetting") {
            startActivity(GiftSettingsActivity::class.java)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Runs for each new shopList value while the fragment's lifecycle is active, and starts a
        // ranking screen on every delivery.
        viewModel.shopList.observe(this@WorkbenchesFragment) {
            // A null list skips the lookup, and navigation still happens with a null "data"
            // parcelable.
            val rankingDestination = if (it != null) {
                // The lookup uses both the returned list and the navigationType held by the view
                // model.
                DataHelpers.findRankingDestination(it, viewModel.navigationType)
            } else {
                null
            }
            // Only the exact string "TYPE_C" leads to StoreRankingListActivity; any other value
            // opens EmployeeRankingActivity.
            if (viewModel.navigationType == "TYPE_C"){
                val bundle = Bundle().apply {
                    // The destination goes under the key "data", the same key in both branches.
                    putParcelable("data", rankingDestination)
                }
                startActivity(StoreRankingListActivity::class.java, bundle)
            } else {
                val bundle = Bundle().apply {
                    putParcelable("data", rankingDestination)
                }
                startActivity(EmployeeRankingActivity::class.java, bundle)
            }

        }
    }

}
