/*
 * Lets a user set the attendance check-in address. It reads a staff record passed as JSON, asks
 * the view model for check-in range options, and fetches the device's current address once
 * location permission and location services are both available. The range options show as a
 * single-choice list. Saving sends the current address and the index of the checked range to the
 * view model, and a successful save returns RESULT_OK and closes the screen. The location check
 * runs again on every resume, and isShowingLocationServiceDialog keeps those repeated checks from
 * stacking the services dialog.
 */
package com.synolix.microcard_shop.ui.activity.checkIn

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.Gson
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.beans.StaffInfoBean
import com.synolix.microcard_shop.binders.AddressRangeItemBinder
import com.synolix.microcard_shop.databinding.ActivityAttendanceAddressEditBinding
import com.synolix.microcard_shop.model.AttendanceSettingViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.synolix.microcard_shop.util.LocationUtil
import com.synolix.microcard_shop.util.SystemPermissionsUtils
import com.synolix.microcard_shop.util.ViewUtils.bindLinearAdapter
import kotlinx.coroutines.launch

class AttendanceAddressEditActivity :
    NewBaseActivity<ActivityAttendanceAddressEditBinding, AttendanceSettingViewModel>() {
    private var addressRangeItemBinder: BaseBinderAdapter? = null
    /**
     * Matched in onRequestPermissionsResult so that only the result of this screen's own location
     * request is handled.
     */
    private val permissionRequestCode = 100
    private var isShowingLocationServiceDialog = false // 位置服务对话框是否正在显示

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_attendance_address_edit
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        super.initData()
        setViewPaddingTop(binding.clMain)
        // A missing "data" extra or malformed JSON leaves staffInfo null instead of crashing the
        // screen.
        viewModel.staffInfo.value = try {
            Gson().fromJson(intent.extras?.getString("data"), StaffInfoBean::class.java)
        } catch (e: Exception) {
            null
        }
        // initRv must run before the range list arrives, because the checkInRangeList observer
        // reaches the adapter through ?. and would silently drop the rows if it were still null.
        initRv()
        initListener()
        getRangeList()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.addressInfo.observe(this) {
            if (it == null) {
                toast("获取地理位置信息失败")
            } else {
                binding.tvCurrentLocationName.text = it.fullAddress
                binding.tvCurrentLocationAddress.text = it.combinedAddress

            }
        }

        viewModel.checkInRangeList.observe(this) {
            // Each range string starts unchecked, so a freshly loaded list has no selection, and
            // saving without a tap sends index -1.
            val list = it.map { str ->
                FilterItemData(str, isChecked = false)
            }
            // An empty result shows the placeholder layout and clears any rows from an earlier
            // load.
            if (list.isEmpty()) {
                addressRangeItemBinder?.setEmptyView(R.layout.layout_no_data)
                addressRangeItemBinder?.setNewInstance(mutableListOf())
            } else {
                addressRangeItemBinder?.removeEmptyView()
                addressRangeItemBinder?.setNewInstance(list.toMutableList<Any>())
            }
        }

        viewModel.saveAddressSuccess.observe(this) {
            // Only true closes the screen; false or null leaves it open for another attempt.
            if (it == true) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun initListener() {
        binding.tvRelocate.setOnClickListener {
            showProgressDialog("定位中...")
            // The progress dialog is hidden by a fixed 1000 ms timer, regardless of when the fetch
            // started in checkGpsPermissions finishes; the done button only supplies a view to
            // post on.
            binding.layoutBottomBtn.tvDone.postDelayed({
                dismissProgressDialog()
            }, 1000L)
            checkGpsPermissions()
        }

        binding.layoutBottomBtn.tvDone.text = "保存"
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            val address = viewModel.addressInfo.value
            if (address == null) {
                toast("获取地理位置信息失败")
                return@setOnClickListener
            }
            // indexOfFirst yields -1 when no row is checked, e.g. three unchecked rows send -1.
            viewModel.saveAttendanceAddress(address,
                addressRangeItemBinder!!.data.indexOfFirst { (it as FilterItemData).isChecked == true })
        }
    }

    private fun initRv() {
        addressRangeItemBinder = BaseBinderAdapter().apply {
            addItemBinder(FilterItemData::class.java, AddressRangeItemBinder())
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as FilterItemData
                // Tapping the already checked row changes nothing; otherwise all rows are cleared
                // first, so at most one stays checked, e.g. tapping row 2 while row 0 is checked
                // leaves only row 2 checked.
                if (item.isChecked == true) return@setOnItemClickListener

                adapter.data.forEach {
                    (it as FilterItemData).isChecked = false
                }
                item.isChecked = true
                adapter.notifyDataSetChanged()
            }
        }
        binding.rvRange.bindLinearAdapter(
            this,
            addressRangeItemBinder!!,
            1
        )
    }

    private fun checkGpsPermissions() {
        // Checks run in order: permission first, then whether location services are on, and only
        // then the address fetch.
        if (!SystemPermissionsUtils.hasGpsPermission(this)) {
            HintDialog(this)
                .setTitle("提示")
                .setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                .setHintColor(R.color.color_595959)
                .setHint("获取地理位置信息用于打卡验证，需要位置权限，仅在打卡时使用，请授权")
                .setLeftButtonText("取消")
                .setRightButtonText("确定")
                .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                    override fun onRightButtonClick() {
                        SystemPermissionsUtils.requestGpsPermission(
                            this@AttendanceAddressEditActivity,
                            permissionRequestCode
                        )
                    }

                    override fun onLeftButtonClick() {}
                }).show()
        } else if (!SystemPermissionsUtils.isLocationEnabled(this)) {
            // onResume re-runs this check, so without the flag a second services dialog could open
            // over one still showing.
            if (!isShowingLocationServiceDialog) {
                showLocationServiceDialog()
            }
        } else {
            getNowLocationData()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes get only the default handling from super.
        if (requestCode == permissionRequestCode) {
            SystemPermissionsUtils.onRequestPermissionsResult(
                requestCode = requestCode,
                grantResults = grantResults,
                onGranted = {
                    if (!SystemPermissionsUtils.isLocationEnabled(this)) {
                        if (!isShowingLocationServiceDialog) showLocationServiceDialog()
                    } else {
                        getNowLocationData()
                    }
                },
                onDenied = {
                    // 权限被拒绝
                    toast("权限被拒绝，无法获取地理位置信息")
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first open and again on return from the settings or permission screens, which
        // continues the location flow where it stopped.
        checkGpsPermissions()
    }

    // 显示位置服务开启对话框
    private fun showLocationServiceDialog() {
        isShowingLocationServiceDialog = true // 设置状态为显示中

        HintDialog(this)
            .setTitle("需要开启位置服务")
            .setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            .setHintColor(R.color.color_595959)
            .setHint("添加地理位置信息需要开启位置服务，请在设置中开启")
            .setLeftButtonText("取消")
            .setRightButtonText("去设置")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onRightButtonClick() {
                    // Cleared before leaving for settings so that the check on return can show the
                    // dialog again if services are still off.
                    isShowingLocationServiceDialog = false // 重置状态
                    SystemPermissionsUtils.openLocationSettings(this@AttendanceAddressEditActivity)
                }

                override fun onLeftButtonClick() {
                    isShowingLocationServiceDialog = false // 重置状态
                }
            })
            .show()
    }

    private fun getNowLocationData() {
        // lifecycleScope cancels the fetch if the activity is destroyed; a null result reaches the
        // addressInfo observer and shows the failure toast.
        lifecycleScope.launch {
            viewModel.addressInfo.value = LocationUtil.getCurrentAddressInfo()
        }
    }

    private fun getRangeList() {
        // The result arrives through the checkInRangeList observer, which fills the range list.
        viewModel.getCheckInRangeList_2()
    }
}
