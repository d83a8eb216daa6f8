/*
 * Loads a settlement shop list and saves reordered item lists through MainRepository, and reports
 * the results through LiveData. Each method builds an Rx chain from a repository call, binds it to
 * the lifecycle provider and applies the scheduler transformer. It then subscribes with a
 * BaseObserver whose success and failure callbacks post to a LiveData field or show a toast. The
 * repository is assigned in init, which is why the `!!` calls hold.
 */
package com.synolix.microcard_shop.ui.activity.projectsort

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.beans.BillingSettlementShopList
import com.synolix.microcard_shop.beans.TypeItem
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository

class ProjectPriceSortViewModel(application: Application) :
    BaseViewModel<MainRepository>(application) {

    /**
     * Receives the response data from recordTopInformation; a response without data posts null, so
     * observers must handle null.
     */
    var billingSettlementShopList: MutableLiveData<BillingSettlementShopList> = MutableLiveData()
    /**
     * Both updateProjectSort and updateSortByMove write here, true on success and false on
     * failure, so an observer cannot tell which save produced a value.
     */
    var saveSuccess: MutableLiveData<Boolean> = MutableLiveData()

    init {
        model = MainRepository()
    }


    /**
     * With showDialog false the progress-bar transformer is skipped and the chain is used
     * unchanged.
     */
    fun recordTopInformation(showDialog: Boolean = true) {
        model!!.recordTopInformation()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .let { if (showDialog) it.compose(RxUtils.applyProgressBar(this@ProjectPriceSortViewModel)) else it }
            .subscribe(object :
                BaseObserver<BillingSettlementShopList>(this@ProjectPriceSortViewModel) {

                override fun onBizSuccess(t: BaseResponse<BillingSettlementShopList>?) {
                    val data = t?.data
                    LogUtils.d("TAG", "onBizSuccess: ${data}")
                    // postValue delivers the value to observers on the main thread, whatever
                    // thread this callback runs on.
                    billingSettlementShopList.postValue(data)
                }

                override fun onBizFailure(msg: String?) {
                    // A null message shows no toast.
                    msg?.also { toast(it) }
                }
            })
    }

    /**
     * Unlike recordTopInformation, this chain adds no progress-bar transformer, and the outcome
     * reaches the UI only through saveSuccess.
     */
    fun updateProjectSort(projectItemList: ArrayList<TypeItem>) {
        model!!.updateItemSort(projectItemList)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<Any>(this@ProjectPriceSortViewModel) {
                override fun onBizFailure(msg: String?) {
                    msg?.also { toast(it) }
                    saveSuccess.postValue(false)
                }

                override fun onBizSuccess(t: BaseResponse<Any>?) {
                    saveSuccess.postValue(true)
                }

            })
    }

    fun updateSortByMove(typeItemList: ArrayList<TypeItem>) {
        model!!.updateSortByMove(typeItemList)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<Any>(this@ProjectPriceSortViewModel) {
                override fun onBizFailure(msg: String?) {
                    msg?.also { toast(it) }
                    saveSuccess.postValue(false)
                }

                override fun onBizSuccess(t: BaseResponse<Any>?) {
                    saveSuccess.postValue(true)
                }

            })
    }
}
