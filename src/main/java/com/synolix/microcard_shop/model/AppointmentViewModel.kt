/*
 * Exposes the shop's appointment operations as calls on MainRepository: member lookup, settings,
 * submission, lists, QR code, slot occupation, arrival, completion and cancellation. Every call
 * runs through the same Rx chain of lifecycle binding, scheduler switching and an optional
 * progress bar, then subscribes with a BaseObserver. Results reach the UI either through a
 * caller's callback block or by posting to one of the LiveData fields. The paged history list
 * keeps its own state in currentIndex, hasMore and mData: loadRefresh resets it, loadMore advances
 * it, getAppointmentHistoryListData fetches a page, and handleData merges that page and sets
 * refreshState, loadMoreState and showEmpty.
 */
package com.synolix.microcard_shop.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.bean.request.PVipRequest
import com.synolix.microcard_shop.bean.respone.PVipRespone
import com.synolix.microcard_shop.beans.AppointmentDetail
import com.synolix.microcard_shop.beans.AppointmentListData
import com.synolix.microcard_shop.beans.AppointmentListDtoItem
import com.synolix.microcard_shop.beans.AppointmentListItem
import com.synolix.microcard_shop.beans.AppointmentOccupyRequestDto
import com.synolix.microcard_shop.beans.AppointmentSettingDto
import com.synolix.microcard_shop.beans.Employee
import com.synolix.microcard_shop.beans.RequestAddAppointmentDto
import com.synolix.microcard_shop.beans.RequestAppointmentListDto
import com.synolix.microcard_shop.beans.Rule
import com.synolix.microcard_shop.beans.Service
import com.synolix.microcard_shop.beans.Shop
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository
import com.synolix.microcard_shop.ui.activity.appointment.widget.TableContentBean

/**
 * The repository is assigned once in init, and every request method reaches it through model!!.
 */
