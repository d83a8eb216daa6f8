/*
 * Backs an attendance settings screen: it loads the staff member's info, then uses that member's
 * shop id to fetch check-in ranges, saved locations and Wi-Fi entries, and sends add, save and
 * delete requests to MainRepository. Every request goes through the same lifecycle binding and
 * scheduler transform and reports back through a BaseObserver, which shows failure messages as
 * toasts and publishes results into the LiveData fields the screen observes. staffInfo is shared
 * state: getStaffInfo_2 fills it, and the list, save and add requests read shopId or userId from
 * it, so they need staff info to have arrived first or they send null or empty ids.
 */
package com.synolix.microcard_shop.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.bean.AddressInfo
import com.synolix.microcard_shop.beans.LocationClockInDto
import com.synolix.microcard_shop.beans.LocationDistanceDto
import com.synolix.microcard_shop.beans.StaffInfoBean
import com.synolix.microcard_shop.beans.WifiItem
import com.synolix.microcard_shop.beans.wifiListResponse
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository

class AttendanceSettingViewModel(application: Application) : BaseViewModel<MainRepository>(application) {

    var tabPos = MutableLiveData(-1)

    /**
     * Range options from the server, indexed by the position passed to saveAttendanceAddress;
     * unset until getCheckInRangeList_2 succeeds.
     */
    var checkInRangeList = MutableLiveData<List<String>>()
    var wifiListData = MutableLiveData<List<WifiItem>>()
    var addressListData = MutableLiveData<List<LocationDistanceDto>>()
    /**
     * Read by addWifi for its coordinates; if nothing has set it, the Wi-Fi request carries null
     * latitude and longitude.
     */
    var addressInfo = MutableLiveData<AddressInfo>()
    /**
     * Shared by both delete methods, so the value only carries the caller's position and the
     * screen must know which list it deleted from.
     */
    var deleteItemSuccessPosition = MutableLiveData<Int>()
    /**
     * Filled by getStaffInfo_2 and read for shopId and userId by the list, save and add requests.
     */
    var staffInfo = MutableLiveData<StaffInfoBean>()
    var saveAddressSuccess = MutableLiveData<Boolean>()

    init {
        model = MainRepository()
    }

    //获取打卡范围列表
    fun getCheckInRangeList_2() {
        // Passes a null shopId if staffInfo has not loaded yet.
        model.getCheckInRangeList(shopId = staffInfo.value?.shopId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<Any>(this) {
                override fun onBizFailure(msg: String?) {
                    msg?.let { toast(it) }
                }

                override fun onBizSuccess(t: BaseResponse<Any>) {
                    // Null data is replaced with an empty list before posting, so on success
                    // observers get a non-null list.
                    val these = t.data as List<String>?
                    checkInRangeList.postValue(these ?: emptyList())
                }
            })
    }

    //获取定位列表
    fun getAttendanceAddressList() {
        model.getAttendanceAddressList(staffInfo.value?.shopId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<LocationClockInDto>(this) {
                override fun onBizSuccess(t: BaseResponse<LocationClockInDto>?) {
                    // If data itself is null nothing is posted and the previous list stays; a null
                    // locationList inside it posts an empty list.
                    t?.data?.let {
                        addressListData.postValue(it.locationList ?: emptyList())
                    }
                }

                override fun onBizFailure(msg: String?) {
                    msg?.let { toast(it) }
                }
            })
    }

    //获取wifi列表
    fun getWifiAddressList() {
        model.wifiListGet(staffInfo.value?.shopId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<wifiListResponse>(this) {
                override fun onBizFailure(msg: String?) {
                    msg?.let { toast(it) }
                }

                override fun onBizSuccess(t: BaseResponse<wifiListResponse>?) {
                    // A null response, data or wifiList all collapse to an empty list, so every
                    // success posts a list.
                    wifiListData.postValue(t?.data?.wifiList ?: emptyList())
                }
            })
    }

