/*
 * Drives a staff salary and reward/punishment screen by sending repository requests and publishing
 * their results through LiveData fields that the UI observes. Every request method uses the same
 * chain. It asks MainRepository for an observable, composes RxUtils.bindToLifecycle and
 * RxUtils.schedulersTransformer, and may add a progress bar. It then subscribes with a
 * BaseObserver whose onBizSuccess posts data and whose onBizFailure toasts any non-null message.
 * Set the shared date field before calling the staircase, sales, salary detail and performance
 * methods, because they read it while building their requests. Failures leave the data LiveData
 * untouched, so observers see only successful results; the exception is computeState, which is set
 * to false when a staircase computation fails.
 */
package com.synolix.microcard_shop.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.beans.EditRewardPunishmentItemDto
import com.synolix.microcard_shop.beans.RewardPunishmentItemDto
import com.synolix.microcard_shop.beans.SalaryDetailDto
import com.synolix.microcard_shop.beans.SaleDataDto
import com.synolix.microcard_shop.beans.StaffManagePerformListData
import com.synolix.microcard_shop.beans.StaffMonthTieredDataDto
import com.synolix.microcard_shop.beans.achievementRechargeDto
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository

class StaffSalaryViewModel(application: Application) : BaseViewModel<MainRepository>(application) {

