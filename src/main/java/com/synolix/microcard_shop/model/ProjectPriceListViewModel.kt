/*
 * Fetches billing item data in two ways. A search hands its item list to a caller-supplied
 * callback. A full listing has its prices reformatted and is then posted to
 * billingSettlementShopList. Both requests go through MainRepository with RxUtils lifecycle and
 * scheduler transformers, and only the full listing can show a progress bar.
 */
package com.synolix.microcard_shop.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.beans.BSProjectSearchData
import com.synolix.microcard_shop.beans.BillingSettlementShopList
import com.synolix.microcard_shop.beans.ItemSearchDto
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository
import com.synolix.microcard_shop.util.BigDecimalUtils

class ProjectPriceListViewModel (application: Application) :
    BaseViewModel<MainRepository>(application)  {
    init {
        repository = MainRepository()
    }
    var billingSettlementShopList= MutableLiveData<BillingSettlementShopList?>()
    fun getItemsBySearch(
        dto: ItemSearchDto,
        callback: ((List<BSProjectSearchData.Item0>?) -> Unit)? = null
    ) {
        // No progress-bar transformer is applied, so searches run without one. Results reach only
        // the callback, and with the default null callback they are discarded.
        repository!!.getItemsBySearch(dto)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<BSProjectSearchData>(this) {
                override fun onBizSuccess(response: BaseResponse<BSProjectSearchData>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    val bean = response?.data
                    callback?.invoke(bean?.list)
                }

                override fun onBizFailure(s: String?) {
                    // On failure the callback is never invoked, so a caller waiting on it receives
                    // nothing.
                    s?.let { toast(it) }
                }
            })
    }
    /**
     *   初始化数据
     */
    fun recordTopInformation(showProgress: Boolean = true) {
        var api = repository!!.recordTopInformation()
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())

        // Passing false reloads without the progress bar and still posts the result.
        if (showProgress) {
            api = api.compose(RxUtils.applyProgressBar(this))
        }
        api.subscribe(object : BaseObserver<BillingSettlementShopList>(this) {
            override fun onBizSuccess(response: BaseResponse<BillingSettlementShopList>?) {
                val bean = response?.data
                LogUtils.d("TAG", "onBizSuccess: $bean")
                // Prices are rewritten in place with BigDecimalUtils.formatNumber before posting.
                // A null map, itemByType or itemList is skipped, and a null bean is still posted.
                bean?.map?.itemByType?.forEach {
                    it.itemList?.forEach { itemList ->
                        itemList.actualPrice = BigDecimalUtils.formatNumber(itemList.actualPrice)
                        itemList.standardPrice = BigDecimalUtils.formatNumber(itemList.standardPrice)
                    }
                }
                billingSettlementShopList.postValue(bean)
            }
            override fun onBizFailure(s: String?) {
                s?.let { toast(it) }
            }
        })
    }
}
