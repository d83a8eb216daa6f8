/*
 * Fills the passenger-flow section of a business-analysis screen from an activity-scoped
 * BusinessAnalysisViewModel. Two LiveData observers drive the view. One turns record statistics
 * into consumer counts and two split bars, member versus walk-in orders and male versus female
 * customers. The other rebuilds a top-five list. initData binds the fragment to the layout, sets
 * up the info popup and requests both data sets, and onResume requests them again with a false
 * flag.
 */
package com.synolix.microcard_shop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.PassengerFlowData
import com.synolix.microcard_shop.binders.BusinessAnalysisTypeFlowTop5ItemBinder
import com.synolix.microcard_shop.databinding.FragmentPassengerFlowAnalysisBinding
import com.synolix.microcard_shop.model.BusinessAnalysisViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity
import com.synolix.microcard_shop.ui.activity.FlowWaterListActivity
import com.synolix.microcard_shop.ui.project.main.MainProjectActivity
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import java.math.RoundingMode

class PassengerFlowAnalysisFragment :
    NewBaseFragment<FragmentPassengerFlowAnalysisBinding, BusinessAnalysisViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fragment_passenger_flow_analysis

    override fun initVariableId() = 4
    /**
     * Scoping to requireActivity() gives every fragment of the same activity that asks this way
     * one shared ViewModel instance, so responses fetched here are visible to them too.
     */
    override fun initViewModel(): BusinessAnalysisViewModel {
        return ViewModelProviders.of(requireActivity()).get(
            BusinessAnalysisViewModel::class.java
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Observed with the fragment as lifecycle owner; a null emission still updates every
        // field, falling back to "0" texts.
        viewModel.recordStatisticResponse.observe(this, Observer {

            //消费人数
            binding.layoutTypePassengerFlowBusinessAnalysis.tvConsumers.text =
                it?.totalCustomerNumber ?: "0"
            //客户新增
            binding.layoutTypePassengerFlowBusinessAnalysis.tvNumberOfNewMembers.text =
                it?.addMemberCounter ?: "0"
            //劳务占比
            binding.layoutTypePassengerFlowLabor.apply {
                // Despite the local names, these hold the member-order and walk-in-order counts as
                // strings.
                val totalOrderNumber = it?.memberOrderNumber
                val individualOrderNumber = it?.individualOrderNumber
                // When both counts are null or empty, the percentage helper is skipped and zero is
                // used; otherwise the helper result may itself be null, which the later elvis
                // operators absorb.
                val vipPercentage = if (totalOrderNumber.isNullOrEmpty() && individualOrderNumber.isNullOrEmpty()) BigDecimal.ZERO else BigDecimalUtils.percentage(totalOrderNumber, individualOrderNumber)
                // The second share is 100 minus the first, so both values come from a single
                // helper call.
                val touristPercentage =  if (totalOrderNumber.isNullOrEmpty() && individualOrderNumber.isNullOrEmpty()) BigDecimal.ZERO else BigDecimal(100).subtract(vipPercentage ?: BigDecimal(0))
                // Each share is rounded separately to whole percent with HALF_UP, e.g. 37.4
                // becomes 37 and its complement 62.6 becomes 63.
                val vipPercentageNew = vipPercentage?.setScale(0, RoundingMode.HALF_UP) ?: BigDecimal.ZERO
                val touristPercentageNew = touristPercentage.setScale(0, RoundingMode.HALF_UP) ?: BigDecimal.ZERO
                // Only the literal string "0" for both counts selects the empty-bar drawable, and
                // this branch leaves pb.progress untouched.
                if (totalOrderNumber == "0" && individualOrderNumber == "0") {
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.shape_inner_progressbar_null
                    )?.let { drawable -> pb.progressDrawable = drawable }
                } else {
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.shape_inner_progressbar2
                    )?.let { drawable -> pb.progressDrawable = drawable }
                    // The bar's filled part is the rounded first share, such as 37 in the example
                    // above.
                    pb.progress = vipPercentageNew.toInt()
                    }
                //会员
                tvVip.text = totalOrderNumber ?: "0"
                tvVipPercentage.text = "${vipPercentageNew.toPlainString()}%"
                //游客
                tvTourist.text = individualOrderNumber ?: "0"
                // When both counts are "0", the second share shows "0%" whatever complement was
                // computed from the helper result.
                tvTouristPercentage.text =
                    if (totalOrderNumber == "0" && individualOrderNumber == "0") "0%" else "${touristPercentageNew.toPlainString()}%"
            }
            //男女比例
            binding.layoutTypePassengerFlowLabor2.apply {
                // The same calculation is reused for gender, with the male count in the first
                // position and the female count in the second.
                val totalOrderNumber = it?.manCustomerNumber
                val individualOrderNumber = it?.womanCustomerNumber
                val vipPercentage = if (totalOrderNumber.isNullOrEmpty() && individualOrderNumber.isNullOrEmpty()) BigDecimal.ZERO else BigDecimalUtils.percentage(totalOrderNumber, individualOrderNumber)
                val touristPercentage =  if (totalOrderNumber.isNullOrEmpty() && individualOrderNumber.isNullOrEmpty()) BigDecimal.ZERO else BigDecimal(100).subtract(vipPercentage ?: BigDecimal(0))
                val vipPercentageNew = vipPercentage?.setScale(0, RoundingMode.HALF_UP) ?: BigDecimal.ZERO
                val touristPercentageNew = touristPercentage.setScale(0, RoundingMode.HALF_UP) ?: BigDecimal.ZERO
                if (totalOrderNumber == "0" && individualOrderNumber == "0") {
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.shape_inner_progressbar_null
                    )?.let { drawable -> pb.progressDrawable = drawable }
                } else {
                    // Unlike the order split, this bar uses shape_inner_progressbar rather than
                    // shape_inner_progressbar2.
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.shape_inner_progressbar
                    )?.let { drawable -> pb.progressDrawable = drawable }
                    pb.progress = vipPercentageNew.toInt()
                }
                //男
                tvMan.text = totalOrderNumber ?: "0"
                tvManPercentage.text = "${vipPercentageNew.toPlainString()}%"
                //女
                tvWoman.text = individualOrderNumber ?: "0"
                tvWomanPercentage.text =
                    if (totalOrderNumber == "0" && individualOrderNumber == "0") "0%" else "${touristPercentageNew.toPlainString()}%"
            }
        })



        // Each emission replaces the layout manager and builds a fresh adapter over a mutable copy
        // of the list; a null list passes null to the adapter.
        viewModel.passengerFlowDatas.observe(this, Observer {
            //流量top5
            binding.layoutTypePassengerFlowTop5.rv.run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = BaseBinderAdapter(it?.toMutableList()).apply {
                    // Rows are PassengerFlowData items rendered by a binder that receives the
                    // shared ViewModel.
                    addItemBinder(
                        PassengerFlowData::class.java,
                        BusinessAnalysisTypeFlowTop5ItemBinder(viewModel),
                        null
                    )
                }
            }
        })

    }

    override fun initData() {

        // Exposes the fragment to the layout's binding expressions, which is how the View-taking
        // click methods below can be reached from XML.
        binding.fragment = this

        initClick()
        requestInterface()
    }


    override fun onResume() {
        super.onResume()
        // Refreshes both data sets each time the fragment resumes, passing false where
        // requestInterface relies on the default argument.
        viewModel.getRecordStatistic(false)
        viewModel.passengerFlow(false)
    }

    override fun requestInterface() {
        viewModel.getRecordStatistic()
        viewModel.passengerFlow()
    }




    private fun initClick() {
        binding.layoutTypePassengerFlowBusinessAnalysis.llytNumberOfConsumers.setOnClickListener {
            // Tapping the consumer-count row opens a confirm-style popup that only explains how
            // the consumer-visit figure is counted.
            val builder = XPopup.Builder(context)
                .asConfirm(
                    "消费人次", "指服务订单消费的人次，会员按订单数统计，同一会员累计计算"
                    , null, null, null, null, true
                )
            builder.show()
        }
    }

    //点击事件
    fun businessAnalysis(v: View) {
        // These handlers ignore the clicked view and only open their target screen.
        startActivity(BusinessAnalysisActivity::class.java)
    }

    fun flowOrder(v: View) {
        startActivity(FlowWaterListActivity::class.java)
    }

    fun goOldVersion(v: View) {
        startActivity(MainProjectActivity::class.java)
    }

}
