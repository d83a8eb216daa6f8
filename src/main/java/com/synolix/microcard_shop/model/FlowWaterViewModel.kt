/*
 * Wraps MainRepository requests for consumption records, staff, positions, shops, image upload and
 * commission calculation, and hands their results to the UI. Every request is chained the same
 * way: bound to lifecycleProvider, passed through RxUtils.schedulersTransformer, then subscribed
 * with a BaseObserver whose onBizSuccess posts the data to a MutableLiveData field or passes it to
 * a callback, and whose onBizFailure toasts any non-null message. The public filter fields are
 * shared state that the no-argument recordPageList reads, so callers set them before calling it.
 * The record-line overload of getAPPCommissionList builds a calculation request from a staff list
 * and writes the returned figures back into that line's staff entries in place before posting the
 * result.
 */
package com.synolix.microcard_shop.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.app.common.base.BaseViewModel
import com.app.common.extension.deepClone
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.google.gson.reflect.TypeToken
import com.synolix.microcard_shop.bean.respone.PictureBeanResponse
import com.synolix.microcard_shop.beans.AchievementCommissionData
import com.synolix.microcard_shop.beans.BillingSettlementShopList
import com.synolix.microcard_shop.beans.CalculateAppCommissionListDTO
import com.synolix.microcard_shop.beans.FWDetailData
import com.synolix.microcard_shop.beans.FWList
import com.synolix.microcard_shop.beans.ModifyListItemBean
import com.synolix.microcard_shop.beans.PStaffAchievementRechargeDto
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.beans.PositionListData
import com.synolix.microcard_shop.beans.RequestOrderModify
import com.synolix.microcard_shop.beans.ShopItemDto
import com.synolix.microcard_shop.beans.StaffList
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.beans.achievementRechargeDto
import com.synolix.microcard_shop.constant.UrlConstant
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto
import com.synolix.microcard_shop.ui.newvip.bean.commissionListBean
import com.synolix.microcard_shop.util.CommonUtils

import java.io.File
import java.lang.reflect.Type

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Results leave this class in two ways: through the MutableLiveData fields, which are filled with
 * postValue so a response may arrive on any thread, and through optional callbacks, which run
 * before or instead of a post depending on the method.
 */
class FlowWaterViewModel(application: Application) : BaseViewModel<MainRepository>(application) {
    init {
        // Every request method casts model to MainRepository, so this assignment must stay a
        // MainRepository or each of those casts throws ClassCastException.
        model = MainRepository()
    }

    /**
     * These filter fields, from currentPage to searchMode, are read only by the no-argument
     * recordPageList; set them before calling it, or the defaults apply: page 1, 999 rows, an
     * empty string for each filter and "today" for searchConsumeDate.
     */
    var currentPage = 1
    var pageSize = 999
    /**
     * Null begin and end are still sent as map entries with null values.
     */
    var begin: String? = null
    var end: String? = null
    var dataStatus = ""
    var searchData = ""
    var searchMode = ""
    var paymentType = ""
    var memberStatus = ""
    var flowType = ""
    var acctItemType = ""
    var searchConsumeDate = "today"
    var fwList = MutableLiveData<FWList?>()
    var staffList = MutableLiveData<StaffList?>()
    var fwDetailData = MutableLiveData<FWDetailData?>()
    var positionList = MutableLiveData<List<PositionDto>?>()
    /**
     * Shared by staffManageAdd and staffManageUpdate, which post true on success and false on
     * failure, so an observer cannot tell which of the two finished.
     */
    var addSuccess = MutableLiveData(false)
    var achievementCommissionDatas = MutableLiveData<List<AchievementCommissionData>?>()
    var staffSearchList = MutableLiveData<StaffSearchList?>()
    var billingSettlementShopList = MutableLiveData<BillingSettlementShopList?>()
    var recordDeleteSuccess = MutableLiveData<String?>()
    /**
     * Nullable and mutable; recordPageList() passes it through unchanged as the staffIdList
     * parameter, so a null here sends a null staffIdList.
     */
    var staffIdList: MutableList<Int>? = null
    var commissionListDatas = MutableLiveData<List<commissionListBean>>()
    /**
     * Each post carries a fresh map with a single key, the index given to
     * addForItemCommissionForItem, so earlier indexes are not kept in the posted value.
     */
    var commissionListItem = MutableLiveData<Map<Int, List<commissionListBean>>>()
    var addStaffList = MutableLiveData<List<PStaffAchievementRechargeDto>>()
    var staffManageDeleteSuccess = MutableLiveData<String>()
    var staffManageCode = MutableLiveData<String?>() //员工编号
    var editRecordDetailList = MutableLiveData<List<ModifyListItemBean>?>()
    var pictureUrl = MutableLiveData<Any?>()
    var achievementRechargeDto = MutableLiveData<achievementRechargeDto?>()
    var popDateType: String? = null
    var selectStaffIndex = 0
    var dateNow: String? = null
    var shopList = MutableLiveData<List<ShopItemDto>?>()
    var navigationType = ""

