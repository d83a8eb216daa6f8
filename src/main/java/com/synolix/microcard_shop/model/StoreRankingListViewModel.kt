/*
 * Fetches store ranking data using filter fields that the caller sets beforehand. The screen
 * assigns shopIds, startTime, endTime and sortType, then calls getShopRankingList. That method
 * copies the fields into a request map, runs the repository call through the RxUtils transformers
 * and posts the response into storeRankingResponse. Changing a field has no effect until the next
 * call.
 */
package com.synolix.microcard_shop.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.bean.respone.StoreRankingResponse
import com.synolix.microcard_shop.beans.ShopItemDto
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository

class StoreRankingListViewModel(application: Application) :
    BaseViewModel<MainRepository>(application) {

    var shopIds: List<Int>? = emptyList()
    var startTime: String? = ""
    var endTime: String? = ""
    /**
     * This is kept as a string but sent as an integer. It must hold digits or be null, because
     * toInt throws on any other text.
     */
    var sortType: String? = "0"

    var storeRankingResponse: MutableLiveData<StoreRankingResponse?> = MutableLiveData()
    var selectedShopList: MutableLiveData<List<ShopItemDto>?> = MutableLiveData()

    //获取门店排名数据
    fun getShopRankingList(isShowProgressBar: Boolean = true) {
        var map: MutableMap<String, Any?> = mutableMapOf()
        // The shop ids are sent under the key "storeIds". The default empty list is sent as it is.
        map["storeIds"] = shopIds
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["sortType"] = sortType?.toInt()
        var observable =
            repository!!.getStoreRanking(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
        if (isShowProgressBar) {
            observable = observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object : BaseObserver<StoreRankingResponse>(this) {
            override fun onBizSuccess(t: BaseResponse<StoreRankingResponse>) {

                LogUtils.d("TAG", "onBizSuccess: ${t.data}")
                storeRankingResponse.postValue(t.data)
            }

            override fun onBizFailure(t: String?) {
                t?.toast()
            }

        })
    }

    init {
        repository = MainRepository()
    }

}
