/*
 * Lists the shop's pending orders and deletes one by id, publishing results through LiveData. Each
 * request runs through the repository and is bound to the lifecycle, with its scheduling set by
 * RxUtils. A successful delete triggers a quiet reload of the list, so observers of
 * pendingOrderList see the refreshed data without a second progress indicator.
 */
package com.synolix.microcard_shop.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.beans.PendingOrderListItem
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository

class PendingOrderViewModel(application: Application) :
    BaseViewModel<MainRepository>(application) {

    init {
        model = MainRepository()
    }

    /**
     * Holds the latest list from the server; the UI observes it, and it stays unset until the
     * first successful load.
     */
    var pendingOrderList = MutableLiveData<List<PendingOrderListItem>>()

    /**
     * The request parameters are fixed literals, so no caller input reaches the query; isLoading
     * only decides whether the progress bar transformer is added to the chain.
     */
    fun pendingOrderList(isLoading: Boolean = true) {
       (model as MainRepository).pendingOrderList(
            mutableMapOf(
                "restingOrderNum" to "",
                "acctId" to "",
                "phone" to "",
                "delFlag" to 0
            )
        ).compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .let { if (isLoading) it.compose(RxUtils.applyProgressBar(this@PendingOrderViewModel)) else it }
            .subscribe(object : BaseObserver<List<PendingOrderListItem>>(this) {
                override fun onBizSuccess(response: BaseResponse<List<PendingOrderListItem>>?) {
                    LogUtils.d("TAG", "onBizSuccess: " + response?.data)
                    // postValue is used so the update is delivered on the main thread whichever
                    // thread calls back; a null response or null data posts null.
                    pendingOrderList.postValue(response?.data)
                }

                // Failures leave pendingOrderList unchanged and only pass a non-null error text to
                // toast.
                override fun onBizFailure(error: String?) {
                    error?.apply {
                        toast(error)
                    }
                }
            })
    }

    fun pendingOrderListDelete(restingOrderId: String) {
        (model as MainRepository).pendingOrderListDelete(
            mutableMapOf(
                "restingOrderId" to restingOrderId
            )
        ).compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<String>(this) {
                override fun onBizSuccess(response: BaseResponse<String>?) {
                    LogUtils.d("TAG", "onBizSuccess: " + response?.data)
                    // Reloads with isLoading false so the delete's outcome refreshes the list
                    // without showing a second progress bar.
                    pendingOrderList(false)
                }

                override fun onBizFailure(error: String?) {
                    error?.apply {
                        toast(error)
                    }
                }
            })
    }
}