    /**
     * Every method below dereferences model with !!, so it depends on this assignment running
     * before any request is made.
     */
    init {
        model = MainRepository()
    }
    /**
     * Month filter read by the staircase, sales, salary detail and performance requests. It is
     * sent under the key date, month or appMonth depending on the endpoint, and it is sent as
     * whatever it holds, null included.
     */
    var date:String?=null
    /**
     * Paging values are sent only by saleDataDetailList and saleDetailList. staffManagePerformList
     * sends its own fixed strings instead of these fields.
     */
    var currentPage = 1
    var pageSize =  999
    var staffManagePerformListData = MutableLiveData<StaffManagePerformListData>()
    var salaryDetailDto = MutableLiveData<SalaryDetailDto>()
    var saleDataDto = MutableLiveData<SaleDataDto>()
    var rewardPunishmentList = MutableLiveData<List<RewardPunishmentItemDto>>()
    var employeeRewardPunishmentData = MutableLiveData<List<EditRewardPunishmentItemDto>>()
    /**
     * Posted true only after computeStaircaseByShopId succeeds, and false after either staircase
     * computation fails.
     */
    var computeState = MutableLiveData<Boolean?>()
    /**
     * Only ever posted true, after a successful save; a failed save leaves it unchanged and only
     * shows a toast.
     */
    var saveRewardListSuccess = MutableLiveData<Boolean?>()
    var staffMonthTieredDataDto  = MutableLiveData<List<StaffMonthTieredDataDto?>?>()
    /**
     * Pairs the updated item with the position the caller passed to changeRewardItemName, so the
     * result can be matched to its row.
     */
    var upLoadRewardItem = MutableLiveData<RewardItemUpdateResult?>()
    var staffMonthlyResult = MutableLiveData<StaffMonthTieredDataDto?>()
    var achievementRechargeDto = MutableLiveData<achievementRechargeDto?>()
    /**
     * Sends the edited item to the server. On success it posts the server's item, or the local one
     * when none comes back, always with the caller's original position, and then shows a toast.
     */
    fun changeRewardItemName(rewardPunishmentItem: RewardPunishmentItemDto, position :Int){
        var observable =
            model!!.changeRewardItemName(rewardPunishmentItem)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
        observable = observable.compose(RxUtils.applyProgressBar(this, "\u66f4\u65b0\u5956\u60e9\u9879\u76ee\u4e2d"))
        observable.subscribe(object : BaseObserver<RewardPunishmentItemDto?>(this) {
            override fun onBizSuccess(response: BaseResponse<RewardPunishmentItemDto?>?) {
                // fall back to the locally edited item when the server returns no data
                if(response?.data==null){
                    upLoadRewardItem.postValue(RewardItemUpdateResult(rewardPunishmentItem,position))
                }else{
                    upLoadRewardItem.postValue(RewardItemUpdateResult(response?.data!!,position))
                }

                toast("\u66f4\u65b0\u6210\u529f")
            }

            override fun onBizFailure(message: String?) {
                message?.apply {
                    toast(message)
                }
            }
        })
    }
    /**
     * Computes the tiered figures for a whole shop for the current date. On success it posts the
     * list to staffMonthTieredDataDto first and then posts true to computeState.
     */
    fun computeStaircaseByShopId(shopId: String?){
        var observable =
            model!!.computeStaircaseByShopId(shopId,date)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
        observable = observable.compose(RxUtils.applyProgressBar(this, "\u8ba1\u7b97\u9636\u68af\u63d0\u6210\u4e2d"))
        observable.subscribe(object : BaseObserver<List<StaffMonthTieredDataDto?>?>(this) {
            override fun onBizFailure(message: String?) {
                computeState.postValue(false)
                message?.apply {
                    toast(message)
                }
            }

            override fun onBizSuccess(response: BaseResponse<List<StaffMonthTieredDataDto?>?>?) {
                staffMonthTieredDataDto.postValue(response?.data)
                computeState.postValue(true)
            }
        })
    }
    /**
     * Computes the tiered figure for one staff member for the current date. Success posts only
     * staffMonthlyResult and leaves computeState as it was; failure posts false to computeState.
     */
    fun computeStaircaseByStaffId(staffId: String?){
        var observable =
            model!!.computeStaircaseByStaffId(staffId,date)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
        observable = observable.compose(RxUtils.applyProgressBar(this, "\u8ba1\u7b97\u9636\u68af\u63d0\u6210\u4e2d"))
        observable.subscribe(object : BaseObserver<StaffMonthTieredDataDto?>(this) {
            override fun onBizFailure(message: String?) {
                computeState.postValue(false)
                message?.apply {
                    toast(message)
                }
            }

            override fun onBizSuccess(response: BaseResponse<StaffMonthTieredDataDto?>?) {
                staffMonthlyResult.postValue(response?.data)
            }
        })
    }
    /**
     * Only the item's id is sent. Success shows a toast but changes no LiveData, so
     * rewardPunishmentList keeps the deleted item until it is reloaded, for example through
     * getRewardsAndPunishmentsData.
     */
    fun deleteRewardItem(rewardPunishmentItem: RewardPunishmentItemDto){
        var observable =
            model!!.deleteRewardItem(rewardPunishmentItem.id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
        observable = observable.compose(RxUtils.applyProgressBar(this, "\u5220\u9664\u5956\u60e9\u9879\u76ee\u4e2d"))
        observable.subscribe(object : BaseObserver<String?>(this) {
            override fun onBizFailure(message: String?) {
                message?.apply {
                    toast(message)
                }
            }
            override fun onBizSuccess(response: BaseResponse<String?>?) {
                toast("\u5220\u9664\u6210\u529f")
            }
        })
    }
    /**
     * The id string is converted with toInt before any request: "12" becomes 12 and null becomes
     * 0. A non-numeric id such as "a1" throws NumberFormatException in the caller.
     */
    fun getRechargeAchievementId(id: String?,positionType:String?) {
        model!!.getRechargeAchievementId(id?.toInt() ?: 0)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<achievementRechargeDto>(this) {
                override fun onBizSuccess(result: BaseResponse<achievementRechargeDto>) {
                    LogUtils.d("getRechargeAchievementId", "onBizSuccess: ${result.data}")
                    // positionType does not come from the response. It is copied from the argument
                    // onto the DTO before posting, so observers receive both together. If data is
                    // null nothing is set and null is posted.
                    result.data?.positionType = positionType

                    achievementRechargeDto.postValue(result.data)
                }

                override fun onBizFailure(message: String?) {
              message?.let {
                  toast(it)
              }
                }
            })
    }
    /**
     * Loads the shop's reward and punishment items and posts the list, possibly null, to
     * rewardPunishmentList.
     */
    fun getRewardsAndPunishmentsData(shopId: String?) {
        var observable = model!!.rewardsPunishmentByShopId(shopId)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
        observable = observable.compose(RxUtils.applyProgressBar(this, "\u83b7\u53d6\u5956\u60e9\u9879\u76ee\u5217\u8868\u4e2d"))
        observable.subscribe(object : BaseObserver<List<RewardPunishmentItemDto>?>(this) {
            override fun onBizFailure(message: String?) {
                message?.apply {
                    toast(message)
                }
            }
            override fun onBizSuccess(response: BaseResponse<List<RewardPunishmentItemDto>?>?) {
                rewardPunishmentList.postValue(response?.data)
            }
        })
    }
    /**
     * Requests sales data for one staff member and sends the date field under the key date.
     * Passing showProgress as false leaves out the progress-bar transformer, and the request is
     * otherwise the same.
     */
    fun saleDataDetailList(staffId: String?,showProgress:Boolean = true) {
        var observable = model!!.saleDataDetailList(mutableMapOf("pageSize" to pageSize, "currentPage" to currentPage, "staffId" to staffId, "date" to date))
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
        if (showProgress) {
            observable = observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object : BaseObserver<SaleDataDto>(this) {
            override fun onBizSuccess(response: BaseResponse<SaleDataDto>?) {
                LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                saleDataDto.postValue(response?.data)
            }

            override fun onBizFailure(message: String?) {
                message?.apply {
                    toast(message)
                }
            }
        })

    }
    /**
     * Same paging and progress handling as saleDataDetailList, but it sends date under the key
     * month and posts to salaryDetailDto.
     */
    fun saleDetailList(staffId: String?,showProgress:Boolean = true) {
        var observable = model!!.saleDetailList(mutableMapOf("pageSize" to pageSize, "currentPage" to currentPage, "staffId" to staffId, "month" to date))
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
        if (showProgress) {
            observable = observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object : BaseObserver<SalaryDetailDto>(this) {
            override fun onBizSuccess(response: BaseResponse<SalaryDetailDto>?) {
                LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                salaryDetailDto.postValue(response?.data)
            }

            override fun onBizFailure(message: String?) {
                message?.apply {
                    toast(message)
                }
            }
        })

    }
    /**
     * Wraps the whole list under one key, rewardsPunishmentStaffDtos, so a null list is sent as a
     * null value and not as an empty map.
     */
    fun saveEmployeeRewardPunishmentData(list: List<EditRewardPunishmentItemDto>?) {
        val map = mutableMapOf<String,Any?>()
        map["rewardsPunishmentStaffDtos"] = list
        var observable =
            model!!.saveEmployeeRewardPunishmentData(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
        observable = observable.compose(RxUtils.applyProgressBar(this, "\u4fdd\u5b58\u5956\u60e9\u9879\u76ee\u4e2d"))
        observable.subscribe(object : BaseObserver<String>(this) {
            override fun onBizSuccess(response: BaseResponse<String>?) {
                saveRewardListSuccess.postValue(true)
                toast("\u4fdd\u5b58\u6210\u529f")
            }
            override fun onBizFailure(message: String?) {
                message?.apply {
                    toast(message)
                }
            }
        })
    }
    /**
     * Every paging and sort parameter here is a fixed string. Only appMonth, taken from date, and
     * the myself flag change between calls. The currentPage and pageSize fields are not used.
     */
    fun staffManagePerformList(showProgress: Boolean = true,myself:Boolean = false) {
        var observable = model!!.staffManagePerformList(mutableMapOf(
            "currentPage" to "1",
            "pageSize" to "999",
            "sortId" to "4",
            "sortType" to "1",
            "dateType" to "YM",
            "begin" to "",
            "end" to "",
            "appMonth" to date,
            "myself" to myself
        ))
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
        if (showProgress) {
            observable = observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object : BaseObserver<StaffManagePerformListData>(this) {
            override fun onBizSuccess(response: BaseResponse<StaffManagePerformListData>?) {
                LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                staffManagePerformListData.postValue(response?.data)
            }

            override fun onBizFailure(message: String?) {
                message?.apply {
                    toast(message)
                }
            }
        })
    }
    /**
     * Does not read the date field. The month is passed in explicitly and sent together with
     * staffId and storeId, null values included.
     */
    fun getEmployeeRewardPunishmentData(staffId: String?,storeId:String?,month:String?) {
        val map = mutableMapOf<String,Any?>()
        map["staffId"] = staffId
        map["storeId"] = storeId
        map["month"] = month
        var observable =
            model!!.employeeRewardPunishmentByEmployeeCode(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
        observable = observable.compose(RxUtils.applyProgressBar(this, "\u83b7\u53d6\u5956\u60e9\u9879\u76ee\u5217\u8868\u4e2d"))
        observable.subscribe(object : BaseObserver<List<EditRewardPunishmentItemDto>?>(this) {
            override fun onBizFailure(message: String?) {
                message?.apply {
                    toast(message)
                }
            }
            override fun onBizSuccess(response: BaseResponse<List<EditRewardPunishmentItemDto>?>?) {
                employeeRewardPunishmentData.postValue(response?.data)
            }
        })
    }

    /**
     * Result type for upLoadRewardItem: the item to show and the list position it belongs to.
     */
    data class RewardItemUpdateResult(val rewardItem : RewardPunishmentItemDto,val position:Int)
}
