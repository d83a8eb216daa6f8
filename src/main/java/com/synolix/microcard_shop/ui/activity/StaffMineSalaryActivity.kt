/*
 * Shows the signed-in staff member's own salary rows for one month. initData sets the current
 * month, shows it in Chinese year-month form and requests the list with myself = true. The
 * staffManagePerformListData observer fills the adapter and header total, then asks for a
 * staircase computation for the first row's staff. The staffMonthlyResult observer writes that
 * result into the first row and recomputes the header. Row buttons open the tiered, detail or edit
 * screens with the row as JSON, and the date popup changes viewModel.date and reloads.
 */
package com.synolix.microcard_shop.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.setVisible
import com.app.common.extension.toJson
import com.app.common.extension.toast
import com.app.common.helper.DateHelper
import com.app.common.utils.DateUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.StaffManagePerformListData
import com.synolix.microcard_shop.binders.StaffMeSalaryBinder
import com.synolix.microcard_shop.databinding.ActivityStaffMineSalaryBinding
import com.synolix.microcard_shop.model.StaffSalaryViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.CommonUtils
import com.synolix.microcard_shop.util.PopupWindowHelper
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.CustomDatePickerPopupView
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import java.util.Date

class StaffMineSalaryActivity :
    NewBaseActivity<ActivityStaffMineSalaryBinding, StaffSalaryViewModel>() {

    private var popupHelper: PopupWindowHelper? =null //right popup

    private fun initPopupWindow() {
        popupHelper = PopupWindowHelper.create(this, R.layout.popup_menu_by_salary)

        popupHelper?.getPopupView()?.apply {
            findViewById<LinearLayout>(R.id.llyt_rp).setVisible(8)
            findViewById<LinearLayout>(R.id.llyt_export).setVisible(8)
        }

        //pop dismiss callback
        popupHelper?.setOnDismissListener {
            // Restores full opacity, undoing the 0.7 dimming applied when the title's right button
            // opens this popup.
            CommonUtils.setBackgroundAlpha(this, 1.0f)
        }

    }

    /**
     * Backing data handed to the adapter below; setList later replaces the adapter's contents.
     */
    var list = mutableListOf<Any>()
    var adapter: BaseBinderAdapter? = null

    private fun initView() {
        binding.commonTitle.setRightClickListener {
            CommonUtils.setBackgroundAlpha(this, 0.7f)

            // The -50 and -10 offsets shift the dropdown left and up relative to the title's right
            // text view.
            popupHelper?.showAsDropDown(
                binding.commonTitle.findViewById(R.id.btn_right_custom_tv), -50, -10
            )
        }

        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(
                StaffManagePerformListData.Item8::class.java, StaffMeSalaryBinder(viewModel), null
            )
            // Only taps on these three view ids reach the child click listener below.
            addChildClickViewIds(
                R.id.tv_look_detail, R.id.tv_edit, R.id.tv_info_tiered
            )
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_info_tiered -> {
                        // The cast relies on every row being Item8, the only type with a
                        // registered binder.
                        val item = (adapter.data[position] as StaffManagePerformListData.Item8)

                        //当员工为0，或者没有阶梯提成情况下
                        if (item.tieredCommission.isNullOrEmpty() || BigDecimalUtils.compare(
                                item.tieredCommission, 0
                            ) == 0
                        ) {

                            toast("该员工未配置阶梯提成或阶梯提成为0")
                            return@setOnItemChildClickListener
                        }
                        // Both the row JSON and the selected month go along, so the target screen
                        // works on the same month.
                        val bundle = Bundle()
                        bundle.putString("data", toJson(item))
                        bundle.putString("date", viewModel.date)
                        startActivity(StaffTieredInfoActivity::class.java, bundle)
                    }
                    R.id.tv_look_detail -> {
                        val item = (adapter.data[position] as StaffManagePerformListData.Item8)
                        val bundle = Bundle()
                        bundle.putString("data", toJson(item))
                        bundle.putString("date", viewModel.date)
                        startActivity(StaffSalaryDetailActivity::class.java, bundle)
                    }
                    // Unlike the other two buttons, this one passes only the row and no month.
                    R.id.tv_edit -> {
                        val bundle = Bundle()
                        bundle.putString(
                            "data",
                            toJson((adapter.data[position] as StaffManagePerformListData.Item8))
                        )
                        startActivity(EditRewardPunishmentSalaryActivity::class.java, bundle)
                    }
                }
            }
        }
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@StaffMineSalaryActivity)
            adapter = this@StaffMineSalaryActivity.adapter
        }
    }

    /**
     * The View parameter is unused; it only gives the method a click-handler signature.
     */
    fun date(v: View) {
        XPopup.Builder(this)
            .atView(binding.root)
            .maxHeight((Tool.getWindowHeight(this) * 0.70).toInt())
            .isRequestFocus(false)
            .asCustom(
                CustomDatePickerPopupView(
                    this,
                    viewModel.date,
                    null,
                    null,
                    intArrayOf(0, 1),
                    { s, e ->
                        viewModel.date = s
                        binding.tvDate.text =
                            DateHelper.formatToChineseYearMonth(viewModel.date)
                        // Its result arrives through the staffManagePerformListData observer,
                        // which rebuilds the list and header.
                        viewModel.staffManagePerformList(myself = true)
                    }
                )
            )
            .show()
    }

    override fun initData() {
        binding.activity = this
        setViewPaddingTop(binding.llytMain)

        // The default is the current month in the yyyyMM form that the view model queries with.
        viewModel.date = DateUtils.formatyyyyMM(Date())
        binding.tvDate.text = DateHelper.formatToChineseYearMonth(viewModel.date)
        viewModel.staffManagePerformList(myself = true)

        // The popup and adapter are built after the first request. The observers reach the adapter
        // through safe calls, so a result delivered while it is still null is not shown.
        initPopupWindow()
        initView()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_staff_mine_salary
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initViewObservable() {
        //头部选择信息员工的数据
        viewModel.staffManagePerformListData.observe(this, Observer {
            // This server total is shown first and is overwritten once the staircase result
            // arrives.
            binding.tvSalaryMonth.text = (it?.sumSalaryTotal)
            adapter?.setList(it?.list)
            val data = adapter?.data ?: mutableListOf()
            if (data.isNotEmpty()) {
                // Only the first row's staffId is used, and a missing id is sent as an empty
                // string.
                val staffId = (data[0] as StaffManagePerformListData.Item8).staffId
                viewModel.computeStaircaseByStaffId(staffId ?: "")
            }
        })

        viewModel.computeState.observe(this, Observer {
            if (it == true) {
            }
        })

        viewModel.staffMonthlyResult.observe(this, Observer {
            // A null result or amount falls back to "0.00" before percentage handling.
            val amount = it?.amount ?: "0.00"
            adapter?.data?.getOrNull(0)?.let { first ->
                val firstItem = first as StaffManagePerformListData.Item8
                firstItem.run {
                    // The first row is changed in place, so the tiered-info check on tap later
                    // sees this computed value.
                    tieredCommission = BigDecimalUtils.handlePercentage(amount)
                    // The header becomes the row's salaryTotal plus its tiered commission,
                    // replacing sumSalaryTotal.
                    binding.tvSalaryMonth.text =
                        BigDecimalUtils.add(firstItem.salaryTotal, firstItem.tieredCommission)
                }
                // Redraws only the first row so it shows the new commission.
                adapter?.notifyItemChanged(0)

            }

        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the popup and clears the reference so the destroyed activity is not held
        // through it.
        popupHelper?.release()
        popupHelper = null
        EventBus.getDefault().unregister(this)
    }

}
