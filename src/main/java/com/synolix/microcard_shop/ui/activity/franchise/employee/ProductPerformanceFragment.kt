/*
 * Shows an employee's performance as three lists: a payment-method breakdown, per-position figures
 * and per-product-category figures. initData binds the fragment and builds the three
 * RecyclerViews. The product data comes from a view model shared with the host activity.
 * initViewObservable reloads when tabSelectedEvent emits 1, and then rebuilds all three lists on
 * every productData emission. Tapping a product row writes the chosen category into the shared
 * requestDto and opens ServicePerformanceDetailActivity with it.
 */
package com.synolix.microcard_shop.ui.activity.franchise.employee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.EmployeePerformancePaymentItemDto
import com.synolix.microcard_shop.beans.GeneralPerformanceDetail
import com.synolix.microcard_shop.binders.EmployeePerformancePaymentItemInfoBinder
import com.synolix.microcard_shop.binders.GeneralPerformanceDetailItemBinder
import com.synolix.microcard_shop.databinding.FragmentProductPerformanceBinding
import com.synolix.microcard_shop.model.EmployeeCommissionReportViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.util.DataHelpers

class ProductPerformanceFragment :
    NewBaseFragment<FragmentProductPerformanceBinding, EmployeeCommissionReportViewModel>(){
    /**
     * The adapters are created only in initRv, and the observer calls them through ?., so a
     * productData emission that arrives before initRv skips the refresh.
     */
    var jobAdapter: BaseBinderAdapter? = null
    var paymentAdapter: BaseBinderAdapter? = null
    var productAdapter: BaseBinderAdapter? = null
    /**
     * These lists back the three adapters and are cleared and refilled in place on each
     * productData emission rather than replaced.
     */
    var paymentList = mutableListOf<Any>()
    var jobList = mutableListOf<Any>()
    var productList = mutableListOf<Any>()

    private fun initRv(){
        paymentAdapter = BaseBinderAdapter(paymentList).apply {
            addItemBinder(EmployeePerformancePaymentItemDto::class.java,EmployeePerformancePaymentItemInfoBinder(viewModel))
        }
        binding.rvPaymentList.apply {
            layoutManager = LinearLayoutManager(this.context,LinearLayoutManager.VERTICAL,false)
            adapter = paymentAdapter
        }

        jobAdapter = BaseBinderAdapter(jobList).apply {
            addItemBinder(GeneralPerformanceDetail::class.java,GeneralPerformanceDetailItemBinder())
        }
        binding.rvJobPositionList.apply {
            layoutManager = LinearLayoutManager(this.context,LinearLayoutManager.VERTICAL,false)
            adapter = jobAdapter
        }

        productAdapter = BaseBinderAdapter(productList).apply {
            // Product rows use showIv = true, unlike job rows, and this is the only list with a
            // click handler.
            addItemBinder(GeneralPerformanceDetail::class.java,GeneralPerformanceDetailItemBinder(showIv = true))
            setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as GeneralPerformanceDetail
                // Changes the activity-scoped requestDto in place, so the selected category stays
                // set for anything else sharing the view model. If requestDto has no value, no
                // fields are set and the bundle carries null under "data".
                viewModel.requestDto.value?.itemTypeId = data.id
                viewModel.requestDto.value?.itemTypeName = data.title
                val bundle = Bundle().also {
                    it.putParcelable("data",viewModel.requestDto.value)
                }
                startActivity(ServicePerformanceDetailActivity::class.java, bundle)
            }
        }
        binding.rvProductList.apply {
            layoutManager = LinearLayoutManager(this.context,LinearLayoutManager.VERTICAL,false)
            adapter = productAdapter
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?): Int = R.layout.fragment_product_performance

    override fun initData() {
        binding.fragment = this
        initRv()
    }

    // data binding variable id of the view model
    override fun initVariableId(): Int = 4

    /**
     * Scoping to requireActivity() makes this fragment share one view model instance with the
     * activity and any sibling fragments that do the same.
     */
    override fun initViewModel(): EmployeeCommissionReportViewModel =
        ViewModelProviders.of(requireActivity()).get(EmployeeCommissionReportViewModel::class.java)

    override fun initViewObservable() {
        super.initViewObservable()
        // Only an event value of 1 triggers a reload, and every other value is ignored.
        viewModel.tabSelectedEvent.observe(this){
            if(it == 1){
                requestInterface()
            }
        }

        viewModel.productData.observe(this){ it ->
            with(DataHelpers) {
                //支付方式
                val paymentDto = it?.paymentPerformanceDto.orDefault()
                // Always yields exactly four rows, even when the data is empty, because orDefault
                // supplies the DTO. Each percent label is the value with "%" appended, e.g. a
                // cashPerformancePer of 12.5 gives "12.5%".
                val payList = listOf(
                    EmployeePerformancePaymentItemDto("现金",paymentDto.cashPerformance,"${paymentDto.cashPerformancePer}%"),
                    EmployeePerformancePaymentItemDto("卡付",paymentDto.cardPerformance,"${paymentDto.cardPerformancePer}%"),
                    EmployeePerformancePaymentItemDto("团购",paymentDto.groupPerformance,"${paymentDto.groupPerformancePer}%"),
                    EmployeePerformancePaymentItemDto("其他",paymentDto.otherPerformance,"${paymentDto.otherPerformancePer}%")
                )
                paymentList.apply {
                    clear()
                    addAll(payList)
                }
                paymentAdapter?.notifyDataSetChanged()

                //岗位职位
                val jobDeatailList = it?.positionDetailDtos?.toGeneralPerformanceList(
                    {title->title.positionName},
                    {performance -> performance.performance},
                    {per -> per.performancePer+"%"},
                    {com -> com.commission},
                    { num ->num.number},
                    {id->id.positionId})
                // The selectors map title, performance, percent (suffixed with "%"), commission,
                // number and id from each position DTO. A null source or an empty result shows the
                // no-data layout instead of rows.
                jobList.apply {
                    clear()
                    if(jobDeatailList == null || jobDeatailList?.isEmpty() == true){
                        jobAdapter?.setEmptyView(R.layout.layout_no_data)
                    }else{
                        jobAdapter?.removeEmptyView()
                        addAll(jobDeatailList)
                    }
                }
                // The list was changed directly, so the adapter must be told to redraw.
                jobAdapter?.notifyDataSetChanged()

                //商品类别
                val productDeatailList = it?.serviceItemDtos?.toGeneralPerformanceList(
                    {title->title.itemTypeName},
                    {performance -> performance.performance},
                    {per -> per.performancePer+"%"},
                    {com -> com.commission},
                    { num ->num.number},
                    { id->id.itemTypeId})
                // Same as the job list, but the id comes from itemTypeId, which the click handler
                // later copies into requestDto.
                productList.apply {
                    clear()
                    if(productDeatailList == null || productDeatailList?.isEmpty() == true){
                        productAdapter?.setEmptyView(R.layout.layout_no_data)
                    }else{
                        productAdapter?.removeEmptyView()
                        addAll(productDeatailList)
                    }
                }
                productAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun requestInterface() {
        super.requestInterface()
        // Sends the request with "1". The result arrives through the productData observer rather
        // than through a return value.
        viewModel.getEmployeeRankPosition("1")
    }


}
