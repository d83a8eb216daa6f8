/*
 * Shows a performance analysis screen made of summary figures, a daily trend chart and a top-five
 * staff list, all fed by a view model shared with the host activity. Loading starts in initData
 * and runs again on every resume; results come back through LiveData observers registered in
 * initViewObservable. Those observers fill the text fields and pick a line or bar chart from the
 * number of daily entries. Tapping "more" requests a shop list, and that list's arrival opens the
 * ranking screen. The three public methods that take a View open other activities.
 */
package com.synolix.microcard_shop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.common.extension.setVisible
import com.chad.library.adapter.base.BaseBinderAdapter
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.PerformanceSummaryData
import com.synolix.microcard_shop.beans.StaffManagePerformListData
import com.synolix.microcard_shop.binders.BusinessAnalysisTypeStaffTop5ItemBinder
import com.synolix.microcard_shop.databinding.FragmentEmployeeAnalysisBinding
import com.synolix.microcard_shop.model.BusinessAnalysisViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity
import com.synolix.microcard_shop.ui.activity.FlowWaterListActivity
import com.synolix.microcard_shop.ui.activity.franchise.employee.EmployeeRankingActivity
import com.synolix.microcard_shop.ui.project.main.MainProjectActivity
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.DataHelpers

class EmployeeAnalysisFragment : NewBaseFragment<FragmentEmployeeAnalysisBinding, BusinessAnalysisViewModel>() {


