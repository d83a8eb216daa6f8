/*
 * Shows the shop's appointment settings as a list of setting items and keeps one settings object,
 * held in the view model's appointmentSettingDto, as the single place where edits collect. Loading
 * fills in defaults for missing parts, the switch and the pause date picker write straight into
 * that object, and the other items open sub-screens whose OK results are merged back in
 * onActivityResult. Nothing is sent until the save button passes validation and calls
 * saveAppointmentSetting. Because edits change the loaded object in place, a fetch must have
 * finished before item clicks or saving do anything.
 */
package com.synolix.microcard_shop.ui.activity.appointment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.AppointmentSettingItemDto
import com.synolix.microcard_shop.beans.ClosedConfig
import com.synolix.microcard_shop.beans.Employee
import com.synolix.microcard_shop.beans.Rule
import com.synolix.microcard_shop.beans.Shop
import com.synolix.microcard_shop.binders.AppointmentSettingItemBinder
import com.synolix.microcard_shop.databinding.ActivityAppointmentSettingsBinding
import com.synolix.microcard_shop.model.AppointmentViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.util.AppointmentValidator
import com.synolix.microcard_shop.util.DataHelpers
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.CustomCalendarPopupView
import com.lxj.xpopup.XPopup

class AppointmentSettingsActivity :
    NewBaseActivity<ActivityAppointmentSettingsBinding, AppointmentViewModel>() {
    /**
     * 数据集合
     * */
    var list: MutableList<Any> = arrayListOf()

    /**
     * 适配器
     * */
    var adapter: BaseBinderAdapter? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_appointment_settings
    }

    override fun initVariableId(): Int {
        return 4
    }

    /**
     * The list and adapter are built before the fetch starts, so the observer can find the pause
     * item in the list when the data arrives.
     */
    override fun initData() {
        super.initData()
        binding.setActivity(this)
        setViewPaddingTop(binding.llytMain)
        initRv()
        initBottom()
        initSwitch()

        viewModel.getAppointmentSetting()

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Changes the received settings object in place rather than copying it, so these defaults
        // are what the sub-screens receive and what a later save sends.
        viewModel.appointmentSettingDto.observe(this) {
            // Only the exact string "1" turns the switch on; any other value, or null, leaves it
            // off.
            binding.switchCompat.isChecked = it.appointmentStatus.equals("1")
            if (it.rule == null) {
                // Missing rules get defaults: bookings from 10:00 to 22:00 in 30-minute slots, a
                // range of 7, auto-assign off and no weekly closing days.
                it.rule = Rule().apply {
                    appointmentStartTime = "10:00"
                    appointmentEndTime = "22:00"
                    appointmentDuration = "30"
                    appointmentRange = 7
                    isEnableAutoAssign = false
                    weeklyClosingDays = emptyList()
                }
            }
            if (it.services.isNullOrEmpty()) {
                it.services = DataHelpers.getDefaultServices()
            }

            if (it.closedConfig == null) {
                // Empty strings mean no pause period is set; the pause item shows them through the
                // block below.
                it.closedConfig = ClosedConfig().apply {
                    startDate = ""; endDate = ""
                }
            }

            // Gives each employee with no leave days an empty list in place of null.
            it.employees?.forEach { emp ->
                if (emp.onLeaveDays == null) {
                    emp.onLeaveDays = emptyList()
                }
            }
            (list.getOrNull(4) as? AppointmentSettingItemDto)?.let { pause ->
                pause.startTime = it.closedConfig?.startDate ?: ""
                pause.endTime = it.closedConfig?.endDate ?: ""
                adapter?.notifyItemChanged(4)
            }
        }
    }

    /***
     * 切换开关
     * */
    fun initSwitch() {
        // Setting isChecked in the observer also fires this listener, which only writes the same
        // status back; user toggles store "1" or "0".
        binding.switchCompat.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.appointmentSettingDto.value?.let { it ->
                it.appointmentStatus = if (isChecked) "1" else "0"
            }
        }
    }

    /***
     * 保存按钮
     * */
    private fun initBottom() {
        binding.layoutBottomBtn.tvDone.text = "保存所有设置"
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            // Validation runs on the current in-memory settings; on an error its message is shown
            // as a toast and nothing is sent.
            when (val validationResult =
                AppointmentValidator.validate(viewModel.appointmentSettingDto.value)) {
                is AppointmentValidator.ValidationResult.Error -> {
                    toast(validationResult.message)
                    return@setOnClickListener
                }

                AppointmentValidator.ValidationResult.Success -> {}
            }
            // Stops quietly if no settings have been loaded.
            val appointmentSetting =
                viewModel.appointmentSettingDto.value ?: return@setOnClickListener

            // The success toast appears only for the exact reply "success.", but finish() runs for
            // any reply passed to this callback.
            viewModel.saveAppointmentSetting(appointmentSetting, { it ->
                if (it.equals("success.")) {
                    toast("保存成功")
                }
                finish()
            })
        }
    }

    /***
     * 数据绑定
     * **/
    private fun initRv() {
        list.clear()

        // The setting items come from DataHelpers, and their order decides the positions used
        // elsewhere, such as position 4 in the observer.
        list.addAll(DataHelpers.createAppointmentSettingItems())

        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(
                AppointmentSettingItemDto::class.java,
                AppointmentSettingItemBinder(viewModel) { item ->
                    item.startTime = null
                    item.endTime = null
                    notifyItemChanged(list.indexOf(item))
                    viewModel.appointmentSettingDto.value?.closedConfig?.let {
                        it.startDate = ""
                        it.endDate = ""
                    }
                }
            )
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position]
                handleSettingItemClick(item as AppointmentSettingItemDto)
            }
        }

        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rv.adapter = adapter
    }

    companion object {
        /**
         * Each request code pairs a launched sub-screen with its branch in onActivityResult.
         */
        private const val REQUEST_RULE = 9001
        private const val REQUEST_STAFF = 9002
        private const val REQUEST_SERVICE = 9003
        private const val REQUEST_STORE_INFO = 9004
    }

    /**
     * 设置条目点击事件
     * */
    fun handleSettingItemClick(item: AppointmentSettingItemDto) {
        // Clicks do nothing until the settings have loaded.
        val allDto = viewModel.appointmentSettingDto.value ?: return

        when (item.settingType) {
            "RULE" -> {
                val intent = Intent(this, AppointmentRuleSettingsActivity::class.java)
                intent.putExtra("data", allDto.rule)
                startActivityForResult(intent, REQUEST_RULE)
            }


            "STAFF" -> {
                val intent = Intent(this, AppointmentStaffSettingsActivity::class.java)
                // Null employees or services are sent as an empty list; the list is copied into a
                // new ArrayList.
                intent.putParcelableArrayListExtra("data", ArrayList(allDto.employees.orEmpty()))
                // Sent as a nullable Boolean, so it is null when no rule is set.
                intent.putExtra("isEnableAutoAssign", allDto.rule?.isEnableAutoAssign)
                startActivityForResult(intent, REQUEST_STAFF)
            }


            "SERVICE" -> {
                val intent = Intent(this, AppointmentServicesSettingsActivity::class.java)
                intent.putParcelableArrayListExtra("data", ArrayList(allDto.services.orEmpty()))
                startActivityForResult(intent, REQUEST_SERVICE)
            }


            "PAUSE" -> {
                handlePauseClick(item)
            }


            "STORE_INFO" -> {
                val intent = Intent(this, AppointmentShopInfoActivity::class.java)
                intent.putExtra("data", allDto.shop)
                startActivityForResult(intent, REQUEST_STORE_INFO)
            }

            else -> {
                toast("未知类型")
            }
        }
    }

    private fun handlePauseClick(item: AppointmentSettingItemDto) {
        // The picker opens on the pause item's current dates.
        val start = item.startTime
        val end = item.endTime

        val popup = CustomCalendarPopupView(this, start, end) { result, popup ->
            result?.let {
                // Both chosen dates are formatted with leading zeros before they are stored.
                val startDate = DataHelpers.formatDateWithLeadingZeros(it.first)
                val endDate = DataHelpers.formatDateWithLeadingZeros(it.second)
                item.startTime = startDate
                item.endTime = endDate
                // Looks the item up again to redraw its row; no redraw happens if it is no longer
                // in the list.
                val index = list.indexOfFirst { it is AppointmentSettingItemDto && it == item }
                if (index != -1) adapter?.notifyItemChanged(index)
                // 同步更新到appointmentSettingDto
                viewModel.appointmentSettingDto.value?.closedConfig?.let {
                    it.startDate = startDate
                    it.endDate = endDate
                }
            }
        }
        // The popup is limited to 70% of the window height; a 2000-pixel window gives 1400.
        XPopup.Builder(this)
            .atView(binding.root)
            .maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
            .isRequestFocus(false)
            .asCustom(popup)
            .show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored, so the settings stay as they were before the
        // sub-screen opened.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_RULE -> {
                    // A missing "updated_rule" extra keeps the current rule.
                    val updatedRule = data?.getParcelableExtra<Rule>("updated_rule")
                    if (updatedRule != null) {
                        viewModel.appointmentSettingDto.value?.rule = updatedRule
                    }
                }

                REQUEST_STAFF -> {
                    val updatedStaff = data?.getParcelableArrayListExtra<Employee>("updated_staff")
                    // False when the extra is missing; null when no result intent came back.
                    val autoAssign = data?.getBooleanExtra("updatedAutoAssign", false)

                    if (updatedStaff != null) {
                        viewModel.appointmentSettingDto.value?.employees = updatedStaff
                    }
                    // Applied even when no staff list is returned, and skipped when no rule
                    // exists.
                    viewModel.appointmentSettingDto.value?.rule?.isEnableAutoAssign = autoAssign
                }

                REQUEST_SERVICE -> {
                    val updatedServices =
                        data?.getParcelableArrayListExtra<com.synolix.microcard_shop.beans.Service>("updated_services")
                    if (updatedServices != null) {
                        viewModel.appointmentSettingDto.value?.services = updatedServices
                    }
                }

                REQUEST_STORE_INFO -> {
                    // Like the other branches, this only changes the in-memory settings; nothing
                    // is sent until the save button is pressed.
                    val updatedShop = data?.getParcelableExtra<Shop>("updated_shop")
                    if (updatedShop != null) {
                        viewModel.appointmentSettingDto.value?.shop = updatedShop
                    }
                }
            }
        }
    }

}
