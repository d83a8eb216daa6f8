/*
 * Loads the shop list for a selection screen. fetchShopList requests the chain data from
 * MainRepository and passes it through the RxUtils lifecycle, scheduler and progress-bar
 * transformers, then publishes the list into shopList. A failure only passes its message to toast
 * and leaves shopList unchanged.
 */
package com.synolix.microcard_shop.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.beans.ShopItemDto
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository

class ShopSelectionViewModel(application: Application) :
    BaseViewModel<MainRepository>(application) {

    var shopSelectedList: MutableLiveData<List<ShopItemDto>?> = MutableLiveData()
    var shopList: MutableLiveData<List<ShopItemDto>?> = MutableLiveData()

    fun fetchShopList() {
        repository!!.getChain()
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object :
                BaseObserver<List<ShopItemDto>?>(this) {

                override fun onBizFailure(t: String?) {
                    t?.toast()
                }

                override fun onBizSuccess(t: BaseResponse<List<ShopItemDto>?>?) {
                    // postValue lets the callback publish from any thread. A missing response or
                    // missing data posts null, so observers must handle that state.
                    shopList.postValue(t?.data)
                }

            })
    }

    init {
        repository = MainRepository()
    }

}
