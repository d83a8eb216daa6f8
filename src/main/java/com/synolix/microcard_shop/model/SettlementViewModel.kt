/*
 * Checkout screen logic: it loads the store's points-to-cash ratio, verifies a member's consume
 * password, fetches an order number, and builds and submits a settlement request. The
 * five-argument cashierPRecord turns BillingSettlementData and the payment list into a
 * RequestPlaceOrder, passing amounts through BigDecimalUtils.multiplyBy100. It then hands the
 * request to the two-argument overload, which posts it. On success that overload opens
 * SettlementSuccessActivity with the response as JSON and finishes. signatureUrl is read while the
 * request is built, isApiInProgress is cleared on either outcome, and every call is bound to the
 * lifecycle and reports through BaseObserver callbacks.
 */
package com.synolix.microcard_shop.model

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.app.common.base.BaseViewModel
import com.app.common.extension.toJson
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.google.gson.Gson
import com.dorralor.common.utils.DateUtil
import com.synolix.microcard_shop.beans.BillingSettlementData
import com.synolix.microcard_shop.beans.PlaceOrderResponseData
import com.synolix.microcard_shop.beans.PointStoreDto
import com.synolix.microcard_shop.beans.RequestPendingOrder
import com.synolix.microcard_shop.beans.RequestPlaceOrder
import com.synolix.microcard_shop.beans.VerifyConsumePwdResponseData
import com.synolix.microcard_shop.constant.UrlConstant
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository
import com.synolix.microcard_shop.ui.activity.SettlementSuccessActivity
import com.synolix.microcard_shop.ui.newvip.bean.PaymentTypeBean
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.synolix.microcard_shop.util.CommonUtils
import java.math.BigDecimal
import java.util.Date

class SettlementViewModel(application: Application) : BaseViewModel<MainRepository>(application) {
    /**
     * Both outcomes of the settlement submission reset this to false, but nothing in this class
     * sets it to true, so callers raise it themselves.
     */
    var isApiInProgress: Boolean? = false

    init {
        // Every method dereferences repository with !!, so it depends on this assignment running
        // first.
        repository = MainRepository()
    }

    /**
     * Receives true only when the server reports pass == true. A failed check and a request
     * failure both post false, so an observer gets an outcome either way.
     */
    var passwordVerifyLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Stays "10:1" until getStoreSet succeeds; after that it holds the store value followed by
     * ":1".
     */
    var integralToCash: String? = "10:1"

