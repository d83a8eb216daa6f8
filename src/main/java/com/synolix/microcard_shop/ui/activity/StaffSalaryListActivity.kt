/*
 * Shows the staff salary list for one month, lets the user pick another month, and opens reward,
 * detail, edit, tiered-commission and export actions. initData sets the month to the current one,
 * builds the popup and the list, then requests the month's performance list. When that list
 * arrives, its observer shows the server total, fills the adapter and asks the view model for
 * tiered data by shop id. When tiered data changes, the rows already in the adapter go through
 * buildTieredListData again, which merges each person's commission and recomputes the total.
 */
package com.synolix.microcard_shop.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.toJson
import com.app.common.extension.toast
import com.app.common.helper.DateHelper
import com.app.common.utils.DateUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.StaffManagePerformListData
import com.synolix.microcard_shop.binders.StaffAllSalaryBinder
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.CommonUtils
import com.synolix.microcard_shop.util.PopupWindowHelper
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.util.downLoadFile
import com.synolix.microcard_shop.widget.pop.CustomDatePickerPopupView
import com.synolix.microcard_shop.model.StaffSalaryViewModel
import com.synolix.microcard_shop.databinding.ActivityStaffSalaryListBinding
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.util.Date

class StaffSalaryListActivity : NewBaseActivity<ActivityStaffSalaryListBinding, StaffSalaryViewModel>() {
    private var popupHelper: PopupWindowHelper? = null
    var adapter: BaseBinderAdapter? = null
    var list: MutableList<Any> = ArrayList()

    // Fills in each staff member's tiered commission and shows the month's salary total.
    private fun buildTieredListData(list: List<StaffManagePerformListData.Item8>?): MutableList<StaffManagePerformListData.Item8> {
        // With no tiered data, the list is returned as a copy and the total set by the list
        // observer from sumSalaryTotal stays on screen.
        if (viewModel.staffMonthTieredDataDto.value == null) {
            return list?.toMutableList() ?: mutableListOf()
        }
        val tiered = viewModel.staffMonthTieredDataDto.value
        if (tiered != null && list != null) {
            // Items are changed in place, and a staff member with no matching staffId gets "0.00"
            // rather than keeping an older amount.
            list.forEach { item ->
                item.tieredCommission = tiered.find { it?.staffId == item.staffId }?.amount ?: "0.00"
            }
        }
        // The total is the sum of salaryTotal plus tieredCommission for each row: rows of 100 + 20
        // and 50 + 0 sum to 170. A null list shows "0.00", but an empty list shows "0", the text
        // of BigDecimal.valueOf(0).
        binding.tvSalaryMonth.text = list?.fold(BigDecimal.valueOf(0)) { acc, item ->
            acc.add(BigDecimal(BigDecimalUtils.add(item.salaryTotal, item.tieredCommission)))
        }?.toString() ?: "0.00"
        return list?.toMutableList() ?: mutableListOf()
    }

    private fun initPopupWindow() {
        popupHelper = PopupWindowHelper.create(this, R.layout.popup_menu_by_salary)
        popupHelper?.getPopupView()?.apply {
            findViewById<LinearLayout>(R.id.llyt_rp).setOnClickListener {
                startActivity(Intent(this@StaffSalaryListActivity, StaffSalaryRewardListActivity::class.java))
                popupHelper?.dismiss()
            }
            findViewById<LinearLayout>(R.id.llyt_export).setOnClickListener {
                // The file name is the fixed prefix, the selected month and ".xlsx". The same
                // month is also passed as the query value.
                downLoadFile.downloadSalaryData(this@StaffSalaryListActivity, "员工薪资数据" + viewModel.date + ".xlsx", viewModel.date?:"")
                popupHelper?.dismiss()
            }
        }
        // Undoes the 0.7 dimming applied when the menu is opened from the title bar.
        popupHelper?.setOnDismissListener {
            CommonUtils.setBackgroundAlpha(this@StaffSalaryListActivity,1.0f)
        }
    }

