/*
 * Loads a store's member card list page by page through MainRepository and exposes it to the UI.
 * loadRefresh and loadMore set currentPage and then call getItemIdVip, which sends every filter
 * field as a request parameter. The response goes to handleData, which merges the rows into mData
 * and updates hasMore. refreshState, loadMoreState and showEmpty are LiveData the view observes.
 * On failure the page counter is rolled back so the next attempt asks for the same page again.
 */
package com.synolix.microcard_shop.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.bean.respone.PVipCardResponse
import com.synolix.microcard_shop.bean.respone.PVipCardResponse.ItemVipDatilDtosBean
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository

import kotlin.math.ceil
import kotlin.math.max

/**
 * @description: 掌柜圈卡用户列表逻辑
 */
class CardMemberListViewModel(application: Application) : BaseViewModel<MainRepository>(application) {
    var orderType = 0
    var searchType = 0
    var vipsCount = 0
    /**
     * Page index sent with each request; it starts at 1, loadMore raises it, and it is lowered
     * again when a later page fails or reports no more data.
     */
    var currentPage = 1
    var pageSize = 15

    var storeId: Long = -1// 门店id
    var sortType = 1
    var itemType = -1
    var itemId = -1
    var phoneOrName = ""

    // 是否有更多数据
    var hasMore = true
    val refreshState: MutableLiveData<Boolean> = MutableLiveData() // 刷新状态
    val loadMoreState: MutableLiveData<Boolean> = MutableLiveData() // 加载更多状态
    val showEmpty: MutableLiveData<Boolean> = MutableLiveData() //显示list空布局

    /**
     * Rows shown so far; handleData replaces the list on page 1 and appends to it on later pages.
     */
    var mData: MutableList<ItemVipDatilDtosBean> = mutableListOf()

    init {
        mRepository = MainRepository()
    }

    /**
     * Empty or null rows end paging, and the empty layout shows only on page 1; otherwise hasMore
     * is derived from vipNum, the total reported by the server.
     */
    private fun handleData(list: List<ItemVipDatilDtosBean>?, vipNum: Int) {
        if (list.isNullOrEmpty()) {
            hasMore = false
            showEmpty.value = currentPage == 1
            if (currentPage == 1) {
                mData.clear()
            }
        } else {
            //总页数
            val pageSum = ceil((1.0 * vipNum / pageSize)).toInt()
            //判断是否有更多数据
            hasMore = currentPage < pageSum

            val trimmedList: List<ItemVipDatilDtosBean> = if (currentPage == 1) {
                //第一页直接替换mData
                val temp = list.take(pageSize)
                mData = temp.toMutableList()
                temp
            }
            //根据已有数据的条数从list里面取不多余的数据
            else {
                // Caps the append at the number of rows still missing, e.g. with 30 rows held and
                // vipNum 32 at most 2 are taken.
                val temp = list.take(max(vipNum - mData.size, 0))
                mData.addAll(temp)
                temp
            }
            //如果获取的数据小于每一页的数据量，hasMore直接等于false表示没有更多了
            if (trimmedList.size < pageSize && currentPage == 1) {
                hasMore = false
            }

            showEmpty.value = mData.isEmpty()   // 是否显示空布局
        }

        // Page 1 closes a refresh, so refreshState is set true whether or not rows came back.
        if (currentPage == 1) {
            // 第一页进行刷新全部数据及加载更多状态
            refreshState.value = true
            loadMoreState.value = hasMore
            if (!hasMore) {
                loadMoreState.value = false
            }
        } else {
            loadMoreState.value = hasMore
            if (!hasMore) {
                // currentPage is decremented whenever hasMore ends false on a page after the
                // first.
                if (currentPage > 1) currentPage--
            }
        }
    }

    /**
     * 根据条件获取门店vip列表
     */
    fun getItemIdVip() {
        // Every filter field is sent on each call, so callers must set them before loadRefresh or
        // loadMore.
        mRepository!!.getItemIdVip(mutableMapOf<String, Any>().apply {
            put("storeId", storeId)
            put("itemId", itemId)
            put("itemType", itemType)
            put("sortType", sortType)
            put("currentPage", currentPage)
            put("pageSize", pageSize)
            put("searchType", searchType)
            put("phoneOrName", phoneOrName)
            put("orderType", orderType)
        }).compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<PVipCardResponse>(this) {
                override fun onBizSuccess(response: BaseResponse<PVipCardResponse>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    // A missing data object is treated as an empty list with vipNum 0.
                    handleData(response?.data?.itemVipDatilDtos, response?.data?.vipNum ?: 0)
                }

                override fun onBizFailure(s: String?) {
                    s?.let { toast(it) }
                    // Undoes the increment made in loadMore, so the next loadMore requests the
                    // same page again.
                    if (currentPage > 1) {
                        currentPage--
                        loadMoreState.value = hasMore
                    } else {
                        refreshState.value = false
                    }
                }

            })
    }

    fun loadMore() {
        // When nothing is left no request is made, and the false state is emitted again so the
        // footer stops loading.
        if (hasMore) {
            currentPage++
            getItemIdVip()
        } else {
            loadMoreState.value = hasMore
        }
    }

    fun loadRefresh() {
        // Resetting hasMore lets loadMore work again after a list that had ended.
        currentPage = 1
        hasMore = true
        getItemIdVip()
    }
}
