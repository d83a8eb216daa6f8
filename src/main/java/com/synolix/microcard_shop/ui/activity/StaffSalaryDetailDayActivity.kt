/*
 * Shows one day of a staff member's salary breakdown. initData reads a JSON day summary and a
 * staff id from the intent extras, copies the day's consumeDate into the view model, asks the view
 * model for that staff member's sale data, and then builds the header and list. Two LiveData
 * observers do the rest: saleDataDto fills the adapter, and achievementRechargeDto converts string
 * amounts into a CommissionDetailData and opens it in a popup. Row clicks only send requests, and
 * their results come back through achievementRechargeDto.
 */
package com.synolix.microcard_shop.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.helper.DateHelper
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.Gson
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ConsumeItem
import com.synolix.microcard_shop.beans.SalaryDetailDto
import com.synolix.microcard_shop.beans.SaleDataDto
import com.synolix.microcard_shop.binders.StaffSalaryDetailDayBinder
import com.synolix.microcard_shop.databinding.ActivityStaffSalaryDetailDayBinding
import com.synolix.microcard_shop.model.StaffSalaryViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.activity.popwindows.CommissionDetailData
import com.synolix.microcard_shop.ui.activity.popwindows.CommissionDetailPopupView
import com.synolix.microcard_shop.ui.activity.popwindows.DeductionItem
import com.synolix.microcard_shop.util.Tool
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class StaffSalaryDetailDayActivity :
    NewBaseActivity<ActivityStaffSalaryDetailDayBinding, StaffSalaryViewModel>() {

    /**
     * Starting backing list handed to the adapter. The child-click listener reads rows by position
     * from this field and casts each one to SaleDto.
     */
    var list: MutableList<Any> = ArrayList()
    var adapter: BaseBinderAdapter? = null
    /**
     * Day summary parsed from the "data" extra. It stays null if the extra is missing or fails to
     * parse, and the header then shows empty values.
     */
    var data: SalaryDetailDto.SalaryDayDto? = null
    var staffId: String? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_staff_salary_detail_day
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        // Exposes this activity to the layout binding so the layout can reach members of this
        // class.
        binding.activity = this
        var bundle = intent.extras
        try {
            // Any parse exception is swallowed, so a malformed extra leaves data null instead of
            // stopping the screen from opening.
            data = Gson().fromJson<SalaryDetailDto.SalaryDayDto>(
                bundle?.getString("data"), SalaryDetailDto.SalaryDayDto::class.java
            )
        } catch (e: Exception) {
        }
        staffId = bundle?.getString("id")
        // Set before initView runs because initView builds the title from viewModel.date, not from
        // data directly.
        viewModel.date = data?.consumeDate
        viewModel.saleDataDetailList(staffId)
        initView()
    }

    private fun initView() {

        binding.commonTitle.setTitle(
            DateHelper.formatToChineseDate(viewModel.date) + "明细"
        )

        binding.tvDate.text = "${DateHelper.formatToMonthDay(data?.consumeDate)}合计"

        // The elvis fallback prints an empty value instead of "null" when the summary is missing,
        // so a null performance gives the fixed label followed by nothing.
        binding.tvPerformance.text = "业绩: ${data?.performance ?: ""}"

        binding.tvCommission.text = "提成: ${data?.commission ?: ""}"

        adapter = BaseBinderAdapter(list).apply {
            // Only SaleDto rows have a binder, which matches the unchecked SaleDto cast in the
            // click listener below.
            addItemBinder(
                SaleDataDto.SaleDto::class.java, StaffSalaryDetailDayBinder(
                    viewModel
                ), null
            )
            addChildClickViewIds(
                R.id.tv_performance,
                R.id.iv_question,
                R.id.tv_commission,
                R.id.iv_question2,
            )
            // The lambda's local data shadows the activity's data field and holds only the clicked
            // row.
            setOnItemChildClickListener { adapter, view, position ->
                val data = list[position] as SaleDataDto.SaleDto
                when (view.id) {
                    // Only rows whose status is "2" trigger a request. The question icon and the
                    // text in the same column send the same flag: "0" for the performance pair and
                    // "1" for the commission pair.
                    R.id.iv_question -> if (data.status == "2") {
                        viewModel.getRechargeAchievementId(data.id, "0")
                    }
                    R.id.iv_question2 -> if (data.status == "2") {
                        viewModel.getRechargeAchievementId(data.id, "1")

                    }
                    R.id.tv_commission -> if (data.status == "2") {
                        viewModel.getRechargeAchievementId(data.id, "1")

                    }
                    R.id.tv_performance -> if (data.status == "2") {
                        viewModel.getRechargeAchievementId(data.id, "0")
                    }
                }
            }
        }
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@StaffSalaryDetailDayActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@StaffSalaryDetailDayActivity.adapter
        }
    }


    override fun initViewObservable() {
        // The payload's list, or null when the payload is null, goes straight to setList and
        // replaces the rows.
        viewModel.saleDataDto.observe(this) {
            adapter?.setList(it?.list)
        }
        viewModel.achievementRechargeDto.observe(this) { dto ->
            if(dto!=null){
                // Amount strings become BigDecimal through toBigDecimalOrNull, so "12.50" gives
                // 12.50 and non-numeric text gives null rather than throwing. originalRecordId is
                // converted with toLongOrNull in the same null-tolerant way.
                val data= CommissionDetailData(
                    positionType = dto.positionType,
                    originalCommission = dto.originalCommission?.toBigDecimalOrNull(),
                    originalAchievement = dto.originalAchievement?.toBigDecimalOrNull(),
                    finalCommission = dto.finalCommission?.toBigDecimalOrNull(),
                    finalAchievement= dto.finalAchievement?.toBigDecimalOrNull(),
                    originalRecordId = dto.originalRecordId?.toLongOrNull(),
                    originalConsumeId = dto.originalConsumeId,
                    staffName=dto.staffName,
                    itemName = dto.itemName,
                    cardType = dto.cardType,
                    deductionList = dto.deductionList
                        ?.map { deduction ->
                            DeductionItem(
                                deductionId =deduction.deductionId?.toLong(),
                                consumeRecordId = deduction.consumeRecordId?.toLong(),
                                consumeDate = deduction.consumeDate,
                                consumeCreateTime = deduction.consumeCreateTime,
                                totalActualAmount = deduction.totalActualAmount?.toBigDecimalOrNull(),
                                appliedAmount= deduction.appliedAmount?.toBigDecimalOrNull(),
                                deductedAmount= deduction.deductedAmount?.toBigDecimalOrNull(),
                                deductedAchievement = deduction.deductedAchievement?.toBigDecimalOrNull(),
                                consumeId = deduction.consumeId,
                                consumeItems = deduction.consumeItems
                                    ?.map { item ->
                                        ConsumeItem(
                                            itemAmount = item.itemAmount,
                                            itemName = item.itemName
                                        )
                                    }
                                    ?.toMutableList()
                            )
                        }
                        ?.toMutableList()
                )
                // The popup height is capped at 70% of the window, so a 2000 px window gives at
                // most 1400 px after truncation to Int.
                XPopup.Builder(this)
                    .maxHeight((Tool.getWindowHeight(this)*0.7).toInt())
                    .asCustom(CommissionDetailPopupView(this, data))
                    .show()
            }
        }
    }

    fun date(v: View) {
    }

    fun all(v: View) {
    }

    /**
     * The EventBus unregister runs after the base class's onDestroy has finished.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()


    }
}
