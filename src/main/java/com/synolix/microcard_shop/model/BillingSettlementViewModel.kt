/*
 * Holds the state of a billing settlement screen and fetches its data through MainRepository: the
 * item catalogue, positions, staff search, member account details, hand-written order numbers,
 * workstation settings and staff commission figures. Each request method works the same way. It
 * fetches from the repository, binds to the lifecycle and applies the scheduler transformer. On
 * success it updates a field or LiveData or calls a caller-supplied callback, and on failure it
 * toasts the message. Member state flows through acctId: isVip() reads it, getAcct() loads
 * vipDetailData for it, and the commission and pending-order builders branch on it.
 */
package com.synolix.microcard_shop.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.common.base.BaseViewModel
import com.app.common.extension.isNotNullNotEmpty
import com.app.common.extension.toJson
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.dorralor.common.utils.DateUtil
import com.synolix.microcard_shop.bean.WorkstationListItemData
import com.synolix.microcard_shop.beans.AchievementCommissionData
import com.synolix.microcard_shop.beans.BSProjectSearchData
import com.synolix.microcard_shop.beans.BillingSettlementShopList
import com.synolix.microcard_shop.beans.CalculateAppCommissionListDTO
import com.synolix.microcard_shop.beans.ItemSearchDto
import com.synolix.microcard_shop.beans.PendingOrderListItem
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.beans.PositionListData
import com.synolix.microcard_shop.beans.RequestPendingOrder
import com.synolix.microcard_shop.beans.SettlementVipDetailData
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity
import com.synolix.microcard_shop.ui.home.response.SellerInfoResponse
import com.synolix.microcard_shop.ui.newvip.util.PaymentUtil
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ShopCart
import com.synolix.microcard_shop.util.BigDecimalUtils
import java.util.Date

/**
 * 类描述：结算页面
 */
