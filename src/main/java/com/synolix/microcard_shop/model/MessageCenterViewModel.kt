/*
 * Loads two paged notice lists (appointment notices and system notices), an appointment notice
 * count and mark-as-read calls, all through MainRepository with lifecycle binding, scheduler
 * switching and usually a progress bar. Each list keeps its paging data in a ListState stored in
 * an EnumMap. The public refresh and load-more methods move that state and fire a request, and the
 * success or failure handler writes the list, hasMore and LiveData signals back. The appointment
 * list pages by item offset from 0 and the system list by page number from 1, so each has its own
 * pair of result and error handlers.
 */
package com.synolix.microcard_shop.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.beans.AppointmentNoticeDto
import com.synolix.microcard_shop.beans.AppointmentNoticeItemDto
import com.synolix.microcard_shop.beans.AppointmentNoticeNumDto
import com.synolix.microcard_shop.beans.SystemNoticeDto
import com.synolix.microcard_shop.beans.SystemNoticeItemDto
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository
import java.util.EnumMap
import kotlin.math.ceil

class MessageCenterViewModel(application: Application) :
    BaseViewModel<MainRepository>(application) {

    init {
        // Every request below dereferences model with !!, so it is set here before any load can run.
        model = MainRepository()
    }


    // 预约更新通知数量
    var appointmentNoticeNumDto = MutableLiveData<AppointmentNoticeNumDto>()

    // 存储列表状态的 Map
    private val states: EnumMap<ListType, ListState<*>> = EnumMap<ListType, ListState<*>>(ListType::class.java).apply {
        // Both lists fetch 10 items per request; the appointment offset steps by this value and
        // the system page number steps by 1.
        put(
            ListType.APPOINTMENT,
            ListState<AppointmentNoticeItemDto>().apply { this.pageSize = 10 })
        put(ListType.SYSTEM, ListState<SystemNoticeItemDto>().apply { this.pageSize = 10 })
    }

    // 活动通用实体类
    var activityEvent = MutableLiveData<Event<String>>()

    // 获取预约通知列表
    private fun getAppointmentListData() {
        val state = getState<AppointmentNoticeItemDto>(ListType.APPOINTMENT)
        val search = LinkedHashMap<String, Any>()
        // The appointment API takes an item offset and a limit rather than a page number.
        search["index"] = state.currentIndex
        search["limit"] = state.pageSize
        model!!.getAppointmentNoticeData(search).compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<AppointmentNoticeDto>(this) {
                override fun onBizSuccess(response: BaseResponse<AppointmentNoticeDto>?) {
                    // A missing total becomes 0, so a non-empty page with no total reports no more
                    // data.
                    handleDataByCurrentIndex(
                        ListType.APPOINTMENT,
                        response?.data?.list,
                        response?.data?.totalRecord ?: 0
                    )
                }

                override fun onBizFailure(message: String?) {
                    handleErrorByCurrentIndex(ListType.APPOINTMENT, message)
                }
            })
    }

    // 获取系统通知列表
    private fun getSystemListData() {
        val state = getState<SystemNoticeItemDto>(ListType.SYSTEM)
        model!!.getSystemNoticeData(state.currentPage, state.pageSize)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<SystemNoticeDto>(this) {
                override fun onBizSuccess(response: BaseResponse<SystemNoticeDto>?) {
                    handleDataByCurrentPage(
                        ListType.SYSTEM,
                        response?.data?.list,
                        response?.data?.totalRecord ?: 0
                    )
                }

                override fun onBizFailure(message: String?) {
                    handleErrorByCurrentPage(ListType.SYSTEM, message)
                }

            })
    }


    // Index
    private fun <T> handleDataByCurrentIndex(type: ListType, list: List<T>?, totalRecord: Int) {
        val state = getState<T>(type)
        // An empty page at offset 0 means the list really is empty; at a later offset it only ends
        // paging and keeps the rows already shown.
        if (list.isNullOrEmpty()) {
            state.hasMore = false
            state.showEmpty.value = state.currentIndex == 0  // 只有首次加载时显示空状态
            if (state.currentIndex == 0) state.dataList.clear()
        } else {
            // 直接使用 totalRecord 判断是否有更多数据
            state.hasMore = state.dataList.size + list.size <= totalRecord

            if (state.currentIndex == 0) {
                // Offset 0 replaces the rows, so a refresh never stacks on old data.
                state.dataList = list.toMutableList()
            } else {
                state.dataList.addAll(list)
            }
            state.showEmpty.value = state.dataList.isEmpty()
        }

        if (state.currentIndex == 0) {
            state.refreshState.value = true
            state.loadMoreState.value = state.hasMore
            if (!state.hasMore) state.loadMoreState.value = false
        } else {
            state.loadMoreState.value = state.hasMore
            // After the last page, the offset steps back to the page that was actually loaded.
            // While hasMore is false, loadAppointmentMore does not fetch.
            if (!state.hasMore && state.currentIndex > 0) {
                state.currentIndex -= state.pageSize
            }
        }
    }


    // Page
    private fun <T> handleDataByCurrentPage(type: ListType, list: List<T>?, totalRecord: Int) {
        val state = getState<T>(type)
        if (list.isNullOrEmpty()) {
            state.hasMore = false
            state.showEmpty.value = state.currentPage == 1  // 只有首次加载时显示空状态
            if (state.currentPage == 1) state.dataList.clear()
        } else {
            // 计算总页数
            val totalPages = ceil(totalRecord.toDouble() / state.pageSize).toInt()

            // 使用接口返回的 totalRecord 判断是否有更多数据
            state.hasMore = state.currentPage <= totalPages

            val newList =
                if (state.currentPage == 1) list.take(state.pageSize) // 取前 pageSize 条
                else list.take((totalRecord - state.dataList.size).coerceAtLeast(0)) // 只取剩余需要的数量

            if (state.currentPage == 1) {
                // Page 1 replaces the old rows. This matters because loadSystemRefresh does not
                // clear dataList itself.
                state.dataList = newList.toMutableList()
            } else {
                state.dataList.addAll(newList)
            }

            // 若首页实际返回的数据小于 pageSize，则认为没有更多数据
            if (newList.size < state.pageSize && state.currentPage == 1) {
                state.hasMore = false
            }

            state.showEmpty.value = state.dataList.isEmpty()
        }

        if (state.currentPage == 1) {
            state.refreshState.value = true
            state.loadMoreState.value = state.hasMore
            if (!state.hasMore) state.loadMoreState.value = false
        } else {
            state.loadMoreState.value = state.hasMore
            if (!state.hasMore && state.currentPage > 1) {
                state.currentPage -= 1
            }
        }
    }

    // Index
    private fun handleErrorByCurrentIndex(type: ListType, message: String?) {
        message?.let { toast(it) }
        val state = getState<Any>(type)
        // The failed offset is undone, so the next load-more asks for the same slice again; offset
        // 0 is left as it is.
        if (state.currentIndex > 0) {
            state.currentIndex -= state.pageSize
        }
        state.refreshState.postValue(false)
        state.loadMoreState.postValue(false)
        // The empty flag is raised on any failure, even when earlier pages are still in dataList.
        state.showEmpty.value = true
    }

    // Page
    private fun handleErrorByCurrentPage(type: ListType, message: String?) {
        message?.let { toast(it) }
        val state = getState<Any>(type)
        // The page number is rolled back so a retry requests the page that failed; page 1 stays at
        // 1.
        if (state.currentPage > 1) {
            state.currentPage -= 1
        }
        state.refreshState.postValue(false)
        state.loadMoreState.postValue(false)
        state.showEmpty.value = true
    }

    // 预约更新通知数量
    fun getAppointmentNoticeNum() {
        model!!.getAppointmentNoticeNum().compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<AppointmentNoticeNumDto>(this) {
                override fun onBizFailure(message: String?) {
                    toast(message)
                }

                override fun onBizSuccess(response: BaseResponse<AppointmentNoticeNumDto>?) {
                    appointmentNoticeNumDto.postValue(response?.data)
                }
            })
    }


    /**
     * When hasMore is false it only stops the load-more indicator and sends no request.
     */
    fun loadAppointmentMore() {
        val state = getState<AppointmentNoticeItemDto>(ListType.APPOINTMENT)
        if (state.hasMore) {
            // The offset is advanced before the request, and the handlers roll it back if that
            // page fails or ends the list.
            state.currentIndex += state.pageSize
            getAppointmentListData()
        } else {
            state.loadMoreState.postValue(false)
        }
    }

    /**
     * This resets the offset, reopens paging and empties the rows before reloading from the start.
     */
    fun loadAppointmentRefresh() {
        val state = getState<AppointmentNoticeItemDto>(ListType.APPOINTMENT)
        state.currentIndex = 0
        state.hasMore = true
        state.dataList.clear()
        getAppointmentListData()
    }

    /**
     * The page number is advanced before the request, and the handlers step it back on failure or
     * at the end of the list.
     */
    fun loadSystemMore() {
        val state = getState<SystemNoticeItemDto>(ListType.SYSTEM)
        if (state.hasMore) {
            state.currentPage += 1
            getSystemListData()
        } else {
            state.loadMoreState.postValue(false)
        }
    }

    /**
     * The rows are not cleared here; the page 1 handler replaces or clears them once the response
     * arrives.
     */
    fun loadSystemRefresh() {
        val state = getState<SystemNoticeItemDto>(ListType.SYSTEM)
        state.currentPage = 1
        state.hasMore = true
        getSystemListData()
    }

    // 预约更新已读状态
    fun updateAppointmentNoticeStatus(
        noticeIds: String?,
        block: (String?) -> Unit = {},
        mShowProgress: Boolean = true
    ) {
        // The same pipeline is used by all three mark-as-read calls, and only the progress bar
        // step depends on mShowProgress.
        var observable = model!!.updateAppointmentNoticeStatus(noticeIds)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
        if (mShowProgress) {
            observable = observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object : BaseObserver<String>(this) {
            override fun onBizFailure(message: String?) {
                toast(message)
            }

            override fun onBizSuccess(response: BaseResponse<String>?) {
                // The callback runs only on success and receives the response data, which may be
                // null; a failure shows a toast instead.
                block(response?.data)
            }
        })
    }

    // 系统公共更新已读状态
    fun updateAnnouncementNoticeStatus(
        noticeIds: String?,
        block: (String?) -> Unit = {},
        mShowProgress: Boolean = true
    ) {
        var observable = model!!.updateAnnouncementNoticeStatus(noticeIds)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
        if (mShowProgress) {
            observable = observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object : BaseObserver<String>(this) {
            override fun onBizFailure(message: String?) {
                toast(message)
            }

            override fun onBizSuccess(response: BaseResponse<String>?) {
                // The success callback gets the server's data string, which may be null.
                block(response?.data)
            }
        })
    }

    // 全部预约更新已读状态
    fun updateAllAppointmentNoticeStatus(
        block: (String?) -> Unit = {},
        mShowProgress: Boolean = true
    ) {
        var observable = model!!.updateAllAppointmentNoticeStatus()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
        if (mShowProgress) {
            observable = observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object : BaseObserver<String>(this) {

            override fun onBizFailure(message: String?) {
                toast(message)
            }

            override fun onBizSuccess(response: BaseResponse<String>?) {
                // The callback does not run on failure, so a caller cannot tell from block alone
                // that the request failed.
                block(response?.data)
            }

        })
    }


    /**
     * The cast is unchecked at runtime. The caller must pass the item type stored for that key:
     * AppointmentNoticeItemDto for APPOINTMENT and SystemNoticeItemDto for SYSTEM. The error
     * handlers use Any because they touch only the paging and LiveData fields.
     */
    fun <T> getState(type: ListType): ListState<T> {
        return states[type] as ListState<T>
    }

}
