/*
 * Holds item-selection state. It loads the item listing into projectListData and keeps LiveData
 * for the selected products, cart item count and cart total. The loading path mirrors
 * ProjectPriceListViewModel.recordTopInformation: it has an optional progress bar and reformats
 * actualPrice and standardPrice in place before posting.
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
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository
import com.synolix.microcard_shop.util.BigDecimalUtils

class ProjectSelectionViewModel(application: Application) :
    BaseViewModel<MainRepository>(application)  {
    init {
        repository = MainRepository()
    }
    /**
     * Receives the formatted listing. It may be posted null when the response has no data.
     */
    var projectListData= MutableLiveData<BillingSettlementShopList?>()
    // 选择商品的数据
    var selectedProducts = MutableLiveData<List<ProductListBean.ItemListBean>>()
    // 购物车商品数量
    val cartItemCount = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Unlike cartItemCount, which starts at 0, this has no initial value and reads null until
     * something sets it.
     */
    val cartTotalPrice = MutableLiveData<String>()

    /**
     *   初始化数据
     */
    fun recordTopInformation(showProgress: Boolean = true) {
        var api = repository!!.recordTopInformation()
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())

        // With showProgress false the request runs without the progress bar but otherwise behaves
        // the same.
        if (showProgress) {
            api = api.compose(RxUtils.applyProgressBar(this))
        }
        api.subscribe(object : BaseObserver<BillingSettlementShopList>(this) {
            override fun onBizSuccess(response: BaseResponse<BillingSettlementShopList>?) {
                val bean = response?.data
                LogUtils.d("TAG", "onBizSuccess: $bean")
                // Every item in every itemByType group gets both prices reformatted on the
                // received objects. Null levels are skipped, and the bean is posted even when
                // null.
                bean?.map?.itemByType?.forEach {
                    it.itemList?.forEach { itemList ->
                        itemList.actualPrice = BigDecimalUtils.formatNumber(itemList.actualPrice)
                        itemList.standardPrice = BigDecimalUtils.formatNumber(itemList.standardPrice)
                    }
                }
                projectListData.postValue(bean)
            }
            override fun onBizFailure(s: String?) {
                s?.let { toast(it) }
            }
        })
    }
}
