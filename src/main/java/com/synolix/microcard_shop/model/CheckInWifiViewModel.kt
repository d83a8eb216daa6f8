/*
 * ViewModel for staff attendance that clocks in by Wi-Fi or by scanned QR code, loads the shop's
 * Wi-Fi list, today's clock-in record and a month's schedule, and publishes each result through
 * its own LiveData field. Every request takes an Observable from MainRepository, adds lifecycle
 * binding and the scheduler transformer (all but qrcodeVerify also add a progress bar), and
 * subscribes with a BaseObserver that splits business success from failure. staffInfo is the
 * shared state: every other request reads staffInfo.value?.shopId, so getStaffInfo_2 must succeed
 * first or those requests send a null shopId.
 */
package com.synolix.microcard_shop.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.app.common.base.BaseViewModel
import com.app.common.bus.event.SingleLiveEvent
import com.app.common.extension.toJson
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.bean.AddressInfo
import com.synolix.microcard_shop.beans.AttendanceStaffScheduleDto
import com.synolix.microcard_shop.beans.ClockInMessageDto
import com.synolix.microcard_shop.beans.ClockInSuccessDto
import com.synolix.microcard_shop.beans.MySchedulesDto
import com.synolix.microcard_shop.beans.StaffInfoBean
import com.synolix.microcard_shop.beans.WifiItem
import com.synolix.microcard_shop.beans.wifiListResponse
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository

