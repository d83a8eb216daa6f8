/*
 * Drives the store home screen: the store name header, a cash and membership summary for today,
 * yesterday or the month, two tabs over one card (pending registration orders or unpaid debts),
 * permission-gated shortcuts to other screens, store switching and appointment notice popups.
 * Lifecycle callbacks and click handlers only ask HomeViewModel for data, and the LiveData
 * observers in initViewObservable write the results into the views. A successful switchLogin
 * response saves the new token and reloads seller info, orders and debts, the same loads onStart
 * performs. The fields currentSelectedTab, first, isHasChain and showingPopups carry state between
 * these callbacks. EventBus registration is tied to onStart and onStop.
 */
package com.synolix.microcard_shop.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.toJson
import com.app.common.extension.toast
import com.app.common.utils.DateUtils
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.request.SwitchLoginRequest
import com.synolix.microcard_shop.bean.respone.StoreResponse
import com.synolix.microcard_shop.beans.PlatformSyncInfo
import com.synolix.microcard_shop.databinding.FragmentNewHomeBinding
import com.synolix.microcard_shop.eventbus.event.RefreshPermissionVerificationEvent
import com.synolix.microcard_shop.eventbus.event.RefreshSecondEvent
import com.synolix.microcard_shop.model.HomeViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.ui.activity.BillingSettlementActivity
import com.synolix.microcard_shop.ui.activity.FlowWaterListActivity
import com.synolix.microcard_shop.ui.activity.MessageCenterActivity
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity
import com.synolix.microcard_shop.ui.activity.PendingOrdersListActivity
import com.synolix.microcard_shop.ui.activity.appointment.AppointmentFormActivity
import com.synolix.microcard_shop.ui.activity.debitnote.DebitNoteActivity
import com.synolix.microcard_shop.ui.activity.voucherverification.VoucherVerificationActivity
import com.synolix.microcard_shop.ui.login.storechoose.StoreChooseActivity
import com.synolix.microcard_shop.ui.newvip.addvip.NewAddVipActivity
import com.synolix.microcard_shop.ui.newvip.search.NewSearchVipActivity
import com.synolix.microcard_shop.util.AppInfoUtil
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.KeyboardUtils
import com.synolix.microcard_shop.util.StatusBarUtils
import com.synolix.microcard_shop.util.TimeUtils
import com.synolix.microcard_shop.util.TokenUtil
import com.synolix.microcard_shop.widget.pop.AppointmentNoticeHintPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Tab state, open popups and the first-load flag live here and are read by the observers, so they
 * must be set before the matching view model requests are made.
 */
class NewHomeFragment : NewBaseFragment<FragmentNewHomeBinding, HomeViewModel>() {
    /**
     * Read by updateTabAppearance, handleTabSelection and the pending order observer; only
     * selectTab changes it.
     */
    private var currentSelectedTab = SelectedTab.REGISTRATION
    /**
     * Keyed by popup tag; weak references let a closed popup be collected even if its entry is
     * never removed.
     */
    private val showingPopups = mutableMapOf<String, WeakReference<BasePopupView>>()
    /**
     * Passed to the order, debt and notice-status requests; it is true only for the first onStart,
     * which then sets it to false.
     */
    var first = true

    enum class SelectedTab {
        REGISTRATION, DEBT
    }

    /**
     * A stored name of 12 characters shows as its first 9 plus "...", 12 characters in all; names
     * of 9 or fewer are shown whole.
     */
    private fun updateShopName() {
        val resultShop = if (TextUtils.isEmpty(sp.storeName)) {
            AppInfoUtil.getAppName(requireContext())
        } else {
            sp.storeName
        }
        binding.tvShopName.text = resultShop
        if (binding.tvShopName.text.toString().length > 9) {
            binding.tvShopName.text =
                binding.tvShopName.text.toString().substring(0, 9) + "..."
        }
    }
    /**
     * With an 11-character limit, a 15-character string returns its first 11 characters plus
     * "...", 14 in all.
     */
    private fun truncateText(text: String): String {
        return if (text.length > 11) {
            text.substring(0, 11) + "..." // 截取前11个字符并添加省略号
        } else {
            text
        }
    }

