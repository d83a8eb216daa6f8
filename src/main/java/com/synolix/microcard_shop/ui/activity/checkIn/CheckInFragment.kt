/*
 * Runs a staff member's daily clock-in screen: it shows their profile, a live clock, and the start
 * and end punch state for the day, which it gets through CheckInWifiViewModel. A punch starts in
 * wifiCheckIn. That method checks permissions, location service, location and Wi-Fi off the main
 * thread, and only then passes the SSID, MAC and cached locationResult to viewModel.clockIn. When
 * the device is not on Wi-Fi, or the server rejects the Wi-Fi, ScanCheckInActivity is launched
 * instead, and its result goes to qrcodeVerify through handleScanResult. Observers in
 * initViewObservable turn view-model results into popups, dialogs or toasts, and each successful
 * punch reloads the day's data. userId and locationResult are shared by the data load, the Wi-Fi
 * punch and the QR path.
 */
package com.synolix.microcard_shop.ui.activity.checkIn

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.toast
import com.app.common.utils.DateUtils
import com.app.common.utils.NetworkUtils
import com.app.common.utils.TimeUtil
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.AddressInfo
import com.synolix.microcard_shop.bean.WifiLocationInfo
import com.synolix.microcard_shop.beans.ClockInMessageDto
import com.synolix.microcard_shop.beans.PopWindowData
import com.synolix.microcard_shop.beans.StaffInfoBean
import com.synolix.microcard_shop.databinding.FragmentCheckInBinding
import com.synolix.microcard_shop.model.CheckInWifiViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.dorralor.common.widget.DialogHelper
import com.synolix.microcard_shop.util.LocationUtil
import com.synolix.microcard_shop.util.SystemPermissionsUtils
import com.synolix.microcard_shop.util.WifiMacUtils
import com.synolix.microcard_shop.widget.CommonBottomDialog
import com.synolix.microcard_shop.widget.pop.CheckInSuccessPopupView
import com.king.camera.scan.CameraScan
import com.lxj.xpopup.XPopup

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * staffInfo is optional. When it is null no arguments bundle is written, so initData leaves userId
 * null and still requests the day's clock-in data with a null user.
 */
class CheckInFragment(staffInfo :StaffInfoBean ?=null): NewBaseFragment<FragmentCheckInBinding, CheckInWifiViewModel>() {
    init {
        // Kept in the arguments, which the fragment rebuilt after rotation or process death gets back.
        if (staffInfo != null) arguments = Bundle().apply { putParcelable(ARG_STAFF_INFO, staffInfo) }
    }
    /**
     * Assigned in initData and launched only from the permission dialog's confirm button. When
     * every requested permission is granted, its callback runs wifiCheckIn again, so the punch
     * resumes without a second tap.
     */
    private lateinit var locationPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Filled from the staff arguments in initData and passed unchanged to every getClockIn,
     * clockIn and qrcodeVerify call.
     */
    var userId: String? = null

    /**
     * Written by getWifiInfoWithPermissions on the IO dispatcher and read afterwards by
     * wifiCheckIn and handleScanResult. A QR punch therefore sends whatever location the most
     * recent Wi-Fi attempt got.
     */
    private var locationResult:AddressInfo ? =null
    // 日期缓存变量
    private var lastDate: String? = null
    /**
     * Bound to the main looper so the runnable below can write to views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself after every run, which makes an endless 5-second loop until onPause removes
     * it; onResume starts it again immediately.
     */
    private val updateTimeRunnable = object : Runnable {
        override fun run() {
            updateCurrentTime()
            handler.postDelayed(this, 5000) // 每5秒更新一次UI
        }
    }

    /**
     * Minute precision with a 5-second tick, so the shown minute changes at most about 5 seconds
     * after the real one.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    /*日常打卡*********************start**************************/
    // UI 数据更新