    fun setStaffHeadImage() {}

    /*
    用计算结果覆盖员工的业绩、提成、比例和岗位
     */
    private fun updateStaffAchievement(
        oldData: FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto,
        newData: AchievementCommissionData
    ) {
        // Changes oldData in place, so every list that holds this object sees the new values;
        // staffId and all fields other than these four keep their old values.
        oldData.let{
            it.achievement = newData.achievement
            it.commission = newData.commission
            it.percentage = newData.percentage
            it.positionId = newData.positionId
        }
    }

    /**
     * Same request as addForItemCommissionList, but the result is tagged with the caller's index.
     * For example, index 3 posts the map {3 to result.data} to commissionListItem.
     */
    fun addForItemCommissionForItem(mutableList:ArrayList<AddForItemCommissionDto>,index: Int) {
        (model as MainRepository).addForItemCommissionList(mutableList).compose(
            RxUtils.bindToLifecycle(lifecycleProvider)
        ).compose(RxUtils.schedulersTransformer()).subscribe(object :
            BaseObserver<List<commissionListBean>>(this) {
            override fun onBizSuccess(result: BaseResponse<List<commissionListBean>>) {
                LogUtils.d("TAG", "onBizSuccess: ${result.data}")
                val map:MutableMap<Int,List<commissionListBean>> = mutableMapOf()
                map[index] = result.data
                commissionListItem.postValue(map)
            }

            override fun onBizFailure(message: String?) {
                message?.let { toast(it) }
            }

        })
    }

    /**
     * Posts the calculated list as it is to commissionListDatas; no index is kept, so concurrent
     * calls overwrite one another's result.
     */
    fun addForItemCommissionList(mutableList:ArrayList<AddForItemCommissionDto>) {
        (model as MainRepository).addForItemCommissionList(mutableList).compose(
            RxUtils.bindToLifecycle(lifecycleProvider)
        ).compose(RxUtils.schedulersTransformer()).subscribe(object :
            BaseObserver<List<commissionListBean>>(this) {
            override fun onBizSuccess(result: BaseResponse<List<commissionListBean>>) {
                LogUtils.d("TAG", "onBizSuccess: ${result.data}")
                commissionListDatas.postValue(result.data)
            }

            override fun onBizFailure(message: String?) {
                message?.let { toast(it) }
            }

        })
    }

    /**
     * Low-level commission request. The result goes only to callback; nothing is posted here, and
     * a null callback drops the data. On failure the callback is not called at all, so callers
     * waiting on it get no signal.
     */
    fun getAPPCommissionList(
        dto: CalculateAppCommissionListDTO?
        ,callback: ((List<AchievementCommissionData>?) -> Unit)? = null,
        isShowProgressBar:Boolean = true
    ) {
        // The chain is built first and subscribed below, so the request starts only at subscribe.
        val rxObservable = (model as MainRepository).getAPPCommissionList(dto)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
        if (isShowProgressBar){
            rxObservable.compose(RxUtils.applyProgressBar(this))
        }
        rxObservable.subscribe(object :
            BaseObserver<List<AchievementCommissionData>>(this) {
            override fun onBizSuccess(response: BaseResponse<List<AchievementCommissionData>>?) {
                LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                callback?.invoke(response?.data)
            }
            override fun onBizFailure(message: String?) {
                message?.let { toast(it) }
            }
        })
    }

