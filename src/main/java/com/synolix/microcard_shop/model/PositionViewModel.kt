/*
 * Loads, creates, updates, deletes and reorders positions and their permission sets through
 * MainRepository, and exposes the results as LiveData for observers. Every request is built the
 * same way. A repository Observable is composed with RxUtils lifecycle-binding and scheduler
 * transformers, and usually a progress-bar transformer. It is then subscribed with a BaseObserver
 * whose onBizSuccess and onBizFailure hooks post a result or show a toast. Save and update share
 * saveSuccess, so an observer cannot tell which call finished. Delete reports through
 * deleteSuccess, and reordering reports nothing beyond a failure toast.
 */
package com.synolix.microcard_shop.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.beans.PermissionsData
import com.synolix.microcard_shop.beans.PermissionsDataItem
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.beans.PositionListData
import com.synolix.microcard_shop.beans.PositionPermissionsData
import com.synolix.microcard_shop.beans.PositionSimpleDto
import com.synolix.microcard_shop.beans.sortList
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository

class PositionViewModel(application: Application) :
    BaseViewModel<MainRepository>(application) {
    init {
        // The repository is created here, and every method dereferences it with !!, so it must
        // stay non-null for the lifetime of the view model.
        repository = MainRepository()
    }

    /**
     * Holds the positions from positionPage. It can be posted null when the response carries no
     * data.
     */
    var positionList= MutableLiveData<MutableList<PositionDto>>()
    var permissionsList = MutableLiveData<MutableList<PermissionsDataItem>>()
    /**
     * Written by both positionSave and positionUpdate: true on business success, false on business
     * failure.
     */
    var saveSuccess = MutableLiveData<Boolean>()
    var deleteSuccess = MutableLiveData<Boolean>()
    /**
     * Permission detail for one position, filled by getPositionPermissions.
     */
    var positionInfoData= MutableLiveData<PositionPermissionsData>()
    /**
     *   权限信息
     */
    fun getDefaultPermissions() {
        repository!!.getDefaultPermissions().compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<PermissionsData>(this) {
                override fun onBizSuccess(response: BaseResponse<PermissionsData>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    // The response data is posted as it arrives. A missing response or body posts
                    // null, which observers must tolerate.
                    permissionsList.postValue(response?.data)
                }

                override fun onBizFailure(s: String?) {
                    s?.let { toast(it) }
                }
            })
    }

    /**
     *   Position权限信息，通过ID
     */
    fun getPositionPermissions(positionId: Int?) {
        // positionId may be null and is passed straight to the repository without a check.
        repository!!.getPositionPermissions(positionId).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<PositionPermissionsData>(this) {
                override fun onBizSuccess(response: BaseResponse<PositionPermissionsData>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    positionInfoData.postValue(response?.data)
                }
                override fun onBizFailure(s: String?) {
                    s?.let { toast(it) }
                }
            })
    }

    /**
     *   删除Position
     */
    fun positionDelete(positionId: Int?){
        repository!!.positionDelete(positionId)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<String>(this) {
                override fun onBizFailure(s: String?) {
                    s?.let { toast(it) }
                    // A business failure shows the message, when there is one, and still posts
                    // false, so observers get an outcome.
                    deleteSuccess.postValue(false)
                }

                override fun onBizSuccess(response: BaseResponse<String>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    deleteSuccess.postValue(true)
                }
            })
    }
    /**
     *   load Position
     */
    fun positionPage(isRefresh:Boolean = true) {
        val params = mutableMapOf<String, Any>()
        // Only the first page of at most 100 entries is requested, so positions beyond that are
        // never loaded by this method.
        params["pageSize"] = 100
        params["currentPage"] = 1
        var api = repository!!.positionPage(params)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
        // isRefresh only decides whether the progress bar is shown. A silent reload (false)
        // fetches and posts the same page.
        if (isRefresh) {
            api = api.compose(RxUtils.applyProgressBar(this@PositionViewModel))
        }
        api.subscribe(object : BaseObserver<PositionListData>(this) {
                override fun onBizSuccess(response: BaseResponse<PositionListData>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    // Only positionDtos is posted; any other fields of PositionListData are
                    // dropped.
                    positionList.postValue(response?.data?.positionDtos)
                }

                override fun onBizFailure(s: String?) {
                    s?.let { toast(it) }
                }
            })
    }

    /**
     *   save Position
     */
    fun positionSave(name:String, selectedPermissionIds:List<Int>){
        val params = mutableMapOf<String, Any>()
        params["name"] = name
        // source is sent as the fixed value 1, as in positionUpdate.
        params["source"] = 1
        // appFunctions carries the selected permission ids, and an empty list is sent unchanged.
        params["appFunctions"] = selectedPermissionIds
        repository!!.positionSave(params)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<String>(this) {
                override fun onBizFailure(s: String?) {
                    s?.let { toast(it) }
                    saveSuccess.postValue(false)
                }

                override fun onBizSuccess(response: BaseResponse<String>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    saveSuccess.postValue(true)
                }
            })
    }
    /**
     *   update Position
     */
    fun positionUpdate(positionId: Int?,name:String, selectedPermissionIds:List<Int>){
        // The map is typed Any? because id comes from the nullable positionId. A null id is stored
        // in the map, not omitted.
        val params = mutableMapOf<String, Any?>()
        params["id"] = positionId
        params["name"] = name
        params["source"] = 1
        params["appFunctions"] = selectedPermissionIds
        repository!!.positionUpdate(params)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<String>(this) {
                override fun onBizFailure(s: String?) {
                    s?.let { toast(it) }
                    saveSuccess.postValue(false)
                }

                override fun onBizSuccess(response: BaseResponse<String>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    saveSuccess.postValue(true)
                }
            })
    }
    /**
     *   sort Position
     */
    fun updateSortByMove(position: ArrayList<PositionDto>){
        // Each item's existing orderNum is copied unchanged, so the new order must already be
        // written into orderNum before this call.
        var sortList = sortList(position.map {
            PositionSimpleDto(it.id,it.orderNum)
        })
        repository!!.updateSortByMovePosition(sortList)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<Any>(this) {
                override fun onBizFailure(s: String?) {
                    s?.let { toast(it) }
                }
                // Success only logs and updates no LiveData, so callers get no success signal.
                override fun onBizSuccess(response: BaseResponse<Any>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                }
            })
    }
}
