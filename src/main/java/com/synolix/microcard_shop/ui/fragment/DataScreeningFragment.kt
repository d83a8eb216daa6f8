/*
 * Displays a store's business dashboard by filling several included layout sections with figures
 * that a shared BusinessAnalysisViewModel loads. initData wires the layout and the question-mark
 * help popups first, then requestInterface starts three loads. Each load's result arrives through
 * its own LiveData, observed in initViewObservable: recordStatisticResponse fills the headline
 * figures, summaryData fills the cash, group-buy, other, labor and card-sales sections, and
 * statisticData rebuilds the top-5 list. The ViewModel is scoped to the host activity, so the
 * period fields it holds (popDateType, date) are read at click time and forwarded to detail
 * screens.
 */
package com.synolix.microcard_shop.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.Gson
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.StatisticData
import com.synolix.microcard_shop.binders.BusinessAnalysisTypeTop5ItemBinder
import com.synolix.microcard_shop.databinding.FragmentDataScreeningBinding
import com.synolix.microcard_shop.model.BusinessAnalysisViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity
import com.synolix.microcard_shop.ui.activity.FlowWaterListActivity
import com.synolix.microcard_shop.ui.activity.franchise.employee.CardSalesDetailActivity
import com.synolix.microcard_shop.ui.newvip.projectstatistics.ProjectStatisticsActivity
import com.synolix.microcard_shop.ui.project.main.MainProjectActivity
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.lxj.xpopup.XPopup
import android.view.View

/**
 * Binds FragmentDataScreeningBinding as the layout and BusinessAnalysisViewModel as the data
 * source; the base class drives the init callbacks below.
 */