    /**
     * Fetches the list of changes for one record and posts it to editRecordDetailList; recordId
     * may be null and is passed on unchanged.
     */
    fun getEditRecordDetail(recordId:String?,isShowProgressBar:Boolean = true){
        val observable = (model as MainRepository).getEditRecordDetail(recordId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
        if (isShowProgressBar){
            observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object : BaseObserver<List<ModifyListItemBean>>(this){
            override fun onBizFailure(message: String?) {
                message?.let { toast(it) }
            }

            override fun onBizSuccess(result: BaseResponse<List<ModifyListItemBean>>) {
                editRecordDetailList.postValue(result.data)
            }

        })
    }

    /**
     * A null id is sent as 0, and text that is not an integer makes toInt throw
     * NumberFormatException before any request starts.
     */
    fun getRechargeAchievementId(id:String?,positionType:String?,) {
        (model as MainRepository).getRechargeAchievementId(id?.toInt()?:0)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.applyProgressBar(this)).subscribe(object :
            BaseObserver<com.synolix.microcard_shop.beans.achievementRechargeDto?>(this) {
            override fun onBizSuccess(result: BaseResponse<com.synolix.microcard_shop.beans.achievementRechargeDto?>) {
                LogUtils.d("getRechargeAchievementId", "onBizSuccess: ${result.data}")
                // Copies the caller's positionType onto the returned object before posting. If
                // data is null, nothing is set and null is posted.
                result.data?.positionType = positionType
                achievementRechargeDto.postValue(result.data)
            }

            override fun onBizFailure(message: String?) {
                message?.let { toast(it) }
            }

        })
    }

    /**
     * Always asks for page 1 with up to 999 rows, so one call returns the whole match set. A null
     * staffSearch is still sent as a key with a null value.
     */
    fun getStaffBySearch(staffSearch: String? = null,isShowProgressBar:Boolean = true,url:String? = null) {
        val param = mutableMapOf<String, Any?>(
            "currentPage" to 1,
            "pageSize" to 999,
            "staffSearch" to staffSearch
        )
        val rxObservable = (model as MainRepository).getStaffBySearch(param)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
        if (isShowProgressBar){
            rxObservable.compose(RxUtils.applyProgressBar(this))
        }
        rxObservable.subscribe(object :
            BaseObserver<StaffSearchList>(this) {
            override fun onBizSuccess(response: BaseResponse<StaffSearchList>?) {
                LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                staffSearchList.postValue(response?.data)
            }

            override fun onBizFailure(message: String?) {
                message?.let { toast(it) }
            }
        })
    }