    //获取员工信息
    fun getStaffInfo_2() {
        // Only this request in the class also applies the progress bar transformer.
        model.getStaffInfo()
            .compose(RxUtils.applyProgressBar(this))
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<StaffInfoBean>(this) {
                override fun onBizFailure(msg: String?) {
                    msg?.let { toast(it) }
                }

                override fun onBizSuccess(t: BaseResponse<StaffInfoBean>?) {
                    // Assigned with value rather than postValue, so it takes effect as soon as the
                    // callback runs; a null data clears staffInfo.
                    staffInfo.value = t?.data
                }
            })
    }

    /**
     * position is not checked here; it is posted to deleteItemSuccessPosition only after the
     * server reports success, so the caller removes the row from its own list.
     */
    fun deleteAttendanceAddressItem(id: String, position: Int) {
        model.deleteAttendanceAddress(id)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<String>(this) {
                override fun onBizSuccess(t: BaseResponse<String>?) {
                    deleteItemSuccessPosition.postValue(position)
                    toast("删除成功")
                }

                override fun onBizFailure(msg: String?) {
                    msg?.let { toast(it) }
                }
            })
    }

    /**
     * Same flow as the address delete but without a success toast, posting to the same
     * deleteItemSuccessPosition field.
     */
    fun deleteWifiItem(wifiId: String, position: Int) {
        model.deleteWifiItem(wifiId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(
                object : BaseObserver<String>(this) {
                    override fun onBizSuccess(t: BaseResponse<String>?) {
                        deleteItemSuccessPosition.postValue(position)
                    }

                    override fun onBizFailure(msg: String?) {
                        msg?.let { toast(it) }
                    }
                })
    }

    fun saveAttendanceAddress(addressInfo: AddressInfo, index: Int) {
        val params = mutableMapOf<String, Any?>()
        // A missing userId or shopId is sent as an empty string, whereas addWifi sends a missing
        // shopId as null.
        params["userId"] = staffInfo.value?.userId ?: ""
        params["shopId"] = staffInfo.value?.shopId ?: ""
        params["addressName"] = addressInfo.combinedAddress
        params["latitude"] = addressInfo.latitude
        params["longitude"] = addressInfo.longitude
        params["address"] = addressInfo.fullAddress
        // The range is looked up by index; if the list is unset or the index is out of bounds (for
        // example index 3 with two ranges), the range key is left out of the request instead of
        // throwing.
        checkInRangeList.value?.getOrNull(index)?.let { params["range"] = it }

        model.saveAttendanceAddress(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<String>(this) {
                override fun onBizSuccess(t: BaseResponse<String>?) {
                    // Posts true on each success; this method never posts false.
                    saveAddressSuccess.postValue(true)
                    toast("保存成功")
                }

                override fun onBizFailure(msg: String?) {
                    msg?.let { toast(it) }
                }
            })
    }

    fun addWifi(wifiName: String, macAddress: String) {
        val params = mutableMapOf<String, Any?>()
        params["wifiName"] = wifiName
        // The same name is sent under both wifiName and ssid.
        params["ssid"] = wifiName
        params["wifiMac"] = macAddress
        params["shopId"] = staffInfo.value?.shopId
        params["userId"] = staffInfo.value?.userId ?: ""
        // Coordinates come from the addressInfo LiveData rather than a parameter.
        params["latitude"] = addressInfo.value?.latitude
        params["longitude"] = addressInfo.value?.longitude

        model.addWifi(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<String>(this) {
                override fun onBizSuccess(t: BaseResponse<String>?) {
                    toast("添加成功")
                    // Reloads the Wi-Fi list so wifiListData includes the new entry; on failure
                    // the list is not refreshed.
                    getWifiAddressList()
                }

                override fun onBizFailure(msg: String?) {
                    msg?.let { toast(it) }
                }
            })
    }
}
