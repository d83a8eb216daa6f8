/*
 * ViewModel for the workstation settings screen: it reads and writes the workstation-enabled
 * switch, checks for pending orders, adds, renames, hides and deletes workstations, and saves
 * their order. Each operation builds an Rx chain from MainRepository, composed with lifecycle
 * binding, a scheduler transformer and usually a progress bar, then handled by a BaseObserver
 * whose success or failure branch updates LiveData or invokes caller callbacks. The displayed list
 * lives in workstationList, and cachedWorkstationList is the base the edit handlers modify.
 * originalWorkstationList is the server snapshot that saveWorkstationList diffs against, so
 * getWorkstationList with updateOriginal should run before saving.
 */
package com.synolix.microcard_shop.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.beans.PendingOrderListItem
import com.synolix.microcard_shop.bean.SaveStatus
import com.synolix.microcard_shop.bean.SortItem
import com.synolix.microcard_shop.bean.UpdateStationConfigEnabledDto
import com.synolix.microcard_shop.bean.UpdateStationSortRequestDto
import com.synolix.microcard_shop.bean.WorkstationListItemData
import com.synolix.microcard_shop.bean.WorkstationRequestDto
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 工位设置页面ViewModel
 * 负责处理网络请求和数据管理
 */
class WorkstationSetupViewModel(application: Application) : BaseViewModel<MainRepository>(application) {
    /**
     * Set to true only when the server reports 1; every other result, including a missing one,
     * becomes false.
     */
    val switchStateLiveData = MutableLiveData<Boolean>()
    val workstationList = MutableLiveData<List<WorkstationListItemData>>()
    /**
     * Baseline of sort orders from the last full load. The add, rename and visibility handlers
     * patch it in step with the cache, so saveWorkstationList compares against current data.
     */
    private var originalWorkstationList: List<WorkstationListItemData> = emptyList()
    /**
     * getWorkstationList never writes this. The edit handlers copy it, patch it and post it to
     * workstationList, so it must already hold the displayed list before an edit succeeds, or the
     * screen will show only what is cached here.
     */
    var cachedWorkstationList: List<WorkstationListItemData> = emptyList()

    // 工位保存状态
    val saveStatusLiveData = MutableLiveData<SaveStatus>()

    init {
        // Assigned before any request is made, so the non-null assertions in getSwitchState,
        // checkPendingOrders and updateStationConfigEnabled do not throw.
        model = MainRepository()
    }

