/*
 * Wraps three MainRepository calls for the project category screen: loading the top-level category
 * list, deleting one category and saving a new drag order. Each call is bound to the lifecycle
 * provider and subscribed with a BaseObserver. Its business-success branch posts into a LiveData
 * that the screen observes, and its failure branch toasts any returned code.
 */
package com.synolix.microcard_shop.ui.newvip.shopproject

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.beans.TypeItem
import com.synolix.microcard_shop.beans.TypeItemDto
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository

class ProjectViewModel(application: Application) : BaseViewModel<MainRepository>(application) {
    /**
     * The repository is assigned in init, so model is set before any of the request methods below
     * can run.
     */
    init { model = MainRepository() }

    // 项目一级分类名称
    var projectItemList = MutableLiveData<MutableList<TypeItem>>()
    /**
     * Posted only with true, after a successful delete; the activity then removes the row it
     * remembered.
     */
    var canDelete = MutableLiveData<Boolean>()
    /**
     * Posted true on a successful sort save and false on failure; the activity's observer finishes
     * the screen on either value.
     */
    var saveSuccess = MutableLiveData<Boolean>()
    // 获取一级分类列表
    fun getAllItemType(parentId: Int, pageSize: Int = 999) {
        // pageSize defaults to 999, so callers that pass only parentId ask for up to 999 entries
        // in one page.
        model.getAllItemType(parentId, pageSize)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .subscribe(object : BaseObserver<TypeItemDto>(this) {
                    override fun onBizSuccess(response: BaseResponse<TypeItemDto>?) {
                        // A missing response, data or list yields null, which is posted as it is;
                        // the activity's observer skips null or empty values.
                        projectItemList.postValue(response?.data?.list?.toMutableList())
                    }

                    override fun onBizFailure(code: String?) {
                        code?.let { toast(it) }
                    }
                })


    }

    // 删除分类
    fun positionDelete(id: Int, parentId: Int, contactName: String? = null) {
        // Unlike the list load, this request composes the scheduler and progress-bar transformers
        // before subscribing.
        model.itemTypeDelete(id, parentId, contactName)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.applyProgressBar(this))
                .subscribe(object : BaseObserver<Any>(this) {
                    override fun onBizSuccess(response: BaseResponse<Any>?) {
                        LogUtils.d("TAG", "onBizSuccess: " + response?.data)
                        canDelete.postValue(true)
                    }

                    override fun onBizFailure(code: String?) {
                        code?.let { toast(it) }
                    }
                })
    }

    //拖拽排序
    fun updateSortByMove(list: ArrayList<TypeItem>){
        model.updateSortByMove(list)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.applyProgressBar(this))
                .subscribe(object : BaseObserver<Any>(this) {
                    override fun onBizSuccess(response: BaseResponse<Any>?) {
                        LogUtils.d("TAG", "onBizSuccess: " + response?.data)
                        saveSuccess.postValue(true)
                    }

                    override fun onBizFailure(code: String?) {
                        code?.let { toast(it) }
                        // False is posted after the toast so that observers also learn the save
                        // attempt has ended.
                        saveSuccess.postValue(false)
                    }
                })
    }

}
