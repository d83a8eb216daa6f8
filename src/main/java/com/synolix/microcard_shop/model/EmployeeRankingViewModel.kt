/*
 * Loads paged employee performance rankings and position options for a shop screen, and publishes
 * the results through LiveData for a view to observe. The caller sets the filter fields (dates,
 * sort, shop and position ids), which are read each time a request is built. loadRefresh resets to
 * page one and loadMore moves to the next page. Both run the private fetch, whose success path
 * goes to handleData and whose failure path goes to handleError. Either handler may move
 * currentPage back. The totals and userId come from the same response as the rank list.
 */
package com.synolix.microcard_shop.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.beans.EmployeePerformanceDto
import com.synolix.microcard_shop.beans.EmployeePerformanceItemDto
import com.synolix.microcard_shop.beans.EmployeePerformanceRequestDto
import com.synolix.microcard_shop.beans.EmployeeRankPositionDto
import com.synolix.microcard_shop.beans.FilterItemData
import com.synolix.microcard_shop.beans.ShopItemDto
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository
import com.synolix.microcard_shop.util.DataHelpers
import kotlin.math.ceil

class EmployeeRankingViewModel(application: Application) :
    BaseViewModel<MainRepository>(application) {

    init {
        // The repository is assigned at construction, so it exists before any request method runs.
        repository = MainRepository()
    }

    //筛选数据缓存
    var cachedFilterItems: List<FilterItemData>? = null

    var userId: String? = null
    var startDate: String? = ""
    var endDate: String? = ""
    var sortId: String = "1"
    var shopIds: List<String>? = emptyList()
    var positionIds: List<String>? = emptyList()

    /**
     * The page number starts at 1. loadMore increments it before each request, and failures or
     * exhausted pages move it back by one.
     */
    var currentPage = 1
    var pageSize = 10
    var hasMore = true

    val refreshState = MutableLiveData<Boolean>()
    val loadMoreState = MutableLiveData<Boolean>()
    val showEmpty = MutableLiveData<Boolean>()

    /**
     * Holds every row loaded so far. Page one replaces the list, and later pages append to it.
     */
    var mData = mutableListOf<EmployeePerformanceItemDto>()
    var positionList = MutableLiveData<List<EmployeeRankPositionDto>>()

    var selectedShopList = MutableLiveData<List<ShopItemDto>>()
    val totalPerformance = MutableLiveData<String>()
    val totalGuest = MutableLiveData<String>()
    val totalCommission = MutableLiveData<String>()


    var isFirstLoad = true

    private fun getEmployeePerformanceData() {
        repository.getEmployeePerformanceData(
            EmployeePerformanceRequestDto(
                currentPage = currentPage,
                pageSize = pageSize,
                positionIds =positionIds?.let { DataHelpers.normalizePositionIds(it) },
                shopIds = shopIds,
                sortId = sortId,
                startDate = startDate,
                endDate = endDate
            )
        )
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<EmployeePerformanceDto?>(this) {
                override fun onBizSuccess(response: BaseResponse<EmployeePerformanceDto?>?) {
                    totalPerformance.postValue(response?.data?.sumTotalPerformance.toString())
                    totalGuest.postValue(response?.data?.sumTotalGuest.toString())
                    totalCommission.postValue(response?.data?.sumTotalCommission.toString())

                    userId = response?.data?.userId

                    handleData(
                        response?.data?.rankList,
                        response?.data?.totalRecord!!
                    )
                }

                override fun onBizFailure(s: String?) {
                    handleError(s)
                }
            })
    }

    private fun handleData(list: List<EmployeePerformanceItemDto>?, i: Int) {
        if (list.isNullOrEmpty()) {
            hasMore = false
            // The empty view is shown only for an empty first page. An empty later page keeps the
            // rows already loaded.
            showEmpty.value = currentPage == 1

            if (currentPage == 1) mData.clear()
        } else {
            // The page count is derived from the reported total i. For example, i = 25 with
            // pageSize 10 gives 3 pages, so hasMore stays true while currentPage is 1 to 3.
            val total = ceil(i.toDouble() / pageSize).toInt()
            hasMore = currentPage <= total

            val data = if (currentPage == 1) {
                list.take(pageSize).also { mData = it.toMutableList() }
            } else {
                // Later pages keep only as many rows as still fit under the reported total. With
                // 25 total and 20 already loaded, at most 5 rows are appended.
                list.take((i - mData.size).coerceAtLeast(0))
                    .also { mData.addAll(it) }
            }

            // A first page shorter than pageSize ends paging, whatever the total says.
            if (data.size < pageSize && currentPage == 1)
                hasMore = false

            showEmpty.value = mData.isEmpty()
        }

        if (currentPage == 1) {
            refreshState.value = true
            loadMoreState.value = hasMore
            if (!hasMore) loadMoreState.value = false
        } else {
            loadMoreState.value = hasMore
            // When a later page reports no more data, the page counter steps back by one.
            if (!hasMore && currentPage > 1) {
                currentPage -= 1
            }
        }
    }

    /**
     * Shows the message if there is one and undoes loadMore's page increment. It then ends both
     * the refresh and load-more indicators with false and shows the empty view.
     */
    private fun handleError(s: String?) {
        s?.let {
            toast(it)
        }

        if (currentPage > 1) {
            currentPage -= 1
        }

        refreshState.postValue(false)
        loadMoreState.postValue(false)
        showEmpty.value = true
    }

    /**
     * Requests positions filtered by the current shopIds. The progress bar is added only when
     * isShowLoading is true. A failure only shows a toast and leaves positionList unchanged.
     */
    fun getEmployeeRankPosition(isShowLoading: Boolean = true) {
        val params = mutableMapOf("shopIds" to shopIds)

        var observable = repository.getEmployeeRankPosition(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())

        if (isShowLoading) {
            observable = observable.compose(RxUtils.applyProgressBar(this))
        }

        observable.subscribe(object : BaseObserver<List<EmployeeRankPositionDto>>(this) {
            override fun onBizFailure(s: String?) {
                s?.let { toast(it) }
            }

            override fun onBizSuccess(result: BaseResponse<List<EmployeeRankPositionDto>>) {
                positionList.postValue(result.data)
            }
        })
    }

    /**
     * Requests the next page only while hasMore is true. Otherwise it just tells the view that
     * loading has ended.
     */
    fun loadMore() {
        if (hasMore) {
            currentPage++
            getEmployeePerformanceData()
        } else {
            loadMoreState.postValue(false)
        }
    }

    /**
     * Resets paging before the fetch so handleData treats the response as page one and replaces
     * mData.
     */
    fun loadRefresh() {
        currentPage = 1
        hasMore = true
        getEmployeePerformanceData()
    }

}
