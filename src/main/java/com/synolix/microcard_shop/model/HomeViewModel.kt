/*
 * Loads the shop's home-screen data through MainRepository and publishes each result to observers
 * through a MutableLiveData field per request. Every fetch method builds the same Rx chain: bind
 * to lifecycleProvider, apply schedulersTransformer, optionally add the progress bar, then
 * subscribe with a BaseObserver. Its onBizSuccess posts response?.data, and its onBizFailure
 * usually toasts the message. updateAllAppointmentKnowNoticeStatus is the exception: it hands its
 * result to a caller-supplied callback instead of a field.
 */
package com.synolix.microcard_shop.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.bean.request.SwitchLoginRequest
import com.synolix.microcard_shop.bean.respone.StoreResponse
import com.synolix.microcard_shop.beans.AppointmentNoticeNumDto
import com.synolix.microcard_shop.beans.DebitNoteDto
import com.synolix.microcard_shop.beans.PendingOrderListItem
import com.synolix.microcard_shop.beans.RevenueAnalysisData
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository
import com.synolix.microcard_shop.ui.home.response.SellerInfoResponse
import com.synolix.microcard_shop.ui.login.LoginResponse

/**
 * MainRepository is the repository type stored in BaseViewModel's model property, which every
 * fetch method dereferences with model!!.
 */
