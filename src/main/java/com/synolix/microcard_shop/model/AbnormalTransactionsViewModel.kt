/*
 * Loads paged lists of abnormal transactions or date mismatches from the repository into LiveData.
 * refresh and loadMore pick the request by getWhich: 0 selects the abnormal list, and any other
 * value selects the date mismatches. Both requests send the shared page, size and date filter
 * fields, and store the server's total count. They post the page's bean and post requestCompleted
 * on both business success and business failure. On failure, the page counter steps back so that
 * the next loadMore asks for the same page again.
 */
package com.synolix.microcard_shop.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.beans.AbnormalTransactionsListBean
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository

class AbnormalTransactionsViewModel(application: Application): BaseViewModel<MainRepository>(application) {

    /**
     * Page number is 1-based; refresh resets it to 1, and loadMore increments it before
     * requesting.
     */
    var currentPage = 1
    var pageSize = 10
    /**
     * Total count reported by the last successful response; hasMoreData compares it against the
     * pages already fetched.
     */
    var totalRecord = 0
    /**
     * These filters go into the request map as they are, including when they are null.
     */
    var dateType: String? = null
    var begin: String? = null
    var end: String? = null
    var appMonth:String?=null

    var date = MutableLiveData<String>()
    var abnormalTransactionsListData = MutableLiveData<AbnormalTransactionsListBean>()
    /**
     * loadMore sets this to true and refresh sets it to false; nothing in this class reads it.
     */
    var isLoadMore=false
    val requestCompleted = MutableLiveData<Boolean>()

    init {
        mRepository = MainRepository()
    }

    /** 存在异常的交易 */
    fun getAbnormalTransactionsList(needLoad:Boolean = true) {
        var observable = mRepository!!
            .getAbnormalTransactionsList(
                mutableMapOf(
                    "currentPage" to currentPage,
                    "pageSize" to pageSize,
                    "dateType" to dateType,
                    "begin" to begin,
                    "end" to end,
                    "month" to appMonth
                )
            )
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
        // The progress bar appears only when needLoad is true; loadMore passes false for this
        // request.
        if (needLoad)observable = observable.compose(RxUtils.applyProgressBar(this))

        observable
            .subscribe(object : BaseObserver<AbnormalTransactionsListBean?>(this) {
                override fun onBizSuccess(t: BaseResponse<AbnormalTransactionsListBean?>?) {
                    t?.run {
                        data?.run {
                            // Qualified so that the bean's totalRecord is copied into the
                            // ViewModel's field instead of assigning it to itself.
                            this@AbnormalTransactionsViewModel.totalRecord = totalRecord
                            abnormalTransactionsListData.postValue(this)
                        }
                    }
                    requestCompleted.postValue(true)
                }

                // Rolls back the increment made by loadMore; for example, a failed load of page 3
                // leaves currentPage at 2, and page 1 never drops lower.
                private fun handleRequestError() {
                    if (currentPage > 1) {
                        currentPage -= 1
                    }
                    requestCompleted.postValue(true)
                }

                override fun onBizFailure(failureMsg: String?) {
                    handleRequestError()
                    failureMsg?.run { toast(this) }
                }
            })
    }

    /**
     * Unlike the abnormal list, this request always shows the progress bar, even when loadMore
     * calls it.
     */
    fun getDateMismatchList() {
        val observable = mRepository!!.getDateMismatchList(
            mutableMapOf(
                "currentPage" to currentPage,
                "pageSize" to pageSize,
                "dateType" to dateType,
                "begin" to begin,
                "end" to end,
                "month" to appMonth
            )
        ).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
        observable
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<AbnormalTransactionsListBean?>(this) {
                override fun onBizSuccess(t: BaseResponse<AbnormalTransactionsListBean?>?) {
                    t?.run {
                        data?.run {
                            this@AbnormalTransactionsViewModel.totalRecord = totalRecord
                            abnormalTransactionsListData.postValue(this)
                        }
                    }
                    requestCompleted.postValue(true)
                }

                private fun handleRequestError() {
                    if (currentPage > 1) {
                        currentPage -= 1
                    }
                    requestCompleted.postValue(true)
                }
                override fun onBizFailure(failureMsg: String?) {
                    handleRequestError()
                    failureMsg?.run { toast(this) }
                }
            })
    }

    /**
     * Example: page 2 with size 10 gives 20; a total of 25 means more data remains, and a total of
     * 20 means none.
     */
    fun hasMoreData(): Boolean {
        return currentPage * pageSize < totalRecord
    }

    fun loadMore(getWhich: Int) {
        isLoadMore = true
        // Posts completion without a request, so observers are still told that the load-more
        // attempt ended.
        if (!hasMoreData()) {
            requestCompleted.postValue(true)
            return
        }
        currentPage++
        if(getWhich==0) getAbnormalTransactionsList(false)
        else getDateMismatchList()
    }

    /**
     * Resets only the page counter; totalRecord keeps its old value until the new response
     * arrives.
     */
    fun refresh(getWhich:Int) {
        isLoadMore = false
        currentPage = 1
        if(getWhich==0) getAbnormalTransactionsList()
        else getDateMismatchList()
    }
}
