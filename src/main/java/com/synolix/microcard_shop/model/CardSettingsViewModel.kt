/*
 * Backs a card-settings screen: each public method builds a request through MainRepository,
 * composes lifecycle binding and scheduler transforms, and subscribes a BaseObserver whose success
 * callback posts the payload into one of the MutableLiveData fields the UI observes. Business
 * failures only show the server's message as a toast, and a null message shows nothing. Results
 * cross threads through postValue, so observers get them later on the main thread; only selectType
 * sets a value directly. The repository is created in init before any request method runs, which
 * keeps the repeated `repository!!` calls from throwing unless it is reassigned.
 */
package com.synolix.microcard_shop.model

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.bean.request.AddProjectRequest
import com.synolix.microcard_shop.bean.request.VipCardRequest
import com.synolix.microcard_shop.bean.respone.PProjectResponse
import com.synolix.microcard_shop.bean.respone.StoreItemCountResponse
import com.synolix.microcard_shop.beans.BillingSettlementShopList
import com.synolix.microcard_shop.beans.CreateCardDto
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository
import com.synolix.microcard_shop.util.BigDecimalUtils

class CardSettingsViewModel(application: Application) : BaseViewModel<MainRepository>(application) {
    init {
        // Assigned here so every `repository!!` below finds a non-null instance.
        repository = MainRepository()
    }
    
    // MutableLiveData to hold the billing settlement data
    var billingSettlementShopList = MutableLiveData<BillingSettlementShopList>()

    /**
     * Filled by updateTopInformation, while billingSettlementShopList is filled by
     * recordTopInformation, so the same payload reaches two separate sets of observers.
     */
    var updateShopList = MutableLiveData<BillingSettlementShopList>()

    var cardType: String? = "-1"

    var cardId: String? = "-1"

    /**
     * Filled by getTypeList with the list exactly as the server returns it, null included.
     */
    var cardTypeList = MutableLiveData<List<PProjectResponse>>()

    /**
     * Filled by getStoreItemCount.
     */
    var storeItemCount = MutableLiveData<StoreItemCountResponse>()

    /**
     * Filled by getStoreItemList.
     */
    var storeItemList = MutableLiveData<List<AddProjectRequest>>()

    /**
     * Filled by itemIsUsed with the Boolean cast of the response data.
     */
    var isUse = MutableLiveData<Boolean>()

    /**
     * Posted true from getStoreItemList's onFinally, so it fires whether that request succeeded or
     * failed; nothing here sets it back to false.
     */
    val requestCompleted = MutableLiveData<Boolean>()

    /**
     * Posted true on success by both createNewCard and updateCardInfo, so one observer can react
     * to either a create or a save; it is never reset here.
     */
    val editCompleted = MutableLiveData<Boolean>()

    /** 计算业绩 */
    enum class PerformanceCalcType { AVERAGE_PRICE, BIND_PROJECT }

    /**
     * Private mutable holder starting at AVERAGE_PRICE; only selectType changes it, and callers
     * see it read-only through selectedType.
     */
    private val _selectedType = MutableLiveData(PerformanceCalcType.AVERAGE_PRICE)
    val selectedType: LiveData<PerformanceCalcType> = _selectedType


    var averagePriceHint = MutableLiveData<String>()

    var bindProjectHint = MutableLiveData<String>()

    /**
     * Filled by getCardInfoData with the response data.
     */
    var cardInfo = MutableLiveData<CreateCardDto>()
    // 上下架状态变化
    var shelfCardChangeSuccess = MutableLiveData<Boolean>()

    /**
     * On success shows a fixed toast and posts true to editCompleted; the response body is
     * ignored.
     */
    fun createNewCard(cardRequest: CreateCardDto, isShowDialog: Boolean = true) {
        val observable = repository!!.createNewCard(cardRequest)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())

        if (isShowDialog) {
            observable.compose(RxUtils.applyProgressBar(this))
        }