class HomeViewModel(
    application: Application
) : BaseViewModel<MainRepository>(application) {

    /**
     * Runs during construction, so model is assigned before any fetch method can be called;
     * removing it would make every model!! throw.
     */
    init {
        model = MainRepository()
    }

    /**
     * Observers attach to the LiveData instance, so reassigning one of these var fields would
     * leave existing observers listening to the old instance.
     */
    var appointmentNoticeNumDto = MutableLiveData<AppointmentNoticeNumDto>()
    var pendingOrderList = MutableLiveData<List<PendingOrderListItem>>()
    var sellerInfo = MutableLiveData<SellerInfoResponse>()
    var storeList = MutableLiveData<List<StoreResponse>>()
    var loginResponse = MutableLiveData<LoginResponse>()
    var revenueAnalysisData = MutableLiveData<RevenueAnalysisData>()
    var debitNoteData = MutableLiveData<DebitNoteDto>()
    /**
     * Holds the raw String payload returned by haveItem.
     */
    var haveItemResponse = MutableLiveData<String>()

    fun getAppointmentNoticeNum() {
        model!!.getAppointmentNoticeNum()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<AppointmentNoticeNumDto>(this) {
                override fun onBizSuccess(response: BaseResponse<AppointmentNoticeNumDto>?) {
                    // postValue can be called from any thread and delivers on the main thread; a
                    // missing response or data posts null to observers.
                    appointmentNoticeNumDto.postValue(response?.data)
                }

                override fun onBizFailure(message: String?) {
                    message.toast()
                }
            })
    }

    /**
     * This chain has no applyProgressBar step, so loading seller info shows no progress indicator.
     */
    fun getSellerInfoV2(id: String?) {
        model!!.getSellerInfoV2(id)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<SellerInfoResponse>(this) {
                override fun onBizSuccess(response: BaseResponse<SellerInfoResponse>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    sellerInfo.postValue(response?.data)
                }

                override fun onBizFailure(message: String?) {
                    message?.let {
                        it.toast()
                    }
                }
            })
    }

    /**
     * The id is passed to the repository unchanged; the result string is published to
     * haveItemResponse.
     */
    fun haveItem(id: Long) {
        model!!.haveItem(id)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<String>(this) {
                override fun onBizSuccess(response: BaseResponse<String>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    haveItemResponse.postValue(response?.data)
                }

                override fun onBizFailure(message: String?) {
                    message?.let {
                        it.toast()
                    }
                }
            })
    }

    /**
     * The observer is typed Any?, so the payload arrives untyped and is cast on success.
     */
    fun loginStore(id: String?) {
        model!!.loginStore(id)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<Any?>(this) {
                override fun onBizSuccess(response: BaseResponse<Any?>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    // The cast to List<StoreResponse>? only checks that the value is a List,
                    // because generics are erased; a wrong element type surfaces later, when an
                    // observer reads an item.
                    storeList.postValue(response?.data as List<StoreResponse>?)
                }

                override fun onBizFailure(message: String?) {
                    // Runs BaseObserver's own failure handling before the toast, unlike most other
                    // methods here.
                    super.onBizFailure(message)
                    message?.let {
                        message.toast()
                    }
                }
            })
    }

    /**
     * Requests pending orders with a fixed filter: blank restingOrderNum, acctId and phone, and
     * delFlag 0.
     */
    fun pendingOrderList(isShowLoading: Boolean = true) {
        var observable = model!!.pendingOrderList(mutableMapOf(
            "restingOrderNum" to "",
            "acctId" to "",
            "phone" to "",
            "delFlag" to 0))
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
        // Passing false skips the progress bar, but the request is still bound to the lifecycle
        // and scheduled the same way.
        if (isShowLoading) {
            observable = observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object : BaseObserver<Any>(this) {
                override fun onBizSuccess(response: BaseResponse<Any>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    // The same erased, unchecked cast as in loginStore: only the List type is
                    // checked here.
                    pendingOrderList.postValue(response?.data as List<PendingOrderListItem>?)
                }

                // Failures are ignored: nothing is toasted and pendingOrderList keeps its previous
                // value.
                override fun onBizFailure(message: String?) {

                }
            })
    }

    /**
     * Whatever SwitchLoginRequest is supplied, including null, goes straight to the repository;
     * the resulting LoginResponse is published to loginResponse.
     */
    fun switchLogin(request: SwitchLoginRequest?) {
        model!!.switchLogin(request)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<LoginResponse>(this) {
                override fun onBizSuccess(response: BaseResponse<LoginResponse>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    loginResponse.postValue(response?.data)
                }

                override fun onBizFailure(message: String?) {
                    message?.let {
                        it.toast()
                    }
                }
            })
    }

    /**
     * The result is not stored in any LiveData; it goes only to block, whose default does nothing,
     * so callers who need the result must pass their own lambda.
     */
    fun updateAllAppointmentKnowNoticeStatus(
        block: (String?) -> Unit = {},
        isShowLoading: Boolean = true
    ) {
        var observable = model!!.updateAllAppointmentKnowNoticeStatus()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
        if (isShowLoading) {
            observable = observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object : BaseObserver<String>(this) {
                override fun onBizSuccess(response: BaseResponse<String>?) {
                    // block receives response?.data, which is null when the response or its data
                    // is missing.
                    block.invoke(response?.data)
                }

                override fun onBizFailure(message: String?) {
                    message.toast()
                }
            })
    }

    /**
     * When month is omitted, the map still contains the "month" key with a null value, as do any
     * other null arguments.
     */
    fun webRequestSummary(
        begin: String?,
        dateType: String?,
        end: String?,
        month: String? = null
    ) {
        model!!.webRequestSummary(mutableMapOf(
                "begin" to begin,
                "dateType" to dateType,
                "end" to end,
                "month" to month,
            ))
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<RevenueAnalysisData>(this) {
                override fun onBizSuccess(response: BaseResponse<RevenueAnalysisData>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    revenueAnalysisData.postValue(response?.data)
                }

                override fun onBizFailure(message: String?) {
                    // Like loginStore, this runs the base failure handling first and then toasts
                    // when a message exists.
                    super.onBizFailure(message)
                    message?.let {
                        message.toast()
                    }
                }
            })
    }

    /**
     * Requests debit notes with status "0"; every other filter, including index and limit, is sent
     * as an empty string.
     */
    fun getDebitNoteData(isShowLoading: Boolean = true) {
        var observable = model!!.getDebitNoteData(
            mutableMapOf(
                "startDate" to "",
                "endDate" to "",
                "status" to "0",
                "consumeType" to "",
                "relatedNumber" to "",
                "index" to "",
                "limit" to ""))
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
        // When isShowLoading is false, no progress bar is shown, but the lifecycle binding and
        // scheduler steps still apply.
        if (isShowLoading) {
            observable = observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object : BaseObserver<DebitNoteDto>(this) {
                override fun onBizSuccess(response: BaseResponse<DebitNoteDto>?) {
                    debitNoteData.postValue(response?.data)
                }

                override fun onBizFailure(message: String?) {
                    message?.let {
                        message.toast()
                    }
                }
            })
    }
}