class DataScreeningFragment :
    NewBaseFragment<FragmentDataScreeningBinding, BusinessAnalysisViewModel>() {

    override fun initVariableId(): Int {
        return 4
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_data_screening
    }

    /**
     * Handing the fragment to the binding lets the layout reach the public View-taking methods
     * below. Listeners are set up before the loads start, so they already exist when data arrives.
     */
    override fun initData() {
        binding.fragment = this
        initView()
        requestInterface()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Observed with this fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed. Every emission overwrites all headline fields, including when the value is
        // null.
        viewModel.recordStatisticResponse.observe(this, Observer {
            binding.layoutTypeBusinessAnalysis.run {
                // Null fallbacks differ by field: actual income shows "0.00", counts show "0", and
                // the other money fields show an empty string rather than zero.
                tvActualIncome.text = it?.actualAmount ?: "0.00"
                tvCashReceipts.text = it?.totalRevenue ?: ""
                tvLaborPerformance.text = it?.itemPerformance ?: ""
                tvCardConsumptionPerformance.text = it?.itemPerformanceCard ?: ""
                tvConsumers.text = it?.totalCustomerNumber ?: "0"
                tvNumberOfNewMembers.text = it?.addMemberCounter ?: "0"
                tvUnitValue.text = it?.customerPrice ?: ""
                // The card deduction shown is the sum of two separate deductions, opening-card and
                // renewal, combined through BigDecimalUtils.add rather than string concatenation.
                tvCardDeductAmount.text =
                    BigDecimalUtils.add(
                        it?.cardPerformanceVipCardDeduction,
                        it?.renewalPerformanceVipCardDeduction
                    )
                // A missing memberPerformance becomes "0.00" before scaling, so setScale always
                // receives a value here.
                tvCardSalesPerformance.text = BigDecimalUtils.setScale(it?.memberPerformance ?: "0.00")
            }
        })

        // A single summary object feeds five separate included layouts. Changing a field name in
        // the bean means updating the matching line in each block that reads it.
        viewModel.summaryData.observe(this, Observer {
            //现金类
            binding.layoutTypeTotalCash.run {
                // Every money figure in these blocks goes through setScale, so amounts share one
                // display format. Null handling is left to BigDecimalUtils.
                tvCashTypeTotal.text = BigDecimalUtils.setScale(it?.sumCash)

                //支付宝
                tvZfbService.text = BigDecimalUtils.setScale(it?.serviceCashAlipay)
                tvZfbSaleCard.text = BigDecimalUtils.setScale(it?.cardCashAlipay)
                tvZfbTotal.text = BigDecimalUtils.setScale(it?.sumCashAlipay)

                //微信
                tvWxService.text = BigDecimalUtils.setScale(it?.serviceCashWechat)
                tvWxSaleCard.text = BigDecimalUtils.setScale(it?.cardCashWechat)
                tvWxTotal.text = BigDecimalUtils.setScale(it?.sumCashWechat)

                //现金
                tvCashService.text = BigDecimalUtils.setScale(it?.serviceCashCash)
                tvCashSaleCard.text = BigDecimalUtils.setScale(it?.cardCashCash)
                tvCashTotal.text = BigDecimalUtils.setScale(it?.sumCashCash)

                //银行卡
                tvBankService.text = BigDecimalUtils.setScale(it?.serviceCashBankCard)
                tvBankSaleCard.text = BigDecimalUtils.setScale(it?.cardCashBankCard)
                tvBankTotal.text = BigDecimalUtils.setScale(it?.sumCashBankCard)

                //还款
                tvCashRepaymentService.text = BigDecimalUtils.setScale(it?.serviceCashRepayment)
                tvCashRepaymentSaleCard.text = BigDecimalUtils.setScale(it?.cardCashRepayment)
                tvCashRepaymentTotal.text = BigDecimalUtils.setScale(it?.sumCashRepayment)
            }

            //团购类
            binding.layoutTypeGroup.run {
                tvTotal.text = BigDecimalUtils.setScale(it?.groupBuySum)

                //抖音
                tvDy.text = BigDecimalUtils.setScale(it?.douYin)
                tvDyService.text = BigDecimalUtils.setScale(it?.serviceDouYin)
                tvDySaleCard.text = BigDecimalUtils.setScale(it?.cardDouYin)

                //美团
                tvMt.text = BigDecimalUtils.setScale(it?.meituan)
                tvMtService.text = BigDecimalUtils.setScale(it?.serviceMeituan)
                tvMtSaleCard.text = BigDecimalUtils.setScale(it?.cardMeituan)

                //口碑
                tvKb.text = BigDecimalUtils.setScale(it?.wordOfMouth)
                tvKbService.text = BigDecimalUtils.setScale(it?.serviceWordOfMouth)
                tvKbSaleCard.text = BigDecimalUtils.setScale(it?.cardWordOfMouth)

                //大众点评
                tvDzdp.text = BigDecimalUtils.setScale(it?.dianPing)
                tvDzdpService.text = BigDecimalUtils.setScale(it?.serviceDianPing)
                tvDzdpSaleCard.text = BigDecimalUtils.setScale(it?.cardDianPing)

                //快手
                tvKs.text = BigDecimalUtils.setScale(it?.kuaiShou)
                tvKsService.text = BigDecimalUtils.setScale(it?.serviceKuaiShou)
                tvKsSaleCard.text = BigDecimalUtils.setScale(it?.cardKuaiShou)

                // 团购还款
                tvGroupPurchaseRepayment.text = BigDecimalUtils.setScale(it?.groupBuy)
                tvGroupPurchaseRepaymentService.text = BigDecimalUtils.setScale(it?.serviceGroupBuy)
                tvGroupPurchaseRepaymentSaleCard.text = BigDecimalUtils.setScale(it?.cardGroupBuy)
            }

            //其它
            binding.layoutTypeOther.run {
                tvPrice.text = BigDecimalUtils.setScale(it?.otherSum)
                tvOther.text = BigDecimalUtils.setScale(it?.other)
                tvVouchers.text = BigDecimalUtils.setScale(it?.voucher)
                tvFreeCharge.text = BigDecimalUtils.setScale(it?.free)
                tvVipCardRepayment.text = BigDecimalUtils.setScale(it?.cardRepayment)
                tvOtherRepayment.text = BigDecimalUtils.setScale(it?.otherRepayment)
                tvPointsDeduction.text = BigDecimalUtils.setScale(it?.pointsDeduction)
            }

            //劳动业绩
            binding.layoutTypeLaborPerformance.run {
                tvLaborPerformanceValue.text = BigDecimalUtils.setScale(it?.projectSum)
                tvCashTypeValue.text = BigDecimalUtils.setScale(it?.projectCashSum)
                tvZfbValue.text = BigDecimalUtils.setScale(it?.projectAlipay)
                tvWxValue.text = BigDecimalUtils.setScale(it?.projectWechat)
                tvCashValue.text = BigDecimalUtils.setScale(it?.projectCash)
                tvBankValue.text = BigDecimalUtils.setScale(it?.projectCard)
                tvCardValue.text = BigDecimalUtils.setScale(it?.projectCardSum)
                tvPrepaidCardsValue.text = BigDecimalUtils.setScale(it?.storedValueCardConsumption)
                // Shows the usage count and the amount joined by a slash. For example, a count of
                // 3 appears as "3次" followed by "/" and the scaled amount. Time cards show only a
                // count, with no amount.
                tvCountingCardsValue.text =
                    "${it?.counterCardFrequency}次/${BigDecimalUtils.setScale(it?.counterCardAmount)}"
                tvAgingCardsValue.text = "${it?.timeCardFrequency}次"
                tvMealCardsValue.text =
                    "${it?.packageCardFrequency}次/${BigDecimalUtils.setScale(it?.packageCardAmount)}"

                tvBuy.text = BigDecimalUtils.setScale(it?.projectGroupBuyingSum)
                tvDy.text = BigDecimalUtils.setScale(it?.projectDouyin)
                tvMt.text = BigDecimalUtils.setScale(it?.projectMeituan)
                tvKb.text = BigDecimalUtils.setScale(it?.projectWordOfMouth)
                tvOtherValue.text = BigDecimalUtils.setScale(it?.projectOtherSum)
                tvFree.text = BigDecimalUtils.setScale(it?.projectFree)
                tvOther.text = BigDecimalUtils.setScale(it?.projectOther)
                tvVouchers.text = BigDecimalUtils.setScale(it?.projectVoucher)
                tvDzdp.text = BigDecimalUtils.setScale(it?.projectDianPing)
                tvKs.text = BigDecimalUtils.setScale(it?.projectKuaiShou)
                tvProjectPointsDeduction.text = BigDecimalUtils.setScale(it?.projectPointsDeduction)
            }

            //开卡总数据
            binding.layoutTypeCardSales.run {
                // In this block, counts are written as raw values while performance totals go
                // through setScale.
                tvCardSalesStatistics.text = BigDecimalUtils.setScale(it?.cardSum) //开卡总数据

                //开卡单笔消费
                tvNewCardNum.text = it?.sumNewCardNum //新开卡
                tvRenewalCardNum.text = it?.sumCardRenewNum.toString() //续费新卡
                tvCardNum.text = it?.sumCardTimeNum.toString() //计次卡
                tvCardTimeNum.text = it?.sumCardExtendNum.toString() //时效卡
                tvCardMealNum.text = it?.sumCardPackageNum.toString() //套餐卡

                //开卡单笔消费总额
                tvNewCardTotal.text = BigDecimalUtils.setScale(it?.sumNewCardPerformance) //新开卡
                tvRenewalCardTotal.text = BigDecimalUtils.setScale(it?.sumCardRenewPerformance) //续费新卡
                tvCardNumTotal.text = BigDecimalUtils.setScale(it?.sumCardTimePerformance) //计次卡
                tvCardTimeTotal.text = BigDecimalUtils.setScale(it?.sumCardExtendPerformance) //时效卡
                tvCardMealTotal.text = BigDecimalUtils.setScale(it?.sumCardPackagePerformance) //套餐卡

                // This listener is reassigned on every summary emission, which is harmless because
                // each assignment replaces the previous one.
                tvCardSalesDetail.setOnClickListener {
                    val intent = Intent(requireContext(), CardSalesDetailActivity::class.java)
                    // Reads the LiveData's current value when tapped, not the emission that set
                    // the listener, so the detail screen always receives the latest summary as a
                    // Gson JSON string under the "data" extra.
                    intent.putExtra("data", Gson().toJson(viewModel.summaryData.value))
                    startActivity(intent)
                }
            }
        })

        // Each emission builds a new layout manager and a new adapter, so the list is fully
        // replaced rather than diffed.
        viewModel.statisticData.observe(this, Observer {
            binding.layoutTypeTop5.rv.run {
                layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // The list is copied into a mutable list before being handed to the adapter. Rows
                // of type StatisticData.Item0 are drawn by the binder, which also receives the
                // shared ViewModel.
                adapter = BaseBinderAdapter(it?.list?.toMutableList()).apply {
                    addItemBinder(
                        StatisticData.Item0::class.java,
                        BusinessAnalysisTypeTop5ItemBinder(viewModel)
                    )
                    setOnItemClickListener { adapter, _, position ->
                        val item = adapter.data[position] as StatisticData.Item0
                    }
                }
            }
        })
        // Set once, outside any observer. The period type and date are read from the ViewModel on
        // each tap, so the project statistics screen opens for whatever period is current at that
        // moment.
        binding.layoutTypeTop5.tvMore.setOnClickListener {
            val intent = Intent(requireContext(), ProjectStatisticsActivity::class.java)
            intent.putExtra("DateType", viewModel.popDateType)
            intent.putExtra("Date", viewModel.date)
            startActivity(intent)
        }
    }

    /**
     * Attaches a help popup to each question-mark label. Each popup shows only a fixed title and
     * explanatory text and has no side effects.
     */
    private fun initView() {
        binding.layoutTypeBusinessAnalysis.run {
            //实收（含团购）问号
            llytActualIncomeText.setOnClickListener {
                // In XPopup's asConfirm, the nulls leave the default button texts with no confirm
                // or cancel callbacks. The trailing true hides the cancel button, so the dialog
                // just dismisses.
                XPopup.Builder(context)
                    .asConfirm(
                        "实收(含团购)",
                        "门店实际可以拿到手的钱（包括现金类收款和团购类收款）",
                        null,
                        null,
                        null,
                        null,
                        true
                    )
                    .show()
            }
            //现金收入问号
            llytCashReceiptsText.setOnClickListener {
                XPopup.Builder(context)
                    .asConfirm(
                        "现金收入",
                        "实际收到的所有现金，包括“劳动现金收入+售卡收入+会员消费组合支付的现金部分”",
                        null,
                        null,
                        null,
                        null,
                        true
                    )
                    .show()
            }
            //劳动业绩问号
            llytLaborPerformanceText.setOnClickListener {
                XPopup.Builder(context)
                    .asConfirm(
                        "劳动业绩",
                        "指门店服务订单业绩",
                        null,
                        null,
                        null,
                        null,
                        true
                    )
                    .show()
            }
            //售卡业绩问号
            llytCardSalesPerformanceText.setOnClickListener {
                XPopup.Builder(context)
                    .asConfirm(
                        "售卡业绩",
                        "门店销售订单，开卡、充值订单业绩",
                        null,
                        null,
                        null,
                        null,
                        true
                    )
                    .show()
            }
            //耗卡业绩问号
            llytCardConsumptionPerformanceText.setOnClickListener {
                XPopup.Builder(context)
                    .asConfirm(
                        "耗卡业绩",
                        "指会员划卡业绩",
                        null,
                        null,
                        null,
                        null,
                        true
                    )
                    .show()
            }
            //消费人次问号
            llytConsumersText.setOnClickListener {
                XPopup.Builder(context)
                    .asConfirm(
                        "消费人次",
                        "指服务订单消费的人次，会员按订单数统计，同一会员累计计算",
                        null,
                        null,
                        null,
                        null,
                        true
                    )
                    .show()
            }
        }

        // All three card-type labels open the same hint text. Editing the wording means changing
        // it in all three popups to keep them consistent.
        binding.layoutTypeLaborPerformance.run {
            //计次卡问号
            llytCountingCardsTitle.setOnClickListener {
                XPopup.Builder(context)
                    .asConfirm(
                        "提示",
                        "计次卡、时效卡、套餐卡耗卡不计入劳动业绩，\"卡付\"总业绩只统计储值卡扣卡业绩",
                        null,
                        null,
                        null,
                        null,
                        true
                    )
                    .show()
            }
            //时效卡问号
            llytAgingCardsTitle.setOnClickListener {
                XPopup.Builder(context)
                    .asConfirm(
                        "提示",
                        "计次卡、时效卡、套餐卡耗卡不计入劳动业绩，\"卡付\"总业绩只统计储值卡扣卡业绩",
                        null,
                        null,
                        null,
                        null,
                        true
                    )
                    .show()
            }
            //套餐卡问号
            llytMealCardsTitle.setOnClickListener {
                XPopup.Builder(context)
                    .asConfirm(
                        "提示",
                        "计次卡、时效卡、套餐卡耗卡不计入劳动业绩，\"卡付\"总业绩只统计储值卡扣卡业绩",
                        null,
                        null,
                        null,
                        null,
                        true
                    )
                    .show()
            }

        }
    }

    /**
     * Reached from the layout through the bound fragment. The View parameter is required by that
     * click signature and is not read.
     */
    fun businessAnalysis(view: View) {
        startActivity(BusinessAnalysisActivity::class.java)
    }

    fun flowOrder(view: View) {
        startActivity(FlowWaterListActivity::class.java)
    }

    //转老版首页
    fun goOldVersion(view: View) {
        startActivity(MainProjectActivity::class.java)
    }

    /**
     * Starts three independent loads whose results come back only through the LiveData observed
     * above. This code does not depend on the order in which they arrive.
     */
    override fun requestInterface() {
        viewModel.getRecordStatistic()
        viewModel.appSummary()
        viewModel.statistic()
    }

    override fun initViewModel(): BusinessAnalysisViewModel {
        // Scoping to requireActivity makes this fragment share one ViewModel instance, and its
        // period state, with anything else in the same activity that requests
        // BusinessAnalysisViewModel this way.
        return ViewModelProviders.of(requireActivity()).get(BusinessAnalysisViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
    }
}
