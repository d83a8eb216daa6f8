/*
 * Loads shop analytics from a repository and exposes each result as LiveData for the screen. The
 * date-filter fields are read when each fetch method is called, so callers set them first and then
 * call the fetches. Every fetch builds a string map of query values and passes it to the matching
 * repository call. The request is bound to the lifecycle, moved through the shared scheduler
 * transformer, and subscribed with a BaseObserver. On success the response data is posted to its
 * own LiveData. On failure the message is shown as a toast and the LiveData keeps its last value.
 */
package com.synolix.microcard_shop.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.app.common.utils.Utils
import com.synolix.microcard_shop.beans.CardDateSummary
import com.synolix.microcard_shop.beans.CashSummaryData
import com.synolix.microcard_shop.beans.PassengerFlowData
import com.synolix.microcard_shop.beans.PerformanceSummaryData
import com.synolix.microcard_shop.beans.RecordStatisticResponse
import com.synolix.microcard_shop.beans.ShopItemDto
import com.synolix.microcard_shop.beans.StaffManagePerformListData
import com.synolix.microcard_shop.beans.StatisticData
import com.synolix.microcard_shop.beans.SummaryData
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository
import com.synolix.microcard_shop.util.SharedPreferencesUtil

class BusinessAnalysisViewModel(application: Application) : BaseViewModel<MainRepository>(application) {
    var currentPage = 1
    var pageSize = 20
    /**
     * Shared date filter sent by every fetch except getShopList; a null value is put into the map
     * as a null entry rather than left out.
     */
    var dateType: String? = null
    var begin: String? = null
    var end: String? = null
    var appMonth: String? = null
    var isSelfTime = false
    var popDateType: String? = null
    var date: String? = null
    /**
     * Each LiveData is updated with postValue, so it can be set from a background thread. A
     * response with null data posts null, which observers must handle.
     */
    var recordStatisticResponse = MutableLiveData<RecordStatisticResponse>()
    var summaryData = MutableLiveData<SummaryData>()
    var statisticData = MutableLiveData<StatisticData>()
    var cashSummaryData = MutableLiveData<CashSummaryData>()
    var performanceSummaryData = MutableLiveData<PerformanceSummaryData>()
    var staffManagePerformListData = MutableLiveData<StaffManagePerformListData>()
    var passengerFlowDatas = MutableLiveData<List<PassengerFlowData>>()
    var cardDateSummary = MutableLiveData<CardDateSummary>()
    var shopList = MutableLiveData<List<ShopItemDto>>()

    /**
     * Every fetch dereferences model with !!, so this assignment must happen before any fetch runs
     * and model must stay non-null.
     */
    init {
        model = MainRepository()
    }

    /**
     * Requests the first page of five rows with appType "1" and sortType "1", plus the shared date
     * filter. Only the date fields vary between calls.
     */
    fun statistic(needLoading: Boolean = true) {
        val map = mutableMapOf<String, String?>()
        map["appType"] = "1"
        map["currentPage"] = "1"
        map["pageSize"] = "5"
        map["sortId"] = "1"
        map["sortType"] = "1"
        map["dateType"] = dateType
        map["begin"] = begin
        map["end"] = end
        map["appMonth"] = appMonth
        // The lifecycle binding is composed before the scheduler transformer, so the request is
        // tied to the owner's lifecycle. The needLoading flag is only read inside the apply block.
        model!!.statistic(map)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .apply { if (needLoading) compose(RxUtils.applyProgressBar(this@BusinessAnalysisViewModel)) }
            .subscribe(object : BaseObserver<StatisticData>(this) {
                // Logs the payload and then posts it. If response is null, the safe call makes the
                // posted value null too.
                override fun onBizSuccess(response: BaseResponse<StatisticData>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    statisticData.postValue(response?.data)
                }

                // A null error message is ignored silently, and statisticData is left unchanged.
                override fun onBizFailure(errorMsg: String?) {
                    errorMsg?.let { toast(it) }
                }
            })
    }