    private fun initView() {
        binding.commonTitle.setRightClickListener {
            CommonUtils.setBackgroundAlpha(this,0.7f)
            // The negative offsets move the menu left and up from the right title button.
            popupHelper?.showAsDropDown(binding.commonTitle.findViewById<View>(R.id.btn_right_custom_tv), -50, -10)
        }
        // The adapter starts on the `list` field. Later setList calls replace its data.
        adapter = BaseBinderAdapter(list)
        adapter?.addItemBinder(StaffManagePerformListData.Item8::class.java,StaffAllSalaryBinder(viewModel))
        adapter?.addChildClickViewIds(R.id.tv_edit, R.id.tv_look_detail, R.id.tv_info_tiered)
        // Every child click casts the row to Item8, the only type given a binder here.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val dataBean = adapter.data[position] as StaffManagePerformListData.Item8
            when (view.id) {
                R.id.tv_look_detail -> {
                    val b = Bundle()
                    b.putString("data", dataBean.toJson())
                    b.putString("date", viewModel.date)
                    startActivity(StaffSalaryDetailActivity::class.java, b)
                }
                R.id.tv_edit -> {
                    val b = Bundle()
                    b.putString("data", dataBean.toJson())
                    b.putString("date", viewModel.date)
                    startActivity(EditRewardPunishmentSalaryActivity::class.java, b)
                }

                R.id.tv_info_tiered -> {
                    // A null, empty or zero commission shows a toast instead of opening the tiered
                    // detail screen.
                    if (dataBean.tieredCommission.isNullOrEmpty() || BigDecimalUtils.compare(dataBean.tieredCommission, 0) == 0) {
                        toast("该员工未配置阶梯提成或阶梯提成为0")
                        return@setOnItemChildClickListener
                    }
                    val b = Bundle()
                    b.putString("data", dataBean.toJson())
                    b.putString("date", viewModel.date)
                    startActivity(StaffTieredInfoActivity::class.java, b)
                }
            }
        }
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@StaffSalaryListActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@StaffSalaryListActivity.adapter
        }
    }

    /**
     * After a month is picked, the tiered data is cleared first, so buildTieredListData skips the
     * merge until tiered data for the new month is posted. Then the label is updated and the list
     * is reloaded.
     */
    fun date(v: View) {
        XPopup.Builder(this)
            .atView(binding.root)
            .maxHeight((Tool.getWindowHeight(this) * .7).toInt())
            .isRequestFocus(false)
            .asCustom(
            CustomDatePickerPopupView(this,viewModel.date, null,null,
                intArrayOf(0,1),
                block = { it,_ ->
                    viewModel.staffMonthTieredDataDto.postValue(null)
                    viewModel.date = it
                    binding.tvDate.text = DateHelper.formatToChineseYearMonth(viewModel.date)
                    viewModel.staffManagePerformList()
                }))
            .show()

    }


    override fun initData() {
        binding.setActivity(this)
        setViewPaddingTop(binding.llytMain)
        // The month is kept as a yyyyMM string. The export, the detail screens and the date picker
        // all read it.
        viewModel.date = DateUtils.formatyyyyMM(Date())
        binding.tvDate.text = DateHelper.formatToChineseYearMonth(viewModel.date)
        initPopupWindow()
        // initView runs before the first request, so the adapter exists when the list observer
        // fires.
        initView()
        viewModel.staffManagePerformList()
    }

    override fun initVariableId() = 4

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_staff_salary_list

    override fun initViewObservable() {
        // The server total is shown first. buildTieredListData replaces it when tiered data is
        // present, and only then are tiered amounts requested for the shop.
        viewModel.staffManagePerformListData.observe(this) {
            binding.tvSalaryMonth.text = it?.sumSalaryTotal
            adapter?.setList(buildTieredListData(it?.list))
            viewModel.computeStaircaseByShopId(sp.getShopId().toString())
        }
        viewModel.computeState.observe(this) {
            if (it != true){

            }
        }
        viewModel.staffMonthTieredDataDto.observe(this) {
            // The current adapter rows are merged again with the new tiered amounts. A null value
            // leaves the rows as they are.
            adapter?.let { adp ->
                adp.setList(buildTieredListData(adp.data as? MutableList<StaffManagePerformListData.Item8>))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the popup and drops the reference so the destroyed activity is not held.
        popupHelper?.release()
        popupHelper = null
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list on every resume, so the list shows changes made in the detail and edit
        // screens opened from it.
        viewModel.staffManagePerformList()
    }
}
