/*
 * Backs a debit note screen. It pages a filtered debit note list into mData and signals refresh,
 * load-more and empty states. It also fetches account detail, submits arrears audits, edits and
 * repayments, and lists repayments. Every request goes through mRepository with lifecycle binding,
 * scheduling and a progress bar, and BaseObserver splits the outcome into onBizSuccess and
 * onBizFailure. Paging state is shared: loadRefresh or loadMore set currentIndex and hasMore,
 * getDebitNoteData sends them, and handleData or the failure branch adjust them again, while other
 * results reach the UI through LiveData fields or the caller's callbacks.
 */
package com.synolix.microcard_shop.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.beans.DebitNoteDto
import com.synolix.microcard_shop.beans.DebitNoteItemBean
import com.synolix.microcard_shop.beans.RepaymentInfoDto
import com.synolix.microcard_shop.beans.SettlementVipDetailData
import com.synolix.microcard_shop.beans.repaymentDto
import com.synolix.microcard_shop.constant.UrlConstant
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository
import com.synolix.microcard_shop.util.CommonUtils

class DebitNoteViewModel(application: Application) : BaseViewModel<MainRepository>(application) {
    init {
        mRepository = MainRepository()
    }

    var acctId: String? = null
    /**
     * Record offset sent as index, not a page number: it moves in steps of pageSize, so with
     * pageSize 10 the third page starts at 20.
     */
    var currentIndex = 0
    var debitNoteItemData = MutableLiveData<DebitNoteItemBean>()
    var postRepaymentListState = MutableLiveData<Boolean>()
    var arrearsAuditState = MutableLiveData<String?>()
    /**
     * These filter fields go into the query map unchanged, empty strings included.
     */
    var startDate: String? = ""
    var endDate: String? = ""
    var status: String? = ""
    var consumeType: String? = ""
    var relatedNumber: String? = ""

    var pageSize = 10
    var hasMore = true
    val refreshState = MutableLiveData<Boolean>()
    val loadMoreState = MutableLiveData<Boolean>()
    val showEmpty = MutableLiveData<Boolean>()
    /**
     * Rows loaded so far; a first-page result replaces the list object itself, while later pages
     * append to it.
     */
    var mData: MutableList<DebitNoteItemBean> = mutableListOf()

    private fun handleData(res: List<DebitNoteItemBean>?, totalCount: Int) {
        if (res.isNullOrEmpty()) {
            hasMore =  false
            // Empty is shown only when the first page comes back empty; an empty later page keeps
            // the rows already loaded.
            showEmpty.value = currentIndex == 0
            if (currentIndex == 0) {
                mData.clear()
            }
        } else {
            // With pageSize 10 and totalCount 25, offsets 0 and 10 give true and offset 20 gives
            // 30 <= 25, false. With totalCount 20, offset 10 still gives true, so one more request
            // returns empty before paging stops.
            val hasMoreTemp = currentIndex + pageSize <= totalCount
            hasMore = hasMoreTemp
            if (currentIndex == 0) {
                mData = res.toMutableList()
            } else {
                mData.addAll(res)
            }
            showEmpty.value = mData.isEmpty()
        }
        // At offset 0 the refresh is reported done and loadMoreState mirrors hasMore; later pages
        // only update loadMoreState.
        if (currentIndex == 0) {
            refreshState.value = true
            loadMoreState.value = hasMore
            if (!hasMore) {
                loadMoreState.value = false
            }
        } else {
            loadMoreState.value = hasMore
            // 没有更多数据时回退页码
            if (!hasMore && currentIndex > 0) {
                // Steps the offset back one page when a later page ends paging, so offset 20
                // returns to 10.
                currentIndex -= pageSize
            }
        }
    }

    var vipDetailData = MutableLiveData<SettlementVipDetailData>()