    /**
     * Unlike statistic, this sends sortType "0" and no paging or appType keys. The same set of
     * keys is used by cashSummary, getRecordStatistic, appPerformanceSummary and passengerFlow.
     */
    fun appSummary(needLoading: Boolean = true) {
        val map = mutableMapOf<String, String?>()
        map["sortId"] = "1"
        map["sortType"] = "0"
        map["dateType"] = dateType
        map["begin"] = begin
        map["end"] = end
        map["appMonth"] = appMonth
        model!!.appSummary(map)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .apply { if (needLoading) compose(RxUtils.applyProgressBar(this@BusinessAnalysisViewModel)) }
            .subscribe(object : BaseObserver<SummaryData>(this) {
                // Posts the summary payload, or null when the response or its data is absent.
                override fun onBizSuccess(response: BaseResponse<SummaryData>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    summaryData.postValue(response?.data)
                }

                override fun onBizFailure(errorMsg: String?) {
                    errorMsg?.let { toast(it) }
                }
            })
    }

    /**
     * Same filter map as appSummary, but sent to the cash summary endpoint. The result goes to
     * cashSummaryData.
     */
    fun cashSummary(needLoading: Boolean = true) {
        val map = mutableMapOf<String, String?>()
        map["sortId"] = "1"
        map["sortType"] = "0"
        map["dateType"] = dateType
        map["begin"] = begin
        map["end"] = end
        map["appMonth"] = appMonth
        model!!.cashSummary(map)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .apply { if (needLoading) compose(RxUtils.applyProgressBar(this@BusinessAnalysisViewModel)) }
            .subscribe(object : BaseObserver<CashSummaryData>(this) {
                // Posts the cash payload for observers of cashSummaryData; a missing body posts
                // null.
                override fun onBizSuccess(response: BaseResponse<CashSummaryData>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    cashSummaryData.postValue(response?.data)
                }

                override fun onBizFailure(errorMsg: String?) {
                    errorMsg?.let { toast(it) }
                }
            })
    }

    /**
     * Same keys as appSummary; the result feeds recordStatisticResponse.
     */
    fun getRecordStatistic(needLoading: Boolean = true) {
        val map = mutableMapOf<String, String?>()
        map["sortId"] = "1"
        map["sortType"] = "0"
        map["dateType"] = dateType
        map["begin"] = begin
        map["end"] = end
        map["appMonth"] = appMonth
        model!!.getRecordStatistic(map)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .apply { if (needLoading) compose(RxUtils.applyProgressBar(this@BusinessAnalysisViewModel)) }
            .subscribe(object : BaseObserver<RecordStatisticResponse>(this) {
                // Posts the record statistics payload; a null response gives a null value.
                override fun onBizSuccess(response: BaseResponse<RecordStatisticResponse>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    recordStatisticResponse.postValue(response?.data)
                }

                override fun onBizFailure(errorMsg: String?) {
                    errorMsg?.let { toast(it) }
                }
            })
    }

    /**
     * Same keys as appSummary, sent to the performance summary endpoint.
     */
    fun appPerformanceSummary(needLoading: Boolean = true) {
        val map = mutableMapOf<String, String?>()
        map["sortId"] = "1"
        map["sortType"] = "0"
        map["dateType"] = dateType
        map["begin"] = begin
        map["end"] = end
        map["appMonth"] = appMonth
        model!!.appPerformanceSummary(map)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .apply { if (needLoading) compose(RxUtils.applyProgressBar(this@BusinessAnalysisViewModel)) }
            .subscribe(object : BaseObserver<PerformanceSummaryData>(this) {
                // Posts the performance payload to performanceSummaryData.
                override fun onBizSuccess(response: BaseResponse<PerformanceSummaryData>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    performanceSummaryData.postValue(response?.data)
                }

                override fun onBizFailure(errorMsg: String?) {
                    errorMsg?.let { toast(it) }
                }
            })
    }