    override fun initData() {
        // Hands this fragment to the layout's binding so the layout can reach the fragment and its
        // public View-taking methods.
        binding.fragment = this
        requestInterface()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //排行榜
        binding.layoutTypeEmployeeTop5.tvMore.setOnClickListener {
            // Nothing navigates here. The result arrives through the shopList observer below,
            // which opens the ranking screen.
            viewModel.getShopList("TYPE_A")
        }
        viewModel.shopList.observe(this) {
            // A null or empty shop list does nothing, so the ranking screen opens only when at
            // least one shop came back.
            if (!it.isNullOrEmpty()) {
                // Uses the same "TYPE_A" key that the request above passed.
                val rankingDestination = DataHelpers.findRankingDestination(it, "TYPE_A")
                val bundle = Bundle().apply {
                    putParcelable("data", rankingDestination)
                }
                startActivity(EmployeeRankingActivity::class.java, bundle)
            }
        }
        viewModel.performanceSummaryData.observe(this) { data ->
            binding.layoutTypeRealTimeBusinessAnalysis.apply {
                // Each field goes through setScale even when the summary or the field is null.
                tvGrossIncome.text = BigDecimalUtils.setScale(data?.totalAmount)
                tvAverageDailyRevenue.text = BigDecimalUtils.setScale(data?.dayAmount)
                tvTitleTop.text = "业绩分析"
                tvRealTitle1.text = "总业绩"
                tvRealTitle2.text = "日均业绩"
                // When isSelfTime is set on the view model, the chart branch is skipped and both
                // charts are hidden.
                if (!viewModel.isSelfTime) {
                    // Amounts may carry thousands separators, so "1,234.50" becomes 1234.5. A null
                    // amount counts as 0.0, but text that is still not numeric after stripping
                    // commas throws.
                    val dailyAmounts = data?.cashSummaryDateDTOList?.map {
                        it.amount?.replace(",", "")?.toDouble() ?: 0.0
                    }
                    // If the fragment has no context, the marker stays null and both chart helpers
                    // receive null.
                    val demoMarkerView = context?.let {
                        RealTimeAnalysisFragment.DemoMarkerView(
                            it, R.layout.chart_marker
                        )
                    }
                    // A list of two or more days is drawn as a line chart, and a single entry as a
                    // bar chart. A missing summary or daily list hides both charts.
                    val dtoList = data?.cashSummaryDateDTOList
                    if (dtoList == null) {
                        lineChart.setVisible(View.GONE)
                        barChart.setVisible(View.GONE)
                    } else if (dtoList.size > 1) {
                        // The last argument is the sum of all days, not the largest day. For
                        // example, daily amounts of 100 and 250 pass 350 as max.
                        setupLineChart(
                            lineChart,
                            barChart,
                            dtoList,
                            viewModel.appMonth,
                            demoMarkerView,
                            dailyAmounts?.sum() ?: 0.0
                        )
                    } else {
                        // Reached for a list of one entry and also for an empty list, which gives
                        // a bar chart with no bars.
                        setupBarChart(
                            barChart,
                            lineChart,
                            dtoList,
                            demoMarkerView,
                            dailyAmounts?.sum() ?: 0.0
                        )
                    }
                } else {
                    lineChart.setVisible(View.GONE)
                    barChart.setVisible(View.GONE)
                }
            }

            binding.layoutTypeEmployeeLaborPerformance.apply {
                //项目业绩
                tvEmployeeLaborPerformance.text = BigDecimalUtils.setScale(data?.projectSum)
                tvCashTypeValue.text = BigDecimalUtils.setScale(data?.projectCashSum)
                tvZfbValue.text = BigDecimalUtils.setScale(data?.projectAlipay)
                tvWxValue.text = BigDecimalUtils.setScale(data?.projectWechat)
                tvCashValue.text = BigDecimalUtils.setScale(data?.projectCash)
                tvBankValue.text = BigDecimalUtils.setScale(data?.projectCard)
                tvCardValue.text = BigDecimalUtils.setScale(data?.projectCardSum)
                tvPrepaidCardsValue.text =
                    BigDecimalUtils.setScale(data?.storedValueCardAchievement)
                tvCountingCardsValue.text =
                    BigDecimalUtils.setScale(data?.counterCardAchievement)
                tvAgingCardsValue.text = BigDecimalUtils.setScale(data?.timeCardAchievement)
                tvBuy.text = BigDecimalUtils.setScale(data?.projectGroupBuyingSum)
                tvDy.text = BigDecimalUtils.setScale(data?.projectDouyin)
                tvMt.text = BigDecimalUtils.setScale(data?.projectMeituan)
                tvKb.text = BigDecimalUtils.setScale(data?.projectWordOfMouth)
                tvOtherValue.text = BigDecimalUtils.setScale(data?.projectOtherSum)
                tvFree.text = BigDecimalUtils.setScale(data?.projectFree)
                tvOther.text = BigDecimalUtils.setScale(data?.projectOther)
                tvVouchers.text = BigDecimalUtils.setScale(data?.projectVoucher)
                //会员业绩
                tvEmployeeSalesPerformance.text = BigDecimalUtils.setScale(data?.cardSum)
                tvNewCardTotal.text = BigDecimalUtils.setScale(data?.sumNewCardPerformance)
                tvRenewalCardTotal.text = BigDecimalUtils.setScale(data?.sumCardRenewPerformance)
                tvCardNumTotal.text = BigDecimalUtils.setScale(data?.sumCardTimePerformance)
                tvCardTimeTotal.text = BigDecimalUtils.setScale(data?.sumCardExtendPerformance)
                tvCardMealTotal.text = BigDecimalUtils.setScale(data?.sumCardPackageformance)
            }
        }
        viewModel.staffManagePerformListData.observe(this) {
            // Each emission replaces both the layout manager and the adapter, so the list is
            // rebuilt from scratch rather than updated.
            binding.layoutTypeEmployeeTop5.rv.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // A null payload or list passes null items to the adapter.
                val items = it?.list?.toMutableList<Any>()
                adapter = BaseBinderAdapter(items).apply {
                    // Only Item8 elements have a registered binder.
                    addItemBinder(
                        StaffManagePerformListData.Item8::class.java,
                        BusinessAnalysisTypeStaffTop5ItemBinder(viewModel),
                        null
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with false, while requestInterface calls the same two methods with
        // their default argument.
        viewModel.appPerformanceSummary(false)
        viewModel.staffManagePerformList(false)
    }

    override fun requestInterface() {
        // Called from initData, so the first load happens alongside the first onResume refresh.
        viewModel.appPerformanceSummary()
        viewModel.staffManagePerformList()
    }

    // 条形图设置
    fun setupBarChart(
        barChart: BarChart,
        lineChart: LineChart,
        dataList: List<PerformanceSummaryData.CashSummaryDateDTO>,
        demoMarkerView: MarkerView?, max: Double
    ) {
        // Only one of the two charts is visible at a time. The line chart is hidden before the bar
        // chart is shown.
        lineChart.setVisible(View.GONE)
        barChart.setVisible(View.VISIBLE)
        val barEntries = ArrayList<BarEntry>(dataList.size)

        // The x value is the last two characters of consumeDate read as a number. A date string
        // ending in "07" gives 7f. A null consumeDate throws because of the non-null assertion.
        dataList.forEach { item ->
            val x = item.consumeDate!!.takeLast(2).toFloat()
            val y = item.amount?.replace(",", "")?.toFloat() ?: 0f
            val barEntry = BarEntry(x, y)
            // The full date string is kept on the entry so a marker view can read it from the
            // entry's data.
            barEntry.data = item.consumeDate
            barEntries.add(barEntry)
        }

        val barDataSet = BarDataSet(barEntries, "当日营业额（元）")
        barDataSet.color = resources.getColor(R.color.color_FF7B7D, null)
        barDataSet.setDrawValues(false)

        // 设置通用的图表配置
        Helpers.configureCommonSettings(barChart)

        val numberOfBars = barEntries.size
        val barData = BarData(barDataSet)
        // The bar width is computed from the entry count, so the width follows the number of bars.
        val barWidth = Helpers.calculateBarWidth(barChart, numberOfBars)
        barData.barWidth = barWidth
        barChart.data = barData
        // 自定义 X 轴
        val xAxis = barChart.xAxis
        // X labels are turned off here. The line chart instead configures its axis with the month.
        xAxis.setDrawLabels(false) // 隐藏 X 轴标签
        // 设置 Y 轴的参数
        val yAxis = barChart.axisLeft
        // Receives the summed total from the observer as max.
        Helpers.configureYAxis(yAxis, max)
        // 设置自定义标记视图
        barChart.setMarkerView(demoMarkerView)
        barChart.animateY(500) // 参数为动画持续时间（毫秒）
        // 刷新图表
        barChart.invalidate()
        Helpers.refresh(barChart)
    }

    //折线图
    fun setupLineChart(
        lineChart: LineChart,
        barChart: BarChart,
        dataList: List<PerformanceSummaryData.CashSummaryDateDTO>,
        month: String?,
        demoMarkerView: MarkerView?,
        max: Double
    ) {
        // The mirror of setupBarChart: the bar chart is hidden and the line chart shown.
        barChart.setVisible(View.GONE)
        lineChart.setVisible(View.VISIBLE)
        val entries = ArrayList<Entry>(dataList.size)

        dataList.forEach { item ->
            val x = item.consumeDate!!.takeLast(2).toFloat()
            val y = item.amount?.replace(",", "")?.toFloat() ?: 0f
            val barEntry = Entry(x, y)
            barEntry.data = item.consumeDate
            entries.add(barEntry)
        }
        val dataSet = LineDataSet(entries, "当日营业额（元）")
        dataSet.color = resources.getColor(R.color.color_FF7B7D, null)
        // Point circles and their holes use the line's colour, so each point draws as a solid dot
        // in that colour.
        dataSet.setCircleColors(listOf(dataSet.color))
        dataSet.setCircleHoleColor(dataSet.color)
        dataSet.setDrawValues(false)
        // 设置通用的图表配置
        Helpers.configureCommonSettings(lineChart)
        // 将折线图数据集添加到图表中
        val lineData = LineData(dataSet)
        lineChart.data = lineData
        // 自定义 X 轴
        val xAxis = lineChart.xAxis
        // Unlike the bar chart, the x axis here is set up with the view model's appMonth, which
        // may be null.
        Helpers.configureXAxis(xAxis, month)
        // 设置 Y 轴的参数
        val yAxis = lineChart.axisLeft
        Helpers.configureYAxis(yAxis, max)
        // 设置自定义标记视图
        lineChart.setMarkerView(demoMarkerView)
        lineChart.animateY(500)
        // There is no invalidate call here; redrawing is left to animateY and Helpers.refresh.
        Helpers.refresh(lineChart)
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_employee_analysis
    }

    override fun initViewModel(): BusinessAnalysisViewModel {
        // Scoped to the activity, so this fragment shares one instance with anything else in that
        // activity. That is why values such as shopList, isSelfTime and appMonth can be read here.
        return ViewModelProviders.of(requireActivity()).get(BusinessAnalysisViewModel::class.java)
    }

    /**
     * The View parameter is unused. It keeps the signature a click handler needs.
     */
    fun businessAnalysis(v: View) {
        startActivity(BusinessAnalysisActivity::class.java)
    }

    fun flowOrder(v: View) {
        startActivity(FlowWaterListActivity::class.java)
    }

    /**
     * Opens MainProjectActivity with no extras.
     */
    fun goOldVersion(v: View){
        startActivity(MainProjectActivity::class.java)
    }

}