class CheckInWifiViewModel(application: Application) :
    BaseViewModel<MainRepository?>(application) {

    /**
     * Filled by getScheduleList with the response's schedules list, or with null when the response
     * has no data.
     */
    var scheduleList = MutableLiveData<MutableList<AttendanceStaffScheduleDto>>()
    var date: String? = null
    var wifiList = MutableLiveData<List<WifiItem>>()
    var clockInMessage = MutableLiveData<ClockInMessageDto>()
    /**
     * Both clockIn and qrcodeVerify post here, so an observer cannot tell which method produced
     * the result.
     */
    var clockInSuccess = SingleLiveEvent<ClockInSuccessDto>()
    /**
     * Receives the business error message of a failed clockIn or qrcodeVerify, which may be null.
     */
    var clockInFailedListener = MutableLiveData<String?>()
    /**
     * Receives only the failure message of getClockIn, kept apart from clockInFailedListener so
     * that a failed lookup is not treated as a failed clock-in.
     */
    var clockInEmptyToday = MutableLiveData<String?>()
    var staffInfo = MutableLiveData<StaffInfoBean>()

    init {
        // The repository is set here because every request method dereferences model with !!.
        model = MainRepository()
    }

    /**
     * Each key takes null when its source is missing, for example when info is null or staffInfo
     * has not loaded yet; clockTime is the device clock in epoch milliseconds at the moment of the
     * call.
     */
    fun clockIn(staffUserId: String?, wifiSSID: String?, wifiMac: String?, info: AddressInfo?) {
        val map = linkedMapOf<String, Any?>().apply {
            put("userId", staffUserId)
            put("shopId", staffInfo.value?.shopId)
            put("wifiSsid", wifiSSID)
            put("wifiMac", wifiMac)
            put("longitude", info?.longitude)
            put("latitude", info?.latitude)
            put("clockAddress", info?.fullAddress)
            put("clockTime", System.currentTimeMillis())
        }

        // The progress bar is applied before lifecycle binding and the scheduler switch.
        model!!.clockInWifi(map)
            .compose(RxUtils.applyProgressBar(this))
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<ClockInSuccessDto>(this) {
                override fun onBizFailure(errorMsg: String?) {
                    this@CheckInWifiViewModel.clockInFailedListener.postValue(errorMsg)
                }

                override fun onBizSuccess(response: BaseResponse<ClockInSuccessDto>?) {
                    // postValue can be called from any thread; a response without data posts null.
                    this@CheckInWifiViewModel.clockInSuccess.postValue(response?.data)
                }
            })
    }

    fun getClockIn(staffUserId: String?, date: String?) {
        model!!.getClockIn(staffUserId, date, staffInfo.value?.shopId)
            .compose(RxUtils.applyProgressBar(this))
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<ClockInMessageDto>(this) {
                override fun onBizSuccess(response: BaseResponse<ClockInMessageDto>) {
                    // Logs the record as JSON, or an empty string when data is null.
                    LogUtils.i("getClockIn", response.data?.toJson() ?: "")
                    this@CheckInWifiViewModel.clockInMessage.postValue(response.data)
                }

                override fun onBizFailure(errorMsg: String?) {
                    this@CheckInWifiViewModel.clockInEmptyToday.postValue(errorMsg)
                }
            })
    }

    /**
     * 扫码打卡
     */
    fun qrcodeVerify(qrCodeInfo: String, staffUserId: String?, info: AddressInfo?) {
        val map = linkedMapOf<String, Any?>().apply {
            put("shopId", staffInfo.value?.shopId)
            put("userId", staffUserId)
            put("qrCode", qrCodeInfo)
            put("longitude", info?.longitude)
            put("latitude", info?.latitude)
            put("clockAddress", info?.fullAddress)
            put("clockTime", System.currentTimeMillis())
        }
        // Unlike clockIn, no progress bar is applied to this request.
        model!!.qrcodeVerify(map).compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<ClockInSuccessDto>(this) {
                override fun onBizFailure(errorMsg: String?) {
                    this@CheckInWifiViewModel.clockInFailedListener.postValue(errorMsg)
                }

                override fun onBizSuccess(response: BaseResponse<ClockInSuccessDto>?) {
                    this@CheckInWifiViewModel.clockInSuccess.postValue(response?.data)
                }
            })
    }

    fun wifiListGet() {
        model!!.wifiListGet(staffInfo.value?.shopId)
            .compose(RxUtils.applyProgressBar(this))
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<wifiListResponse>(this) {
                override fun onBizFailure(errorMsg: String?) {
                    // A failure leaves wifiList unchanged and shows a toast only when there is a
                    // message.
                    if (errorMsg != null) {
                        toast(errorMsg)
                    }
                }

                override fun onBizSuccess(response: BaseResponse<wifiListResponse>?) {
                    // Posts null when the response or its data is missing.
                    this@CheckInWifiViewModel.wifiList.postValue(response?.data?.wifiList)
                }
            })
    }

    fun getScheduleList(userId: String?, month: String?) {
        model!!.getScheduleList(userId, month, staffInfo.value?.shopId)
            .compose(RxUtils.applyProgressBar(this))
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<MySchedulesDto>(this) {
                override fun onBizFailure(errorMsg: String?) {
                    if (errorMsg != null) {
                        toast(errorMsg)
                    }
                }

                override fun onBizSuccess(response: BaseResponse<MySchedulesDto>) {
                    // The response here is non-null, but its data may be null, and then null is
                    // posted.
                    this@CheckInWifiViewModel.scheduleList.postValue(response.data?.schedules)
                }
            })
    }

    /**
     * Loads the staff record whose shopId the other requests read; a failure only shows a toast
     * and leaves staffInfo unchanged.
     */
    fun getStaffInfo_2() {
        model!!.getStaffInfo()
            .compose(RxUtils.applyProgressBar(this))
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<StaffInfoBean>(this) {
                override fun onBizFailure(errorMsg: String?) {
                    if (errorMsg != null) {
                        toast(errorMsg)
                    }
                }

                override fun onBizSuccess(response: BaseResponse<StaffInfoBean>?) {
                    // setValue is used here instead of postValue, and LiveData allows setValue
                    // only on the main thread, so once this callback runs, later calls read the
                    // new shopId at once.
                    staffInfo.value = response?.data
                }
            })
    }
}