    /**
     * Uses the same paging and sort values as statistic (page 1, size 5, sortType "1") but sends
     * no appType key.
     */
    fun staffManagePerformList(needLoading: Boolean = true) {
        val map = mutableMapOf<String, String?>()
        map["currentPage"] = "1"
        map["pageSize"] = "5"
        map["sortId"] = "1"
        map["sortType"] = "1"
        map["dateType"] = dateType
        map["begin"] = begin
        map["end"] = end
        map["appMonth"] = appMonth
        model!!.staffManagePerformList(map)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .apply { if (needLoading) compose(RxUtils.applyProgressBar(this@BusinessAnalysisViewModel)) }
            .subscribe(object : BaseObserver<StaffManagePerformListData>(this) {
                // Posts the staff list payload; observers receive null if the response carries no
                // data.
                override fun onBizSuccess(response: BaseResponse<StaffManagePerformListData>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    staffManagePerformListData.postValue(response?.data)
                }

                override fun onBizFailure(errorMsg: String?) {
                    errorMsg?.let { toast(it) }
                }
            })
    }

    /**
     * The observer is typed Any?, so the payload's type is only settled by the casts in
     * onBizSuccess below.
     */
    fun passengerFlow(needLoading: Boolean = true) {
        val map = mutableMapOf<String, String?>()
        map["sortId"] = "1"
        map["sortType"] = "0"
        map["dateType"] = dateType
        map["begin"] = begin
        map["end"] = end
        map["appMonth"] = appMonth
        model!!.passengerFlow(map)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .apply { if (needLoading) compose(RxUtils.applyProgressBar(this@BusinessAnalysisViewModel)) }
            .subscribe(object : BaseObserver<Any?>(this) {
                // Because of type erasure, the cast to List<PassengerFlowData>? checks only that
                // data is a List or null. The element types are checked later, when observers read
                // the items.
                override fun onBizSuccess(response: BaseResponse<Any?>?) {
                    // The cast also runs inside the log string. If data is not a List, a
                    // ClassCastException is thrown here before anything is posted.
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data as List<PassengerFlowData>?}")
                    passengerFlowDatas.postValue(response?.data as List<PassengerFlowData>?)
                }

                override fun onBizFailure(errorMsg: String?) {
                    errorMsg?.let { toast(it) }
                }
            })
    }

    /**
     * Besides the shared keys, this adds storeId for the currently stored shop.
     */
    fun cardDateSummary(needLoading: Boolean = true) {
        val map = mutableMapOf<String, String?>()
        map["sortId"] = "1"
        map["sortType"] = "0"
        map["dateType"] = dateType
        map["begin"] = begin
        map["end"] = end
        map["appMonth"] = appMonth
        // The shop id is read from SharedPreferencesUtil on each call, so a shop switch is picked
        // up by the next fetch. The value is turned into text with toString before it goes into
        // the map.
        map["storeId"] = SharedPreferencesUtil(Utils.getApplicationContext()).shopId.toString()
        model!!.cardDateSummary(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .apply { if (needLoading) compose(RxUtils.applyProgressBar(this@BusinessAnalysisViewModel)) }
                .subscribe(object : BaseObserver<CardDateSummary>(this) {
                    // Posts the card summary payload to cardDateSummary.
                    override fun onBizSuccess(response: BaseResponse<CardDateSummary>?) {
                        LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                        cardDateSummary.postValue(response?.data)
                    }

                    override fun onBizFailure(errorMsg: String?) {
                        errorMsg?.let { toast(it) }
                    }
                })
    }

    /**
     * Sends no date filter or map. It reads lifecycleProvider as a property, unlike the other
     * fetches, and always composes the progress-bar transformer.
     */
    fun getShopList(type: String) {
            model!!.getChain()
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.applyProgressBar(this))
                .subscribe(object : BaseObserver<Any?>(this) {
                    // A failure only shows the toast when a message exists; shopList keeps its
                    // previous list.
                    override fun onBizFailure(errorMsg: String?) {
                        errorMsg?.let { toast(it) }
                    }

                    // As in passengerFlow, the erased cast checks only for a List or null. A
                    // non-list payload throws ClassCastException here and nothing is posted.
                    override fun onBizSuccess(response: BaseResponse<Any?>?) {
                        shopList.postValue(response?.data as List<ShopItemDto>?)
                    }
                })
    }


}
