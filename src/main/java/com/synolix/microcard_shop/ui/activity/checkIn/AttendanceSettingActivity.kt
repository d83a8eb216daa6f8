/*
 * Screen for editing attendance check-in settings: a list of Wi-Fi networks on tab 0 and a list of
 * check-in addresses on tab 1, sharing one RecyclerView. initData requests staff info. When
 * staffInfo arrives, its observer wires the add button and tabs and sets tabPos to 0. The tabPos
 * observer then swaps in the matching adapter and fetches that list, and the list LiveData fill
 * the adapters. Adding Wi-Fi runs a chain of checks (connected, permissions, location service,
 * then a coroutine lookup) before a confirm dialog calls addWifi. Deletes and address edits both
 * end in a list reload rather than a local row change.
 */
package com.synolix.microcard_shop.ui.activity.checkIn

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.common.extension.toJson
import com.app.common.extension.toast
import com.app.common.helper.DialogHelper
import com.app.common.utils.NetworkUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.LocationDistanceDto
import com.synolix.microcard_shop.beans.WifiItem
import com.synolix.microcard_shop.binders.AddressInfoItemBinder
import com.synolix.microcard_shop.binders.WifiInfoItemBinder
import com.synolix.microcard_shop.model.AttendanceSettingViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.synolix.microcard_shop.util.LocationUtil
import com.synolix.microcard_shop.util.SystemPermissionsUtils
import com.synolix.microcard_shop.util.ViewUtils.bindLinearAdapter
import com.synolix.microcard_shop.util.WifiMacUtils
import com.synolix.microcard_shop.widget.custom.CustomTabLayout
import com.synolix.microcard_shop.databinding.ActivityAttendanceSettingBinding
import kotlinx.coroutines.launch

/**
 * Holds no list state itself; lists, the selected tab and delete results all live in the view
 * model and reach the UI through the observers in initViewObservable.
 */
class AttendanceSettingActivity : NewBaseActivity<ActivityAttendanceSettingBinding, AttendanceSettingViewModel>() {
    /**
     * Adapter for WifiItem rows, built in initRv and bound to the RecyclerView whenever tabPos
     * becomes 0.
     */
    private var wifiItemBinder: BaseBinderAdapter? = null
    /**
     * Adapter for LocationDistanceDto rows, bound whenever tabPos becomes 1.
     */
    private var addressItemBinder: BaseBinderAdapter? = null
    /**
     * Only the adapters are built here; the button listener and tabs wait for staffInfo, because
     * the address editor needs that staff info.
     */
    override fun initData() {
        super.initData()
        setViewPaddingTop(binding.llMain)
        viewModel.getStaffInfo_2()
        initRv()
    }

