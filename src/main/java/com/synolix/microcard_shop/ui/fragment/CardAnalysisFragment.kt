/*
 * Shows a card sales analysis screen from a summary held in a view model shared with the host
 * activity. initData exposes the fragment to the layout and requests the summary, and onResume
 * requests it again. The observer set up in initViewObservable fills three sections on each new
 * summary: a five-way sales split with amounts, percentages and a pie chart; a block of
 * stored-value, counter and package card figures; and a list of per-card sale rows. Three handlers
 * that take a View open other activities.
 */
package com.synolix.microcard_shop.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.CardDateSummary
import com.synolix.microcard_shop.binders.BusinessAnalysisTypeCardSaleDetailItemBinder
import com.synolix.microcard_shop.databinding.FragmentCardAnalysisBinding
import com.synolix.microcard_shop.model.BusinessAnalysisViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity
import com.synolix.microcard_shop.ui.activity.FlowWaterListActivity
import com.synolix.microcard_shop.ui.project.main.MainProjectActivity
import com.synolix.microcard_shop.util.BigDecimalUtils
import java.math.BigDecimal

class CardAnalysisFragment : NewBaseFragment<FragmentCardAnalysisBinding, BusinessAnalysisViewModel>() {

    override fun initData() {
        // Gives the layout binding a reference to this fragment, so the layout can reach members
        // such as the View-taking handlers at the bottom.
        binding.fragment = this
        requestInterface()
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        super.initViewObservable()
        // Runs for every new summary value, so every field is read through it?. and the views are
        // refilled from scratch each time.
        viewModel.cardDateSummary.observe(this) {
            binding.layoutTypeCardSaleCard.apply {
                // A missing field counts as "0". The total is rounded half-up to 2 places, then
                // trailing zeros are stripped, so 100 + 50.5 gives "150.5" and 100 + 0 gives "100"
                // (toPlainString avoids the "1E+2" form).
                val sumPrice = BigDecimal(it?.sumNewCardPerformance ?: "0")
                    .add(BigDecimal(it?.sumCardRenewPerformance ?: "0"))
                    .add(BigDecimal(it?.sumCardTimePerformance ?: "0"))
                    .add(BigDecimal(it?.sumCardExtendPerformance ?: "0"))
                    .add(BigDecimal(it?.sumCardPackagePerformance ?: "0"))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .stripTrailingZeros()
                    .toPlainString()
                // When the total is zero, each share is set to "0.00" without calling
                // percentageSum, so no share is worked out against a zero total.
                val isZero = BigDecimalUtils.isEqual(sumPrice, 0)
                // Each share is this field's amount passed to BigDecimalUtils.percentageSum with
                // the total and a scale of 2. A null result stays null here.
                val openNewCard =
                    if (isZero) "0.00" else BigDecimalUtils.percentageSum(it?.sumNewCardPerformance, sumPrice, 2)?.toPlainString()
                val oldRenew =
                    if (isZero) "0.00" else BigDecimalUtils.percentageSum(it?.sumCardRenewPerformance, sumPrice, 2)?.toPlainString()
                val oldTimesRenew =
                    if (isZero) "0.00" else BigDecimalUtils.percentageSum(it?.sumCardTimePerformance, sumPrice, 2)?.toPlainString()
                val oldTimePriceRenew =
                    if (isZero) "0.00" else BigDecimalUtils.percentageSum(it?.sumCardExtendPerformance, sumPrice, 2)?.toPlainString()
                // The package share takes the remainder so that all five shares add up to 100%
                val newPackage: String? =
                    if (isZero) "0.00" else {
                        // Null shares are dropped before adding, so they add nothing to the total
                        // and their part goes to the package share. For example, shares 33.33,
                        // 33.33, 0 and 0 leave 33.34.
                        val totalPercentage = listOf(openNewCard, oldRenew, oldTimesRenew, oldTimePriceRenew).mapNotNull {
                            if (it != null) {
                                BigDecimal(it)
                            } else {
                                null
                            }
                        }.fold(BigDecimal.ZERO) { acc, percentage ->
                            acc.add(percentage)
                        }
                        BigDecimal(100).subtract(totalPercentage).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    }

                // Amounts are shown through BigDecimalUtils.setScale with a 元 suffix, and shares
                // through BigDecimalUtils.handlePercentage with a % suffix.
                tvOpenNewCard.text = "${BigDecimalUtils.setScale(it?.sumNewCardPerformance)}元"
                tvOpenNewCardPercentage.text = "${BigDecimalUtils.handlePercentage(openNewCard)}%"
                tvCardRenewal.text = "${BigDecimalUtils.setScale(it?.sumCardRenewPerformance)}元"
                tvCardRenewalPercentage.text = "${BigDecimalUtils.handlePercentage(oldRenew)}%"
                tvCardRenewalNum.text = "${BigDecimalUtils.setScale(it?.sumCardTimePerformance)}元"
                tvCardRenewalNumPercentage.text = "${BigDecimalUtils.handlePercentage(oldTimesRenew)}%"
                tvCardRenewalTime.text = "${BigDecimalUtils.setScale(it?.sumCardExtendPerformance)}元"
                tvCardRenewalTimePercentage.text = "${BigDecimalUtils.handlePercentage(oldTimePriceRenew)}%"
                tvCardPackage.text = "${BigDecimalUtils.setScale(it?.sumCardPackagePerformance)}元"
                tvCardPackagePercentage.text = "${BigDecimalUtils.handlePercentage(newPackage)}%"
                // The chart is drawn only when the total is positive. Otherwise the else branch
                // clears it.
                if (sumPrice.toFloat() > 0f) {
                    val entrys = mutableListOf<PieEntry>()
                    // Slices are sized by the percentage strings, not the raw amounts, and a null
                    // share becomes 0. Their order must match the colour order given below.
                    entrys.add(PieEntry(openNewCard?.toFloat() ?: 0f))
                    entrys.add(PieEntry(oldRenew?.toFloat() ?: 0f))
                    entrys.add(PieEntry(oldTimesRenew?.toFloat() ?: 0f))
                    entrys.add(PieEntry(oldTimePriceRenew?.toFloat() ?: 0f))
                    entrys.add(PieEntry(newPackage?.toFloat() ?: 0f))
                    val pieDataSet = PieDataSet(entrys, "")
                    // This setColors overload takes colour resource ids and resolves them through
                    // the context. It gives one colour per slice, in entry order.
                    pieDataSet.setColors(
                        intArrayOf(
                            R.color.color_54B9FE, R.color.color_60E4DE, R.color.color_FFC735, R.color.color_FF7B7D, R.color.color_7B80FF
                        ),
                        this@CardAnalysisFragment.context
                    )
                    val pieData = PieData(pieDataSet)
                    pieData.setDrawValues(false)
                    pieData.setValueFormatter(PercentFormatter(pieChart))
                    // Entry labels, the description and legend markers are all turned off, so the
                    // only text on the chart is the centre text set below.
                    pieChart.setDrawEntryLabels(false)
                    pieChart.data = pieData
                    pieChart.setUsePercentValues(false)
                    pieChart.holeRadius = 75f
                    // The centre text shows the formatted total on one line and the label on the
                    // next, split by "\r\n".
                    pieChart.centerText =
                        "${BigDecimalUtils.format(sumPrice)}\r\n售卡总额"
                    pieChart.description.isEnabled = false
                    pieChart.legend.form = Legend.LegendForm.NONE
                    pieChart.invalidate()
                } else {
                    // With its data set to null, the chart shows the no-data text instead of stale
                    // slices.
                    pieChart.data = null
                    pieChart.setNoDataText(resources.getString(R.string.chart_no_data))
                    pieChart.invalidate()
                }
            }
            // Several fields go through toString() before formatting, while the others are passed
            // as they are. meterAmount and the time counts fall back to "0".
            binding.layoutTypeCardBusinessAnalysis.apply {
                tvPrepaidCardsConsumeCards.text =
                    BigDecimalUtils.format(it?.storedValueCardConsumption)
                tvPrepaidCardsTotal.text =
                    BigDecimalUtils.format(it?.storedValueLeftAmount.toString())
                tvPrepaidCardsStoredValueCard.text =
                    BigDecimalUtils.format(it?.storedValueActualAmount.toString())
                tvPrepaidCardsCredits.text =
                    BigDecimalUtils.format(it?.storedValueGiveAmount.toString())
                tvTimeCardsConsumeCards.text =
                    BigDecimalUtils.format(it?.counterCardAmount.toString())
                tvTimeCardsConsumeCardsTimes.text = "${it?.counterCardFrequency}次"
                tvTimeCardsTotal.text = BigDecimalUtils.format(it?.meterAmount ?: "0")
                tvTimeCardsTotalTiems.text = "${it?.meterTimes ?: "0"}次"
                tvPackageCardConsumesCard.text = "${it?.timeCardFrequency}次"
                tvStoredValueCardVipCardDeduction.text =
                    BigDecimalUtils.format(it?.storedValueCardVipCardDeduction)
                tvPackageCardAmount.text =
                    BigDecimalUtils.format(it?.packageCardAmount)
                tvPackageCardFrequency.text = "${it?.packageCardFrequency}次"
                tvMeterPackageAmount.text =
                    BigDecimalUtils.format(it?.meterPackageAmount)
                tvMeterPackageTimes.text = "${it?.meterPackageTimes ?: "0"}次"
            }
            binding.layoutTypeCardSalesDetail.apply {
                // Each emission creates a new layout manager and adapter, replacing the ones from
                // the previous summary.
                rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // The adapter gets a mutable copy of the sale list, or null when there is no list.
                val cardSaleDataDetailAdapter =
                    BaseBinderAdapter(
                        it?.cardSaleDtoList?.toMutableList()
                    )
                // Rows of type CardSaleDto are rendered by this binder, which also receives the
                // shared view model.
                cardSaleDataDetailAdapter.addItemBinder(
                    CardDateSummary.CardSaleDto::class.java, BusinessAnalysisTypeCardSaleDetailItemBinder(viewModel)
                )
                rv.adapter = cardSaleDataDetailAdapter
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On every resume the summary is requested again, passing false. requestInterface uses the
        // call with no argument.
        viewModel.cardDateSummary(false)
    }

    override fun initVariableId() = 4

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fragment_card_analysis

    /**
     * Scoping the view model to the activity means other fragments in the same activity get this
     * same instance and its cardDateSummary data.
     */
    override fun initViewModel(): BusinessAnalysisViewModel {
        return ViewModelProviders.of(requireActivity())[BusinessAnalysisViewModel::class.java]
    }

    override fun requestInterface() {
        viewModel.cardDateSummary()
    }

    /**
     * The View argument is not used. Each handler only starts its target activity.
     */
    fun businessAnalysis(v: View) {
        startActivity(BusinessAnalysisActivity::class.java)
    }

    fun flowOrder(v: View) {
        startActivity(FlowWaterListActivity::class.java)
    }


    fun goOldVersion(v: View) {
        startActivity(MainProjectActivity::class.java)
    }
}
