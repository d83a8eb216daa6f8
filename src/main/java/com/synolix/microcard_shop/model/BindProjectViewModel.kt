/*
 * Loads the shop's billing settlement data, rewrites every item's actual and standard price in
 * each type group through BigDecimalUtils.formatNumber, and publishes the result in
 * billingSettlementShopList. The request runs through lifecycle binding and the scheduler
 * transform and reports back through a BaseObserver that shows any failure message as a toast.
 */
package com.synolix.microcard_shop.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.beans.BillingSettlementShopList
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository
import com.synolix.microcard_shop.util.BigDecimalUtils

class BindProjectViewModel(application: Application) : BaseViewModel<MainRepository>(application) {


    init {
        model = MainRepository()
    }

    /**
     * Receives the formatted result; a response with null data posts null here.
     */
    var billingSettlementShopList = MutableLiveData<BillingSettlementShopList>()
    /**
     * showProgress defaults to true.
     */
    fun recordTopInformation(showProgress:Boolean=true) {
        val request = model.recordTopInformation()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())

        if (showProgress) {
            request.compose(RxUtils.applyProgressBar(this))

        }
        request
            .subscribe(object : BaseObserver<BillingSettlementShopList>(this) {
                override fun onBizFailure(msg: String?) {
                    msg?.let {
                        toast(it)
                    }
                }

                override fun onBizSuccess(t: BaseResponse<BillingSettlementShopList>?) {
                    val be = t?.data

                    LogUtils.d("TAG", "onBizSuccess: ${be}")
                    be?.let {
                        // Prices are rewritten in place on the response objects before posting, so
                        // observers only see formatted values; a null map, itemByType or itemList
                        // is skipped by the safe calls.
                        it.map?.itemByType?.forEach { bt ->

                            bt.itemList?.forEach { item ->
                                item.actualPrice = BigDecimalUtils.formatNumber(item.actualPrice)
                                item.standardPrice = BigDecimalUtils.formatNumber(item.standardPrice)
                            }
                        }
                    }

                    // Posted even when be is null, so observers must handle a null value.
                    billingSettlementShopList.postValue(be)
                }
            })

    }


}
