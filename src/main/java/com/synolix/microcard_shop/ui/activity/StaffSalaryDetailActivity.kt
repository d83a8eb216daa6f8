/*
 * Shows one staff member's salary for a month: performance and commission totals plus a list of
 * days. initData reads the staff item from the JSON "data" extra and the "date" extra, stores the
 * date on the view model and asks it for the salary detail. The salaryDetailDto observer then
 * fills the totals and passes salaryDayDtoList to the adapter. Choosing another month in date()
 * repeats the same request. Tapping a day row that has a consumeDate opens
 * StaffSalaryDetailDayActivity with that row's JSON and the staff id.
 */
package com.synolix.microcard_shop.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.toJson
import com.app.common.helper.DateHelper
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.Gson
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.SalaryDetailDto
import com.synolix.microcard_shop.beans.StaffManagePerformListData
import com.synolix.microcard_shop.binders.StaffSalaryDetailBinder
import com.synolix.microcard_shop.databinding.ActivityStaffSalaryDetailBinding
import com.synolix.microcard_shop.model.StaffSalaryViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.util.ImageLoadUtil
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.CustomDatePickerPopupView
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class StaffSalaryDetailActivity : NewBaseActivity<ActivityStaffSalaryDetailBinding, StaffSalaryViewModel>() {
    /**
     * Stays null when the "data" extra is missing or is not valid JSON, so every later use goes
     * through ?. and the staffId passed on may be null.
     */
    var data: StaffManagePerformListData.Item8? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_staff_salary_detail
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initViewObservable() {
        viewModel.salaryDetailDto.observe(this) {
            binding.tvPerformance.text = "业绩：" + it?.sumTotalPerformance
            binding.tvPerformanceCash.text = it?.sumTotalCashPerformance
            binding.tvPerformanceSwipeCard.text = it?.sumTotalSwipeCardPerformance
            // Only the two project fields fall back to "0" when the value or the whole DTO is
            // null.
            binding.tvPerformanceProject.text = it?.sumProjectPerformance ?: "0"
            binding.tvPerformanceChargeCard.text = it?.sumPunchCardPerformance
            binding.tvCommission.text = "提成：" + it?.sumTotalCommission
            binding.tvCommissionCash.text = it?.sumTotalCashCommission
            binding.tvCommissionSwipeCard.text = it?.sumTotalSwipeCardCommission
            binding.tvCommissionProject.text = it?.sumProjectCommission ?: "0"
            binding.tvCommissionChargeCard.text = it?.sumPunchCardCommission
            // setList replaces the contents of the list the adapter was built on in initView.
            adapter?.setList(it?.salaryDayDtoList)
        }
    }

    override fun initData() {
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        val extras = intent.extras
        // A Gson parse failure is caught here and leaves data null instead of crashing the screen.
        data = try {
            Gson().fromJson(
                extras?.getString("data"), StaffManagePerformListData.Item8::class.java
            )
        } catch (e: Exception) {
            null
        }
        // initView reads viewModel.date for both date labels, so the date is assigned before
        // initView runs.
        viewModel.date = extras?.getString("date")
        viewModel.saleDetailList(data?.staffId)
        initView()
    }

    private fun initView() {
        ImageLoadUtil.loadImageWithDefaultSex(baseContext, binding.ivIcon, data?.avatar, data?.sex)
        binding.tvStaffName.text = Helpers.truncateWithEllipsis(data?.employeeName, 10)
        binding.tvDate.text = DateHelper.formatToChineseYearMonth(viewModel.date)
        binding.tvDate2.text = viewModel.date + " 合计"

        // The adapter wraps the activity's own mutable list, the same instance that setList later
        // refills.
        adapter = BaseBinderAdapter(list)
        adapter?.run {
            addItemBinder(
                SalaryDetailDto.SalaryDayDto::class.java, StaffSalaryDetailBinder(viewModel), null
            )
            setOnItemClickListener { adapter, view, position ->
                val itemData = adapter.data[position] as SalaryDetailDto.SalaryDayDto
                // 只有consumeDate存在时才进入详情页
                if (itemData.consumeDate.isNullOrEmpty()) {
                    return@setOnItemClickListener
                }
                val bundle = Bundle().apply {
                    putString("data", itemData.toJson())
                    // The label is needed because this code runs inside Bundle.apply, where an
                    // unqualified data would not be the activity's field.
                    putString("id", this@StaffSalaryDetailActivity.data?.staffId)
                }
                startActivity(StaffSalaryDetailDayActivity::class.java, bundle)
            }
        }
        binding.rv.run {
            layoutManager = LinearLayoutManager(
                this@StaffSalaryDetailActivity, LinearLayoutManager.VERTICAL, false
            )
            adapter = this@StaffSalaryDetailActivity.adapter
        }
    }

    /**
     * Opens a month picker; its callback updates viewModel.date, rewrites both labels and requests
     * the detail again, doing the same steps as initData and initView.
     */
    fun date(v: View) {
        CustomDatePickerPopupView(this, viewModel.date, displayTypes = intArrayOf(0, 1), block = { date, _ ->
            viewModel.date = date
            binding.tvDate.text = DateHelper.formatToChineseYearMonth(viewModel.date)
            binding.tvDate2.text = viewModel.date + " 合计"
            viewModel.saleDetailList(data?.staffId)
        }).let {
            XPopup.Builder(this)
                .atView(binding.root)
                .maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
                .isRequestFocus(false)
                .asCustom(it)
                .show()
        }

    }

    fun all(v: View) {

    }

    var list = mutableListOf<Any>()
    var adapter: BaseBinderAdapter? = null
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