    /**
     * Loads up to 999 positions from page 1 and posts only the positionDtos list; a missing
     * response or data posts null.
     */
    fun positionPage() {
        val param = mutableMapOf<String, Any?>(
            "pageSize" to 999,
            "currentPage" to 1
        )
        (model as MainRepository).positionPage(param)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.applyProgressBar(this)).subscribe(object :
            BaseObserver<PositionListData>(this) {
            override fun onBizSuccess(response: BaseResponse<PositionListData>?) {
                LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                positionList.postValue(response?.data?.positionDtos)
            }

            override fun onBizFailure(message: String?) {
                message?.let { toast(it) }
            }

        })
    }

    /**
     * Every key is sent even when its value is null; password defaults to an empty string, while
     * the other arguments default to null.
     */
    fun recordDelete(isSms: Int? = null,pRecordId:Long? = null,password:String? = "",loginId:String? = null,toastMessage:String? = null) {
        val param = mutableMapOf<String, Any?>(
            "isSms" to isSms,
            "pRecordId" to pRecordId,
            "password" to password,
            "loginId" to loginId
        )
        (model as MainRepository).recordDelete(param)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.applyProgressBar(this))
            .subscribe(object :
                BaseObserver<String>(this) {
                override fun onBizSuccess(response: BaseResponse<String>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    // Posts the response message, not its data, so observers get the server's text
                    // on success.
                    recordDeleteSuccess.postValue(response?.message)
                    // The extra toast shows only when isSms is 1 and CommonUtils.checkSmsValid
                    // accepts smsLimit minus one. For example, with smsLimit 5 the check receives
                    // 4. The text comes from toastMessage, and a null toastMessage shows nothing.
                    if (isSms != null && isSms == 1 && CommonUtils.checkSmsValid(UrlConstant.sp.smsLimit - 1)) {
                        toastMessage?.let { toast(it) }
                    }
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }

            })
    }

    /**
     * Loads one record's detail and posts it to fwDetailData, where the commission overload of
     * getAPPCommissionList can later use it as its data argument.
     */
    fun recordDetail(recordId:String?,isShowProgressBar: Boolean = true) {
        val observable = (model as MainRepository).recordDetail(recordId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
        if (isShowProgressBar){
            observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object :
            BaseObserver<FWDetailData>(this) {
            override fun onBizSuccess(response: BaseResponse<FWDetailData>?) {
                LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                fwDetailData.postValue(response?.data)
            }

            override fun onBizFailure(message: String?) {
                message?.let { toast(it) }
            }

        })
    }

    /**
     * Sends the whole RequestOrderModify object as it is; nothing is checked here, so a null
     * modify goes to the repository unchanged.
     */
    fun recordEdit(
        modify: RequestOrderModify?, showProgress: Boolean = true,callback: ((Boolean?) -> Unit)? = null
    ) {
        val rxObservable = (model as MainRepository).recordEdit(modify)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            if (showProgress){
                rxObservable.compose(RxUtils.applyProgressBar(this))
            }
            rxObservable.subscribe(object : BaseObserver<String>(this) {
                override fun onBizSuccess(response: BaseResponse<String>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    // The callback gets only true, and only on success. On failure it is never
                    // called, so a caller cannot wait on it for both outcomes.
                    callback?.invoke(true)
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }

            })
    }

    /**
     * Passes the class fields in the order the full overload expects; keep this order in step with
     * that signature, because several parameters share the String type and a swap would still
     * compile.
     */
    fun recordPageList() {
        recordPageList(
            currentPage, pageSize, begin, end, dataStatus, flowType, memberStatus,
            paymentType, searchData, staffIdList, searchConsumeDate, searchMode
        )
    }

    /**
     * Loads the summary for the top of the record list. Both the callback and
     * billingSettlementShopList get the same data, and the callback runs first.
     */
    fun recordTopInformation(
        isShowProgressBar: Boolean = true,callback:((BillingSettlementShopList?) -> Unit)? = null
    ) {
        val observable = (model as MainRepository).recordTopInformation()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())

        if (isShowProgressBar) observable.compose(
            RxUtils.applyProgressBar(this)
        )
        observable.subscribe(object : BaseObserver<BillingSettlementShopList>(this) {
            override fun onBizSuccess(
                response: BaseResponse<BillingSettlementShopList>?
            ) {
                LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                // Runs before the LiveData post, so code in the callback sees the data before any
                // observer of billingSettlementShopList does.
                callback?.invoke(response?.data)
                billingSettlementShopList.postValue(response?.data)
            }

            override fun onBizFailure(message: String?) {
                message?.let { toast(it) }
            }
        })
    }

    /**
     * Sends every field, including nulls, as one map. This chain has no progress bar step, unlike
     * most requests here.
     */
    fun staffManageAdd(
        name: String? = null,
        mobile: String? = null,
        birthday: String? = null,
        allowLogin: Int? = null,
        sex: String? = null,
        status: String? = null,
        position: String? = null,
        positionId: Int? = null,
        userCode: String? = null,
        basicSalary: String? = null,
        avatar: String? = null,
        remark: String? = null
    ) {
        val params = mutableMapOf<String, Any?>(
            "name" to name,
            "mobile" to mobile,
            "birthday" to birthday,
            "allowLogin" to allowLogin,
            "sex" to sex,
            "status" to status,
            "position" to position,
            "positionId" to positionId,
            "userCode" to userCode,
            "basicSalary" to basicSalary,
            "avatar" to avatar,
            "remark" to remark
        )

        (model as MainRepository).staffManageAdd(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<String>(this) {
                override fun onBizSuccess(response: BaseResponse<String>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    // Goes to the same LiveData that staffManageUpdate uses, so observers cannot
                    // tell an add from an update.
                    addSuccess.postValue(true)
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                    // Failure also posts false, so an observer gets a result for both outcomes,
                    // unlike most methods here, which only toast on failure.
                    addSuccess.postValue(false)
                }

            })
    }

    /**
     * The server's message is toasted on success, and the data is then posted to
     * staffManageDeleteSuccess; a null staffId is passed on unchanged.
     */
    fun staffManageDelete(staffId: String?) {
        (model as MainRepository).staffManageDelete(staffId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)).compose(
                RxUtils.schedulersTransformer()
            ).compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<String>(this) {
                override fun onBizSuccess(result: BaseResponse<String>) {
                    LogUtils.d("TAG", "onBizSuccess: ${result.data}")
                    // Called with result.message directly, with no null check, unlike the failure
                    // path.
                    toast(result.message)
                    staffManageDeleteSuccess.postValue(result.data)
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }

            })
    }

    /**
     * Same map as staffManageAdd plus userId and userInfoId, which tell the server which staff
     * member to change; results go to addSuccess as true or false.
     */
    fun staffManageUpdate(
        name: String? = null,
        mobile: String? = null,
        birthday: String? = null,
        allowLogin: Int? = null,
        sex: String? = null,
        status: String? = null,
        position: String? = null,
        positionId: Int? = null,
        userCode: String? = null,
        userId: String? = null,
        basicSalary: String? = null,
        userInfoId: Int? = null,
        avatar: String? = null,
        remark: String? = null,
    ) {
        val param = mutableMapOf<String, Any?>(
            "name" to name,
            "mobile" to mobile,
            "birthday" to birthday,
            "allowLogin" to allowLogin,
            "sex" to sex,
            "status" to status,
            "position" to position,
            "positionId" to positionId,
            "userCode" to userCode,
            "userId" to userId,
            "basicSalary" to basicSalary,
            "userInfoId" to userInfoId,
            "avatar" to avatar,
            "remark" to remark
        )
        val observable = (model as MainRepository).staffManageUpdate(param)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
        observable.compose(RxUtils.applyProgressBar(this))
        observable.subscribe(object : BaseObserver<String>(this) {
                override fun onBizSuccess(response: BaseResponse<String>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    // Posts true on the same LiveData as staffManageAdd, so one observer handles
                    // both save paths.
                    addSuccess.postValue(true)
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                    addSuccess.postValue(false)
                }

            })
    }

    /**
     * Uploads one image file and returns only its url. The callback gets result.data?.url, which
     * is null when data is null, and it is not called at all on failure.
     */
    fun upLoadPicture(filePath:String,callback: ((String?) -> Unit)? = null,isShowProgressBar:Boolean = true) {
        val file = File(filePath)
        // FileBean only carries the form part name; its file is the same File object that is built
        // above.
        val fileBean = FileBean(file, "file")
        // The whole file becomes the body with media type multipart/form-data; the file is read
        // when the request is written, not here.
        val requestBody: RequestBody =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData(fileBean.partName, file.name, requestBody)

        // Both the raw body and the multipart part built from it are passed to the repository, so
        // both refer to the same file.
        val observable = (model as MainRepository).uploadImage(requestBody, body)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
        if (isShowProgressBar){
            observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(
                object : BaseObserver<PictureBeanResponse>(
                    this
                ) {
                    override fun onBizFailure(message: String?) {
                        message?.let { toast(it) }
                    }

                    override fun onBizSuccess(result: BaseResponse<PictureBeanResponse>) {
                        callback?.invoke(result.data?.url)
                    }

                })
            }

    /**
     * Loads the chain's shop list into shopList and records which caller asked for it.
     */
    fun getShopList(type: String) {
        // Stored before the request starts, so navigationType holds the latest type even when the
        // request fails or is still running.
        navigationType = type
        (model as MainRepository).getChain().compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(
                RxUtils.schedulersTransformer()
            )
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<List<ShopItemDto>>(this) {
                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }

                override fun onBizSuccess(response: BaseResponse<List<ShopItemDto>>?) {
                    shopList.postValue(response?.data)
                }
            })
    }

    /**
     * Unlike the other list calls, limit and index are sent as the strings "999" and "0" rather
     * than numbers, which asks for up to 999 staff from the start.
     */
    fun getStaffList(isShowProgressBar:Boolean = true) {
        val param = mutableMapOf<String, Any?>(
            "limit" to "999",
            "index" to "0"
        )
        val rxObservable = (model as MainRepository).getStaffList(param).compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(
                RxUtils.schedulersTransformer()
            )
        if (isShowProgressBar){
            rxObservable.compose(RxUtils.applyProgressBar(this))
        }
        rxObservable.subscribe(object : BaseObserver<StaffList>(this) {
            override fun onBizSuccess(response: BaseResponse<StaffList>?) {
                LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                staffList.postValue(response?.data)
            }

            override fun onBizFailure(message: String?) {
                message?.let { toast(it) }
            }

        })
    }

    /**
     * Asks the server for a staff code and posts it to staffManageCode; result.data may be null.
     */
    fun loadStaffManageCode() {
        (model as MainRepository).getStaffManageCode().compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(
                RxUtils.schedulersTransformer()
            ).compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<String>(this) {
                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }

                override fun onBizSuccess(result: BaseResponse<String>) {
                    staffManageCode.postValue(result.data)
                }

            })
    }

    /**
     * Sends one record line and its staff for commission calculation, then writes the results back
     * into the line. isAddStaffList decides whether staffList holds new staff to append (true) or
     * entries already in the line (false). When it is false, pos, isEditProject and whether a
     * callback is given choose how results are matched to entries.
     */
    fun getAPPCommissionList(
        dto: FWDetailData.PRecordConsumeStatementDto?,
        data: FWDetailData?,
        staffList: MutableList<FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto>,
        isAddStaffList: Boolean? = true,
        callback: ((List<AchievementCommissionData>?) -> Unit)? = null,
        isShowProgressBar:Boolean = true,
        pos :Int? = null,
        isEditProject:Boolean? = false
        ) {
        // A null line returns at once, with no request, no callback and no LiveData post.
        dto ?: return

        // 重置所有员工的checked状态
        staffList.forEach { it.isChecked = false }

        // 确保列表已初始化
        if (dto.pStaffAchievementConsumeDtos == null) {
            // Ensures the later !! reads cannot fail, because the list is non-null from here on.
            dto.pStaffAchievementConsumeDtos = mutableListOf()
        }

        // 保存当前员工列表副本
        var currentStaffList: List<FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto> = emptyList()
        // Staff are deep-copied through Gson using this TypeToken, so the copies, not the caller's
        // objects, get the new figures and are later appended to the line. isChecked was cleared
        // before this point, so the copies also start unchecked.
        if (isAddStaffList==true) {
            val type: Type = object : TypeToken<List<FWDetailData.PRecordConsumeStatementDto.PStaffAchievementConsumeDto>>() {}.type
            currentStaffList = staffList.deepClone(type)
        }

        // 创建请求DTO
        val commissionDto = CalculateAppCommissionListDTO().apply {
            acctItemId = dto.acctItemId
            acctItemType = dto.acctItemType
            actualPrice = dto.actualPrice
            itemId = dto.itemId
            // hItemAcctItemPackageId is turned into an Int with toInt; a null value stays null.
            hitemAcctItemPackageId = dto.hItemAcctItemPackageId?.toInt()
            // When data is null or has no memberStatus, "1" is sent.
            memberStatus = data?.memberStatus ?: "1"
            standardPrice = dto.standardPrice?:""

            staffDtoList = staffList.map { staff ->
                CalculateAppCommissionListDTO.CalculateAppCommissionStaffDTO().apply {
                    // An empty achievement is sent as null; clientType falls back to "1", and a
                    // null positionId or staffId becomes an empty string.
                    achievement = staff.achievement.takeUnless { it.isNullOrEmpty() }
                    clientType = staff.clientType.takeUnless { it.isNullOrEmpty() } ?: "1"
                    positionId = staff.positionId ?: ""
                    staffId = staff.staffId ?: ""
                }
            }
        }

        // The outer callback runs before any entry is updated, so at that moment it still sees the
        // old figures in dto.
        getAPPCommissionList(commissionDto,
            { result ->
                callback?.invoke(result)

                result?.forEachIndexed { index, commission ->
                    if (isAddStaffList==true){
                        // In append mode each result updates every copied staff entry with the
                        // same staffId and positionId; a staff member with two positions is told
                        // apart by positionId.
                        currentStaffList.forEach { staffDto ->
                            if (staffDto.staffId == commission.staffId && staffDto.positionId == commission.positionId){
                                updateStaffAchievement(staffDto, commission)
                            }
                        }
                    }else{
                        // When editing a project with no pos, results are matched by index, not by
                        // id: result 0 updates entry 0, and so on. For example, 3 results against
                        // 2 entries update entries 0 and 1; the third is skipped by the size
                        // check.
                        if (pos == null && isEditProject==true && index < dto.pStaffAchievementConsumeDtos!!.size){
                            updateStaffAchievement(dto.pStaffAchievementConsumeDtos!![index], commission)
                        }else if (pos == null && callback==null){
                            dto.pStaffAchievementConsumeDtos!!.forEach { staffDto ->
                                if (staffDto.staffId == commission.staffId && staffDto.positionId == commission.positionId){
                                    updateStaffAchievement(staffDto, commission)
                                }
                            }
                        } else {
                                // The remaining case also covers pos being null with a callback
                                // given and isEditProject false; there the pos check below fails
                                // and no entry changes.
                                val range = 0 until dto.pStaffAchievementConsumeDtos!!.size
                                // Only the entry at pos can change, and only when its ids match
                                // the current result. An out-of-range pos, for example 5 in a
                                // 3-entry list, changes nothing.
                                if (pos != null && pos in range){
                                    val oldStaff = dto.pStaffAchievementConsumeDtos!![pos]
                                    // Because every result is checked against the same entry, only
                                    // results for that entry's staff and position change it; the
                                    // others are ignored.
                                    if (oldStaff.staffId == commission.staffId && oldStaff.positionId == commission.positionId){
                                        updateStaffAchievement(oldStaff, commission)
                                    }
                                }
                        }
                    }

                }

                // 合并员工列表
                if (isAddStaffList==true){
                    // Builds a new list instead of adding to the old one. For example, a line with
                    // 2 staff plus 1 copied staff ends with 3 entries. Calling this again with the
                    // same staffList appends the staff again.
                    dto.pStaffAchievementConsumeDtos = dto.pStaffAchievementConsumeDtos!! + currentStaffList
                }
                // Posted after the write-back, so observers of achievementCommissionDatas see the
                // line already updated; the result may be null.
                achievementCommissionDatas.postValue(result)
            },
            isShowProgressBar
        )
    }

    /**
     * Sends one page of records with the given filters and posts the page to fwList. The
     * no-argument overload calls this with the class fields.
     */
    fun recordPageList(
        currentPage: Int,// 当前页
        pageSize: Int,// 每页显示条数
        begin: String? = null, //查询起始日期
        end: String? = null, //查询结束时间
        dataStatus: String, // 查询状态
        flowType: String, // 流水类型
        memberStatus: String, // 会员状态
        paymentType: String,// 支付类型
        searchData: String, // 模糊查询
        staffIdList: List<Int>? = null, // 服务员工集合
        searchConsumeDate: String, // 查询日期
        searchMode: String = "",//查询模式
    ) {
        // Every key is sent even when its value is null or empty, so the server gets the full
        // filter set on each call.
        val param = mutableMapOf<String, Any?>(
            "currentPage" to currentPage,
            "pageSize" to pageSize,
            "begin" to begin,
            "end" to end,
            "dataStatus" to dataStatus,
            "flowType" to flowType,
            "memberStatus" to memberStatus,
            "paymentType" to paymentType,
            "searchData" to searchData,
            "staffIdList" to staffIdList,
            "searchConsumeDate" to searchConsumeDate,
            "searchMode" to searchMode
        )
        (model as MainRepository).recordPageList(param).compose(RxUtils.bindToLifecycle(lifecycleProvider)).compose(
            RxUtils.schedulersTransformer()
        ).compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<FWList>(this) {
                override fun onBizSuccess(response: BaseResponse<FWList>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    fwList.postValue(response?.data)
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }

            })
    }

    /**
     * Pairs a file with its multipart part name; upLoadPicture reads only partName from it.
     */
    class FileBean(var file: File, val partName: String)


}