    @SuppressLint("SetTextI18n")
    private fun checkInUiUpdate(data: ClockInMessageDto?) {
        // On null the toast appears and every view keeps its previous state.
        if (data == null) {
            "获取打卡信息失败".toast()
            return
        }

       // 上班
        binding.tvWorkStart.text = "上班时间 ${data.workStartTime}"

        // Start-of-day branch: a recorded punch shows its time; otherwise the code checks whether
        // the start time has already passed.
        if (data.clockInTime.isNotNullNotEmpty()) {
            // 上班已经打卡
            if (data.lateMinutes.isNotNullNotEmpty() && data.lateMinutes!!.toInt() > 0) {
                // The late marker appears only when lateMinutes parses to a positive number; zero
                // or blank leaves it as it was.
                binding.tvLateTipMorningView.visibility= View.VISIBLE
            }
            binding.tvLateTipMorning.visibility = View.VISIBLE
            binding.tvLateTipMorning.setTextColor(resources.getColor(R.color.color_262626))
            // For a value shaped like "yyyy-MM-dd HH:mm:ss" only the part after the first space,
            // "HH:mm:ss", is shown; a value without a space is shown whole.
            binding.tvLateTipMorning.text = if (data.clockInTime?.contains(" ") == true)
                "打卡时间: ${data.clockInTime!!.split(" ")[1]}"
            else
                "打卡时间: ${data.clockInTime}"
            // After the start punch is recorded the same button is relabelled for the end-of-day
            // punch.
            binding.btnCheckIn.text = "下班打卡"
        } else {

            // A parse failure prints the trace and shows a toast, but the rest of the method still
            // runs, so addresses and end-of-day fields are still filled.
            try {
                // 上班未打卡
                val targetTimeStr = data.workStartTime ?: ""
                // workStartTime is expected as "HH:mm". Appending ":00" and adding 59 seconds
                // moves the deadline to the end of that minute, e.g. "09:00" becomes "09:00:59",
                // so a punch at any second of 09:00 is not yet late. An empty start time skips the
                // check entirely.
                if (targetTimeStr.isNotEmpty()) {
                    // 转为Date类型，目标时间+59秒
                    val targetDate = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).parse("$targetTimeStr:00")
                    targetDate?.time = targetDate?.time!! + 59 * 1000

                    val formatD = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                    val targetTimeFormatted = formatD.format(targetDate)
                    // Per the existing comment, a result of zero or less means now is at or past
                    // the deadline.
                    val ret = TimeUtil.compareTargetTimeWithNow(targetTimeFormatted)
                    // 当前时间大于上班时间，表示已经迟到
                    if (ret <= 0) {
                        binding.tvLateTipMorning.visibility = View.VISIBLE
                        binding.tvLateTipMorning.setTextColor(resources.getColor(R.color.red))
                        binding.tvLateTipMorning.text = "您已迟到请尽快打卡"
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
                "时间格式错误".toast()
            }

        }

        // Both branches set visibility, so a reload after a punch also hides an address left over
        // from earlier data.
        if (data.clockInAddress.isNotNullNotEmpty()) {
            binding.tvClockInLocation.visibility = View.VISIBLE
            binding.tvClockInLocation.text = data.clockInAddress
        } else {
            binding.tvClockInLocation.visibility = View.GONE
        }

       // 下班
        binding.tvWorkEnd.text = "下班时间 ${data.workEndTime}"

        // The server's not-punched placeholder text is treated the same as a blank value, so no
        // time line is shown for it.
        if (data.clockOutTime.isNotNullNotEmpty() &&
            data.clockOutTime !="未打卡") {

            binding.tvLateTipNight.visibility = View.VISIBLE
            binding.tvLateTipNight.setTextColor(resources.getColor(R.color.color_262626))
            binding.tvLateTipNight.text = if (data.clockOutTime?.contains(" ") == true)
                "打卡时间: ${data.clockOutTime!!.split(" ")[1]}"
            else
                "打卡时间: ${data.clockOutTime}"


        }
        // Checked independently of the punch time above. When only earlyMinutes is positive,
        // tvLateTipNight becomes visible with whatever text it had before.
        if (data.earlyMinutes.isNotNullNotEmpty() && data.earlyMinutes!!.toInt() > 0) {
            binding.tvLateTipNight.visibility = View.VISIBLE // 早退
            binding.tvLateTipNightView.visibility = View.VISIBLE
        }

        // Same show-or-hide handling as the start address.
        if (data.clockOutAddress.isNotNullNotEmpty()) {
            binding.tvClockOutLocation.visibility = View.VISIBLE
            binding.tvClockOutLocation.text = data.clockOutAddress
        } else {
            binding.tvClockOutLocation.visibility = View.GONE
        }
    }

    /**
     * Registered as a field initializer, i.e. while the fragment is constructed, which the
     * Activity Result API requires before the fragment is created.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            handleScanResult(result.data)
        } else {
            "扫码取消".toast()
        }
    }
    /**
     * parseScanResult yields the decoded text or null. The text is verified together with userId
     * and the cached location.
     */
    private fun handleScanResult(data: Intent?) {
        val scanResult = CameraScan.parseScanResult(data)
        if (scanResult != null) {
            viewModel.qrcodeVerify(scanResult,userId,locationResult)
        } else {
            "解析二维码失败".toast()
        }
    }

    /**
     * Shown when location services are off. Cancel does nothing, so the punch simply stops; the
     * other button only opens system settings, and the user must tap the punch button again
     * afterwards.
     */
    private fun showLocationServiceDialog() {
        HintDialog(requireActivity())
            .setTitle("需要开启位置服务")
            .setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER)  // 设置文本居中
            .setHintColor(R.color.color_595959)
            .setHint("添加打卡WiFi信息需要开启位置服务，请在设置中开启")
            .setLeftButtonText("取消")
            .setRightButtonText("去设置")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onLeftButtonClick() {
                }

                override fun onRightButtonClick() {
                    SystemPermissionsUtils.openLocationSettings(activity!!)
                }
            }).show()
    }

    /**
     * Explains the request before the system prompt. Only the confirm button launches
     * locationPermissionLauncher with the four permissions; cancel ends the punch attempt.
     */
    private fun showNetWorkPermissionRequestDialog() {
        HintDialog(requireActivity())
            .setTitle("提示")
            .setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER)  // 设置文本居中
            .setHintColor(R.color.color_595959)
            .setHint("获取WiFi信息用于打卡验证，需要网络和位置权限，仅在打卡时使用，请授权")
            .setLeftButtonText("取消")
            .setRightButtonText("确定")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onLeftButtonClick() {
                }

                override fun onRightButtonClick() {
                    // 处理确定逻辑
                    val permissions = arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.CHANGE_NETWORK_STATE
                    )
                    locationPermissionLauncher.launch(permissions)
                }
            }).show()
    }
    /**
     * Runs on every tick. lastDate starts null, so the first run always fills the weekday/lunar
     * line; after that the line is rebuilt only when the formatted day changes.
     */
    private fun updateCurrentTime() {
        val currentTime = Date()
        
        // 更新时间显示
        binding.tvCurrentTime.text = timeFormat.format(currentTime)
        
        // 检查日期是否变化
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(currentTime)
        if (currentDate != lastDate) {
            lastDate = currentDate
            // 只在日期变化时更新农历信息
            val weekLunarStr = Helpers.LunarWeekUtils.getWeekLunarStr(currentTime)
            binding.tvDateInfo.text = weekLunarStr
        }
    }

    override fun initVariableId(): Int {
        return 4
    }


    override fun initContentView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_check_in
    }

    /**
     * Order matters: the launcher must exist before any punch can reach the permission dialog, and
     * userId must be set before getClockIn is called at the end.
     */
    override fun initData() {
        binding.setFragment(this)
        // 初始化权限请求Launcher
        locationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val allGranted = permissions.values.all { it == true }
            if (allGranted) {
                wifiCheckIn()
            } else {
                "需要授予网络和位置权限才能获取真实MAC地址".toast()
            }
        }

        // 通过参数初始化数据
        val staffInfo = arguments?.getParcelable<StaffInfoBean>(ARG_STAFF_INFO)
        if (staffInfo != null) {
            userId = staffInfo.userId
            // With no avatar URL, a default image is chosen from the sex value, and any value
            // other than the two matched strings gets the unknown image.
            binding.ivAvatar.loadImageByUrl(
                if (staffInfo.avatar.isNullOrEmpty())
                    if (staffInfo.sex == "android.male")
                        WifiClockInManageActivity.DEFAULT_AVATAR_MALE
                    else if (staffInfo.sex == "android.female")
                        WifiClockInManageActivity.DEFAULT_AVATAR_FEMALE
                    else
                        WifiClockInManageActivity.DEFAULT_AVATAR_UNKNOWN
                else
                    staffInfo.avatar!!
            )
            // Shows "code-name" when a user code exists, otherwise just the name, or an empty
            // string when the name is null too.
            binding.tvEmployeeId.text = if (staffInfo.userCode.isNullOrEmpty())
            {
                staffInfo.name ?: ""
            }else {
                "${staffInfo?.userCode}-${staffInfo?.name}"
            }
            binding.tvPosition.text = staffInfo.position
        }
        // Assigned even when null, so the view model always receives the argument state.
        viewModel.staffInfo.value = staffInfo
        // The date is fixed once here, and every later reload (after each successful punch) asks
        // for this same date even if the screen stays open past midnight.
        viewModel.date = DateUtils.formatDate(Date())
        viewModel.getClockIn(userId, viewModel.date)
    }
    override fun initViewObservable() {
        /*日常打卡*********************start**************************/
        binding.btnCheckIn.setOnClickListener {
            // One button serves both punches; which one was recorded comes back as clockType in
            // clockInSuccess.
            wifiCheckIn()
        }
        binding.tvCheckWifi.setOnClickListener {
            viewModel.wifiListGet()
        }

        viewModel.clockInMessage.observe(this) {
            checkInUiUpdate(it)
        }
        // Lists only the Wi-Fi names in a bottom sheet; a null list is passed on to setItems as
        // null.
        viewModel.wifiList.observe(this){

            CommonBottomDialog.Builder(context)
                .setItems(it?.map { wifiItem -> wifiItem.wifiName.toString() })
                .setTitle("考勤WIFI列表")
                .create().show()
        }
        viewModel.scheduleList.observe(this){

            // Null and empty lists both count as no schedule and hide the work-time layout.
            if(it.isNullOrEmpty()) {
                binding.tvEmptySchedule.visibility = View.VISIBLE
                binding.checkNeedWorkTimeLayout.visibility = View.GONE

            } else {
                binding.tvEmptySchedule.visibility = View.GONE
                binding.checkNeedWorkTimeLayout.visibility = View.VISIBLE
            }
        }
        // A null value is ignored and a null errorCode means success. Any clockType other than
        // "CLOCK_IN" is treated as the end-of-day punch. Every success branch shows a popup and
        // then reloads the day's data so the panel reflects the new punch.
        viewModel.clockInSuccess.observe(this){
            it?: return@observe
            // 成功
            if(it.errorCode == null){
                //popwindow
                var prePopupData = PopWindowData()
                if(it.clockType == "CLOCK_IN"){//是上班
                    // lateMinutes "5" gives the late popup carrying the server message; "0" falls
                    // through to the plain success popup.
                    if(it.lateMinutes != null && it.lateMinutes!!.toInt() > 0){
                        prePopupData = PopWindowData(
                            iconPic = R.mipmap.ic_clock_in_later,
                            message1 = "迟到打卡",
                            message2 = it.message
                        )
                        showPopWindow(prePopupData)
                        viewModel.getClockIn(userId, viewModel.date)
                        return@observe
                    }else{
                        prePopupData = PopWindowData(
                            iconPic = R.mipmap.ic_clock_in_success,
                            message1 = "打卡成功",
                            message2 = "上班打卡成功"
                        )
                    }
                }else {//下班
                    if(it.earlyMinutes != null && it.earlyMinutes!!.toInt() > 0){
                        prePopupData = PopWindowData(
                            iconPic = R.mipmap.ic_clock_in_early,
                            message1 = "早退打卡",
                            message2 = it.message
                        )
                        showPopWindow(prePopupData)
                        viewModel.getClockIn(userId, viewModel.date)
                        return@observe
                    }else{
                        prePopupData = PopWindowData(
                            iconPic = R.mipmap.ic_clock_in_success,
                            message1 = "打卡成功",
                            message2 = "下班打卡成功"
                        )
                    }
                }
                showPopWindow(prePopupData)
                viewModel.getClockIn(userId, viewModel.date)
                return@observe
            }else{
                // Only the three Wi-Fi related codes offer the scan alternative: the dialog's
                // positive button opens the scanner, and its result returns through scanLauncher.
                // Any other code is only toasted.
                when (it.errorCode) {
                    "WIFI_NOT_CONFIGURED", "WIFI_MISMATCH", "WIFI_MAC_MISMATCH" -> {
                        // wifi未配置, wifi不匹配, mac地址不匹配
                        DialogHelper.getConfirmDialog(
                            requireContext(), "打卡失败",
                            it.errorMessage, "去扫码打卡",
                            "确认", false, { _, _ ->
                                scanLauncher.launch(
                                    Intent(
                                        requireContext(),
                                        ScanCheckInActivity::class.java
                                    )
                                )
                            }, null
                        ).show()
                    }
                    else -> {
                        it.errorMessage.toast()
                    }
                }
            }
        }

        // Only this exact message switches to the empty-schedule state; any other value shows the
        // work-time layout. scheduleList toggles the same two views, so whichever emits last
        // decides.
        viewModel.clockInEmptyToday.observe(this) {
            if(it == "该员工没有排班信息"){
                binding.tvEmptySchedule.visibility = View.VISIBLE
                binding.checkNeedWorkTimeLayout.visibility = View.GONE
            }else{
                binding.tvEmptySchedule.visibility = View.GONE
                binding.checkNeedWorkTimeLayout.visibility = View.VISIBLE
            }
        }


        // viewModel：观察失败提示
        viewModel.clockInFailedListener.observe(this) {
            // Matched by exact message text, so any other wording, including changed server text,
            // falls to the failure popup instead of offering the scan.
            if (it == "WiFi不匹配，请连接正确的WiFi" || it == "该门店未配置WiFi打卡，请使用扫码打卡") {
                DialogHelper.getConfirmDialog(
                    requireContext(), "打卡失败", it,
                    "去扫码打卡", "确认", false,
                    { _, _ ->
                        scanLauncher.launch(
                            Intent(
                                requireContext(),
                                ScanCheckInActivity::class.java
                            )
                        )
                    }, null
                )
                    .show()
            } else {
                val prePopupData = PopWindowData(
                    isErrorMessage = false,
                    iconPic = R.mipmap.ic_clock_in_fail,
                    message1 = "打卡失败",
                    message2 = it ?: "服务器返回错误"
                )
                showPopWindow(prePopupData)
            }
        }

        /*日常打卡*********************end**************************/
    }


    override fun onPause() {
        super.onPause()
        // Stops the clock loop while the fragment is not visible; pending posts are dropped, not
        // delayed.
        handler.removeCallbacks(updateTimeRunnable)
    }

    override fun onResume() {
        super.onResume()
        handler.post(updateTimeRunnable)
    }

    /*日常打卡*********************start**************************/
    fun showPopWindow(popWindowData: PopWindowData){
        // Anchored to the root view; the icon and both message lines come from popWindowData.
        XPopup.Builder(requireContext())
            .atView(binding.root)
            .asCustom(CheckInSuccessPopupView(requireContext(), popWindowData))
            .show()
    }
    // 检查权限 wifi
    private suspend fun getWifiInfoWithPermissions(): WifiLocationInfo? = withContext(Dispatchers.IO) {
        // 检查GPS和网络权限
        if (!SystemPermissionsUtils.hasGpsAndNetworkPermissions(requireActivity()))
        {
            // Dialogs must be shown on the main thread, hence the switch. The null return makes
            // wifiCheckIn do nothing, and the permission callback restarts the punch later.
            withContext(Dispatchers.Main){
                // 弹出权限请求对话框
                showNetWorkPermissionRequestDialog()
            }
            return@withContext null
        } else {
            // 检查定位服务是否开启
            if (!SystemPermissionsUtils.isLocationEnabled(requireActivity())) {
                // Returns null after the dialog, so the punch stops until the user tries again.
                withContext(Dispatchers.Main) {
                    // 弹出定位服务对话框
                    showLocationServiceDialog()
                }
                return@withContext null
            }
            // 获取位置信息
            locationResult  = LocationUtil.getCurrentAddressInfo()

            // 获取WiFi信息
            if (locationResult != null) {
                // Read only after a location was found, so a failed location lookup never reaches
                // the Wi-Fi query.
                val connectedWifiMac = WifiMacUtils.getConnectedWifiMac(requireActivity())
                val wifiSsid = connectedWifiMac.ssid
                val wifiMac = connectedWifiMac.macAddress
                // Wi-Fi验证
                if(!NetworkUtils.isWifiConnected()){
                    // Without Wi-Fi the Wi-Fi punch is skipped and the QR scan is offered
                    // directly; the scan uses the location just stored in locationResult.
                    withContext(Dispatchers.Main){
                        // 跳转扫码页面
                        scanLauncher.launch(
                            Intent(
                                requireContext(),
                                ScanCheckInActivity::class.java
                            )
                        )
                    }
                    return@withContext null
                }
                // An empty MAC means the connected network could not be identified, so no punch is
                // sent.
                if (wifiMac.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        "获取WiFi信息失败,请重连WiFi重试".toast()
                    }
                    return@withContext null
                }
                // The address comes from the same locationResult stored above, which wifiCheckIn
                // also passes along separately.
                return@withContext WifiLocationInfo(wifiSsid, wifiMac, locationResult?.fullAddress)
            } else {
                // A null location ends the attempt here with a toast; no Wi-Fi lookup happens.
                withContext(Dispatchers.Main) {
                    "获取位置信息失败,请重试".toast()
                }
                return@withContext null
            }
        }
    }

    //wifi打卡
    fun wifiCheckIn(){
        // Runs in lifecycleScope, so it is cancelled when the fragment is destroyed. Any exception
        // from the checks is shown as a toast of its message, and a null message shows nothing.
        lifecycleScope.launch {
            try {
                val info = getWifiInfoWithPermissions()
                if (info != null) {  // 只有在info不为null时才调用打卡方法
                    // locationResult was set during the same getWifiInfoWithPermissions call that
                    // produced info.
                    viewModel.clockIn(userId, info.ssid, info.macAddress, locationResult)
                }
            } catch (e: Exception) {
                e.message?.toast()
            }
        }
    }

    /*日常打卡*********************end**************************/

    companion object {
        /**
         * Key written by the init block and read back in initData.
         */
        private const val ARG_STAFF_INFO = "staff_info"
    }
}
