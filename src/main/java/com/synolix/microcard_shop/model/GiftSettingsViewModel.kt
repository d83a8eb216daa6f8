/*
 * Manages a store's gifts and their exchange records through MainRepository calls, and hands the
 * results to the UI through LiveData fields. Every request is wrapped with the RxUtils lifecycle
 * and scheduler transformers and handled by a BaseObserver. Business failures are shown as a
 * toast. Calls that change data reload the matching list when they succeed: deleting a gift or
 * updating its status reloads giftList, and voiding a record reloads giftExchangeList. The store
 * id for each request comes from UrlConstant.sp.shopId, converted to a string.
 */
package com.synolix.microcard_shop.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.beans.GiftExchangeDto
import com.synolix.microcard_shop.beans.GiftItem
import com.synolix.microcard_shop.beans.GiftListDto
import com.synolix.microcard_shop.constant.UrlConstant
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository

class GiftSettingsViewModel (application: Application) : BaseViewModel<MainRepository>(application) {
    init {
        // Every method dereferences repository with !!, so this assignment must happen before any
        // request is made.
        repository = MainRepository()
    }
    /**
     * begin and end are read only by giftExchangeListAll; when either is null or empty, its key is
     * left out of the query, so that side of the date range is unbounded.
     */
    var begin: String? = null
    var end: String?=null
    var popDateType: String? = null
    var page = 1
    var pageSize = 999
    /**
     * giftList and giftExchangeList receive loaded data, while addGiftSuccess and editGiftSuccess
     * echo back the submitted item once the server accepts it.
     */
    var giftList = MutableLiveData<List<GiftItem>>()
    var addGiftSuccess = MutableLiveData<GiftItem>()
    var editGiftSuccess = MutableLiveData<GiftItem>()
    var giftExchangeList = MutableLiveData<GiftExchangeDto>()

    //新增礼品
    fun addGift(dto: GiftItem) {
        // The caller's item is changed in place, with status forced to 1 and storeId set to the
        // shop id, and this same object is later posted to addGiftSuccess.
        dto.status=1
        dto.storeId=UrlConstant.sp.shopId.toString()
        repository!!.addGift(dto)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<Any>(this@GiftSettingsViewModel) {
                override fun onBizSuccess(response: BaseResponse<Any>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    // The posted value is the locally built dto, not response data, which is only
                    // logged, so any server-assigned fields are not reflected in it.
                    addGiftSuccess.postValue(dto)
                }

                override fun onBizFailure(msg: String?) {
                    msg?.let{ toast(it) }
                }
            })
    } //删除礼品
    fun deleteGift(id:Int) {
        repository!!.deleteGift( id)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<Any>(this@GiftSettingsViewModel) {
                override fun onBizSuccess(response: BaseResponse<Any>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    // Instead of removing the item locally, the whole gift list is reloaded, so
                    // giftList observers receive the server's current state.
                    giftListAll()
                    toast("删除成功")
                }

                override fun onBizFailure(msg: String?) {
                    msg?.let{ toast(it) }
                }
            })
    }
    //编辑礼品
    fun editGift(dto: GiftItem) {
        repository!!.editGift(dto)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<Any>(this@GiftSettingsViewModel) {
                override fun onBizSuccess(response: BaseResponse<Any>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    // Observers get back the dto exactly as it was submitted.
                    editGiftSuccess.postValue(dto)
                }

                override fun onBizFailure(msg: String?) {
                    msg?.let{ toast(it) }
                }
            })
    }
    //兑换记录
    fun giftExchangeListAll() {
        val map = mutableMapOf<String, Any>()
        map["storeId"]= UrlConstant.sp.shopId.toString()
        // The exchange query always asks for page 1 with 20 records; the page and pageSize fields
        // are not consulted.
        map["currentPage"]= 1
        map["pageSize"]= 20
        if(!begin.isNullOrEmpty())
         map["begin"]= begin.toString()
        if(!end.isNullOrEmpty())
         map["end"]= end.toString()
        repository!!
            .giftListAllExchange(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<GiftExchangeDto>(this@GiftSettingsViewModel) {
                override fun onBizSuccess(response: BaseResponse<GiftExchangeDto>?) {
                    LogUtils.d("TAG", "onBizSuccess giftExchange: ${response?.data}")

                    // response?.data may be null, so giftExchangeList observers must handle a null
                    // value.
                    giftExchangeList.postValue(response?.data)
                }

                override fun onBizFailure(msg: String?) {
                    msg?.let{ toast(it) }
                }
            })
    }
    //作废礼品
    fun giftInvalid(id:Int) {
        repository!!.giftInvalid( id)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<Any>(this@GiftSettingsViewModel) {
                override fun onBizSuccess(response: BaseResponse<Any>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    // The reload reuses the current begin and end values, so the refreshed records
                    // keep the same date filter.
                    giftExchangeListAll()
                    toast("作废成功")
                }

                override fun onBizFailure(msg: String?) {
                    msg?.let{ toast(it) }
                }
            })
    }
    //礼品列表
    fun giftListAll() {
        val map = mutableMapOf<String, Any>()
        map["storeId"]= UrlConstant.sp.shopId.toString()
        // The gift list is fetched as a single page of up to 999 items.
        map["pageSize"]= 999
        map["currentPage"]= 1
        repository!!
            .giftListAll(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<GiftListDto>(this@GiftSettingsViewModel) {
                override fun onBizSuccess(response: BaseResponse<GiftListDto>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    // When either data or its list is null, an empty list is posted, so giftList
                    // observers never receive null from this call.
                    val ls = response?.data?.list ?: listOf()
                    giftList.postValue(ls)
                }

                override fun onBizFailure(msg: String?) {
                    msg?.let{ toast(it) }
                }
            })
    }
    //更新礼品
    fun updateGiftStatus(id:Int) {
        // No progress bar is applied to this request itself, but the giftListAll reload on success
        // applies one.
        repository!!
            .updateGiftStatus(id)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<Any>(this@GiftSettingsViewModel) {
                override fun onBizSuccess(response: BaseResponse<Any>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    giftListAll()
                    toast("更新成功")
                }

                override fun onBizFailure(msg: String?) {
                    msg?.let{ toast(it) }
                }
            })
    }

}
