/*
 * Landscape screen that shows a card sales summary passed from the previous screen as a JSON
 * string in the "data" extra. initData builds the adapter around the empty list first, then parses
 * the JSON into SummaryData, puts the total in the title, appends five rows made by
 * changeDateToList and notifies the adapter. The adapter holds this same list instance, so rows
 * must be added to it and the list must not be replaced.
 */
package com.synolix.microcard_shop.ui.activity.franchise.employee

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.Gson
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.CardSelesItemDto
import com.synolix.microcard_shop.beans.SummaryData
import com.synolix.microcard_shop.binders.CardSalesInfoItemBinder
import com.synolix.microcard_shop.databinding.ActivityCardSalesDetailBinding
import com.synolix.microcard_shop.model.EmployeeCommissionReportViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity

class CardSalesDetailActivity :
    NewBaseActivity<ActivityCardSalesDetailBinding, EmployeeCommissionReportViewModel>() {

    /**
     * Backing list shared with the adapter; changes here show only after a notify call.
     */
    var list = mutableListOf<Any>()
    var summaryData: SummaryData? = null
    var adapter: BaseBinderAdapter? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Locks this screen to landscape.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        return R.layout.activity_card_sales_detail
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    override fun initData() {
        binding.activity = this@CardSalesDetailActivity

        //设置顶部内边距
        setViewPaddingTop(binding.llytMain)

        //初始化列表
        initRv()
        //初始化监听
        initListener()

        //解析上一页面传参
        val extras = intent.extras
        val data = extras?.getString("data")
        // Gson returns null for a null string, so a missing extra leaves summaryData null: the
        // title then reads "总计：null" and no rows are added.
        summaryData = Gson().fromJson(data, SummaryData::class.java)
        //设置数据
        binding.commonTitle.setRightText("总计：" + summaryData?.cardSum)
        list.addAll(changeDateToList())
        // Works only because initRv already ran and created the adapter.
        adapter?.notifyDataSetChanged()
    }

    //转换数据
    private fun changeDateToList(): List<CardSelesItemDto> {
        // Local list shadowing the field; it is returned and then copied into the field.
        var list = arrayListOf<CardSelesItemDto>()

        // Each of the five rows holds a label, then count, cash receipt, VIP deduction, other and
        // performance as strings; a null property becomes the text "null".
        summaryData?.let {
            //加1行新开卡
            list.add(CardSelesItemDto("新开卡", it.sumNewCardNum.toString(),
                it.newCardCashReceipt.toString(), it.newCardVipDeduction.toString(),
                it.newCardOther.toString(), it.sumNewCardPerformance.toString()))
            //加1行储值卡续费
            list.add(CardSelesItemDto("储值卡续费", it.sumCardRenewNum.toString(),
                it.cardRenewCashReceipt.toString(), it.cardRenewVipDeduction.toString(),
                it.cardRenewOther.toString(), it.sumCardRenewPerformance.toString()))
            //加1行计次卡续次
            list.add(CardSelesItemDto("计次卡续次", it.sumCardTimeNum.toString(),
                it.cardTimeCashReceipt.toString(), it.cardTimeVipDeduction.toString(),
                it.cardTimeOther.toString(), it.sumCardTimePerformance.toString()))
            //加1行时效卡续时
            list.add(CardSelesItemDto("时效卡续时", it.sumCardExtendNum.toString(),
                it.cardExtendCashReceipt.toString(), it.cardExtendVipDeduction.toString(),
                it.cardExtendOther.toString(), it.sumCardExtendPerformance.toString()))
            //加1行套餐卡充值
            list.add(CardSelesItemDto("套餐卡充值", it.sumCardPackageNum.toString(),
                it.cardPackageCashReceipt.toString(), it.cardPackageVipDeduction.toString(),
                it.cardPackageOther.toString(), it.sumCardPackagePerformance.toString()))
        }

        return list
    }

    //初始化布局
    private fun initRv() {
        adapter = BaseBinderAdapter(list).apply {
            // Only CardSelesItemDto has a binder, so the list must hold only that type.
            addItemBinder(CardSelesItemDto::class.java, CardSalesInfoItemBinder())
        }
        binding.rv.let {
            // Vertical, not reversed: rows appear in the order changeDateToList adds them.
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.adapter = adapter
        }

    }

    //初始化监听
    private fun initListener() {

    }


}
