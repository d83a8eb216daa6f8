/*
 * Holds the state of the tiered commission settings screen: the position list, the selected
 * position, its commission settings, the current commission mode, and an edit flag with the data
 * being edited. The loading methods call MainRepository through the RxUtils lifecycle, scheduler
 * and progress-bar transformers, then post the results into LiveData. Saving and copying report
 * success through saveTierStatus and commissionCopyStatus. Deleting a position reloads the
 * settings of whatever position positionData currently holds, so positionData must be set before
 * deleteByPositionId or refreshData is used.
 */
package com.synolix.microcard_shop.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.beans.CommissionMode
import com.synolix.microcard_shop.beans.HintDialogType
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.beans.PositionListData
import com.synolix.microcard_shop.beans.TieredCommissionSettingData
import com.synolix.microcard_shop.beans.TieredCommissionSettingDataDto
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository
import com.synolix.microcard_shop.util.DataHelpers

class TieredCommissionModel(application: Application) :
    BaseViewModel<MainRepository>(application) {

    /**
     * Starts in flat-rate mode until setCurrentMode changes it.
     */
    val currentMode: MutableLiveData<CommissionMode> = MutableLiveData(CommissionMode.MODE_FLAT_RATE)
    val originalData = MutableLiveData<TieredCommissionSettingData?>()
    val isEditMode = MutableLiveData(false)
    /**
     * These are fixed dialog types for the screen. They are not LiveData and never change.
     */
    val performanceType = HintDialogType.PERFORMANCE_TYPE // 绩效类型
    val commissionType = HintDialogType.COMMISSION_TYPE    // 提成类型

    //岗位列表
    var positionList: MutableLiveData<List<PositionDto>?> = MutableLiveData()

    //当前岗位信息
    var positionData: MutableLiveData<PositionDto?> = MutableLiveData()

    var tieredCommissionSettingData: MutableLiveData<TieredCommissionSettingData?> =
        MutableLiveData()

    var saveTierStatus: MutableLiveData<Boolean> = MutableLiveData()
    var commissionCopyStatus: MutableLiveData<Boolean> = MutableLiveData()


    init {
        repository = MainRepository()
    }

    /**
     * 编辑数据相关方法
     */
    fun setupEditData(data: TieredCommissionSettingData?) {
        // data must not be null, because the cast to the non-null type throws on null.
        // originalData and isEditMode are set together here and in clearEditData.
        originalData.value = data as TieredCommissionSettingData
        isEditMode.value = true
    }

    fun clearEditData() {
        originalData.value = null
        isEditMode.value = false
    }


    //获取所有岗位信息
    fun getPositionList(isShowProgressBar: Boolean = true) {
        //声明一个集合
        var map: MutableMap<String, Any> = mutableMapOf()
        //添加请求参数
        map["pageSize"] = 1000
        // Only one page of up to 1000 positions is requested, so any positions after the first
        // 1000 are not loaded.
        map["currentPage"] = 1
        var observable =
            repository!!.positionPage(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
        if (isShowProgressBar) {
            observable = observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object : BaseObserver<PositionListData?>(this) {
            override fun onBizSuccess(t: BaseResponse<PositionListData?>?) {
                positionList.postValue(t?.data?.positionDtos)
            }

            override fun onBizFailure(t: String?) {
                t?.toast()
            }

        })
    }

    //设置当前提成模式
    fun setCurrentMode(mode: CommissionMode) {
        // This uses value rather than postValue, so it must be called on the main thread.
        currentMode.value = mode
    }

    //获取岗位提成设置
    fun getPositionTieredCommissionData(
        positionId: String?
    ) {
        repository!!.positionCommissionGetByPositionId(positionId)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object :
                BaseObserver<TieredCommissionSettingDataDto?>(this) {

                override fun onBizFailure(t: String?) {
                    t?.toast()
                }

                override fun onBizSuccess(t: BaseResponse<TieredCommissionSettingDataDto?>?) {
                    // DataHelpers converts the server DTO before it is posted. A missing response
                    // or missing data posts null rather than an empty setting.
                    tieredCommissionSettingData.postValue(t?.data?.let { DataHelpers.toTieredCommissionSettingData(it) })
                }

            })
    }

    //保存岗位提成数据
    fun savePositionTieredCommissionData(data: TieredCommissionSettingDataDto) {
        repository!!.positionCommissionSave(data)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object :
                BaseObserver<TieredCommissionSettingDataDto?>(this) {

                override fun onBizSuccess(t: BaseResponse<TieredCommissionSettingDataDto?>?) {
                    "保存成功".toast()
                    // The success toast is shown before the code check. The status is true only
                    // when the response code equals "ACK", and a missing response gives false.
                    saveTierStatus.postValue(t?.code.equals("ACK"))
                }

                override fun onBizFailure(t: String?) {
                    t?.toast()
                }

            })
    }

    //复制提成规则
    fun positionCommissionCopy(sourcePositionId: String?, targetPositionIds: List<String>?) {
        var map: MutableMap<String, Any?> = mutableMapOf()
        map["sourcePositionId"] = sourcePositionId
        map["targetPositionIds"] = targetPositionIds
        repository!!.positionCommissionCopy(map)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object :
                BaseObserver<String?>(this) {

                override fun onBizFailure(t: String?) {
                    t?.toast()
                }

                override fun onBizSuccess(t: BaseResponse<String?>?) {
                    // Only success posts here, and it always posts true. A failure only toasts and
                    // leaves the previous status, so observers never see false from this call.
                    commissionCopyStatus.postValue(true)
                }

            })
    }

    //根据岗位id删除岗位
    fun deleteByPositionId(id: String) {
        repository!!.deleteByPositionId(id)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object :
                BaseObserver<String?>(this) {

                override fun onBizFailure(t: String?) {
                    t?.toast()
                }

                override fun onBizSuccess(t: BaseResponse<String?>?) {
                    "删除成功".toast()
                    // After deletion, the settings are reloaded for the position held in
                    // positionData, which is not necessarily the deleted id.
                    refreshData()

                }

            })
    }

    // 重新获取当前岗位的提成设置
    fun refreshData() {
        // If positionData holds no position, the request is sent with a null id.
        getPositionTieredCommissionData(positionData.value?.id)
    }

}