    /**
     * Uses the shop id stored in UrlConstant.sp; on failure only a non-null message is toasted and
     * integralToCash keeps its previous value.
     */
    fun getStoreSet() {
        repository!!.getStoreSet(UrlConstant.sp.shopId.toString())
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<PointStoreDto>(this) {
                override fun onBizSuccess(pointsStoreDto: BaseResponse<PointStoreDto>?) {
                    // For example, a store value of 20 yields "20:1".
                    integralToCash= pointsStoreDto?.data?.integralToCash.toString() + ":1"
                    LogUtils.d("TAG", "onBizSuccess: "+pointsStoreDto?.data)
                }

                override fun onBizFailure(msg: String?) {
                    msg?.let {
                        toast(it) //请求网络失败提示 具体业务错误信息
                    }
                }
            })
    }

    //组装结算请求并提交

    fun cashierPRecord(
        consumeId: String?,
        billingSettlementData: BillingSettlementData?,
        data: String?,
        mList: List<PaymentTypeBean>?,
        message: String?
    ) {
        val bodyRequest = RequestPlaceOrder()
        bodyRequest.source = "1"
        // The customer counts as a member only when vipDetailData carries a non-empty acctId; a
        // null at any level of the chain makes isVip false, so the tourist fields below are used
        // instead.
        val isVip = billingSettlementData?.vipDetailData?.acctId?.let {
            it.isNotEmpty()
        } ?: false
        // For a member, the account fields come from vipDetailData; otherwise the id and code are
        // blank and the name, phone and sex come from the tourist fields.
        bodyRequest.acctCode = if (isVip) billingSettlementData?.vipDetailData?.acctCode2 else ""
        bodyRequest.acctId = if (isVip) billingSettlementData?.vipDetailData?.acctId ?: "" else ""
        bodyRequest.acctItemId = ""
        bodyRequest.acctName = if (isVip) billingSettlementData?.vipDetailData?.acctName ?: "" else billingSettlementData?.touristName
        bodyRequest.acctPhone = if (isVip) billingSettlementData?.vipDetailData?.phone ?: "" else billingSettlementData?.touristPhone
        bodyRequest.acctSex = if (isVip) billingSettlementData?.vipDetailData?.sex ?: "" else billingSettlementData?.sex
        // When no consume date was supplied, or it is empty, the current time formatted by
        // DateUtil.format12 is used. The !! cannot fail because that branch runs only for a
        // non-empty value.
        bodyRequest.consumeDate =
            if (billingSettlementData?.consumeDate.isNullOrEmpty()) DateUtil.format12(Date().time)
            else billingSettlementData?.consumeDate!!
        bodyRequest.consumeId = consumeId ?: ""
        bodyRequest.dataSource = "0"
        bodyRequest.handworkId = billingSettlementData?.handworkId
        bodyRequest.isSms = billingSettlementData?.isSms
        bodyRequest.isWechat = billingSettlementData?.isWechat
        // Member status is "2" for a member and "1" for a walk-in customer, following the isVip
        // test above.
        bodyRequest.memberStatus = if (isVip) "2" else "1"

        // Running total, per acctItemId, of card amount already assigned to earlier products in
        // this order. It keeps several products drawing on the same card item from together
        // exceeding its recharge amount.
        val useAcctAmountMap = mutableMapOf<String, BigDecimal>()
        bodyRequest.pRecordConsumeStatementDtos =
            arrayListOf<RequestPlaceOrder.PRecordConsumeStatementDto>().also { list ->
                billingSettlementData?.productEntitys?.forEach { entity ->
                    val dto = RequestPlaceOrder.PRecordConsumeStatementDto().apply {
                        verificationRecordIds = entity.verificationRecordIds
                        hItemAcctItemPackageId = entity.item.vipCard?.selectAcctItemDto?.packageCardSelectId
                        acctItemId = entity.item.vipCard?.selectAcctItemDto?.acctItemId
                        acctItemType = entity.item.vipCard?.selectAcctItemDto?.itemType

                        // An empty or null actual price is sent as "0"; any other value goes
                        // through multiplyBy100.
                        if (entity.item.actualPrice.isNullOrEmpty()) actualPrice = "0"
                        else actualPrice =
                            BigDecimalUtils.multiplyBy100(entity.item.actualPrice)
                        cardType = arrayListOf<RequestPlaceOrder.PRecordConsumeStatementDto.CardType>().apply {
                                entity.item.vipCard?.acctItemDtos?.forEach {
                                    // The entry named 不使用会员卡 is left out of cardType; every other
                                    // card item is copied field by field.
                                    if (!it.itemName.equals("不使用会员卡")) {
                                        add(RequestPlaceOrder.PRecordConsumeStatementDto.CardType().apply {
                                            acctItemId = it.acctItemId
                                            acturalAmount = it.acturalAmount
                                            amountSet = it.amountSet
                                            cardAchievementRate = it.cardAchievementRate
                                            chainNo = it.chainNo
                                            consumeTime = it.consumeTime
                                            cost = it.cost
                                            discount = it.discount
                                            giveAmount = it.giveAmount
                                            hItemAcctItems = it.hItemAcctItems
                                            itemId = it.itemId
                                            itemName = it.itemName
                                            itemType = it.itemType
                                            leftActualAmount = it.leftActualAmount
                                            leftGiveAmount = it.leftGiveAmount
                                            pStaffAchievementDtos = it.pStaffAchievementDtos
                                            payType = it.payType
                                            rechargeAmount = it.rechargeAmount
                                            remark = it.remark
                                            status = it.status
                                            storeItemHItemDtoList = it.storeItemHItemDtoList
                                            storeName = it.storeName
                                            time = it.time
                                            timeLimit = it.timeLimit
                                            timeLimitSimpleYMD = it.timeLimitSimpleYMD
                                            timeSet = it.timeSet
                                            totalTime = it.totalTime
                                        })
                                    }
                                }
                            }

                        discount = ""
                        itemId = entity.item.id ?: ""
                        itemName = entity.item.name ?: ""
                        itemTypeId = entity.parentId ?: ""
                        itemTypeName = entity.item.itemTypeName ?: ""
                        // One staff achievement entry per staff member on the product, with
                        // performance and commission passed through multiplyBy100 and null results
                        // replaced by "".
                        pStaffAchievementConsumeDtos = arrayListOf<RequestPendingOrder.CashierRecordDTO.PRecordConsumeStatementDto.PStaffAchievementConsumeDto?>().apply {
                                entity.item.staffList?.forEach {
                                    add(RequestPendingOrder.CashierRecordDTO.PRecordConsumeStatementDto.PStaffAchievementConsumeDto().apply {
                                        achievement = BigDecimalUtils.multiplyBy100(it.performance) ?: ""
                                        clientType = it.clientType ?: ""
                                        commission = BigDecimalUtils.multiplyBy100(it.commission) ?: ""
                                        jobBand = it.positionName ?: ""
                                        percentage = it.percentage ?: ""
                                        positionId = it.positionId
                                        staffCode = it.userCode ?: ""
                                        staffId = it.userId
                                        staffName = it.name ?: ""
                                    })
                                }
                            }

                        standardPrice = BigDecimalUtils.multiplyBy100(entity.item.standardPrice)
                        // acctItemType is the selected card item's type set above; "0" gives times
                        // "0", and any other value, including null, gives "1".
                        times = if (acctItemType=="0") "0" else "1"
                        // 获取会员卡支付金额
                        val result = mList?.firstOrNull { it.paymentType == "5" }
                        var amount = result?.paymentAmount ?: "0"
                        // 会员卡支付金额不超过项目实际价格
                        if (BigDecimalUtils.compare(amount, entity.item.actualPrice) > 0) {
                            amount = entity.item.actualPrice.toString()
                        }

                        // 按会员卡项累计本单已抵扣金额，抵扣不超过卡项剩余额度
                        var canUseForAcctItem = BigDecimal.ZERO
                        val acctItemDtos = entity.item.vipCard?.acctItemDtos?.filter { !it.itemName.equals("不使用会员卡") }
                        val acctItemId = entity.item.vipCard?.selectAcctItemDto?.acctItemId
                        // The available amount is the rechargeAmount of the card item matching the
                        // selected acctItemId. It stays zero when nothing matches or the value
                        // does not parse, so a product with no selected card item uses nothing.
                        acctItemDtos?.firstOrNull { it.acctItemId == acctItemId }?.let { dto ->
                                canUseForAcctItem = dto.rechargeAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                            }

                        val usedForThisOrder = if (acctItemId != null) useAcctAmountMap.getOrDefault(acctItemId, BigDecimal.ZERO) else BigDecimal.ZERO
                        // What remains on the card item after earlier products in this order.
                        var finalCanUseForAcctItem = canUseForAcctItem.minus(usedForThisOrder)

                        // A member starts from the capped card amount; a non-member starts from
                        // the product price, which only affects the running total because
                        // useAcctAmount is "0" for non-members.
                        var itemUseAcctAmount = if (isVip) {
                            amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
                        } else {
                            entity.item.actualPrice?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                        }

                        // Worked case: recharge 120 and two products priced 100 with a card
                        // payment of 200. The first product uses 100 and the total becomes 100.
                        // The second finds 20 left, uses 20, and the total becomes 120.
                        if (itemUseAcctAmount > finalCanUseForAcctItem) {
                            itemUseAcctAmount = finalCanUseForAcctItem
                        }

                        if (acctItemId != null) {
                            // Recorded only when a card item is selected, so products without one
                            // never change the running totals.
                            useAcctAmountMap[acctItemId] = usedForThisOrder.add(itemUseAcctAmount)
                        }

                        // Only members send a card deduction, passed through multiplyBy100;
                        // non-members always send "0".
                        useAcctAmount = if (isVip) BigDecimalUtils.multiplyBy100(itemUseAcctAmount.toString()) ?: "" else "0"
                    }
                    list.add(dto)
                }
            }
        bodyRequest.recordId = ""
        // One payment record per entry in mList, in list order, with the amount passed through
        // multiplyBy100 and the payment type copied unchanged.
        bodyRequest.recordPaymentDTOs = arrayListOf<RequestPlaceOrder.RecordPaymentDTO>().also { list ->
                mList?.forEach {
                    list.add(RequestPlaceOrder.RecordPaymentDTO(
                        BigDecimalUtils.multiplyBy100(it.paymentAmount),
                        it.paymentType
                    ))
                }
            }
        bodyRequest.recordType = "6"
        bodyRequest.remark = billingSettlementData?.remark ?: ""
        // Carries the held order's id when this settlement continues a pending order, and stays
        // null otherwise.
        bodyRequest.restingOrderId = billingSettlementData?.pendingOrderListItem?.cashierRecordDTO?.restingOrderId
        // A null total becomes an empty string before multiplyBy100.
        bodyRequest.totalAmount = BigDecimalUtils.multiplyBy100(data ?: "")
        //电子签名
        bodyRequest.signature = signatureUrl
        bodyRequest?.maleCount = billingSettlementData?.maleCount
        bodyRequest?.femaleCount = billingSettlementData?.femaleCount
        // The request carries signatureUrl as it was when this method ran; setting it afterwards
        // does not change this submission.
        cashierPRecord(bodyRequest, message)
    }

    //提交结算请求 调用接口
    fun cashierPRecord(payBody: RequestPlaceOrder?, message: String?) {
        Gson().toJson(payBody)
        //请求接口
        repository!!.cashierPRecord(payBody)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .let {
                it.compose(RxUtils.applyProgressBar(this))
                it.subscribe(object : BaseObserver<PlaceOrderResponseData>(this) {
                    override fun onBizSuccess(t: BaseResponse<PlaceOrderResponseData>?) {
                        // The caller's message is toasted only for SMS-enabled orders and only
                        // when CommonUtils.checkSmsValid accepts smsLimit minus one. It is posted
                        // to the main looper so the toast runs on the UI thread.
                        if (payBody?.isSms == "1" && CommonUtils.checkSmsValid(UrlConstant.sp.smsLimit - 1)) {
                            Handler(Looper.getMainLooper()).post {
                                message?.let { toast(it) }
                            }
                        }
                        val settlementSuccess = Bundle()
                        settlementSuccess.putString(
                            "data",
                            t?.data?.apply {
                                // The request's acctId is copied onto the response before it is
                                // serialized under the "data" key for the success screen.
                                acctId = payBody?.acctId
                            }.toJson()
                        )
                        // The success screen is started before this screen is finished, and the
                        // progress flag is cleared in between.
                        startActivity(SettlementSuccessActivity::class.java, settlementSuccess)
                        isApiInProgress = false
                        finish()
                    }

                    override fun onBizFailure(msg: String?) {
                        isApiInProgress = false
                        // When the server gives no message, this fixed text asking to check the
                        // card's remaining uses is shown.
                        toast(msg ?: "结算失败,请确认卡剩余次数")
                    }

                })
            }
    }


    //获取订单号
    fun orderNumberGet(callback: ((String?) -> Unit)? = null) {
        repository!!.orderNumberGet()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<String>(this) {
                override fun onBizSuccess(t: BaseResponse<String>?) {
                    LogUtils.d("TAG", "onBizSuccess: "+t?.data)
                    callback?.invoke(t?.message)
                }

                override fun onBizFailure(msg: String?) {
                    msg?.let {
                        toast(it) //请求网络失败提示 具体业务错误信息
                    }
                }
            })
    }

    /**
     * Stays null unless a caller assigns it; cashierPRecord reads it while assembling the request.
     */
    var signatureUrl: String? = null

    //校验消费密码

    fun verifyConsumePwd(acctId: String, password: String) {
        // The request body is a map with exactly two keys, acctId and password.
        val map = mutableMapOf<String, Any>()
        map["acctId"] = acctId
        map["password"] = password

        repository!!.verifyConsumePwd(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<VerifyConsumePwdResponseData>(this) {
                override fun onBizSuccess(baseResponse: BaseResponse<VerifyConsumePwdResponseData>) {
                    // Only an explicit true counts as passing; null data or a null pass value
                    // takes the false branch. postValue lets this run off the main thread.
                    if (baseResponse.data?.pass == true) {
                        passwordVerifyLiveData.postValue(true)
                    } else {
                        passwordVerifyLiveData.postValue(false)
                        // The server's explanation is toasted only when both data and msg are
                        // present.
                        baseResponse.data?.msg?.let { it?.let { it1 -> toast(it1) } }
                    }
                }

                override fun onBizFailure(msg: String?) {
                    // A request failure also posts false, so anything waiting on
                    // passwordVerifyLiveData is not left hanging.
                    passwordVerifyLiveData.postValue(false)
                    msg?.let { toast(it) }
                }
            })
    }

}
