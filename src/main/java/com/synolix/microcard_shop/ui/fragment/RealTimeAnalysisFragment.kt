/*
 * Shows a shop's real-time revenue summary: totals, a daily revenue chart, a payment-channel
 * breakdown and a service versus card-sale split. initData hands the fragment to the binding and
 * requests the summary, and onResume requests it again. Every result comes through one observer on
 * cashSummaryData, which fills three included layouts. When there is more than one daily row the
 * observer draws a line chart, otherwise a bar chart, and it hides both in self-selected time
 * mode. The view model is obtained from the host activity, and the click handlers at the end open
 * other activities.
 */
package com.synolix.microcard_shop.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.app.common.extension.visible
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.CashSummaryData
import com.synolix.microcard_shop.databinding.FragmentRealTimeAnalysisBinding
import com.synolix.microcard_shop.model.BusinessAnalysisViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity
import com.synolix.microcard_shop.ui.activity.FlowWaterListActivity
import com.synolix.microcard_shop.ui.project.main.MainProjectActivity
import com.synolix.microcard_shop.util.BigDecimalUtils
import java.math.BigDecimal

class RealTimeAnalysisFragment :
    NewBaseFragment<FragmentRealTimeAnalysisBinding, BusinessAnalysisViewModel>() {
    companion object {
        var nowMonth = "" // 当前月份
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_real_time_analysis
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        // Runs before the first request so that the layout's click handlers can reach this
        // fragment.
        binding.setFragment(this)
        requestInterface()
    }

    override fun requestInterface() {
        viewModel.cashSummary()
    }

    override fun onResume() {
        super.onResume()
        // Requests the summary on every resume, passing false, unlike requestInterface; the answer
        // reaches the same observer as the first load.
        viewModel.cashSummary(false)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Observed with this fragment as lifecycle owner, so updates stop while it is not active.
        viewModel.cashSummaryData.observe(this) { data ->
            binding.layoutTypeRealTimeBusinessAnalysis.run {
                tvGrossIncome.text = BigDecimalUtils.setScale(data?.totalAmount)
                tvAverageDailyRevenue.text = BigDecimalUtils.setScale(data?.dayAmount)
                // In self-selected time mode, or without a daily list, both charts are hidden and no
                // chart data is built.
                if (viewModel.isSelfTime.not() && data?.cashSummaryDateDTOList != null) {

                    // Thousands separators are stripped before parsing, so "1,234.50" becomes
                    // 1234.5; a null amount counts as 0.0. The total feeds the Y-axis setup of
                    // either chart.
                    val doubleList = data?.cashSummaryDateDTOList?.map { dto ->
                        dto.amount?.replace(",", "")?.toDouble() ?: 0.0
                    }
                    val sum = doubleList?.sum() ?: 0.0
                    val markerView = context?.let { DemoMarkerView(it, R.layout.chart_marker) }
                    // Only two or more rows get a line chart; one row or an empty list falls
                    // through to the bar chart.
                    if ((data?.cashSummaryDateDTOList?.size ?: 0) > 1) {

                        setupLineChart(
                            lineChart, barChart, data?.cashSummaryDateDTOList!!,
                            viewModel.appMonth, markerView, sum
                        )
                    } else {
                        setupBarChart(
                            barChart, lineChart, data?.cashSummaryDateDTOList!!,
                            markerView, sum
                        )
                    }
                } else {
                    lineChart.visible = View.GONE
                    barChart.visible = View.GONE
                }
            }
            binding.layoutTypeRealTimePayStyle.run {
                // Missing values are shown as "0", passed through the same formatter as the other
                // totals.
                tvTotal.text = BigDecimalUtils.setScale(data?.totalAmount ?: "0")
                tvCashTypeValue.text = BigDecimalUtils.setScale(data?.sumCash ?: "0")
                // Rounding mode 4 is BigDecimal's half-up, so "12.345" is shown as "12.35" and "7"
                // as "7.00".
                tvZfb.text = BigDecimal(data?.sumCashAlipay ?: "0").setScale(2, 4).toString()
                tvWx.text = BigDecimal(data?.sumCashWechat ?: "0").setScale(2, 4).toString()
                tvCash.text = BigDecimal(data?.sumCashCash ?: "0").setScale(2, 4).toString()
                tvBank.text = BigDecimal(data?.sumCashBankCard ?: "0").setScale(2, 4).toString()
                tvBuy.text = BigDecimalUtils.setScale(data?.groupBuySum ?: "0")
                tvDy.text = BigDecimalUtils.setScale(data?.douYin ?: "0")
                tvMt.text = BigDecimalUtils.setScale(data?.meituan ?: "0")
                tvKb.text = BigDecimalUtils.setScale(data?.wordOfMouth ?: "0")
                tvDzdp.text = BigDecimalUtils.setScale(data?.dianPing ?: "0")
                tvKs.text = BigDecimalUtils.setScale(data?.kuaiShou ?: "0")
            }
            binding.layoutTypeRealTimeLabor.run {
                val bigSumProject = BigDecimal(data?.sumProject ?: "0")
                val bigSumSaleCard = BigDecimal(data?.sumSaleCard ?: "0")
                val percentageSumProject = BigDecimalUtils.percentage(
                    bigSumProject,
                    bigSumSaleCard, 0
                )
                // The card-sale share is whatever remains of 100, so the two percentages always
                // add to 100: a 30 service share gives 70. A null service share gives 100.
                val percentageSumSaleCard = BigDecimal(100).subtract(percentageSumProject ?: BigDecimal(0))
                pb.progress = percentageSumProject?.toInt() ?: 0
                tvPaidForService.text = BigDecimalUtils.format(data?.sumProject)
                // toInt truncates, so a service sum of 0.5 still shows "0%" even when its computed
                // share is not zero.
                tvPaidForServicePercentage.text =
                    (if (bigSumProject.toInt() == 0) "0" else percentageSumProject?.toPlainString()).run {
                        "$this%"
                    }
                tvActualCollectionOfCardSales.text = BigDecimalUtils.format(data?.sumSaleCard)
                tvActualCollectionOfCardSalesPercentage.text =
                    (if (bigSumSaleCard.toInt() == 0) "0" else percentageSumSaleCard.toPlainString()).run {
                        "$this%"
                    }
                // Both sums are added before rounding half-up to two places, e.g. 10.005 + 0 shows
                // "10.01".
                tvTotal.text = bigSumProject.add(bigSumSaleCard).setScale(2, 4).toPlainString()
            }
        }
    }

    /**
     * Shows the bar chart and hides the line chart. It builds one bar per daily row and scales the
     * left axis from totalSum.
     */
    fun setupBarChart(
        barChart: BarChart, lineChart: LineChart, dataList: List<CashSummaryData.CashSummaryDateDTO>,
        markerView: MarkerView?, totalSum: Double,
    ) {
        lineChart.visible = View.GONE
        barChart.visible = View.VISIBLE

        // The X value is the last two characters of consumeDate, so a date ending in "07" plots at
        // 7. The full date string is kept as entry data for the marker. A null consumeDate throws
        // here.
        val entries = dataList.map { dto ->
            BarEntry(
                dto.consumeDate!!.takeLast(2).toFloat(),
                dto.amount?.replace(",", "")?.toFloat() ?: 0f
            ).apply {
                data = dto.consumeDate
            }
        }

        val dataSet = BarDataSet(entries, "当日营业额（元）").apply {
            color = resources.getColor(R.color.color_FF7B7D, null)
            setDrawValues(false)
        }
        Helpers.configureCommonSettings(barChart)
        // Bar width depends on the entry count, so it is set after the entries are built.
        barChart.data =
            BarData(dataSet).apply { barWidth = Helpers.calculateBarWidth(barChart, entries.size) }
        // Bar X labels are hidden; the day is only readable through the marker.
        barChart.xAxis.setDrawLabels(false)

        Helpers.configureYAxis(barChart.axisLeft, totalSum)

        barChart.setMarkerView(markerView)

        // The 500 ms rise animation runs before the redraw and the Helpers refresh.
        barChart.animateY(500)
        barChart.invalidate()
        Helpers.refresh(barChart)

    }

    /**
     * Mirrors setupBarChart for two or more rows, but uses a line data set and configures the X
     * axis from appMonth.
     */
    fun setupLineChart(
        lineChart: LineChart,
        barChart: BarChart,
        dataList: List<CashSummaryData.CashSummaryDateDTO>,
        appMonth: String?,
        markerView: MarkerView?,
        totalSum: Double,
    ) {
        barChart.visible = View.GONE
        lineChart.visible = View.VISIBLE
        val entries = dataList.map {
            Entry(
                it.consumeDate!!.takeLast(2).toFloat(),
                it.amount?.replace(",", "")?.toFloat() ?: 0f
            ).apply {
                data = it.consumeDate
            }
        }

        val dataSet = LineDataSet(entries, "当日营业额（元）").apply {
            color = resources.getColor(R.color.color_FF7B7D, null)
            // Circles and their holes reuse the line colour, so points appear as solid dots.
            setCircleColors(listOf(color))
            setCircleHoleColor(color)
            setDrawValues(false)
        }

        Helpers.configureCommonSettings(lineChart)

        lineChart.data = LineData(dataSet)

        // Only the line chart gets X-axis configuration, driven by the selected month.
        Helpers.configureXAxis(lineChart.xAxis, appMonth)
        Helpers.configureYAxis(lineChart.axisLeft, totalSum)

        lineChart.setMarkerView(markerView)
        lineChart.animateY(500)
        Helpers.refresh(lineChart)

    }

    override fun initViewModel(): BusinessAnalysisViewModel {
        // Scoped to the host activity, so every fragment of that activity asking the same way
        // shares this instance and its cashSummaryData. Must not run before the fragment is
        // attached.
        return ViewModelProviders.of(this.requireActivity()).get(BusinessAnalysisViewModel::class.java)
    }


    /**
     * Draws the tooltip for a touched chart point, using the entry data set in the two setup
     * methods.
     */
    class DemoMarkerView(private val context: Context, layoutResource: Int) :
        MarkerView(context, layoutResource) {
        private val tv: TextView = findViewById(R.id.tv_marker)

        override fun getOffset(): MPPointF {
            val offset = MPPointF()
            // A negative half width centres the marker over the point, and a negative full height
            // places it above the point.
            offset.x = (-width / 2).toFloat()
            offset.y = (-height).toFloat()
            return offset
        }

        @SuppressLint("SetTextI18n")
        override fun refreshContent(e: Entry, highlight: Highlight?) {
            // Shows the stored consumeDate on the first line and the Y amount on the second, with
            // no rounding.
            tv.text = "${e.data}\n收入：${e.y}元"
            // The text is set before the base call, which measures and lays out the marker with
            // the new content.
            super.refreshContent(e, highlight)
        }

    }

    /**
     * Opens the business analysis screen; the view argument lets the layout bind this as a click
     * handler.
     */
    fun businessAnalysis(v: View) {
        startActivity(BusinessAnalysisActivity::class.java)
    }

    /**
     * Opens the flow list screen through the same click-handler pattern.
     */
    fun flowOrder(v: View) {
        startActivity(FlowWaterListActivity::class.java)
    }

    /**
     * 跳转到旧版本系统
     */
    fun goOldVersion(v: View) {
        // Starts MainProjectActivity through the base class's startActivity helper.
        startActivity(MainProjectActivity::class.java)
    }
}
