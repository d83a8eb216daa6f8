/*
 * Shows a landscape list of service items with their performance figures. The intent's "data"
 * parcel is posted into the view model's requestDto, and its observer sets the title and requests
 * the item list. The two sort headers exclude each other: a change on one resets the other, writes
 * a sort code into viewModel.sorted and fetches again. Results arrive through serviceItemListData,
 * are mapped to GeneralPerformanceDetail rows and replace the contents of the adapter's list in
 * place.
 */
package com.synolix.microcard_shop.ui.activity.franchise.employee

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.GeneralPerformanceDetail
import com.synolix.microcard_shop.beans.ItemProductDetailDTO
import com.synolix.microcard_shop.beans.RequestDataPair
import com.synolix.microcard_shop.binders.ServicePerformanceItemBinder
import com.synolix.microcard_shop.databinding.ActivityServicePerformanceDetailBinding
import com.synolix.microcard_shop.model.EmployeeCommissionReportViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.activity.franchise.widget.SortState
import com.synolix.microcard_shop.util.DataHelpers

class ServicePerformanceDetailActivity :
    NewBaseActivity<ActivityServicePerformanceDetailBinding, EmployeeCommissionReportViewModel>() {

    var adapter: BaseBinderAdapter?=null
    /**
     * Backing list handed to the adapter in initRv; the observer clears and refills this same
     * instance, so it must not be reassigned.
     */
    var list: MutableList<Any> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        return R.layout.activity_service_performance_detail
    }

    override fun initVariableId(): Int = 4

    override fun initData() {
        binding.setActivity(this)
        setViewPaddingTop(binding.llytMain)
        initRv()
        initListener()

        val extras = intent.extras
        // API 33+ uses the typed getParcelable; older versions use a safe cast, so a parcel of
        // another type becomes null. A null pair is still posted, and the observer then sets a
        // null title and fetches anyway.
        val dataPair = if (extras != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getParcelable("data", RequestDataPair::class.java)
            } else {
                extras.getParcelable<Parcelable>("data") as? RequestDataPair
            }
        } else null
        (viewModel.requestDto as MutableLiveData<RequestDataPair?>).postValue(dataPair)
    }


    private fun initListener() {
        // Achievement sort codes: ascending "2", descending "1", none "". The number header is
        // reset first so only one column holds a sort.
        binding.sortAchievement.onSortChanged = {
            binding.sortNumber.setSortState(SortState.NONE)
            viewModel.sorted=""
            when (it) {
                SortState.ASC -> {//对应后端升序
                    viewModel.sorted="2"
                }
                SortState.DESC -> {//对应后端降序
                    viewModel.sorted="1"
                }
                SortState.NONE -> {
                    viewModel.sorted = ""
                }
            }
            viewModel.getServiceItemListData()
        }
        // Number sort codes: ascending "4", descending "3", none "". The null set first is always
        // overwritten by the when.
        binding.sortNumber.onSortChanged = {
            binding.sortAchievement.setSortState(SortState.NONE)
            viewModel.sorted = null
            when (it) {
                SortState.ASC -> {//对应后端升序
                    viewModel.sorted="4"
                }
                SortState.DESC -> {//对应后端降序
                    viewModel.sorted="3"
                }
                SortState.NONE -> viewModel.sorted = ""
            }
            viewModel.getServiceItemListData()
        }

    }
    private fun initRv() {
        adapter = BaseBinderAdapter(list)
        // Only GeneralPerformanceDetail has a binder, so the list must hold only that type.
        adapter?.addItemBinder(GeneralPerformanceDetail::class.java, ServicePerformanceItemBinder())
        binding.rv.layoutManager =LinearLayoutManager(binding.rv.context,RecyclerView.VERTICAL,false)
        binding.rv.adapter =adapter
    }


    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.requestDto.observe(this) {
            //设置标题
            binding.commonTitle.setTitle(it?.itemTypeName)
            viewModel.getServiceItemListData()
        }
        viewModel.serviceItemListData.observe(this) {
            val pList = with(DataHelpers) {
                // Maps each DTO through six selectors passed in this order. The percentage gets a
                // "%" suffix, so a performancePer of 12.5 shows as "12.5%".
                it?.toGeneralPerformanceList(
                    { item:ItemProductDetailDTO -> item.itemName },
                    { item:ItemProductDetailDTO -> item.performance },
                    { item:ItemProductDetailDTO -> "${item.performancePer}%" },
                    { item:ItemProductDetailDTO -> item.commission },
                    { item:ItemProductDetailDTO -> item.number },
                    { item:ItemProductDetailDTO -> item.itemId }
                )
            }

            // Old size is taken before clearing so the range notifications describe the rows that
            // were on screen.
            val size = list.size
            list.clear()
            // A null or empty result shows the no-data layout and removes any old rows.
            if (pList.isNullOrEmpty()) {
                adapter?.setEmptyView(R.layout.layout_no_data)
                if (size > 0) adapter?.notifyItemRangeRemoved(0, size)
            } else {
                adapter?.removeEmptyView()
                list.addAll(pList)
                // Example: 0 old rows and 4 new gives an insert of 4. 3 old and 3 new gives a
                // change of 3. 3 old and 5 new removes 3, then inserts 5.
                if (size == 0) {
                    adapter?.notifyItemRangeInserted(0, pList.size)
                } else if (size == pList.size) {
                    adapter?.notifyItemRangeChanged(0, pList.size)
                } else {
                    adapter?.notifyItemRangeRemoved(0, size)
                    adapter?.notifyItemRangeInserted(0, pList.size)
                }
            }
        }

    }
}