class AppointmentViewModel(application: Application) :
    BaseViewModel<MainRepository>(application) {
    /**
     * Record offset of the last requested history page, moved in steps of pageSize rather than
     * counted in pages; the third page with pageSize 10 is requested at offset 20.
     */
    var currentIndex = 0
    var dateNow: MutableLiveData<String> = MutableLiveData()
    /**
     * Posted by getAppointmentSetting; its shop id is also read as the appointmentShopId filter of
     * the history query.
     */
    var appointmentSettingDto: MutableLiveData<AppointmentSettingDto> = MutableLiveData()
    var defaultTableData: MutableLiveData<List<TableContentBean>> = MutableLiveData()
    var finalTableData: MutableLiveData<List<TableContentBean>> = MutableLiveData()
    var appointmentList: MutableLiveData<List<AppointmentListDtoItem>> = MutableLiveData()
    var appointmentStatusCounts: MutableLiveData<Map<String, Int>> = MutableLiveData()
    var appointmentQrCode: MutableLiveData<String> = MutableLiveData()
    var occupyRequestState: MutableLiveData<Boolean> = MutableLiveData()
    var appointmentSettingRule: MutableLiveData<Rule> = MutableLiveData()
    var appointmentStartTime: MutableLiveData<String> = MutableLiveData()
    var appointmentEndTime: MutableLiveData<String> = MutableLiveData()
    var appointmentDuration: MutableLiveData<String> = MutableLiveData()
    var appointmentRange: MutableLiveData<String> = MutableLiveData()
    var appointmentSettingEmployees: MutableLiveData<List<Employee>> = MutableLiveData()
    var appointmentSettingServices: MutableLiveData<List<Service>> = MutableLiveData()
    var appointmentSettingShop: MutableLiveData<Shop> = MutableLiveData()
    var appointmentDetailData: MutableLiveData<AppointmentDetail?> = MutableLiveData()
    var appointmentSubmit: MutableLiveData<Boolean> = MutableLiveData()
    var pageSize: Int = 10
    /**
     * These four filters are sent unchanged with every history request, so an empty string is
     * passed through as an empty value.
     */
    var appointmentStatus: String = ""
    var appointDateStart: String = ""
    var appointDateEnd: String = ""
    var employeeId: String = ""
    /**
     * Cleared by handleData once a page is empty or the offset passes totalRecord; loadMore makes
     * no request while it is false.
     */
    var hasMore: Boolean = true
    val refreshState: MutableLiveData<Boolean> = MutableLiveData()
    val loadMoreState: MutableLiveData<Boolean> = MutableLiveData()
    val showEmpty: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * A refresh replaces this reference with a new list, while later pages are appended in place,
     * so code holding the previous list keeps the old instance after a refresh.
     */
    var mData: MutableList<AppointmentListItem> = mutableListOf()

    init {
        model = MainRepository()
    }

    /**
     * 获取个户信息
     */
    fun getVip(
        requestVip: PVipRequest?,
        block: (result: PVipRespone?) -> Unit = {},
        isShowProgress: Boolean = true
    ) {
        // run applies the progress-bar transformer only when isShowProgress is true and otherwise
        // returns the chain unchanged, so both branches yield the same observable type.
        val observer = model!!.getVip(requestVip)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer()).run {
            if (isShowProgress) {
                compose(RxUtils.applyProgressBar(this@AppointmentViewModel))
            } else this
        }
        observer.subscribe(object : BaseObserver<PVipRespone>(this) {
            override fun onBizSuccess(response: BaseResponse<PVipRespone>) {
                // The callback receives the response data, which may be null.
                block(response.data)
            }

            override fun onBizFailure(msg: String?) {
                msg?.toast()
                // This is one of only two callbacks invoked on failure. Here the block gets null,
                // so callers must treat null as "no result" as well as a failed request.
                block(null)
            }
        })
    }

    /**
     * 提交预约设置
     */
    fun saveAppointmentSetting(
        dto: AppointmentSettingDto,
        block: (result: String?) -> Unit = {},
        isShowProgress: Boolean = true
    ) {
        val observer = model!!.saveAppointmentSetting(dto)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer()).run {
                if (isShowProgress) {
                    compose(RxUtils.applyProgressBar(this@AppointmentViewModel))
                } else this
            }
        observer.subscribe(object : BaseObserver<String>(this) {
            override fun onBizSuccess(response: BaseResponse<String>) {
                // On failure only a toast is shown and the block is not called, so callers waiting
                // on it get nothing.
                block(response.data)
            }

            override fun onBizFailure(msg: String?) {
                msg?.toast()
            }
        })
    }

    /**
     *  获取预约设置
     */
    fun getAppointmentSetting(
        isShowProgress: Boolean = true
    ) {
        val observer = model!!.getAppointmentSetting()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer()).run {
                if (isShowProgress) {
                    compose(RxUtils.applyProgressBar(this@AppointmentViewModel))
                } else this
            }
        observer.subscribe(object : BaseObserver<AppointmentSettingDto>(this) {
            override fun onBizSuccess(response: BaseResponse<AppointmentSettingDto>?) {
                LogUtils.d("TAG","getAppointmentSetting: ${response?.data}")
                // The data is posted even when it is null, so observers of appointmentSettingDto
                // must handle a null value.
                appointmentSettingDto.postValue(response?.data)
            }

            override fun onBizFailure(msg: String?) {
                msg?.toast()
            }
        })
    }

    /**
     * 提交预约
     */
    fun submitAppointment(
        dto: RequestAddAppointmentDto,
        isShowProgress: Boolean = true
    ) {
        // the fifth and sixth fields are cleared before submitting
        val observer = model!!.submitAppointment(
            dto.copy(dto.component1(), dto.component2(), dto.component3(), dto.component4(), null, null)
        )
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer()).run {
                if (isShowProgress) {
                    compose(RxUtils.applyProgressBar(this@AppointmentViewModel))
                } else this
            }
        observer.subscribe(object : BaseObserver<String>(this) {
            override fun onBizSuccess(response: BaseResponse<String>) {
                // Observers get true after a business success and false after a business failure,
                // so one LiveData reports both outcomes.
                appointmentSubmit.postValue(true)
            }

            override fun onBizFailure(msg: String?) {
                msg?.toast()
                appointmentSubmit.postValue(false)
            }
        })
    }

    /**
     * 查询预约列表
     */
    fun getAppointmentList(
        dto: RequestAppointmentListDto,
        isShowProgress: Boolean = true
    ) {
        val observer = model!!.getAppointmentList(dto)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer()).run {
                if (isShowProgress) {
                    compose(RxUtils.applyProgressBar(this@AppointmentViewModel))
                } else this
            }
        observer.subscribe(object : BaseObserver<Any>(this) {
            override fun onBizSuccess(response: BaseResponse<Any>?) {
                // The observer is typed as Any, so the payload is cast here to a nullable list
                // before posting. A null response posts null.
                appointmentList.postValue(response?.data as List<AppointmentListDtoItem>?)
            }

            override fun onBizFailure(msg: String?) {
                msg?.toast()
            }
        })
    }

    /**
     * 获取预约二维码
     */
    fun getAppointmentQrCode(
        isShowProgress: Boolean = true
    ) {
        val observer = model!!.getAppointmentQrCode()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer()).run {
                if (isShowProgress) {
                    compose(RxUtils.applyProgressBar(this@AppointmentViewModel))
                } else this
            }
        observer.subscribe(object : BaseObserver<String>(this) {
            override fun onBizSuccess(response: BaseResponse<String>) {
                appointmentQrCode.postValue(response.data)
            }

            override fun onBizFailure(msg: String?) {
                msg?.toast()
            }
        })
    }

    /**
     *占位请求
     */
    fun occupyRequest(
        dto: AppointmentOccupyRequestDto,
        isShowProgress: Boolean = true
    ) {
        val observer = model!!.occupyRequest(dto)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer()).run {
                if (isShowProgress) {
                    compose(RxUtils.applyProgressBar(this@AppointmentViewModel))
                } else this
            }
        observer.subscribe(object : BaseObserver<String>(this) {
            override fun onBizSuccess(response: BaseResponse<String>) {
                // A success response still counts as occupied only when its message is exactly
                // "success"; any other message posts false.
                if (response.message == "success") {
                    occupyRequestState.postValue(true)
                }else{
                    occupyRequestState.postValue(false)
                }
            }

            override fun onBizFailure(msg: String?) {
                // A business failure posts nothing to occupyRequestState, so observers see only
                // the toast.
                msg?.toast()
            }
        })
    }

    /**
     * 顾客到达确认
     */
    fun arrivedConfirm(
        appointmentId: String?,
        block: (result: String?) -> Unit = {},
        isShowProgress: Boolean = true
    ) {
        // The id is sent under the key appointmentId even when it is null, because the map allows
        // nullable values.
        val map = mutableMapOf("appointmentId" to appointmentId)
        val observer = model!!.arrivedConfirm(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer()).run {
                if (isShowProgress) {
                    compose(RxUtils.applyProgressBar(this@AppointmentViewModel))
                } else this
            }
        observer.subscribe(object : BaseObserver<String>(this) {
            override fun onBizSuccess(response: BaseResponse<String>) {
                block(response.data)
            }

            override fun onBizFailure(msg: String?) {
                msg?.toast()
            }
        })
    }

    /**
     * 查询预约详情
     */
    fun getAppointmentDetail(
        appointmentId: String?,
        isShowProgress: Boolean = true
    ) {
        val observer = model!!.getAppointmentDetail(appointmentId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer()).run {
                if (isShowProgress) {
                    compose(RxUtils.applyProgressBar(this@AppointmentViewModel))
                } else this
            }
        observer.subscribe(object : BaseObserver<AppointmentDetail>(this) {
            override fun onBizSuccess(response: BaseResponse<AppointmentDetail>) {
                appointmentDetailData.postValue(response.data)
            }

            override fun onBizFailure(msg: String?) {
                msg?.toast()
            }
        })
    }

    /**
     * 完成预约
     */
    fun completeAppointment(
        appointmentId: String?,
        block: (result: String?) -> Unit = {},
        isShowProgress: Boolean = true
    ) {
        val map = mutableMapOf("appointmentId" to appointmentId)
        val observer = model!!.completeAppointment(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer()).run {
                if (isShowProgress) {
                    compose(RxUtils.applyProgressBar(this@AppointmentViewModel))
                } else this
            }
        observer.subscribe(object : BaseObserver<String>(this) {
            override fun onBizSuccess(response: BaseResponse<String>) {
                block(response.data)
            }

            override fun onBizFailure(msg: String?) {
                msg?.toast()
            }
        })
    }

    /**
     * 取消预约
     */
    fun cancelAppointment(
        appointmentId: String?,
        reason: String?,
        block: (result: String?) -> Unit = {},
        isShowProgress: Boolean = true
    ) {
        // Cancellation sends both the id and the reason in one map, and either value may be null.
        val map = mutableMapOf("appointmentId" to appointmentId, "reason" to reason)
        val observer = model!!.cancelAppointment(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer()).run {
                if (isShowProgress) {
                    compose(RxUtils.applyProgressBar(this@AppointmentViewModel))
                } else this
            }
        observer.subscribe(object : BaseObserver<String>(this) {
            override fun onBizSuccess(response: BaseResponse<String>) {
                block(response.data)
            }

            override fun onBizFailure(msg: String?) {
                msg?.toast()
            }
        })
    }

    /**
     * Advances the offset before fetching. If the request then fails, onBizFailure steps it back,
     * so 10 becomes 20 for the request and returns to 10 on failure.
     */
    fun loadMore() {
        if (hasMore) {
            currentIndex += pageSize
            getAppointmentHistoryListData()
        } else {
            // With nothing left to load, false is only re-emitted so the UI can end its load-more
            // indicator.
            loadMoreState.value = hasMore
        }
    }

    /**
     * hasMore must be reset here, because an earlier empty or final page leaves it false and would
     * otherwise block later loadMore calls.
     */
    fun loadRefresh() {
        currentIndex = 0
        hasMore = true
        getAppointmentHistoryListData()
    }

    /**
     * 获取预约历史列表数据
     */
    fun getAppointmentHistoryListData() {
        // Unlike the other requests, this one always shows the progress bar. If no setting has
        // been loaded, the shop id is null and toString sends the text "null".
        val observer = model!!.getAppointmentHistoryListData(
            mutableMapOf(
                "appointmentShopId" to appointmentSettingDto.value?.shop?.id.toString(),
                "appointmentStatus" to appointmentStatus,
                "appointDateStart" to appointDateStart,
                "appointDateEnd" to appointDateEnd,
                "employeeId" to employeeId,
                "index" to currentIndex,
                "limit" to pageSize
            )).compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
        observer.subscribe(object : BaseObserver<AppointmentListData>(this) {
            override fun onBizSuccess(response: BaseResponse<AppointmentListData>?) {
                // A missing totalRecord counts as 0, which makes hasMore false for any non-empty
                // page at offset 0 or above.
                handleData(response?.data?.list, response?.data?.totalRecord ?: 0)
            }

            override fun onBizFailure(msg: String?) {
                msg?.toast()
                // A failed load-more undoes the offset increment from loadMore so a retry asks for
                // the same page again. A failed refresh only reports false.
                if (currentIndex > 0) {
                    currentIndex -= pageSize
                    loadMoreState.value = hasMore
                } else {
                    refreshState.value = false
                }
            }
        })
    }

    // Merges a loaded page into mData and updates the refresh / load-more / empty states
    private fun handleData(list: List<AppointmentListItem>?, totalRecord: Int) {
        // An empty or null page ends paging. showEmpty is true only when it is the first page.
        if (list.isNullOrEmpty()) {
            hasMore = false
            showEmpty.value = currentIndex == 0
            // Only a first-page empty result clears mData; an empty later page keeps the data
            // already shown.
            if (currentIndex == 0) mData.clear()
        } else {
            // More pages exist while the next offset does not pass totalRecord. With pageSize 10
            // and totalRecord 25, offset 10 gives 20 <= 25, so true; offset 20 gives 30 <= 25, so
            // false. With totalRecord 20, offset 10 gives 20 <= 20, so one more request is made
            // and its empty page clears hasMore.
            hasMore = currentIndex + pageSize <= totalRecord
            if (currentIndex == 0) {
                mData = list.toMutableList()
            } else {
                mData.addAll(list)
            }
            // Evaluated after the merge, so a non-empty page always leaves this false.
            showEmpty.value = mData.isEmpty()
        }
        // A first page reports a completed refresh and also sets loadMoreState, so the footer
        // matches hasMore immediately.
        if (currentIndex == 0) {
            refreshState.value = true
            loadMoreState.value = hasMore
            if (!hasMore) {
                loadMoreState.value = false
            }
        } else {
            // For later pages only loadMoreState is updated; refreshState stays unchanged.
            loadMoreState.value = hasMore
            if (!hasMore) {
                // On the last page the offset steps back by one page. For example, an empty page
                // requested at offset 30 leaves currentIndex at 20 again.
                if (currentIndex > 0) currentIndex -= pageSize
            }
        }
    }


}
