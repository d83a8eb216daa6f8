/*
 * Shows the service-order tab of an employee performance report as three vertical lists: a
 * payment-method breakdown, per-position performance and per-service-item performance. initRv
 * builds one BaseBinderAdapter over each backing list, and the observer on serviceData later
 * clears and refills those same lists and notifies their adapters. The view model comes from the
 * host activity, so any other fragment of that activity obtaining it the same way shares its tab
 * events, data and request DTO. Data is requested on load and again whenever tab 0 is selected,
 * and tapping a service row copies that row into the shared request DTO before opening the detail
 * screen.
 */
package com.synolix.microcard_shop.ui.activity.franchise.employee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.EmployeePerformancePaymentItemDto
import com.synolix.microcard_shop.beans.GeneralPerformanceDetail
import com.synolix.microcard_shop.binders.EmployeePerformancePaymentItemInfoBinder
import com.synolix.microcard_shop.binders.GeneralPerformanceDetailItemBinder
import com.synolix.microcard_shop.databinding.FragmentServicePerformanceBinding
import com.synolix.microcard_shop.model.EmployeeCommissionReportViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.util.DataHelpers
import com.synolix.microcard_shop.util.DataHelpers.toGeneralPerformanceList

/**
 * 业绩报表-服务单 fragment
 */
class ServicePerformanceFragment :
    NewBaseFragment<FragmentServicePerformanceBinding, EmployeeCommissionReportViewModel>() {
    /**
     * Created only in initRv, so they stay null until initData runs; the observer reaches them
     * through ?. for that reason.
     */
    var paymentAdapter: BaseBinderAdapter? = null
    var jobAdapter: BaseBinderAdapter? = null
    var serviceAdapter: BaseBinderAdapter? = null

    /**
     * The observer refills these lists in place and then notifies the adapter built on each one in
     * initRv, rather than assigning new lists.
     */
    var paymentList: MutableList<Any> = mutableListOf()
    var jobList: MutableList<Any> = mutableListOf()
    var serviceList: MutableList<Any> = mutableListOf()

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_service_performance
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initViewModel(): EmployeeCommissionReportViewModel {
        // Scoped to the activity, not the fragment, so state set here (such as requestDto) is
        // visible to the activity's other users of this view model.
        return ViewModelProviders.of(requireActivity())
            .get(EmployeeCommissionReportViewModel::class.java)
    }

    private fun initRv() {
        // 支付方式 rv
        paymentAdapter = BaseBinderAdapter(paymentList)
        paymentAdapter!!.addItemBinder(
            EmployeePerformancePaymentItemDto::class.java,
            EmployeePerformancePaymentItemInfoBinder(viewModel)
        )
        binding.rvPaymentList.run {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = paymentAdapter
        }

        // 岗位 rv
        jobAdapter = BaseBinderAdapter(jobList)
        jobAdapter!!.addItemBinder(
            GeneralPerformanceDetail::class.java,
            GeneralPerformanceDetailItemBinder()
        )
        binding.rvJobPositionList.run {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = jobAdapter
        }

        // 服务单 rv
        serviceAdapter = BaseBinderAdapter(serviceList)
        serviceAdapter!!.addItemBinder(
            GeneralPerformanceDetail::class.java,
            GeneralPerformanceDetailItemBinder(true)
        )

        // The cast holds because GeneralPerformanceDetail is the only item type registered on this
        // adapter. If requestDto has no value, both assignments are skipped and a null value is
        // put under "data".
        serviceAdapter!!.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as GeneralPerformanceDetail
            viewModel.requestDto.value?.itemTypeId = item.id
            viewModel.requestDto.value?.itemTypeName = item.title
            val bundle = Bundle()
            bundle.putParcelable("data", viewModel.requestDto.value)

            startActivity(ServicePerformanceDetailActivity::class.java, bundle)
        }

        binding.rvServiceList.run {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = serviceAdapter
        }
    }

    override fun initData() {
        // Set before initRv so the layout's data binding can reach this fragment.
        binding.fragment = this@ServicePerformanceFragment
        initRv()
    }

    override fun requestInterface() {
        super.requestInterface()
        viewModel.getEmployeeRankPosition("0")
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Tab index 0 re-runs the request, so returning to this tab reloads rather than showing
        // stale figures.
        viewModel.tabSelectedEvent.observe(this) {
            // 切换到服务页面时刷新数据
            if (it == 0) {
                requestInterface()
            }
        }

        // Runs on every emission; each section is cleared before refilling, so repeated emissions
        // never append duplicates.
        viewModel.serviceData.observe(this) {
            // payment data
            val paymentData = DataHelpers.orDefault(it?.paymentPerformanceDto)
            // Always exactly four rows (cash, card, group-buy, other); each percentage is the raw
            // number with "%" appended, e.g. a cashPerformancePer of 12.5 shows "12.5%".
            val pList = listOf(
                EmployeePerformancePaymentItemDto(
                    "现金",
                    paymentData.cashPerformance,
                    "${paymentData.cashPerformancePer}%"
                ),
                EmployeePerformancePaymentItemDto(
                    "卡付",
                    paymentData.cardPerformance,
                    "${paymentData.cardPerformancePer}%"
                ),
                EmployeePerformancePaymentItemDto(
                    "团购",
                    paymentData.groupPerformance,
                    "${paymentData.groupPerformancePer}%"
                ),
                EmployeePerformancePaymentItemDto(
                    "其他",
                    paymentData.otherPerformance,
                    "${paymentData.otherPerformancePer}%"
                ),
            )
            // No empty view is set here because this list is never empty.
            paymentList.clear()
            paymentList.addAll(pList)
            paymentAdapter?.notifyDataSetChanged()

            // job data
            val jList = it?.positionDetailDtos
                ?.toGeneralPerformanceList({ i -> i.positionName },
                    { i -> i.performance },
                    { i -> "${i.performancePer}%" },
                    { i -> i.commission },
                    { i -> i.number },
                    { i -> i.positionId })
            jobList.clear()
            // A missing or empty list leaves jobList cleared and shows the no-data layout; any
            // data removes that layout before the rows are added.
            if (jList.isNullOrEmpty()) {
                jobAdapter?.setEmptyView(
                    R.layout.layout_no_data
                )
            } else {
                jobAdapter?.removeEmptyView()
                jobList.addAll(jList)
            }
            jobAdapter?.notifyDataSetChanged()

            // service data
            val sList = it?.serviceItemDtos
                ?.toGeneralPerformanceList({ i -> i.itemTypeName },
                    { i -> i.performance },
                    { i -> "${i.performancePer}%" },
                    { i -> i.commission },
                    { i -> i.number },
                    { i -> i.itemTypeId })
            serviceList.clear()
            // Same empty-view handling as the position list, so an earlier no-data view is removed
            // once service rows arrive.
            if (sList.isNullOrEmpty()) {
                serviceAdapter?.setEmptyView(
                    R.layout.layout_no_data
                )
            } else {
                serviceAdapter?.removeEmptyView()
                serviceList.addAll(sList)
            }
            serviceAdapter?.notifyDataSetChanged()
        }
    }
}