        observable.subscribe(object : BaseObserver<String>(this) {
            override fun onBizSuccess(response: BaseResponse<String>?) {
                toast("创建成功")
                editCompleted.postValue(true)
            }

            override fun onBizFailure(failureMessage: String?) {
                failureMessage?.let {
                    toast(it)
                }
            }
        })
    }

    /**
     * Reports success through the optional onSuccess callback instead of a LiveData, so passing
     * null leaves success with only a debug log.
     */
    fun deleteItem(
        itemId: Int,
        password: String?,
        isShowDialog: Boolean = true,
        onSuccess: (() -> Unit)? = null
    ) {
        val observable = repository!!.deleteItem(itemId, password)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))

        if (isShowDialog) {
            observable.compose(RxUtils.applyProgressBar(this))
        }

        observable.subscribe(object : BaseObserver<Any>(this) {
            override fun onBizSuccess(response: BaseResponse<Any>) {
                LogUtils.d("TAG", "onBizSuccess: ${response.data}")
                onSuccess?.invoke()
            }

            override fun onBizFailure(failureMessage: String?) {
                failureMessage?.let {
                    toast(it)
                }
            }
        })
    }

    /**
     * Posts the returned card to cardInfo; a null body is posted as null.
     */
    fun getCardInfoData(cardId: String, isShowDialog: Boolean = true) {
        val observable = repository!!.getCardInfoData(cardId)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())

        if (isShowDialog) {
            observable.compose(RxUtils.applyProgressBar(this))
        }

        observable.subscribe(object : BaseObserver<CreateCardDto>(this) {
            override fun onBizSuccess(response: BaseResponse<CreateCardDto>) {
                LogUtils.d("TAG", "onBizSuccess: ${response.data}")
                cardInfo.postValue(response.data)
            }

            override fun onBizFailure(failureMessage: String?) {
                failureMessage?.let {
                    toast(it)
                }
            }
        })
    }

    /**
     * Sends the cardType parameter, which shadows the class field of the same name, so the field's
     * value is not used for this request.
     */
    fun getTypeList(cardType: String?, isShowDialog: Boolean = true) {
        val observable = repository!!.getTypeList(cardType)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))

        if (isShowDialog) {
            observable.compose(RxUtils.applyProgressBar(this))
        }

        observable.subscribe(object : BaseObserver<List<PProjectResponse>>(this) {
            override fun onBizSuccess(response: BaseResponse<List<PProjectResponse>>) {
                LogUtils.d("TAG", "onBizSuccess: ${response.data}")

                cardTypeList.postValue(response.data)
            }

            override fun onBizFailure(failureMessage: String?) {
                failureMessage?.let {
                    toast(it)
                }
            }
        })
    }

    /**
     * The response data must be a Boolean: the `as Boolean` cast throws on null or on any other
     * type before anything is posted to isUse.
     */
    fun itemIsUsed(id: Int, isShowDialog: Boolean = true) {
        val observable = repository!!.itemIsUsed(id)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))

        if (isShowDialog) {
            observable.compose(RxUtils.applyProgressBar(this))
        }

        observable.subscribe(object : BaseObserver<Any>(this) {
            override fun onBizSuccess(response: BaseResponse<Any>) {
                LogUtils.d("TAG", "onBizSuccess: ${response.data}")
                isUse.postValue(response.data as Boolean)
            }

            override fun onBizFailure(failureMessage: String?) {
                failureMessage?.let {
                    toast(it)
                }
            }
        })
    }

    /**
     * Same request as updateTopInformation; the only difference is that the result goes to
     * billingSettlementShopList.
     */
    fun recordTopInformation(isShowDialog: Boolean = true) {
        val observable = repository!!.recordTopInformation()
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())

        if (isShowDialog) {
            observable.compose(RxUtils.applyProgressBar(this))
        }

        observable.subscribe(object : BaseObserver<BillingSettlementShopList>(this) {
            override fun onBizSuccess(response: BaseResponse<BillingSettlementShopList>?) {
                val data = response?.data
                LogUtils.d("TAG", "onBizSuccess: $data")
                // Rewrites actualPrice and standardPrice of every item in place before posting, so
                // observers only see formatted values; a null map, itemByType or itemList skips
                // that level.
                data?.map?.itemByType?.forEach { type ->
                    type.itemList?.forEach { item ->
                        item.actualPrice = BigDecimalUtils.formatNumber(item.actualPrice)
                        item.standardPrice = BigDecimalUtils.formatNumber(item.standardPrice)
                    }
                }
                // Posted even when data is null, so observers must handle a null value.
                billingSettlementShopList.postValue(data)
            }

            override fun onBizFailure(failureMessage: String?) {
                failureMessage?.let {
                    toast(it)
                }
            }
        })
    }

    /**
     * Mirrors createNewCard for an existing card: a different fixed toast, then the same
     * editCompleted signal.
     */
    fun updateCardInfo(cardRequest: CreateCardDto, isShowDialog: Boolean = true) {
        val observable = repository!!.updateCardInfo(cardRequest)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
        if (isShowDialog) {
            observable.compose(RxUtils.applyProgressBar(this))
        }

        observable.subscribe(object : BaseObserver<String>(this) {
            override fun onBizSuccess(response: BaseResponse<String>?) {
                toast("保存成功")
                editCompleted.postValue(true)
            }

            override fun onBizFailure(failureMessage: String?) {
                failureMessage?.let {
                    toast(it)
                }
            }
        })
    }

    /**
     * The map is passed to the repository unchanged; on success the toast shows the server's
     * message, then shelfCardChangeSuccess is posted true.
     */
    fun updateShelfStatus(id: Map<String, Any>?, isShowDialog: Boolean = true) {
        val observable = repository!!.updateShelfStatus(id)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
        if (isShowDialog) {
            observable.compose(RxUtils.applyProgressBar(this))
        }

        observable.subscribe(object : BaseObserver<String>(this) {
            override fun onBizSuccess(response: BaseResponse<String>?) {
                toast(response?.message)
                shelfCardChangeSuccess.postValue(true)
            }

            override fun onBizFailure(failureMessage: String?) {
                failureMessage?.let {
                    toast(it)
                }
            }
        })
    }

    /**
     * Calls recordTopInformation on the repository and applies the same price formatting, but
     * posts to updateShopList.
     */
    fun updateTopInformation(isShowDialog: Boolean = true) {
        val observable = repository!!.recordTopInformation()
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())

        if (isShowDialog) {
            observable.compose(RxUtils.applyProgressBar(this))
        }

        observable.subscribe(object : BaseObserver<BillingSettlementShopList>(this) {

            override fun onBizSuccess(response: BaseResponse<BillingSettlementShopList>?) {
                val data = response?.data
                LogUtils.d("TAG", "onBizSuccess: $data")
                data?.map?.itemByType?.forEach { type ->
                    type.itemList?.forEach { item ->
                        item.actualPrice = BigDecimalUtils.formatNumber(item.actualPrice)
                        item.standardPrice = BigDecimalUtils.formatNumber(item.standardPrice)
                    }
                }
                updateShopList.postValue(data)
            }

            override fun onBizFailure(failureMessage: String?) {
                failureMessage?.let {
                    toast(it)
                }
            }
        })
    }

    /**
     * Both arguments are required despite their nullable types: a null id or itemType throws
     * NullPointerException, and an id that is not a whole number, such as "12a", throws
     * NumberFormatException before any request is made; "12" becomes 12.
     */
    fun getStoreItemCount(
        itemType: Int?,
        id: String?,
        isShowDialog: Boolean = true
    ) {
        val cardRequest =
            VipCardRequest(
                id!!.toInt(),
                itemType!!,
            )
        val observable = repository!!.getStoreItemCount(cardRequest)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))

        if (isShowDialog) {
            observable.compose(RxUtils.applyProgressBar(this))
        }

        // The count response is posted to storeItemCount; a failure only shows its message as a
        // toast.
        observable.subscribe(object : BaseObserver<StoreItemCountResponse>(this) {
            override fun onBizSuccess(response: BaseResponse<StoreItemCountResponse>) {
                LogUtils.d("TAG", "onBizSuccess: ${response.data}")
                storeItemCount.postValue(response.data)
            }

            override fun onBizFailure(failureMessage: String?) {
                failureMessage?.let {
                    toast(it)
                }
            }
        })
    }

    /**
     * Builds the same VipCardRequest as getStoreItemCount with the same null and number-format
     * preconditions, but asks for the item list.
     */
    fun getStoreItemList(
        itemType: Int?,
        id: String?,
        isShowDialog: Boolean = true
    ) {
        val cardRequest =
            VipCardRequest(
                id!!.toInt(),
                itemType!!,
            )
        val observable = repository!!.getStoreItemList(cardRequest)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))

        if (isShowDialog) {
            observable.compose(RxUtils.applyProgressBar(this))
        }

        observable.subscribe(object : BaseObserver<List<AddProjectRequest>>(this) {
            override fun onBizSuccess(response: BaseResponse<List<AddProjectRequest>>) {
                LogUtils.d("TAG", "onBizSuccess: ${response.data}")

                storeItemList.postValue(response.data)
            }

            // Calling super first keeps BaseObserver's own onFinally behaviour, then marks
            // requestCompleted.
            override fun onFinally() {
                super.onFinally()
                requestCompleted.postValue(true)
            }

            override fun onBizFailure(failureMessage: String?) {
                failureMessage?.let {
                    toast(it)
                }
            }
        })
    }

    /**
     * Uses setValue, so it has to be called on the main thread, and observers are notified
     * synchronously, unlike the postValue calls elsewhere in this class.
     */
    fun selectType(type: PerformanceCalcType) {
        _selectedType.value = type
    }
}
