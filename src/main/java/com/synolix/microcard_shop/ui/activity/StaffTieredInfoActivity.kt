/*
 * Shows one staff member's tiered commission for a selected month and marks where the member's
 * total performance falls within each tier group. initData reads the staff item and month from the
 * intent extras, then fills the header and sets up the list. It then asks StaffSalaryViewModel to
 * compute tiers for that staff id. Results come back through the staffMonthlyResult observer,
 * which rebuilds the shared list in place. The date picker sets viewModel.date and requests the
 * data again.
 */
package com.synolix.microcard_shop.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.helper.DateHelper
import com.app.common.utils.DateUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.Gson
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.StaffManagePerformListData
import com.synolix.microcard_shop.beans.StaffMonthTieredDataDto
import com.synolix.microcard_shop.beans.StaffMonthTieredDataDto.TieredCommissionDto.TieredCommissionSimpleDto
import com.synolix.microcard_shop.binders.StaffTieredInfoItemBinder
import com.synolix.microcard_shop.databinding.ActivityStaffTieredInfoBinding
import com.synolix.microcard_shop.model.StaffSalaryViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.ImageLoadUtil
import com.synolix.microcard_shop.util.Tool
import com.synolix.microcard_shop.widget.pop.CustomDatePickerPopupView
import com.lxj.xpopup.XPopup
import java.util.Date

class StaffTieredInfoActivity : NewBaseActivity<ActivityStaffTieredInfoBinding, StaffSalaryViewModel>() {
    var adapter: BaseBinderAdapter? = null
    /**
     * Parsed from the "data" extra; staffId is used for every fetch.
     */
    var data: StaffManagePerformListData.Item8? = null

    /**
     * The adapter is built on this same list object, so the observer refills it rather than
     * replacing it.
     */
    var list = mutableListOf<Any>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_staff_tiered_info
    }

    override fun initVariableId() = 4

    override fun initData() {
        binding.activity=this
        setViewPaddingTop(binding.llytMain)
        var bundle = intent.extras
        val dataJson = bundle?.getString("data")
        // Malformed JSON yields null instead of throwing here.
        data = try {
            Gson().fromJson(
                dataJson,
                StaffManagePerformListData.Item8::class.java
            )
        } catch (e: Exception) {
            null
        }
        // Without a "date" extra, the current month formatted by DateUtils.formatyyyyMM is used.
        val date = bundle?.getString("date")?:DateUtils.formatyyyyMM(Date())
        // Must be set before initView, which formats viewModel.date for the header.
        viewModel.date=date
        initView()
        initRv()
        // Only starts the request; rows appear when staffMonthlyResult emits.
        viewModel.computeStaircaseByStaffId(data?.staffId)
    }

    private fun initView() {
        ImageLoadUtil.loadImageWithDefaultSex(this, binding.ivIcon, data!!.avatar,data!!.sex)
        binding.tvName.text = "${data!!.employeeCode}-${data!!.employeeName}"
        binding.tvDate.text = DateHelper.formatToChineseYearMonth(viewModel.date)
    }

    private fun initRv() {
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(
                StaffMonthTieredDataDto.TieredCommissionDto::class.java,
                StaffTieredInfoItemBinder()
            )
        }
        binding.rv.layoutManager=LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        binding.rv.adapter=adapter
    }

    override fun initViewObservable() {
        viewModel.staffMonthlyResult.observe(this){
            list.clear()
            // A null result or null tiredDtos clears the list to empty.
            list.addAll(buildTiredList(it?.tiredDtos?: arrayListOf()))
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Each group's sub-tiers are rewritten in place on the same DTO objects that are then
     * returned, so the input list is mutated.
     */
    private fun buildTiredList(tiredDtos: List<StaffMonthTieredDataDto.TieredCommissionDto>): List<Any> {
        val newTiredCommission: MutableList<Any> = mutableListOf()
        for (i in tiredDtos.indices) {
            val totalPerformance = tiredDtos[i].totalPerformance ?:"0"
            //子Item数据
            val tireSimpleDtos = tiredDtos[i].tireSimpleDtos?.toMutableList()?:mutableListOf()
            //添加达标进度
            var k = 0
            // Uses a while loop because inserting a progress item grows the list during iteration.
            while (k < tireSimpleDtos.size) {
                val tired = tireSimpleDtos[k]
                //展示的档位是否包含当前总业绩（绩效处于中间）
                val isIncludeTotalPerformance = tired.maxAmount.isNotNullNotEmpty() && BigDecimalUtils.compare(
                        tired.minAmount,
                        totalPerformance
                    ) < 0
                    && BigDecimalUtils.compare(tired.maxAmount,totalPerformance) >=0
                //业绩大于最高档
                val isTopPerformance = tired.maxAmount.isNullOrEmpty() && BigDecimalUtils.compare(
                        tired.minAmount,
                        totalPerformance
                    ) < 0
                // For example, with tiers 0 to 1000 and 1000 to 5000 and a total of 3000, only the
                // second matches. It is highlighted, a progress item of 2000 is inserted after it
                // and its max becomes "-5000". A tier whose min equals the total does not match,
                // because the comparison must be strictly below zero.
                if (isIncludeTotalPerformance || isTopPerformance) {
                    //添加进度Item
                    tired.myStatusBackground = true
                    if (tired.maxAmount.isNotNullNotEmpty()) {
                        // The progress row carries the remaining amount to this tier's max, with
                        // "-1" in its fourth field.
                        tireSimpleDtos.add(
                            k + 1,
                            TieredCommissionSimpleDto(
                                BigDecimalUtils.subtract(tired.maxAmount?:totalPerformance, totalPerformance),
                                null,
                                null,
                                "-1",
                                null))
                    }
                    // The max is turned into display text: "-max" when present, otherwise the "以上"
                    // suffix for an open top tier.
                    tired.maxAmount = if(tired.maxAmount.isNotNullNotEmpty())"-${tired.maxAmount}" else "以上"
                    //跳过下一项（插入的进度Item）
                    k++
                } else {
                    tired.maxAmount = if(tired.maxAmount.isNotNullNotEmpty())"-${tired.maxAmount}" else "以上"
                }
                // After a match this is the second increment, so the inserted progress row is
                // never checked as a tier.
                k++
            }
            tiredDtos[i].tireSimpleDtos = tireSimpleDtos
        }
        newTiredCommission.addAll(tiredDtos)
        return newTiredCommission
    }

    /**
     * Invoked from the layout through binding.activity. The picker shows display types 0 and 1 and
     * starts at the current viewModel.date.
     */
    fun date(v: View){
        XPopup.Builder(this)
            .atView(binding.root)
            .maxHeight((Tool.getWindowHeight(this)*0.7).toInt())
            .isRequestFocus(false)
            .asCustom(
                CustomDatePickerPopupView(
                    context = this,
                    selectDate = viewModel.date,
                    displayTypes = intArrayOf(0, 1),
                    block = { time, _ ->
                        viewModel.date=time
                        binding.tvDate.text = DateHelper.formatToChineseYearMonth(viewModel.date)
                        viewModel.computeStaircaseByStaffId(data?.staffId)
                    }
                )
            )
            .show()
    }
}
