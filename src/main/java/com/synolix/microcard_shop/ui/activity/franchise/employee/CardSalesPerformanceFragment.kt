/*
 * Shows a list of card-item sales performance rows, using a view model taken from the host
 * activity. When the shared tab-selection event reports 2, the fragment asks the view model for
 * data. The view model's card data is then mapped into performance detail rows. Those rows refill
 * one list that the adapter from initRv already holds, so the list is changed in place and the
 * adapter is then notified.
 */
package com.synolix.microcard_shop.ui.activity.franchise.employee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.GeneralPerformanceDetail
import com.synolix.microcard_shop.binders.GeneralPerformanceDetailItemBinder
import com.synolix.microcard_shop.databinding.FragmentCardSalesPerformanceBinding
import com.synolix.microcard_shop.model.EmployeeCommissionReportViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.util.DataHelpers.toGeneralPerformanceList

/**
 * 描述 : 卡项销售业绩
 */
class CardSalesPerformanceFragment :
    NewBaseFragment<FragmentCardSalesPerformanceBinding, EmployeeCommissionReportViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_card_sales_performance

    override fun initVariableId(): Int = 4

    /**
     * Scoping the view model to the activity lets this fragment observe the same tabSelectedEvent
     * and cardData that other users of that activity's view model post to.
     */
    override fun initViewModel(): EmployeeCommissionReportViewModel =
        ViewModelProviders.of(requireActivity()).get(EmployeeCommissionReportViewModel::class.java)

    //卡项类型List
    var cardTypeList: MutableList<Any> = mutableListOf()

    //卡项类型适配器
    var cardTypeAdapter: BaseBinderAdapter? = null

    override fun initData() {
        binding.setFragment(this)
        initRv()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Only the value 2 triggers a request; other tab values are ignored here.
        viewModel.tabSelectedEvent.observe(this, {
            //如果选择卡项业绩
            if (it == 2) requestInterface()
        })

        viewModel.cardData.observe(this, { res ->
            val cardTypeList: List<GeneralPerformanceDetail>? =
                res?.serviceItemDtos?.toGeneralPerformanceList(
                    { it.itemTypeName },
                    { it.performance },
                    { "${it.performancePer}%" },
                    { it.commission },
                    { it.number },
                    { it.itemTypeId }
                )
            // The old rows are cleared even when the new result is null or empty, so stale rows
            // never stay next to the empty view.
            this.cardTypeList.clear()
            if (!cardTypeList.isNullOrEmpty()) {
                cardTypeAdapter?.removeEmptyView()
                this.cardTypeList.addAll(cardTypeList)
            } else {
                cardTypeAdapter?.setEmptyView(R.layout.layout_no_data)
            }
            // The adapter wraps this same list object, so it must be told the contents changed.
            cardTypeAdapter?.notifyDataSetChanged()

        })

    }

    /**
     * 描述 : 请求接口
     */
    override fun requestInterface() {
        super.requestInterface()
        viewModel.getEmployeeRankPosition("2")
    }

    /**
     * 描述 : 初始化展示列表
     */
    private fun initRv() {
        // The adapter is given the field's list itself, which is why the observer mutates it
        // rather than assigning a new list.
        cardTypeAdapter = BaseBinderAdapter(cardTypeList).apply {
            addItemBinder(
                GeneralPerformanceDetail::class.java,
                GeneralPerformanceDetailItemBinder()
            )
        }
        binding.rvCardTypeList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cardTypeAdapter
        }
    }

}