    // 名称为空时使用应用名
    private fun buildDisplayName(prefix: String, name: String?): String {
        // An empty or null name falls back to the app name, so the !! below is only reached when
        // name is non-empty.
        val displayName = if (TextUtils.isEmpty(name)) {
            AppInfoUtil.getAppName(requireContext())
        } else {
            name!!
        }
        return prefix + displayName
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_new_home

    override fun initVariableId(): Int = 4

    override fun initData() {
        // Gives the layout's binding variable this instance, so bindings in the layout can reach
        // the public handlers below.
        binding.fragment = this
        updateShopName()
        // 检查Activity是否为NewMainProjectActivity
        val activity = activity as? NewMainProjectActivity
        if (activity != null) {
            // 获取StoreResponse实例
            val storeResponse = activity.storeResponse
            if (storeResponse != null) {
                val request = SwitchLoginRequest()
                // The request is built the same way as in onActivityResult.
                request.loginType = 1
                request.storeId = storeResponse.storeId
                request.userType = sp.userType
                viewModel.switchLogin(request)

            } else {
                // 如果storeResponse为null，处理这种情况
                "StoreResponse is null in ${activity::class.simpleName}"
            }
        }
        // 设置tab点击事件
        binding.tvRegistration.setOnClickListener { selectTab(SelectedTab.REGISTRATION) }
        binding.tvDebt.setOnClickListener { selectTab(SelectedTab.DEBT) }
        updateTabAppearance()
        // Opens checkout for the first pending order, passed as JSON under "data"; the click is
        // wrapped in checkPermission with the "record" key.
        binding.llOrder.setOnClickListener { checkPermission("record") {
            val order =
                viewModel.pendingOrderList.value?.first()
            startActivity(
                BillingSettlementActivity::class.java, Bundle().also {
                    it.putString("data", order.toJson())
                })
        }}
        binding.llytDebt.setOnClickListener {
            startActivity(DebitNoteActivity::class.java)
        }
        StatusBarUtils.setPaddingTopAsStatusBarHeight(binding.llytMain)
        // Current epoch milliseconds, as a string, serve as both begin and end for the daily
        // ("D") summary.
        val current = System.currentTimeMillis().toString()
        viewModel.webRequestSummary(begin = current, dateType = "D", end = current)
        // This overlay covers the summary; checkViewStatus decides whether it shows.
        binding.layoutOverlayPermission.clytOverlayContainer.setBackgroundResource(R.mipmap.bg_vague_summary)
        checkViewStatus()
    }

    private fun checkViewStatus() {
        // Without the "summary" permission the overlay stays visible, and onRefreshEvent re-runs
        // this check when permissions change.
        val hasSummaryPermission = permissionOperator.hasPermission("summary")
        if (hasSummaryPermission) {
            binding.layoutOverlayPermission.clytOverlayContainer.visibility = View.GONE
        } else {
            binding.layoutOverlayPermission.clytOverlayContainer.visibility = View.VISIBLE
        }
    }

    // 更新tab的视觉效果
    private fun updateTabAppearance() {
        // Both tabs are first reset to 14sp and not bold, so the tab that was selected before
        // loses its emphasis.
        binding.tvRegistration.apply {
            typeface = Typeface.DEFAULT
            textSize = 14f
            paint.isFakeBoldText = false
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL // 设置初始对齐方式
        }
        binding.tvDebt.apply {
            typeface = Typeface.DEFAULT
            textSize = 14f
            paint.isFakeBoldText = false
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL // 设置初始对齐方式
        }

        // Only the current tab is then raised to 16sp bold.
        when (currentSelectedTab) {
            SelectedTab.REGISTRATION -> binding.tvRegistration.apply {
                textSize = 16f
                paint.isFakeBoldText = true
            }

            SelectedTab.DEBT -> binding.tvDebt.apply {
                textSize = 16f
                paint.isFakeBoldText = true
            }
        }
    }

    // 处理tab选择逻辑
    private fun selectTab(tab: SelectedTab) {
        // The state is stored first because both following calls read currentSelectedTab.
        currentSelectedTab = tab
        updateTabAppearance()
        handleTabSelection()
    }

    // 处理tab选择后的数据更新
    private fun handleTabSelection() {
        when (currentSelectedTab) {
            SelectedTab.REGISTRATION -> {
                showRegistrationData()
            }
            SelectedTab.DEBT -> {
                showDebtData()
            }
        }
    }

    // 显示挂号项目数据
    private fun showRegistrationData() {
        // Both tabs share the cvOrder card and tvNoData, so the other tab's block is hidden before
        // this one decides what to show.
        binding.llytDebt.visibility = View.GONE
        // A null or empty list shows the no-data text in place of the order row.
        if (viewModel.pendingOrderList.value.isNullOrEmpty()){
            binding.tvOrderCount.visibility = View.GONE
            binding.llOrder.visibility = View.GONE
            binding.tvNoData.visibility = View.VISIBLE
            binding.cvOrder.setCardBackgroundColor(resources.getColor(R.color.color_F6F8FA))
        }else{
            binding.llOrder.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
            binding.cvOrder.setCardBackgroundColor(resources.getColor(R.color.color_F6F8FA))
            binding.tvOrderCount.visibility = View.VISIBLE
        }
    }

    // 显示欠款数据
    private fun showDebtData() {
        // Mirrors showRegistrationData: the order row is hidden, then the debt list decides
        // between the debt row and the no-data text.
        binding.llOrder.visibility = View.GONE
        if (viewModel.debitNoteData.value?.list.isNullOrEmpty()){
            binding.tvDebtCount.visibility = View.GONE
            binding.llytDebt.visibility = View.GONE
            binding.tvNoData.visibility = View.VISIBLE
            binding.cvOrder.setCardBackgroundColor(resources.getColor(R.color.color_F6F8FA))
        }else{
            binding.tvDebtCount.visibility = View.VISIBLE
            binding.llytDebt.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
            binding.cvOrder.setCardBackgroundColor(resources.getColor(R.color.color_F6F8FA))
        }
    }

    fun addVip(view: View) {
        // The result arrives in the haveItemResponse observer, which opens NewAddVipActivity only
        // when the reply is "true".
        checkPermission("record") {
            viewModel.haveItem(sp.shopId.toLong())
        }
    }

    fun billingSettlement(view: View) {
        checkPermission("record") {
            startActivity(BillingSettlementActivity::class.java)
        }
    }

    fun morePendingOrders(view: View) {
        if (currentSelectedTab == SelectedTab.REGISTRATION) {
            startActivity(
                PendingOrdersListActivity::class.java, Bundle().also {
                    // The list is copied into an ArrayList because the Bundle call needs that
                    // type; a null list stays null.
                    it.putParcelableArrayList(
                        "data", viewModel.pendingOrderList.value?.let { ArrayList(it) }
                    )
                })
        } else {
            // The debt tab opens the debt list screen without extras.
            startActivity(DebitNoteActivity::class.java)
        }
    }

    fun customerAppointment(view: View) {
        checkPermission("appointmentSetting") {
            startActivity(AppointmentFormActivity::class.java)
        }
    }

    fun flowOrder(view: View) {
        checkPermission("recordList") {
            startActivity(FlowWaterListActivity::class.java)
        }
    }

    fun searchVip(view: View) {
        checkPermission("record") {
            // The text is read before the field is cleared, so the search still gets what the user
            // typed.
            val etHint = binding.etInTitle.text.toString()
            KeyboardUtils.hideSoftInput(activity)
            binding.etInTitle.setText("")
            binding.etInTitle.clearFocus()
            // A second permission key, "acctSearch", is checked inside the first, so both must
            // pass before the search screen opens.
            checkPermission("acctSearch") {
                val bundle = Bundle()
                bundle.putString("search_content", etHint)
                bundle.putInt("fromType", 1)
                startActivity(NewSearchVipActivity::class.java, bundle)
            }
        }
    }

    /**
     * Opens the same search screen as searchVip, with an empty "VIP_SEARCH_HINT" and no
     * "fromType".
     */
    fun rechargeVip(view: View) {
        checkPermission("acctSearch") {
            val bundle = Bundle()
            bundle.putString("VIP_SEARCH_HINT", "")
            startActivity(NewSearchVipActivity::class.java, bundle)
        }
    }

    // 统计数据的方法
    fun day(view: View) {
        val current = System.currentTimeMillis().toString()
        viewModel.webRequestSummary(begin = current, dateType = "D", end = current)
    }

    fun yesterday(view: View) {
        // One day is 1000 * 60 * 60 * 24 = 86,400,000 ms, which still fits in an Int, so the
        // timestamp is this moment one day earlier.
        val current = (System.currentTimeMillis() - (1000 * 60 * 60 * 24)).toString()
        viewModel.webRequestSummary(begin = current, dateType = "D", end = current)
    }

    fun month(view: View) {
        // The monthly summary uses only month; begin and end are empty.
        viewModel.webRequestSummary(
            begin = "", dateType = "M", end = "", month = TimeUtils.getCurrMonth()
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()



        // 挂号单数据
        viewModel.pendingOrderList.observe(this) {
            if (!it.isNullOrEmpty()){
                binding.tvOrderCount.text = "${it.size}"
                val order = it.first()
                val (title, staff) =
                    Helpers.getOrderNameAndServiceStaff(order.cashierRecordDTO?.pRecordConsumeStatementDtos)

                binding.tvOrderName.text = title
                // A null or empty account name makes the length 0, so the customer is shown as
                // "散客".
                binding.tvTouristName.text = "顾客姓名：${
                    if (order.cashierRecordDTO?.acctName?.length ?: 0 > 0) order.cashierRecordDTO?.acctName else "散客"}"
                binding.tvStaffName.text = staff
                binding.tvServiceTime.text = order.createTimeHM
            }
            // 关键：订单数据更新后，如果是挂号项目tab，立即刷新显示
            if (currentSelectedTab == SelectedTab.REGISTRATION) {
                showRegistrationData()
            }
        }

        // 欠单数据
        viewModel.debitNoteData.observe(this) { debitItemBean ->
            if (!debitItemBean?.list.isNullOrEmpty()) {
                // The count shows the list size and the row shows only the first debt; the phone
                // goes through Helpers.encryptPhoneNumber with the current permissions.
                binding.tvDebtCount.text = "${debitItemBean?.list?.size}"
                binding.tvDebtCount.visibility = View.VISIBLE
                val debit = debitItemBean?.list?.first()
                binding.tvDebtPhone.text =
                    Helpers.encryptPhoneNumber(debit?.phoneNumber.toString(), permissionOperator)
                binding.tvVipName.text = "顾客姓名：${debit?.acctName}"
                binding.tvDebtAmount.text = "未还金额：${debit?.unpaidAmount}元"
                binding.tvDebtTime.text = DateUtils.format3(debit?.createTime)
            }else{
                binding.tvDebtCount.visibility = View.GONE
            }
        }

        viewModel.revenueAnalysisData.observe(this) {
            if (it != null) {
                binding.tvCrash.text = it.actualAmount
                binding.tvTouristCrash.text = it.itemPerformanceCash
                binding.tvVipRecharge.text = it.cardSaleCash
                binding.tvGroupIncome.text = it.groupBuyingIncome
                binding.tvTotalPeople.text = it.totalCustomerNumber
                binding.tvPeoplePrice.text = it.customerPrice
                binding.tvVipCount.text = "${it.addMemberCounter}人"
                binding.tvVipCrash.text = "${it.storedValueCardConsumptionAmount}元"
                // Counter, package and time card amounts are summed by BigDecimalUtils.addAll into
                // one card consumption figure.
                val times = BigDecimalUtils.addAll(
                    listOf(
                        it.counterCardAmount,
                        it.packageCardAmount,
                        it.timeCardAmount
                    )
                )
                binding.tvNumCrash.text = "${times}元"
                // The three usage counts are added as integers, for example 2 + 1 + 3 shows "6次".
                binding.tvVipNum.text =
                    "${it.counterCardFrequency.toInt() + it.timeCardFrequency.toInt() + it.packageCardFrequency.toInt()}次"
            }
        }

        viewModel.sellerInfo.observe(this) {
            // An exception thrown partway is printed and skips the remaining assignments, leaving
            // earlier ones in place.
            try {
                //                      店铺id
                it?.let { info ->
                    sp.shopId = info.sellerId
                    //                      店铺名
                    sp.shopName = info.name
                    //                      门店名称
                    sp.storeName = info.storeName
                    //                      店铺类型
                    sp.shopType = info.cusType
                    //                      店铺电话
                    sp.call = info.servicePhone
                    //                      店铺客服电话提示
                    sp.callTips = info.serviceTip
                    // Missing pay and delete flags are stored as "0".
                    sp.payFlag = info.payFlag ?: "0"
                    //                      店铺扫码删除
                    sp.deleteFlag = info.deleteFlag ?: "0"
                    sp.smsFlag = info.smsFlag
                    //                      店铺smsLimit
                    sp.setSmsLimit(info.smsLimit)
                    //                      店铺是否过期
                    sp.expireTs = info.expireTs
                    //                      店铺小程序二维码
                    sp.qrCodeImg = info.qrUrl
                    //                      店铺密码操作
                    sp.shopPwdCheckFlag = info.consumePwdCheckFlag
                    //                      店铺抖音绑定开关
                    sp.setShopDouyinBindFlag(info.douyinBindFlag.toInt())

                    // More than one store marks the shop as a chain: the chain icon shows,
                    // shopName is enabled and the store list is requested for the chooser.
                    if (info.storeCount != null) {
                        if (info.storeCount.toInt() > 1) {
                            binding.ivHasChain.visibility = View.VISIBLE
                            isHasChain = true
                            viewModel.loginStore(sp.phone)
                        } else {
                            binding.ivHasChain.visibility = View.GONE
                            isHasChain = false
                        }
                    } else {
                        binding.ivHasChain.visibility = View.GONE
                        isHasChain = false
                    }
                    sp.setStoreCardPerformanceFlag(info.storeCardPerformanceFlag.toInt())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        viewModel.storeList.observe(this) {
            if (!it.isNullOrEmpty()) {

            }

        }

        // Runs after each successful store switch, from initData or onActivityResult.
        viewModel.loginResponse.observe(this) {
            it?.let { response ->
                toast("切换成功")
                // The new token and store fields are saved before the reloads below, which run for
                // the switched store.
                TokenUtil.saveToken(requireContext(), response.token)
                sp.storeName = response.storeName
                sp.shopId = response.storeId
                sp.cardType = response.cardType
                sp.shopImg = response.urlImage
                sp.userType = response.userType
                binding.tvShopName.text =response.storeName
                // The tab is reset to registration and the same loads as onStart are repeated.
                selectTab(SelectedTab.REGISTRATION)
                viewModel.getSellerInfoV2(type)
                viewModel.pendingOrderList(first)
                viewModel.getDebitNoteData(first)
                // Other EventBus subscribers are told to refresh with code 101.
                val refreshSecondEvent = RefreshSecondEvent()
                refreshSecondEvent.code = 101
                EventBus.getDefault().post(refreshSecondEvent)
            }
        }

        // Observed with viewLifecycleOwner while the other observers use the fragment itself.
        viewModel.haveItemResponse.observe(
            viewLifecycleOwner
        ) {
            if (it == "true") {
                val intent = Intent(requireActivity(), NewAddVipActivity::class.java)
                // Request code 123 is not handled in onActivityResult, which only reacts to 101.
                startActivityForResult(intent, 123)
            } else {
                toast("请先到会员卡模块新建卡")
            }
        }

        viewModel.appointmentNoticeNumDto.observe(this) {
            // The unread dot shows when either the appointment count or the announcement count is
            // non-empty and not "0"; INVISIBLE keeps its space in the layout.
            if ((it.appointmentNoticeNum.isNotNullNotEmpty() && !it.appointmentNoticeNum.equals("0"))
                || (it.announcementNoticeNum.isNotNullNotEmpty() && !it.announcementNoticeNum.equals("0"))) {
                binding.viewUnread.visibility = View.VISIBLE
            } else {
                binding.viewUnread.visibility = View.INVISIBLE
            }

            // The popup is only offered while the fragment is visible and resumed, so a background
            // refresh does not open it.
            if (isVisible && isResumed) {
                if (it.appointmentKnowNoticeNum.isNotNullNotEmpty() && !it.appointmentKnowNoticeNum.equals("0")) {
                    // A non-zero appointment count picks the "appointment" popup type; otherwise
                    // "system" is used.
                    val showType = if (it.appointmentNoticeNum.isNotNullNotEmpty() && it.appointmentNoticeNum != "0") "appointment" else "system"
                    // If the context is already gone, the observer returns without showing
                    // anything.
                    showAppointmentNotice(context?:return@observe, binding, tag = "appointment_notice", type = showType)
                }
            }
        }

        // Shows a confirm dialog explaining what counts as cash income.
        binding.tvMoneyTip.setOnClickListener {
            XPopup.Builder(context).asConfirm(
                "现金类收入:",
                "包括门店的现金收入（现金、微信、支付宝、银行卡）和团购收入（抖音、美团、快手、口碑、大众点评）",
                null,
                null,
                null,
                null,
                true
            )
                .show()
        }
    }

    /**
     * Set by the sellerInfo observer from storeCount; shopName opens the store chooser only when
     * it is true.
     */
    private var isHasChain = false

    private var storeResponse: StoreResponse? = null
    /**
     * Passed as the argument to every getSellerInfoV2 call.
     */
    private val type = "0"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code shopName uses for the store chooser, and 1000 is the result code
        // this handler accepts from it.
        if (requestCode == 101 && resultCode == 1000) {
            val storeResponse = data!!.getSerializableExtra("chooseData") as StoreResponse?
            val request = SwitchLoginRequest()
            request.loginType = 1
            request.storeId = storeResponse!!.storeId
            request.userType = sp.userType
            viewModel.switchLogin(request)
        }
    }

    /**
     * When the fragment is shown again, the name is refreshed and the notice count is requested
     * again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            updateShopName()
            viewModel.getAppointmentNoticeNum()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads today's summary and checks the today button, so the selected period
        // matches the data shown.
        val current = System.currentTimeMillis().toString()
        viewModel.webRequestSummary(begin = current, dateType = "D", end = current)
        binding.tvToday.isChecked = true
        updateShopName()
        viewModel.getAppointmentNoticeNum()
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so onRefreshEvent is only received between
        // start and stop.
        EventBus.getDefault().register(this)
        selectTab(SelectedTab.REGISTRATION)
        viewModel.getSellerInfoV2(type)
        // On the first start first is true; it is cleared afterwards, so later starts and store
        // switches pass false.
        viewModel.pendingOrderList(first)
        viewModel.getDebitNoteData(first)
        first = false
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Passes two fixed platform entries to the voucher screen as a parcelable list.
     */
    fun openVoucherVerification(view: View) {
        val data = listOf(
            PlatformSyncInfo("抖音", true), PlatformSyncInfo("美团", false)
        )
        startActivity(Intent(context, VoucherVerificationActivity::class.java).apply {
            putParcelableArrayListExtra("data", data.let { ArrayList(it) })
        })
    }

    fun shopName(view: View) {
        if (isHasChain) {
            // The chooser gets the current storeList value, which may still be null if loginStore
            // has not answered yet.
            StoreChooseActivity.startActivityForResult(
                requireContext(), viewModel.storeList.value, "", 101
            )
        }
    }

    /**
     * While a popup with the same tag is still showing, the call returns without creating a second
     * one.
     */
    fun showAppointmentNotice(context: Context, binding: ViewBinding, tag: String = "default", type: String) {
        showingPopups[tag]?.get()?.let { existingPopup ->
            if (existingPopup.isShow) {
                return
            }
        }

        // The popup cannot be closed by touching outside; both of its actions go through
        // updateAllAppointmentKnowNoticeStatus, and the dismiss and tag removal run in that call's
        // callback.
        val mPopup = XPopup.Builder(context)
            .atView(binding.root)
            .dismissOnTouchOutside(false)
            .asCustom(
                AppointmentNoticeHintPopupView(
                    context = context,
                    type = type,
                    onDismissListener = { popupView ->
                        viewModel.updateAllAppointmentKnowNoticeStatus({
                            popupView.dismiss()
                            showingPopups.remove(tag)
                        }, first)
                    },
                    block = { popupView ->
                        viewModel.updateAllAppointmentKnowNoticeStatus({
                            popupView.dismiss()
                            showingPopups.remove(tag)
                            startActivity(MessageCenterActivity::class.java, Bundle().also {
                                it.putString("data", type)
                            })
                        })
                    },
                )
            )
        mPopup.show()
        // The reference is stored after show, so the duplicate check above sees this popup on the
        // next call.
        showingPopups[tag] = WeakReference(mPopup)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshPermissionVerificationEvent) {
        checkViewStatus()
    }

    fun openMessageCenter(view: View) {
        startActivity(MessageCenterActivity::class.java)
    }


}