class BillingSettlementViewModel(application: Application) :
    BaseViewModel<MainRepository>(application) {
    init {
        // The repository is assigned at construction, and every request method below relies on it
        // through model!!.
        model = MainRepository()
    }

    /**
     * JSON snapshot of the last catalogue loaded by recordTopInformation, taken after its prices
     * are formatted; null when that response carried no data.
     */
    var billingSettlementShopListString: String? = ""

    /**
     * Only its shoppingTotalPrice is read here, as the totalAmount of a pending order.
     */
    var shopCart: ShopCart?=null

    var isFromPendingOrder = false

    /**
     * Written only by the pendingOrderListItem setter: true once a record is assigned, false when
     * it is cleared.
     */
    var isPendingOrder = false

    // 从挂单进入时，用挂单记录回填会员、手工单号、备注、游客信息等
    var pendingOrderListItem: PendingOrderListItem? = null
        set(value) {
            field = value
            if (value != null) {
                // Copying acctId makes isVip() true whenever the stored record has a non-empty
                // account id, so later requests are built as member requests.
                acctId = value.cashierRecordDTO?.acctId
                mHandworkId.value = value.cashierRecordDTO?.handworkId
                mRemark = value.cashierRecordDTO?.remark
                mTouristName = value.cashierRecordDTO?.acctName
                mTouristPhone = value.cashierRecordDTO?.acctPhone
                // Falls back to "1" when the record has no sex, the same value mSex starts with.
                mSex = value.cashierRecordDTO?.acctSex ?: "1"
                hasSms = value.cashierRecordDTO?.isSms
                // Keeping the record's date means a re-saved pending order keeps its original
                // consumption date instead of being stamped with the current time.
                consumeDate = value.cashierRecordDTO?.consumeDate
                isPendingOrder = true
            } else {
                isPendingOrder = false
            }
        }

    /**
     * Sends an already built request. On success it toasts, starts NewMainProjectActivity and
     * calls finish(), so callers should do nothing on this screen after a successful call.
     */
    fun pendingOrderAdd(
        order: RequestPendingOrder?
    ) {
        val observable = model!!.pendingOrderAdd(order)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
        observable.compose(RxUtils.applyProgressBar(this))
        observable.subscribe(object : BaseObserver<String>(this@BillingSettlementViewModel) {
            override fun onBizSuccess(response: BaseResponse<String>?) {
                LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                toast("挂单成功")
                startActivity(NewMainProjectActivity::class.java)
                finish()
            }

            override fun onBizFailure(message: String?) {
                message?.let { toast(it) }
            }
        })
    }

    /**
     * Builds a RequestPendingOrder from the view model's current customer, product and staff
     * state, then hands it to the overload above.
     */
    fun pendingOrderAdd(
        consumeId: String?,
        appShow: String?,
    ) {
        val pendingOrderDTO=RequestPendingOrder.CashierRecordDTO()
        // Reads vipDetailData once, so every member field in this request comes from the same
        // object, even if getAcct replaces it meanwhile.
        val vipDetailData=vipDetailData
        pendingOrderDTO.apply {
            this.appShow=appShow
            handworkId=mHandworkId.value
            // Members send their account id, or an empty string if details are not loaded.
            // Walk-ins send an empty string. The same isVip() switch picks member or tourist name,
            // phone and sex on the next lines.
            acctId=if(isVip())vipDetailData?.acctId?:"" else ""
            acctName=if(isVip()) vipDetailData?.acctName else mTouristName
            acctPhone=if(isVip()) vipDetailData?.phone else mTouristPhone
            acctSex=if(isVip()) vipDetailData?.sex?:"" else mSex
            // A null or empty consumeDate falls back to the current time formatted by
            // DateUtil.format12. A date restored from a pending record is sent unchanged.
            this.consumeDate=if(this@BillingSettlementViewModel.consumeDate.isNullOrEmpty())DateUtil.format12(Date().time) else this@BillingSettlementViewModel.consumeDate
            this.consumeId=consumeId
            dataSource="1"
            isSms=hasSms
            // Uses "2" for members and "1" for walk-ins, the same encoding the commission request
            // uses.
            memberStatus=if(isVip()) "2" else "1"
            val statements: MutableList<RequestPendingOrder.CashierRecordDTO.PRecordConsumeStatementDto> = arrayListOf()
            // Builds one statement per entry of selectProductsFlatList. Note that itemTypeId comes
            // from the entry's parentId, not from the item itself.
            selectProductsFlatList.forEach {
                val statement= RequestPendingOrder.CashierRecordDTO.PRecordConsumeStatementDto()
                statement.apply {
                    acctItemId=it.item.vipCard?.selectAcctItemDto?.acctItemId
                    acctItemType=it.item.vipCard?.selectAcctItemDto?.itemType
                    actualPrice=it.item.actualPrice
                    cardType=it.item.vipCard?.acctItemDtos?.toMutableList()
                    discount=it.item.discount
                    itemId=it.item.id
                    itemName=it.item.name
                    itemTypeId=it.parentId
                    itemTypeName=it.item.itemTypeName
                    val staffs: MutableList<RequestPendingOrder.CashierRecordDTO.PRecordConsumeStatementDto.PStaffAchievementConsumeDto> = arrayListOf()
                    // Copies each staff assignment field by field; a null staffList yields an
                    // empty staff list, not null.
                    it.item.staffList?.forEach { staff ->
                        val staffDto=RequestPendingOrder.CashierRecordDTO.PRecordConsumeStatementDto.PStaffAchievementConsumeDto()
                        staffDto.apply {
                            achievement=staff.performance
                            clientType=staff.clientType
                            commission=staff.commission
                            jobBand=staff.positionName
                            percentage=staff.percentage
                            positionId=staff.positionId
                            staffCode=staff.userCode
                            staffId=staff.userId
                            staffName=staff.name
                            stationId=staff.stationId
                            stationName=staff.stationName
                            stationPercentage=staff.stationPercentage
                        }
                        staffs.add(staffDto)
                    }
                    pStaffAchievementConsumeDtos=staffs
                    hItemAcctItemPackageId=it.item.vipCard?.selectAcctItemDto?.packageCardSelectId
                    standardPrice=it.item.standardPrice
                    // Sends "" only when the selected account item type is "0". Any other type,
                    // including null when no card is selected, sends "1".
                    times=if(acctItemType=="0"){
                        ""
                    }else{
                        "1"
                    }
                    // Member lines draw the actual price from the account, while walk-in lines
                    // send "0".
                    useAcctAmount=if(isVip()) it.item.actualPrice else "0"
                    verificationRecordIds=it.verificationRecordIds
                }
                statements.add(statement)
            }
            pRecordConsumeStatementDtos=statements
            recordId=""
            val payments: MutableList<RequestPendingOrder.CashierRecordDTO.RecordPaymentDTO> = arrayListOf()
            // Adds one payment entry per payment type, numbered from 1 up to
            // PaymentUtil.allPaymentSize, each with an empty string. With a size of 3 this gives
            // (1,""), (2,""), (3,"").
            repeat(PaymentUtil.allPaymentSize){
                payments.add(RequestPendingOrder.CashierRecordDTO.RecordPaymentDTO(it+1, ""))
            }
            recordPaymentDTOs=payments
            recordType="6"
            remark=mRemark
            // The total goes through a string template, so a null cart or a null total is sent as
            // the text "null".
            totalAmount="${shopCart?.shoppingTotalPrice}"
            // Reuses the restingOrderId of the loaded record when re-saving an existing pending
            // order; it is null for a new one.
            restingOrderId=pendingOrderListItem?.cashierRecordDTO?.restingOrderId
            femaleCount=this@BillingSettlementViewModel.femaleCount
            maleCount=this@BillingSettlementViewModel.maleCount
        }
        val dto=RequestPendingOrder()
        dto.apply {
            cashierRecordDTO=pendingOrderDTO
            restingOrderMan=""
            restingOrderNum=""
        }
        pendingOrderAdd(dto)
    }

    var billingSettlementShopList = MutableLiveData<BillingSettlementShopList>()
    /**
     * Loads the item catalogue grouped by item type and publishes it both as JSON text and through
     * billingSettlementShopList.
     */
    fun recordTopInformation(isNeedProgress: Boolean = true) {
        val observable = model!!.recordTopInformation()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)).compose(
                RxUtils.schedulersTransformer()
            )
        if (isNeedProgress) {
            observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object : BaseObserver<BillingSettlementShopList>(this) {
            override fun onBizSuccess(response: BaseResponse<BillingSettlementShopList>?) {
                val data = response?.data
                LogUtils.d("TAG", "onBizSuccess: $data")
                // Prices are normalised with BigDecimalUtils.formatNumber before anything is
                // stored, so the JSON copy and the LiveData both carry formatted values.
                data?.map?.itemByType?.forEach {
                    it?.itemList?.forEach { item ->
                        item.actualPrice= BigDecimalUtils.formatNumber(item.actualPrice)
                        item.standardPrice= BigDecimalUtils.formatNumber(item.standardPrice)
                    }
                }
                billingSettlementShopListString =
                    if (data == null) null else toJson(data)
                billingSettlementShopList.postValue(data)
            }

            override fun onBizFailure(message: String?) {
                message?.let { toast(it) }
            }
        })
    }


    var projectTagData = MutableLiveData<Map<String, List<String>>>()

    var positionList: List<PositionDto>? = null

    /**
     * Fetches all positions as a single page of up to 999. getAPPCommissionList needs positionList
     * to turn position ids into names.
     */
    fun positionPage(isNeedProgress: Boolean = true){
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["pageSize"] = 999
        params["currentPage"] = 1
        val observable = model!!.positionPage(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)).compose(
                RxUtils.schedulersTransformer()
            )
        if (isNeedProgress) {
            observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object : BaseObserver<PositionListData>(this) {
            override fun onBizSuccess(response: BaseResponse<PositionListData>?) {
                LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                // Until this arrives positionList is null, and the name lookups in
                // getAPPCommissionList fall back to "".
                positionList = response?.data?.positionDtos
            }

            override fun onBizFailure(message: String?) {
                message?.let { toast(it) }
            }
        })

    }

    /**
     * Builds a commission request for one product and the newly chosen staff, then merges the
     * server's answer into the product's staffList. The chosen staff have isChecked cleared first.
     * With isAppend true (the default) they are appended to the existing staffList. The request
     * lists only selectedStaffAchievements, not the whole staffList. The optional callback d
     * receives the raw result before the merge.
     */
    fun getAPPCommissionList(
        productEntity: ProductListEntity.ProductEntity?, selectedStaffAchievements: List<StaffSearchList.StaffItem>,isAppend: Boolean?=true,d:((MutableList<AchievementCommissionData>?)->Unit?)?=null, isNeedProgress: Boolean = true, currentIndex : Int ? = -1) {
        // A null product returns at once: no request is made and d is never called.
        if (productEntity == null) return
        selectedStaffAchievements.forEach {
            it.isChecked=false
        }
        // Guarantees a non-null staffList so the append and the later lookups always have a list
        // to work on.
        if (productEntity.item.staffList==null) productEntity.item.staffList= arrayListOf()
        if (isAppend==true){
            productEntity.item.staffList=productEntity.item.staffList!!+selectedStaffAchievements
        }

        val params = CalculateAppCommissionListDTO().apply {
            // For members, the prices sent depend on the selected account item type. Type "0"
            // sends the product's own prices. Types "1", "3" and "4" send an actual price of "1"
            // with a type-specific standard price. Any other type, including none, behaves like
            // "0".
            if (isVip()){
                when(productEntity.item.vipCard?.selectAcctItemDto?.itemType){
                    "0"->{
                        acctItemId=productEntity.item.vipCard?.selectAcctItemDto?.acctItemId?:""
                        acctItemType=productEntity.item.vipCard?.selectAcctItemDto?.itemType?:""
                        actualPrice=productEntity.item.actualPrice?:""
                        standardPrice=productEntity.item.standardPrice?:""
                    }
                    "1"->{
                        actualPrice="1"
                        // Takes the first account item in vipDetailData with the selected id. When
                        // its payType is "1", the standard price is rechargeAmount divided by
                        // totalTime, so 600 over 10 times gives 60; otherwise the product's
                        // standard price is used.
                        val acctCard=vipDetailData?.acctItemDtos?.filter { it.acctItemId==productEntity.item.vipCard?.selectAcctItemDto?.acctItemId?:"" }?.get(0)
                        standardPrice= if( acctCard?.payType=="1") BigDecimalUtils.divide(acctCard?.rechargeAmount,acctCard?.totalTime) else productEntity.item.standardPrice?:""
                        acctItemId=productEntity.item.vipCard?.selectAcctItemDto?.acctItemId?:""
                        acctItemType=productEntity.item.vipCard?.selectAcctItemDto?.itemType?:""
                    }
                    "3"->{
                        actualPrice="1"
                        standardPrice=productEntity.item.standardPrice?:""
                        acctItemId=productEntity.item.vipCard?.selectAcctItemDto?.acctItemId?:""
                        acctItemType=productEntity.item.vipCard?.selectAcctItemDto?.itemType?:""
                    }
                    "4"->{
                        hitemAcctItemPackageId=productEntity.item.vipCard?.selectAcctItemDto?.packageCardSelectId
                        actualPrice="1"
                        val pkg=vipDetailData?.acctItemDtos?.filter { it.acctItemId==productEntity.item.vipCard?.selectAcctItemDto?.acctItemId?:"" }?.get(0)
                        // applyType 1 uses the averagePrice of the package entry whose id equals
                        // the selected package id. applyType 2 uses the package's own
                        // averagePrice. Both fall back to the product's standard price, as does
                        // any other applyType.
                        when(pkg?.applyType){
                            1->{
                                standardPrice=pkg.hItemAcctItems?.find { it.id==hitemAcctItemPackageId.toString() }?.averagePrice?:productEntity.item.standardPrice?:""
                            }
                            2->{
                                standardPrice=pkg.averagePrice?:productEntity.item.standardPrice?:""
                            }
                            else-> {
                                standardPrice=productEntity.item.standardPrice?:""
                            }
                        }
                        acctItemId=productEntity.item.vipCard?.selectAcctItemDto?.acctItemId?:""
                        acctItemType=productEntity.item.vipCard?.selectAcctItemDto?.itemType?:""
                    }
                    else->{
                        actualPrice=productEntity.item.actualPrice?:""
                        standardPrice=productEntity.item.standardPrice?:""
                        acctItemId=productEntity.item.vipCard?.selectAcctItemDto?.acctItemId?:""
                        acctItemType=productEntity.item.vipCard?.selectAcctItemDto?.itemType?:""
                    }
                }
            }else{
                // Walk-ins always send the product's own prices. The card fields become empty
                // strings when no card is selected.
                acctItemId=productEntity.item.vipCard?.selectAcctItemDto?.acctItemId?:""
                acctItemType=productEntity.item.vipCard?.selectAcctItemDto?.itemType?:""
                actualPrice=productEntity.item.actualPrice?:""
                standardPrice=productEntity.item.standardPrice?:""
            }
            itemId=productEntity.item.id?:""
            memberStatus=if(isVip()) "2" else "1"
            val staffs: List<CalculateAppCommissionListDTO.CalculateAppCommissionStaffDTO> = selectedStaffAchievements.map { staffItem ->
                CalculateAppCommissionListDTO.CalculateAppCommissionStaffDTO().apply {
                    // An empty performance is sent as null rather than as an empty string.
                    achievement=if (staffItem.performance.isNullOrEmpty()) null else staffItem.performance
                    // When a station percentage is present, the performance is sent only if the
                    // user edited it; otherwise null is sent.
                    if (isNotNullNotEmpty(staffItem.stationPercentage)) {
                        achievement = if (staffItem.performanceIsEdit == true) {
                            staffItem.performance
                        } else {
                            null
                        }
                    }
                    //只有手动修改过工位比例时才传递提成
                    if (staffItem.stationPercentageIsEdit==true){
                        this.commission=staffItem.commission
                    }
                    // clientType defaults to "1" when it is null or empty.
                    clientType=staffItem.clientType.takeIf { !it.isNullOrEmpty() }?:"1"
                    positionId=staffItem.positionId?:""
                    staffId=staffItem.userId?:""
                    stationPercentage=if (staffItem.stationPercentage.isNullOrEmpty()) null else staffItem.stationPercentage
                }
            }
            staffDtoList=staffs
        }

        getAPPCommissionList(params,{
            d?.invoke(it)
            // With workstations enabled, each result updates the first staffList entry with the
            // same userId and positionId. Performance and commission the user edited are kept; the
            // other fields are overwritten, staffId included.
            if (workstationState.value==true) {
                it?.let { appCommissionList ->
                    appCommissionList.forEach { staff ->
                        productEntity.item.staffList?.find{it.userId==staff.staffId&&it.positionId==staff.positionId}?.let{
                            if (it.performanceIsEdit!=true)it.performance = staff.achievement
                            if (it.commissionIsEdit!=true)it.commission = staff.commission
                            it.percentage = staff.percentage
                            it.positionId = staff.positionId
                            // positionName is "" when positionPage has not loaded yet or the
                            // position id is unknown.
                            it.positionName = positionList?.find { position -> position.id == staff.positionId }?.name?:""
                            it.staffId = staff.staffId
                        }
                    }
                }
            }else{
                // With workstations off and a non-negative index, only that staff entry is
                // updated, from the first result, and the edit flags are not checked. The default
                // of -1 means this branch needs an explicit index.
                if (currentIndex != null && currentIndex>=0) {
                    productEntity.item.staffList?.get(currentIndex)?.let { staffItem ->
                        staffItem.commission = it?.get(0)?.commission
                        staffItem.performance = it?.get(0)?.achievement
                        staffItem.positionName = positionList?.find { position -> position?.id == staffItem.positionId }?.name?:""
                        staffItem.percentage = it?.get(0)?.percentage
                        staffItem.positionId = it?.get(0)?.positionId
                    }
                } else {
                    // Otherwise every staffList entry matching a result on userId and positionId
                    // is updated, not just the first. The same edit-flag rules apply as with
                    // workstations on, but staffId is not set.
                    it?.let { appCommissionList ->
                        appCommissionList.forEach { staff ->
                            productEntity.item.staffList?.forEach {
                                if (it.userId==staff.staffId&&it.positionId==staff.positionId){
                                    if (it.performanceIsEdit!=true)it.performance = staff.achievement
                                    if (it.commissionIsEdit!=true)it.commission = staff.commission
                                    it.percentage = staff.percentage
                                    it.positionId = staff.positionId
                                    it.positionName = positionList?.find { position -> position.id == staff.positionId }?.name?:""
                                }
                            }
                        }
                    }
                }
            }
        }, isNeedProgress)
    }

    /**
     * Member account id: null or empty means a walk-in customer for isVip(), and getAcct() then
     * sends no request.
     */
    var acctId: String? = null

    var achievementCommissionDatas = MutableLiveData<MutableList<AchievementCommissionData>>()

    /**
     * Sends a prepared commission request. On success d is called synchronously with the data,
     * while achievementCommissionDatas is updated afterwards through postValue.
     */
    fun getAPPCommissionList(
        params: CalculateAppCommissionListDTO?,
        d:((MutableList<AchievementCommissionData>?)->Unit?)?=null,
        isNeedProgress: Boolean = true
    ) {
        val observable = model!!.getAPPCommissionList(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)).compose(
                RxUtils.schedulersTransformer()
            )
        if (isNeedProgress) {
            observable.compose(RxUtils.applyProgressBar(this))
        }
        observable.subscribe(object : BaseObserver<MutableList<AchievementCommissionData>>(this) {
            override fun onBizSuccess(response: BaseResponse<MutableList<AchievementCommissionData>>?) {
                LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                d?.invoke(response?.data)
                achievementCommissionDatas.postValue(response?.data)
            }

            override fun onBizFailure(message: String?) {
                message?.let { toast(it) }
            }
        })
    }


    /**
     * Requests an order number. The callback receives the response's message field.
     */
    fun orderNumberGet(callback: ((msg:String?)->Unit)?=null){
        val observable = model!!.orderNumberGet()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)).compose(
                RxUtils.schedulersTransformer()
            )
        observable.subscribe(object : BaseObserver<String>(this) {
            override fun onBizSuccess(response: BaseResponse<String>?) {
                LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                callback?.invoke(response?.message)
            }

            override fun onBizFailure(message: String?) {
                message?.let { toast(it) }
            }
        })
    }

    /**
     * Asks for the subscription state of the current acctId. The callback gets the server's
     * Boolean as is, which may be null.
     */
    fun checkWeChatSubscriptionState(callback: ((subscribed: Boolean?)->Unit)?=null) {
        model!!.wechatCheck(acctId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)).compose(
                RxUtils.schedulersTransformer()
            ).subscribe(object : BaseObserver<Boolean>(this) {
                override fun onBizSuccess(response: BaseResponse<Boolean>?) {
                    LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                    callback?.invoke(response?.data)
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }
            })
    }

    var vipDetailData: SettlementVipDetailData? = null

    /**
     * Consumption date carried into pending orders; empty means "now" when the order is built.
     */
    var consumeDate:String?=""


    /**
     * Loads member details for acctId and skips the request when it is missing. On success both
     * the field and vipDetailDataM are set, so request builders that read the field and observers
     * of the LiveData see the same object.
     */
    fun getAcct() {
        if(acctId.isNullOrEmpty()) return
        model!!.getV2Acct(acctId!!)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)).compose(
                RxUtils.schedulersTransformer()
            ).subscribe(object : BaseObserver<SettlementVipDetailData>(this) {
                override fun onBizSuccess(response: BaseResponse<SettlementVipDetailData>?) {
                    LogUtils.d("TAG-getAcct", "onBizSuccess: ${response?.data}")
                    vipDetailData = response?.data
                    vipDetailDataM.postValue(vipDetailData)
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }
            })
    }

    var vipDetailDataM = MutableLiveData<SettlementVipDetailData>()

    /**
     * The selected products; pendingOrderAdd turns each entry into one consumption statement.
     */
    var selectProductsFlatList: MutableList<ProductListEntity.ProductEntity> = ArrayList()

    /**
     * Membership depends only on acctId, not on whether vipDetailData has loaded. Member branches
     * can therefore run while the details are still null.
     */
    fun isVip():Boolean{
        return !acctId.isNullOrEmpty()
    }

    var timesCards: MutableList<SettlementVipDetailData.AcctItemDto> = arrayListOf()
    var mapProjectCards: MutableMap<String, MutableList<SettlementVipDetailData.AcctItemDto>> = mutableMapOf()
    var noProjectCards: MutableList<SettlementVipDetailData.AcctItemDto> = arrayListOf()

    /**
     * Copied into isSms of each pending order and restored from a loaded pending record.
     */
    var hasSms:Int?=0
    var hasWeChat:Int?=0

    var mHandworkId = MutableLiveData<String>()
    var mRemark: String? = ""
    var mTouristName: String? = ""
    var mTouristPhone: String? = ""
    var mSex: String? = "1"

    /**
     * Head counts kept as strings and sent as maleCount and femaleCount in pending orders.
     */
    var maleCount:String?="0"
    var femaleCount:String?="1"

    /**
     * Resets only the hand-work id and the free-text customer fields. mSex, acctId, the head
     * counts and consumeDate keep their values.
     */
    fun clear() {
        mHandworkId.postValue("")
        mRemark = ""
        mTouristName = ""
        mTouristPhone = ""
    }


    /**
     * Requests seller info with the argument "0" and posts defaultCustomerSexFlag only when it is
     * present. onBizFailure is not overridden here, so failures get BaseObserver's own handling.
     */
    fun getDefaultCustomerSexFlag(){
        model?.getSellerInfoV2("0")?.compose(RxUtils.bindToLifecycle(lifecycleProvider))?.compose(RxUtils.schedulersTransformer())?.subscribe(
            object : BaseObserver<SellerInfoResponse>(this) {
                override fun onBizSuccess(result: BaseResponse<SellerInfoResponse>) {
                    result.data?.defaultCustomerSexFlag?.let {
                        defaultSexFlagData.postValue(it)
                    }

                }
            })
    }

    var defaultSexFlagData=MutableLiveData<Int>()

    fun getNextHandworkId() {
        model!!.getNextHandworkId().compose(RxUtils.bindToLifecycle(lifecycleProvider)).compose(
            RxUtils.schedulersTransformer()
        ).subscribe(object : BaseObserver<String>(this) {
            override fun onBizFailure(message: String?) {
                message?.let { toast(it) }
            }

            override fun onBizSuccess(response: BaseResponse<String>?) {
                // Null data is posted as "", so observers always receive a string.
                mHandworkId.postValue(response?.data ?: "")
            }
        })
    }

    /**
     * Runs an item search with no progress indicator. The callback receives only the result list,
     * which may be null.
     */
    fun getItemsBySearch(params: ItemSearchDto,callback: ((itemList:MutableList<BSProjectSearchData.Item0>?)->Unit)?=null) {
        val observable = model!!.getItemsBySearch(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)).compose(
                RxUtils.schedulersTransformer()
            )
        observable.subscribe(object : BaseObserver<BSProjectSearchData>(this) {
            override fun onBizSuccess(response: BaseResponse<BSProjectSearchData>?) {
                LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                val data=response?.data
                callback?.invoke(data?.list)
            }

            override fun onBizFailure(message: String?) {
                message?.let { toast(it) }
            }
        })
    }

    var currentPage: Int = 1
    var pageSize = 20

    /**
     * Searches staff as a single page of up to 999 results. A null staffSearch is put into the
     * request map as a null value.
     */
    fun getStaffBySearch(staffSearch: String?=null,callback: ((data:StaffSearchList?)->Unit)?=null, isNeedProgress: Boolean = true,) {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["currentPage"] = 1
        params["pageSize"] = 999
        params["staffSearch"] = staffSearch
        val observable = model!!.getStaffBySearch(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)).compose(
                RxUtils.schedulersTransformer()
            )
        if (isNeedProgress) {
            observable.compose(RxUtils.applyProgressBar(this,))
        }
        observable.subscribe(object : BaseObserver<StaffSearchList>(this) {
            override fun onBizSuccess(response: BaseResponse<StaffSearchList>?) {
                LogUtils.d("TAG", "onBizSuccess: ${response?.data}")
                callback?.invoke(response?.data)
            }

            override fun onBizFailure(message: String?) {
                message?.let { toast(it) }
            }
        })
    }

    /**
     * True only when the server reports 1. getAPPCommissionList compares it with true, so a value
     * not yet loaded counts as disabled.
     */
    val workstationState = MutableLiveData<Boolean>()
    var originalWorkstationList: List<WorkstationListItemData> = emptyList()

    fun getSwitchState() {
        model!!.getStationConfigEnabled()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<Int>(this@BillingSettlementViewModel) {
                override fun onBizSuccess(response: BaseResponse<Int>?) {
                    workstationState.postValue(response?.data == 1)
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }
            })
    }

    fun getWorkstationList() {
        model!!.getStationConfigList()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : BaseObserver<List<WorkstationListItemData>>(this@BillingSettlementViewModel) {
                override fun onBizSuccess(response: BaseResponse<List<WorkstationListItemData>>?) {
                    // A null response becomes an empty list, and only entries with visible == 1
                    // are kept.
                    originalWorkstationList = (response?.data ?: emptyList()).filter { it.visible == 1 }
                    // Tells observers the list is ready; it becomes true even when the filtered
                    // list is empty.
                    originalWorkstationListState.value=true
                }

                override fun onBizFailure(message: String?) {
                    message?.let { toast(it) }
                }
            })
    }

    val originalWorkstationListState=MutableLiveData<Boolean>()

}