    /**
     * Runs on every staffInfo emission, so the click listener is replaced each time rather than
     * stacked. The click reads tabPos when tapped, not when the listener is set.
     */
    private fun initListener() {
        binding.layoutBottomBtn.tvDone.text = "添加"
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            when(viewModel.tabPos.value){
                0 -> {
                    // The Wi-Fi connection is checked before permissions, so with no Wi-Fi the
                    // user only gets the notice and no permission request is made.
                    if (!NetworkUtils.isWifiConnected()){
                        showNoWifiConnectedDialog()
                    }else{
                        checkNetworkPermissions()
                    }

                }
                1 -> {
                    // The staff info goes to the editor as JSON under "data". The result code
                    // REQUEST_CODE_REFRESH is what onActivityResult matches to reload the address
                    // list.
                    startActivityForResult(Intent(this, AttendanceAddressEditActivity::class.java).apply {
                        putExtra("data", viewModel.staffInfo.value.toJson())
                    }, REQUEST_CODE_REFRESH)
                }
                else -> {}
            }
        }
    }

    /**
     * Passed to requestNetworkPermissions and matched in onRequestPermissionsResult, so both must
     * use this same value.
     */
    private val permissionRequestCode = 100
    /**
     * With permissions already held, it goes straight to checkWifiInfo. Otherwise an explanation
     * dialog is shown first. Cancel ends the flow, and confirm starts the system request, whose
     * answer arrives in onRequestPermissionsResult.
     */
    private fun checkNetworkPermissions() {
        if (SystemPermissionsUtils.hasNetworkPermissions(this)) {
            checkWifiInfo()
        } else {
            HintDialog(this)
                .setTitle("提示")
                .setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                .setHintColor(R.color.color_595959) //设置弹窗提示的字体颜色
                .setHint("获取WiFi信息用于打卡验证，需要网络和位置权限，仅在打卡时使用，请授权")
                .setLeftButtonText("取消")
                .setRightButtonText("确定")
                .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                    override fun onLeftButtonClick() {}
                    override fun onRightButtonClick() {
                        SystemPermissionsUtils.requestNetworkPermissions(this@AttendanceSettingActivity, permissionRequestCode)
                    }
                }).show()
        }
    }

    /**
     * Reached both from checkNetworkPermissions and from a grant in onRequestPermissionsResult.
     * With location services off, nothing is looked up and only the settings dialog appears.
     */
    private fun checkWifiInfo() {
        if (SystemPermissionsUtils.isLocationEnabled(this)) {
            // The lookup runs in a coroutine; the checks below run after it has assigned
            // addressInfo.
            lifecycleScope.launch {
            // The location result is kept in the view model, and the coordinate check below reads
            // it back from there.
            viewModel.addressInfo.value = LocationUtil.getCurrentAddressInfo()
            // 获取 WiFi 信息
            val wifiInfo = WifiMacUtils.getConnectedWifiMac(this@AttendanceSettingActivity)
            val ssid =  wifiInfo.ssid
            val mac = wifiInfo.macAddress
            // An empty MAC ends the flow with a toast, and the location result is not checked.
            if (mac.isEmpty()) {
                "获取WiFi信息失败,请重连WiFi重试".toast()
            }else{
                // Both coordinates must be present. A null addressInfo also counts as missing,
                // since the safe calls yield null, and no confirm dialog is shown.
                if (viewModel.addressInfo.value?.latitude == null || viewModel.addressInfo.value?.longitude == null) {
                    "获取位置信息失败，请稍后重试".toast()
                }else
                showAddWifiConfirmDialog(ssid, mac)
            }
            }
        } else {
            showLocationServiceDialog()
        }
    }

    /**
     * Tab indexes match the tabPos observer: 0 shows the Wi-Fi list and 1 the address list.
     */
    private fun setupTabLayout() {
        val normalTabTitles = listOf(
            "WIFI打卡",
            "扫码打卡",
        )

        val tabStyleConfig = CustomTabLayout.TabStyleConfig(
            selectedTextColor = R.color.color_262626,
            unselectedTextColor = R.color.color_595959,
            selectedTextSize = 16f,
            unselectedTextSize = 14f,
            tabItemLayout = R.layout.layout_historical_appointment_tab_item,
            titleTextViewId = R.id.tv_tab_title,
            indicatorViewId = R.id.view_indicator
        )

        binding.customTabLayout.apply {
            // Index 0 is selected visually here; the staffInfo observer sets tabPos to 0 right
            // after, so the view model agrees.
            initialize(normalTabTitles, tabStyleConfig , selectedIndex = 0)
            setTabSelectionListeners(onTabSelectedListener = this@AttendanceSettingActivity::onTabChanged)
        }
    }
    /**
     * Writing tabPos is the only step needed; its observer swaps the adapter and fetches the list.
     */
    private fun onTabChanged(position: Int) {
        viewModel.tabPos.value = position
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are left to the superclass call above. For this code, a grant
        // resumes at checkWifiInfo, which still checks location services.
        if (requestCode == permissionRequestCode) {
            SystemPermissionsUtils.onRequestPermissionsResult(requestCode, grantResults, {
                // 权限授予成功
                checkWifiInfo()
            }, {
                // 权限被拒绝
                "权限被拒绝，无法获取WiFi信息".toast()
            })
        }
    }

    /**
     * Both adapters use the same fl_delete child id, but each has its own listener and casts to
     * its own item type. The Wi-Fi adapter is bound first, which matches tab 0 as the default.
     */
    private fun initRv() {
        wifiItemBinder = BaseBinderAdapter().apply {
            addItemBinder(WifiItem::class.java, WifiInfoItemBinder())
            addChildClickViewIds(R.id.fl_delete)
            setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.fl_delete ->{
                        DialogHelper.showTwoBtnDialog(this@AttendanceSettingActivity,
                            "删除确认",
                            "确定删除该WIFI吗？",
                            "取消",
                            { it.dismiss() },
                            "确定",
                            {
                                it.dismiss()
                                // The position is the one clicked when the dialog opened. The cast
                                // holds because only WifiItem is registered on this adapter.
                                val data: WifiItem = adapter.data[position] as WifiItem
                                // A null id is sent as an empty string; the view model also gets
                                // the position.
                                viewModel.deleteWifiItem(data.id?:"", position)
                            })
                    }
                }
            }
        }

        addressItemBinder = BaseBinderAdapter().apply {
            addItemBinder(LocationDistanceDto::class.java, AddressInfoItemBinder())
            addChildClickViewIds(R.id.fl_delete)
            setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.fl_delete ->{
                        DialogHelper.showTwoBtnDialog(this@AttendanceSettingActivity,
                            "删除确认",
                            "确定删除该地址吗？",
                            "取消",
                            { it.dismiss() },
                            "确定",
                            {
                                it.dismiss()
                                // Same pattern as the Wi-Fi delete, with LocationDistanceDto as
                                // the only registered item type.
                                val data: LocationDistanceDto = adapter.data[position] as LocationDistanceDto
                                viewModel.deleteAttendanceAddressItem(data.id?:"", position)
                            })
                    }
                }
            }
        }

        binding.rvAttendanceSetting.bindLinearAdapter(
            this,
            wifiItemBinder!!,
            1
        )
    }

    /**
     * Tied to the address editor launch in initListener.
     */
    private val REQUEST_CODE_REFRESH = 1001
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_REFRESH -> {
                // A cancelled or failed edit leaves the list as it is; only RESULT_OK triggers a
                // reload.
                if (resultCode == RESULT_OK) {
                    viewModel.getAttendanceAddressList()
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.staffInfo.observe(this) {
            initListener()
            setupTabLayout()
            // Forces the tab observer to run, so the Wi-Fi adapter is bound and its list fetched
            // even on the first emission.
            viewModel.tabPos.value = 0
        }

        // Each tab change rebinds an adapter and fetches again, so switching back and forth
        // reloads the list every time.
        viewModel.tabPos.observe(this) {
            when (it) {
                0 -> {
                    binding.rvAttendanceSetting.bindLinearAdapter(
                        this,
                        wifiItemBinder!!,
                        1
                    )
                    viewModel.getWifiAddressList()
                }

                1 -> {
                    binding.rvAttendanceSetting.bindLinearAdapter(
                        this,
                        addressItemBinder!!,
                        1
                    )
                    viewModel.getAttendanceAddressList()
                }

                else -> {}
            }
        }

        viewModel.wifiListData.observe(this) {
            // setList replaces the whole adapter content with the fetched list.
            wifiItemBinder?.setList(it)
        }
        viewModel.addressListData.observe(this) {
            addressItemBinder?.setList(it)
        }
        // -1 means no deletion is pending. A deleted row is not removed locally; the list of the
        // current tab is fetched again. For example, deleting position 3 on tab 0 emits 3, which
        // reloads the Wi-Fi list. The value is then reset to -1, which re-runs this observer and
        // is skipped.
        viewModel.deleteItemSuccessPosition.observe(this) {
            if (it != -1){
                viewModel.tabPos.value?.let { tabPos ->
                    if (tabPos == 0){
                        viewModel.getWifiAddressList()
                    }else{
                        viewModel.getAttendanceAddressList()
                    }
                }
                viewModel.deleteItemSuccessPosition.value = -1
            }
        }
    }

    /**
     * Shown from checkWifiInfo when location services are off. The right button opens the system
     * location settings, and nothing resumes automatically afterwards.
     */
    private fun showLocationServiceDialog() {
        HintDialog(this)
            .setTitle("需要开启位置服务")
            .setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            .setHintColor(R.color.color_595959) //设置弹窗提示的字体颜色
            .setHint("添加打卡WiFi信息需要开启位置服务，请在设置中开启")
            .setLeftButtonText("取消")
            .setRightButtonText("去设置")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onLeftButtonClick() {}
                override fun onRightButtonClick() {
                    SystemPermissionsUtils.openLocationSettings(this@AttendanceSettingActivity)
                }
            }).show()
    }

    /**
     * Only the right button is visible. The ssid and mac captured from the lookup are passed to
     * addWifi unchanged.
     */
    private fun showAddWifiConfirmDialog(ssid: String, mac: String) {
        HintDialog(this)
            .setTitle("添加WIFI")
            .setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            .setHintColor(R.color.color_595959)//设置弹窗提示的字体颜色
            .setHint("确认添加考勤WIFI[$ssid]吗？")
            .setLeftButtonVisible(false)
            .setRightButtonText("确定")
            .setRightButtonTextColor(R.color.color_262626)
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onLeftButtonClick() {}
                override fun onRightButtonClick() {
                    viewModel.addWifi(ssid, mac)
                }
            }).show()
    }

    /**
     * A notice only; both button handlers do nothing.
     */
    private fun showNoWifiConnectedDialog() {
        HintDialog(this)
            .setTitle("提示")
            .setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            .setHintColor(R.color.color_595959)//设置弹窗提示的字体颜色
            .setHint("请先用手机连接WIFI后再添加")
            .setLeftButtonVisible(false)
            .setRightButtonText("确定")
            .setRightButtonTextColor(R.color.color_262626)
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onLeftButtonClick() {}
                override fun onRightButtonClick() {}
            }).show()
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_attendance_setting

    override fun initVariableId() = 4
}
