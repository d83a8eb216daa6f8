/*
 * ViewModel that asks the repository for the commission settings of one position and posts them as
 * a mutable list to billingSettlementShopList. The request map carries positionId and searchType,
 * and the showProgress flag decides whether the progress bar transformer is added after lifecycle
 * binding and the scheduler switch.
 */
package com.synolix.microcard_shop.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository

class CommissionListViewModel(application: Application) :
    BaseViewModel<MainRepository?>(application) {

    // 提成查看权限查询
    var billingSettlementShopList = MutableLiveData<MutableList<CommissionResponseBean?>?>()

    init {
        model = MainRepository()
    }

    /**
     * 提成查看权限查询
     * @param positionId String
     * @param searchType Int
     * @param showProgress Boolean
     */
    fun queryRoyaltySetForApp(positionId: String, searchType: Int, showProgress: Boolean = true) {
        // The query map holds exactly two keys, positionId and searchType.
        var observable = model!!.queryRoyaltySetForApp(mutableMapOf("positionId" to positionId, "searchType" to searchType))
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())

        if (showProgress) {
            // Applied last, after lifecycle binding and the scheduler switch; with showProgress
            // false no progress bar is shown.
            observable = observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object : BaseObserver<List<CommissionResponseBean?>?>(this) {
            override fun onBizFailure(errorMsg: String?) {
                // A failure leaves the list unchanged and shows a toast only when there is a
                // message.
                if (errorMsg != null) {
                    toast(errorMsg)
                }
            }

            override fun onBizSuccess(response: BaseResponse<List<CommissionResponseBean?>?>) {
                val result = response.data
                LogUtils.d("TAG", "onBizSuccess: $result")
                // Copies the response list into a new MutableList; null elements are kept.
                billingSettlementShopList.postValue(result!!.toMutableList())
            }
        })
    }
}