    fun getAcct() {
        // Without an account id no request is made and vipDetailData is left unchanged.
        if (acctId.isNullOrEmpty()) {
            return
        }
        mRepository!!
            .getV2Acct(acctId!!)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<SettlementVipDetailData>(this) {
                override fun onBizSuccess(response: BaseResponse<SettlementVipDetailData?>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    vipDetailData.postValue(response?.data)
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }
            })
    }

    fun getArrearsAudit(id: String?, decision: String?, message: String?) {
        mRepository!!
            .getArrearsAudit(id, decision)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<String?>(this) {
                override fun onBizSuccess(response: BaseResponse<String?>?) {
                    arrearsAuditState.postValue(response?.message)
                    // The caller's message is toasted only when decision is "1" and
                    // CommonUtils.checkSmsValid accepts smsLimit minus one; arrearsAuditState gets
                    // the server message either way.
                    if (decision == "1" && CommonUtils.checkSmsValid(UrlConstant.sp.smsLimit - 1)) {
                        toast(message)
                    }
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }
            })
    }

    fun getDebitNoteData() {
        val map = mutableMapOf<String, Any?>()
        map["startDate"] = startDate
        map["endDate"] = endDate
        map["status"] = status
        map["consumeType"] = consumeType
        map["relatedNumber"] = relatedNumber
        map["index"] = currentIndex
        map["limit"] = pageSize
        mRepository!!
            .getDebitNoteData(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<DebitNoteDto>(this) {
                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                    // A failed later page undoes the offset step made by loadMore, so the next
                    // loadMore asks for the same offset again. A failed first page reports the
                    // refresh as failed.
                    if (currentIndex > 0) {
                        currentIndex -= pageSize
                        loadMoreState.value = hasMore
                    } else {
                        refreshState.value = false
                    }
                }
                override fun onBizSuccess(response: BaseResponse<DebitNoteDto?>?) {
                    // A missing totalRecord counts as 0, so a non-empty list then sets hasMore to
                    // false.
                    handleData(
                        response?.data?.list,
                        response?.data?.totalRecord?.toInt() ?: 0
                    )
                }
            })
    }

    /**
     * The status parameter shadows the view model's status filter field.
     */
    fun getRepaymentListData(id: String?, status: String?, onSuccess: ((List<RepaymentInfoDto>?) -> Unit)) {
        mRepository!!
            .getRepaymentListData(id)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<List<RepaymentInfoDto>>(this) {
                override fun onBizSuccess(response: BaseResponse<List<RepaymentInfoDto>?>?) {
                    val list = response?.data?.map {
                        // Each returned item gets the status passed in by the caller, since the
                        // parameter wins over the item's own property inside apply; a null data
                        // list reaches onSuccess as null.
                        it.apply {
                            this.status = status
                        }
                    }
                    onSuccess(list)
                }
                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }
            })
    }

    fun loadMore() {
        // When paging has ended no request is sent, and loadMoreState is emitted again as false so
        // observers see it.
        if (hasMore) {
            currentIndex += pageSize
            getDebitNoteData()
        } else {
            loadMoreState.value = hasMore
        }
    }

    // 刷新，从第一页重新加载
    fun loadRefresh() {
        currentIndex = 0
        // hasMore is reset so that loadMore works again after an earlier end of data.
        hasMore = true
        getDebitNoteData()
    }

    fun putArrearsEdit(arrearsId: String?, repayId: String?, onSuccess: ((String?) -> Unit)) {
        mRepository!!
            .putArrearsEdit(arrearsId, repayId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<String?>(this) {
                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }
                override fun onBizSuccess(response: BaseResponse<String?>?) {
                    // The callback gets the response message, not its data.
                    onSuccess(response?.message)
                }
            })
    }

    fun putArrearsRepay(dto: repaymentDto) {
        mRepository!!
            .putArrearsRepay(dto)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<String?>(this) {
                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                    // postRepaymentListState carries false on failure and true on success, so one
                    // observer handles both outcomes.
                    postRepaymentListState.postValue(false)
                }

                override fun onBizSuccess(response: BaseResponse<String?>?) {
                    postRepaymentListState.postValue(true)
                }
            })
    }

}
