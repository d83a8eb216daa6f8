/*
 * Loads an employee's commission report data through MainRepository and publishes each result to
 * LiveData for observers. Each loader reads staffId, startDate and endDate from requestDto's
 * current value, so requestDto should be set before any call. Each builds an Rx observable from
 * the repository, composes lifecycle and scheduler transformers, optionally a progress
 * transformer, then subscribes with a BaseObserver. Success posts the response data, failure posts
 * a fallback or null, and a non-null error message is toasted.
 */
package com.synolix.microcard_shop.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.beans.CustAnalysisDto
import com.synolix.microcard_shop.beans.CustAnalysisResult
import com.synolix.microcard_shop.beans.EmployeePerformanceItemDto
import com.synolix.microcard_shop.beans.ItemProductDetailDTO
import com.synolix.microcard_shop.beans.RequestDataPair
import com.synolix.microcard_shop.beans.employeePerformanceDetailsDTO
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository
import com.synolix.microcard_shop.util.DataHelpers

class EmployeeCommissionReportViewModel(application: Application) : BaseViewModel<MainRepository>(application) {

    init {
        // The loaders dereference model with !!, so this assignment must happen before any of them
        // runs.
        model = MainRepository()
    }

    var requestDto: MutableLiveData<RequestDataPair> = MutableLiveData()

    var employeePerformanceItemData: MutableLiveData<EmployeePerformanceItemDto> = MutableLiveData()

    var custAnalysisData: MutableLiveData<CustAnalysisResult> = MutableLiveData()

    var serviceData: MutableLiveData<employeePerformanceDetailsDTO> = MutableLiveData()

    var productData: MutableLiveData<employeePerformanceDetailsDTO> = MutableLiveData()

    var cardData: MutableLiveData<employeePerformanceDetailsDTO> = MutableLiveData()

    /**
     * Sent as the "sort" parameter by getServiceItemListData; it starts as an empty string and may
     * be set to null.
     */
    var sorted: String? = ""

    var serviceItemListData: MutableLiveData<List<ItemProductDetailDTO>> = MutableLiveData()

    //客户分析模块
    fun getCustAnalysis(isProgress: Boolean = true) {
        // Map values are nullable, so if requestDto holds no value yet, all three entries are sent
        // as null.
        val requestParams = mutableMapOf(
            "staffId" to requestDto.value?.staffId,
            "startDate" to requestDto.value?.startDate,
            "endDate" to requestDto.value?.endDate,
        )
        var observable = model!!.getCustAnalysis(requestParams)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
        // The observable is a var so the progress transformer can be added only when isProgress is
        // true.
        if (isProgress) {
            observable = observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object : BaseObserver<CustAnalysisDto>(this) {
            override fun onBizSuccess(baseResult: BaseResponse<CustAnalysisDto>) {
                // toCustomerAnalysis is an extension brought into scope by with(DataHelpers); when
                // baseResult.data is null, the safe call makes null the posted value.
                custAnalysisData.postValue(with(DataHelpers) { baseResult.data?.toCustomerAnalysis() })

            }
            override fun onBizFailure(errorMsg: String?) {
                // On failure, show an empty analysis filled with "0" values
                custAnalysisData.postValue(with(DataHelpers) { CustAnalysisDto().withDefaults("0").toCustomerAnalysis() })
                errorMsg?.let { toast(it) }
            }
        })
    }

    /**
     * The type selects the LiveData that receives the result: "0" goes to serviceData, "1" to
     * productData and "2" to cardData.
     */
    fun getEmployeeRankPosition(type: String? = "0", isProgress: Boolean = true) {
        val requestParams = mutableMapOf(
            "staffId" to requestDto.value?.staffId,
            "startDate" to requestDto.value?.startDate,
            "endDate" to requestDto.value?.endDate,
            "type" to type
        )
        var observable = model!!.getEmployeePerformanceDetails(requestParams)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
        if (isProgress) {
            observable = observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object : BaseObserver<employeePerformanceDetailsDTO>(this) {
            override fun onBizSuccess(baseResult: BaseResponse<employeePerformanceDetailsDTO>) {
                // Any other type, including null or "3", matches no branch, so the response is
                // dropped and nothing is posted.
                when (type) {
                    "0" -> serviceData.postValue(baseResult.data)
                    "1" -> productData.postValue(baseResult.data)
                    "2" -> cardData.postValue(baseResult.data)
                }
            }
            override fun onBizFailure(errorMsg: String?) {
                // Posting null on failure replaces the previous result, so an observer of the
                // matching LiveData sees the failure as null data.
                when (type) {
                    "0" -> serviceData.postValue(null)
                    "1" -> productData.postValue(null)
                    "2" -> cardData.postValue(null)
                }
                errorMsg?.let { toast(it) }
            }
        })
    }

    fun getServiceItemListData(isProgress: Boolean = true) {
        // itemTypeId is also read from requestDto, and the sort order comes from sorted.
        val requestParams = mutableMapOf(
                    "staffId" to requestDto.value?.staffId,
                    "startDate" to requestDto.value?.startDate,
                    "endDate" to requestDto.value?.endDate,
                    "itemTypeId" to requestDto.value?.itemTypeId,
            "sort" to sorted
        )
        var observable = model!!.getServiceItemListData(requestParams)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
        if (isProgress) {
            observable = observable.compose(RxUtils.applyProgressBar(this))
        }
        // The response is observed as Any? and the LiveData is cast to MutableLiveData<Any?> so
        // the data can be posted as received; generics are erased, so no element type is checked
        // when posting.
        observable.subscribe(object : BaseObserver<Any?>(this) {
            override fun onBizSuccess(baseResult: BaseResponse<Any?>) {
                @Suppress("UNCHECKED_CAST")
                (serviceItemListData as MutableLiveData<Any?>).postValue(baseResult.data)
            }
            override fun onBizFailure(errorMsg: String?) {
                // Posting null clears any earlier list for observers.
                serviceItemListData.postValue(null)
                errorMsg?.let { toast(it) }
            }
        })
    }

    /**
     * No method in this class writes this value, so it changes only when code outside this class
     * posts to it.
     */
    val tabSelectedEvent: MutableLiveData<Int> = MutableLiveData()
}