    /**
     * 获取工位启用状态
     */
    fun getSwitchState() {
        // Lifecycle binding comes first so the subscription is dropped with its provider, then
        // thread switching, then the progress indicator.
        model!!.getStationConfigEnabled()
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<Int>(this) {
                override fun onBizSuccess(response: BaseResponse<Int>?) {
                    // A null response or null data compares unequal to 1, so it yields false. A
                    // value such as 0 or 2 also gives false.
                    val isEnabled = response?.data == 1
                    switchStateLiveData.postValue(isEnabled)
                }

                override fun onBizFailure(flag: String?) {
                    flag?.let { toast(it) }
                }
            })
    }

    /**
     * 检查是否存在未完成的挂单
     */
    fun checkPendingOrders(onResult: (Boolean) -> Unit) {
        // The map is typed Any? so string and integer values can share one request body.
        val request = mutableMapOf<String, Any?>()
        request["restingOrderNum"] = ""
        request["acctId"] = ""
        request["phone"] = ""
        request["delFlag"] = 0

        model!!.pendingOrderList(request)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this@WorkstationSetupViewModel))
            .subscribe(object : BaseObserver<List<PendingOrderListItem>>(this@WorkstationSetupViewModel) {
                override fun onBizSuccess(response: BaseResponse<List<PendingOrderListItem>>?) {
                    // Both null data and an empty list count as no pending orders.
                    val hasPendingOrders = response?.data != null && response.data!!.isNotEmpty()
                    onResult(hasPendingOrders)
                }

                override fun onBizFailure(flag: String?) {
                    flag?.let { toast(it) }
                    // A failed check also reports false, so callers cannot tell a failure apart
                    // from having no pending orders, apart from the toast.
                    onResult(false)
                }
            })
    }

    /**
     * 更新工位启用状态
     */
    fun updateStationConfigEnabled(
        isEnabled: Boolean,
        onSuccess: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        // The boolean is encoded as 1 or 0, matching the check getSwitchState uses when reading
        // the value back.
        val enabled = if (isEnabled) 1 else 0
        model!!.updateStationConfigEnabled(UpdateStationConfigEnabledDto(enabled))
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<Any>(this) {
                override fun onBizSuccess(response: BaseResponse<Any>?) {
                    onSuccess?.invoke()
                }

                override fun onBizFailure(flag: String?) {
                    flag?.let { toast(it) }
                    onError?.invoke()
                }
            })
    }

    /**
     * 获取工位列表
     */
    fun getWorkstationList(
        refreshLiveData: Boolean = true,
        updateOriginal: Boolean = true,
        showProgress: Boolean = true
    ) {
        // If model is null, the method returns without a request, toast or LiveData update.
        val observable = model?.getStationConfigList()
            ?.compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            ?.compose(RxUtils.schedulersTransformer())
            ?: return
        // deleteStation passes showProgress = false so its background refresh shows no progress
        // indicator.
        val source = if (showProgress) observable.compose(RxUtils.applyProgressBar(this)) else observable
        source.subscribe(object : BaseObserver<List<WorkstationListItemData>>(this) {
            override fun onBizSuccess(response: BaseResponse<List<WorkstationListItemData>>?) {
                // A null payload is treated as an empty list.
                val list = response?.data ?: emptyList()
                if (refreshLiveData) {
                    workstationList.postValue(list)
                }
                if (updateOriginal) {
                    // A copy is stored so the baseline is a separate list from the one just posted
                    // for display.
                    originalWorkstationList = list.toList()
                }
            }

            override fun onBizFailure(flag: String?) {
                flag?.let { toast(it) }
                // On failure the display is cleared only when refreshLiveData is set;
                // originalWorkstationList keeps its previous contents.
                if (refreshLiveData) {
                    workstationList.postValue(emptyList())
                }
            }
        })
    }

    /**
     * 更新工位可见性
     */
    fun updateStationVisible(stationId: Int, visible: Int) {
        model?.updateStationVisible(stationId, visible)
            ?.compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            ?.compose(RxUtils.schedulersTransformer())
            ?.compose(RxUtils.applyProgressBar(this))
            ?.subscribe(object : BaseObserver<Any>(this) {
                override fun onBizSuccess(response: BaseResponse<Any>?) {
                    // 更新本地列表并发布更新
                    val currentList = cachedWorkstationList.toMutableList()
                    val index = currentList.indexOfFirst { it.id == stationId }
                    if (index != -1) {
                        currentList[index] = currentList[index].copy(visible = visible)
                        cachedWorkstationList = currentList.toList()
                    }

                    // Posted even when the id was not found in the cache, which re-emits the
                    // unchanged list.
                    workstationList.postValue(cachedWorkstationList)

                    // Visibility does not affect the sort diff, but patching the baseline keeps it
                    // in line with the displayed items.
                    val originalCurrentList = originalWorkstationList.toMutableList()
                    val originalIndex = originalCurrentList.indexOfFirst { it.id == stationId }
                    if (originalIndex != -1) {
                        originalCurrentList[originalIndex] = originalCurrentList[originalIndex].copy(visible = visible)
                        originalWorkstationList = originalCurrentList.toList()
                    }
                }

                override fun onBizFailure(flag: String?) {
                    flag?.let { toast(it) } ?: toast("操作失败，请重试")
                }
            })
    }

    /**
     * 添加新工位
     */
    fun addStation(stationName: String, sortOrder: Int, visible: Int? = 0) {
        // A null id marks a new record; the id the server assigns comes back in the response.
        val addRequestDto = WorkstationRequestDto(id = null, stationName = stationName, sortOrder = sortOrder, visible = visible)
        model?.addStationConfig(addRequestDto)
            ?.compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            ?.compose(RxUtils.schedulersTransformer())
            ?.compose(RxUtils.applyProgressBar(this))
            ?.subscribe(object : BaseObserver<WorkstationListItemData>(this) {
                override fun onBizSuccess(response: BaseResponse<WorkstationListItemData>?) {
                    val newItem = response?.data
                    if (newItem != null) {
                        toast("添加成功")

                        // 更新本地缓存
                        cachedWorkstationList = cachedWorkstationList + newItem
                        workstationList.postValue(cachedWorkstationList)

                        // 同步更新原始列表
                        originalWorkstationList = originalWorkstationList + newItem

                    } else {
                        // A success response without data changes no list.
                        toast("添加失败，返回数据为空")
                    }
                }

                override fun onBizFailure(flag: String?) {
                    flag?.let { toast(it) } ?: toast("添加失败，请重试")
                }
            })
    }

    /**
     * 更新工位信息
     */
    fun updateStation(itemData: WorkstationListItemData, newStationName: String) {
        // Sort order and visibility are resent from itemData, so only the name is meant to change.
        val requestDto = WorkstationRequestDto(
            id = itemData.id,
            stationName = newStationName,
            sortOrder = itemData.sortOrder,
            visible = itemData.visible
        )

        model?.updateStationConfig(requestDto)
            ?.compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            ?.compose(RxUtils.schedulersTransformer())
            ?.compose(RxUtils.applyProgressBar(this))
            ?.subscribe(object : BaseObserver<WorkstationListItemData>(this) {
                override fun onBizSuccess(response: BaseResponse<WorkstationListItemData>?) {
                    // 更新当前缓存列表
                    val currentList = cachedWorkstationList.toMutableList()
                    val index = currentList.indexOfFirst { it.id == itemData.id }
                    if (index != -1) {
                        // Only the new name is applied locally; the returned record is ignored.
                        currentList[index] = currentList[index].copy(stationName = newStationName)
                        cachedWorkstationList = currentList.toList()
                    }
                    workstationList.postValue(cachedWorkstationList)
                    // 更新原始列表
                    val originalCurrentList = originalWorkstationList.toMutableList()
                    val originalIndex = originalCurrentList.indexOfFirst { it.id == itemData.id }
                    if (originalIndex != -1) {
                        originalCurrentList[originalIndex] = originalCurrentList[originalIndex].copy(stationName = newStationName)
                        originalWorkstationList = originalCurrentList.toList()
                    }
                }

                override fun onBizFailure(flag: String?) {
                    flag?.let { toast(it) } ?: toast("编辑失败，请重试")
                }
            })
    }

    /**
     * 删除工位
     */
    fun deleteStation(stationId: Int) {
        model?.deleteStationConfig(stationId)
            ?.compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            ?.compose(RxUtils.schedulersTransformer())
            ?.compose(RxUtils.applyProgressBar(this))
            ?.subscribe(object : BaseObserver<Any>(this) {
                override fun onBizSuccess(response: BaseResponse<Any>?) {
                    toast("删除成功")
                    // Only the first item with a matching id is removed.
                    val currentList = cachedWorkstationList.toMutableList()
                    val itemToRemove = currentList.find { it.id == stationId }
                    if (itemToRemove != null) {
                        currentList.remove(itemToRemove)
                        cachedWorkstationList = currentList.toList()
                    }
                    // The trimmed cache is shown at once. The silent reload that follows then
                    // replaces originalWorkstationList from the server without overwriting the
                    // display.
                    workstationList.postValue(cachedWorkstationList)
                    // 静默刷新原始列表，不覆盖当前展示
                    getWorkstationList(refreshLiveData = false, showProgress = false)
                }

                override fun onBizFailure(flag: String?) {
                    flag?.let { toast(it) } ?: toast("删除失败，请重试")
                }
            })
    }

    /**
     * 保存工位排序，只提交排序发生变化的工位
     */
    fun saveWorkstationList(currentList: List<WorkstationListItemData>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The position in the submitted list becomes the new sortOrder. For example, moving
            // the item at index 2 to the front gives it 0 and shifts the former items at 0 and 1
            // to 1 and 2.
            val updatedList = currentList.mapIndexed { index, item -> item.copy(sortOrder = index) }
            val changedItems = ArrayList<SortItem>()
            for (item in updatedList) {
                val original = originalWorkstationList.find { it.id == item.id }
                // Items missing from the baseline are always counted as changed. Only items with
                // an equal sortOrder are skipped.
                if (original != null && original.sortOrder == item.sortOrder) {
                    continue
                }
                // sortOrder is always set by the copy above, but id must be non-null for every
                // item in currentList.
                changedItems.add(SortItem(item.id!!, item.sortOrder!!))
            }
            // Back on the main thread so that value can be set directly and the request chain
            // starts where the other requests start.
            withContext(Dispatchers.Main) {
                if (changedItems.isNotEmpty()) {
                    saveWorkstationListRequest(changedItems)
                } else {
                    // With no differences, no request is sent and the screen is told so directly.
                    saveStatusLiveData.value = SaveStatus.NO_CHANGE
                }
            }
        }
    }

    /**
     * A successful save does not update originalWorkstationList, so a later diff still measures
     * against the last loaded order unless getWorkstationList runs again.
     */
    private fun saveWorkstationListRequest(list: List<SortItem>) {
        model?.updateStationConfigSort(UpdateStationSortRequestDto(list))
            ?.compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            ?.compose(RxUtils.schedulersTransformer())
            ?.compose(RxUtils.applyProgressBar(this))
            ?.subscribe(object : BaseObserver<Any>(this) {
                override fun onBizSuccess(response: BaseResponse<Any>?) {
                    saveStatusLiveData.value = SaveStatus.SUCCESS
                }

                override fun onBizFailure(flag: String?) {
                    // Unlike the other handlers, the failure flag is not toasted; the screen only
                    // receives FAILURE.
                    saveStatusLiveData.value = SaveStatus.FAILURE
                }
            })
    }
}
