/*
 * Forwards every network call declared by RetrofitApiService to the service object that
 * RetrofitManager.getInstance() returns. Screens and view models can therefore depend on one
 * repository type, which also extends BaseModel. Each override fetches the service again through
 * getApiService() and returns that call's Observable untouched: no argument is checked, copied,
 * defaulted or renamed, and no result is mapped, cached or retried. Nothing here subscribes to the
 * Observable, so scheduling, threading and error handling stay with the caller. The class
 * implements the interface it delegates to, so any new abstract method added to RetrofitApiService
 * needs a matching override here before this class compiles.
 */
package com.synolix.microcard_shop.newnetwork.data

import com.app.common.base.BaseModel
import com.app.common.network.BaseResponse
import com.synolix.microcard_shop.bean.AttendanceStatisticsResponse
import com.synolix.microcard_shop.bean.StatisticsByDailyData
import com.synolix.microcard_shop.bean.StatisticsByMonthData
import com.synolix.microcard_shop.bean.UpdateStationConfigEnabledDto
import com.synolix.microcard_shop.bean.UpdateStationSortRequestDto
import com.synolix.microcard_shop.bean.WorkstationListItemData
import com.synolix.microcard_shop.bean.WorkstationRequestDto
import com.synolix.microcard_shop.bean.request.AddProjectRequest
import com.synolix.microcard_shop.bean.request.PVipRequest
import com.synolix.microcard_shop.bean.request.SwitchLoginRequest
import com.synolix.microcard_shop.bean.request.VipCardRequest
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean
import com.synolix.microcard_shop.bean.respone.PProjectResponse
import com.synolix.microcard_shop.bean.respone.PVipCardResponse
import com.synolix.microcard_shop.bean.respone.PVipRespone
import com.synolix.microcard_shop.bean.respone.PictureBeanResponse
import com.synolix.microcard_shop.bean.respone.StoreItemCountResponse
import com.synolix.microcard_shop.bean.respone.StoreRankingResponse
import com.synolix.microcard_shop.bean.respone.StoreResponse
import com.synolix.microcard_shop.beans.AbnormalTransactionsListBean
import com.synolix.microcard_shop.beans.AchievementCommissionData
import com.synolix.microcard_shop.beans.AppointmentDetail
import com.synolix.microcard_shop.beans.AppointmentListData
import com.synolix.microcard_shop.beans.AppointmentListDtoItem
import com.synolix.microcard_shop.beans.AppointmentNoticeDto
import com.synolix.microcard_shop.beans.AppointmentNoticeNumDto
import com.synolix.microcard_shop.beans.AppointmentOccupyRequestDto
import com.synolix.microcard_shop.beans.AppointmentSettingDto
import com.synolix.microcard_shop.beans.BSProjectSearchData
import com.synolix.microcard_shop.beans.BillingSettlementShopList
import com.synolix.microcard_shop.beans.BindDouyinStoreResponse
import com.synolix.microcard_shop.beans.CalculateAppCommissionListDTO
import com.synolix.microcard_shop.beans.CardDateSummary
import com.synolix.microcard_shop.beans.CashSummaryData
import com.synolix.microcard_shop.beans.ClockInMessageDto
import com.synolix.microcard_shop.beans.ClockInSuccessDto
import com.synolix.microcard_shop.beans.CreateCardDto
import com.synolix.microcard_shop.beans.CustAnalysisDto
import com.synolix.microcard_shop.beans.DebitNoteDto
import com.synolix.microcard_shop.beans.EditRewardPunishmentItemDto
import com.synolix.microcard_shop.beans.EmployeePerformanceDto
import com.synolix.microcard_shop.beans.EmployeePerformanceRequestDto
import com.synolix.microcard_shop.beans.EmployeeRankPositionDto
import com.synolix.microcard_shop.beans.ExpenseBean
import com.synolix.microcard_shop.beans.ExpenseRecordPageDto
import com.synolix.microcard_shop.beans.FWDetailData
import com.synolix.microcard_shop.beans.FWList
import com.synolix.microcard_shop.beans.GiftExchangeDto
import com.synolix.microcard_shop.beans.GiftItem
import com.synolix.microcard_shop.beans.GiftListDto
import com.synolix.microcard_shop.beans.ItemProductDetailDTO
import com.synolix.microcard_shop.beans.ItemSearchDto
import com.synolix.microcard_shop.beans.LocationClockInDto
import com.synolix.microcard_shop.beans.ModifyListItemBean
import com.synolix.microcard_shop.beans.MySchedulesDto
import com.synolix.microcard_shop.beans.PassengerFlowData
import com.synolix.microcard_shop.beans.PendingOrderListItem
import com.synolix.microcard_shop.beans.PerformanceSummaryData
import com.synolix.microcard_shop.beans.PermissionsData
import com.synolix.microcard_shop.beans.PlaceOrderResponseData
import com.synolix.microcard_shop.beans.PointStoreDto
import com.synolix.microcard_shop.beans.PositionListData
import com.synolix.microcard_shop.beans.PositionPermissionsData
import com.synolix.microcard_shop.beans.PrepareResponse
import com.synolix.microcard_shop.beans.RecordStatisticResponse
import com.synolix.microcard_shop.beans.RepaymentInfoDto
import com.synolix.microcard_shop.beans.RequestAddAppointmentDto
import com.synolix.microcard_shop.beans.RequestAppointmentListDto
import com.synolix.microcard_shop.beans.RequestOrderModify
import com.synolix.microcard_shop.beans.RequestPendingOrder
import com.synolix.microcard_shop.beans.RequestPlaceOrder
import com.synolix.microcard_shop.beans.RevenueAnalysisData
import com.synolix.microcard_shop.beans.RewardPunishmentItemDto
import com.synolix.microcard_shop.beans.SalaryDetailDto
import com.synolix.microcard_shop.beans.SaleDataDto
import com.synolix.microcard_shop.beans.SettlementVipDetailData
import com.synolix.microcard_shop.beans.ShopItemDto
import com.synolix.microcard_shop.beans.StaffInfoBean
import com.synolix.microcard_shop.beans.StaffList
import com.synolix.microcard_shop.beans.StaffManagePerformListData
import com.synolix.microcard_shop.beans.StaffMonthTieredDataDto
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.beans.StatisticData
import com.synolix.microcard_shop.beans.StoreVersionTypeDto
import com.synolix.microcard_shop.beans.SummaryData
import com.synolix.microcard_shop.beans.SyncResponse
import com.synolix.microcard_shop.beans.SystemNoticeDto
import com.synolix.microcard_shop.beans.TieredCommissionSettingDataDto
import com.synolix.microcard_shop.beans.TypeItem
import com.synolix.microcard_shop.beans.TypeItemDto
import com.synolix.microcard_shop.beans.UpdateStoreVersionTypeDto
import com.synolix.microcard_shop.beans.VerificationPageResponse
import com.synolix.microcard_shop.beans.VerifyConsumePwdResponseData
import com.synolix.microcard_shop.beans.VerifyRequest
import com.synolix.microcard_shop.beans.VerifyResponse
import com.synolix.microcard_shop.beans.achievementRechargeDto
import com.synolix.microcard_shop.beans.employeePerformanceDetailsDTO
import com.synolix.microcard_shop.beans.repaymentDto
import com.synolix.microcard_shop.beans.sortList
import com.synolix.microcard_shop.beans.wifiListResponse
import com.synolix.microcard_shop.newnetwork.RetrofitApiService
import com.synolix.microcard_shop.newnetwork.RetrofitManager
import com.synolix.microcard_shop.ui.home.response.SellerInfoResponse
import com.synolix.microcard_shop.ui.login.LoginResponse
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto
import com.synolix.microcard_shop.ui.newvip.bean.CardPerformanceConfigResponse
import com.synolix.microcard_shop.ui.newvip.bean.commissionListBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Is both a BaseModel and a RetrofitApiService, so it can be passed wherever the raw service
 * interface is expected. It declares no fields, so an instance carries no state of its own, and
 * separate instances behave the same because each one goes through the same lookup.
 */
class MainRepository : BaseModel(), RetrofitApiService {

    /**
     * Calls RetrofitManager.getInstance() on every request instead of keeping the result in a
     * field. Each call therefore uses whatever instance that method returns at that moment, and
     * this repository never holds on to an older one. The declared return type is
     * RetrofitApiService, so the overrides below can reach only that interface's methods.
     */
    private fun getApiService(): RetrofitApiService {
        return RetrofitManager.getInstance()
    }

    /**
     * Like every override below, this returns the service's Observable as it is. Nothing in this
     * class catches, wraps or converts an error, so any failure reaches the caller through that
     * Observable or through the BaseResponse it emits.
     */
    override fun addCostCategory(dto: ExpenseBean.CostCategoryItemDto): Observable<BaseResponse<Any>> {
        return getApiService().addCostCategory(dto)
    }
    /**
     * addExpense and updateExpense both take ExpenseBean.ExpenseDto, so the compiler accepts the
     * same object in either call. Within this class, only the choice of method separates the two
     * requests. The same holds for addCostCategory and updateCostCategory with
     * CostCategoryItemDto.
     */
    override fun addExpense(dto: ExpenseBean.ExpenseDto): Observable<BaseResponse<Any>> {
        return getApiService().addExpense(dto)
    }
    /**
     * The dto is nullable and is forwarded as null if the caller passes null. Whether a null body
     * is accepted is decided past this point, not here.
     */
    override fun addForItemCommission(dto: AddForItemCommissionDto?): Observable<BaseResponse<String>> {
        return getApiService().addForItemCommission(dto)
    }
    /**
     * Takes the concrete ArrayList type, so a caller holding a List or a read-only collection must
     * convert it first, for example with ArrayList(list). The same list object is handed on, not
     * copied here.
     */
    override fun addForItemCommissionList(dto: ArrayList<AddForItemCommissionDto>): Observable<BaseResponse<List<commissionListBean>>> {
        return getApiService().addForItemCommissionList(dto)
    }
    override fun addGift(dto: GiftItem): Observable<BaseResponse<Any>> {
        return getApiService().addGift(dto)
    }
    override fun addStationConfig(dto: WorkstationRequestDto): Observable<BaseResponse<WorkstationListItemData>> {
        return getApiService().addStationConfig(dto)
    }
    /**
     * Map-based calls like this one send exactly the keys the caller put in params. No key is
     * added, checked or removed, so a misspelled or missing entry reaches the service unchanged,
     * and a null map is forwarded as null.
     */
    override fun addWifi(params: Map<String, Any?>?): Observable<BaseResponse<String>> {
        return getApiService().addWifi(params)
    }
    override fun appPerformanceSummary(params: Map<String, Any?>?): Observable<BaseResponse<PerformanceSummaryData>> {
        return getApiService().appPerformanceSummary(params)
    }
    override fun appSummary(params: Map<String, Any?>?): Observable<BaseResponse<SummaryData>> {
        return getApiService().appSummary(params)
    }
    override fun arrivedConfirm(params: Map<String, Any?>?): Observable<BaseResponse<String>> {
        return getApiService().arrivedConfirm(params)
    }
    override fun cancelAppointment(params: Map<String, Any?>?): Observable<BaseResponse<String>> {
        return getApiService().cancelAppointment(params)
    }
    override fun cardDateSummary(params: Map<String, Any?>?): Observable<BaseResponse<CardDateSummary>> {
        return getApiService().cardDateSummary(params)
    }
    override fun cashSummary(params: Map<String, Any?>?): Observable<BaseResponse<CashSummaryData>> {
        return getApiService().cashSummary(params)
    }
    /**
     * Hands the same RequestPlaceOrder instance, possibly null, to the service. Nothing here fills
     * in or validates its fields.
     */
    override fun cashierPRecord(order: RequestPlaceOrder?): Observable<BaseResponse<PlaceOrderResponseData>> {
        return getApiService().cashierPRecord(order)
    }
    override fun changeRewardItemName(dto: RewardPunishmentItemDto?): Observable<BaseResponse<RewardPunishmentItemDto>> {
        return getApiService().changeRewardItemName(dto)
    }
    override fun clockInWifi(params: Map<String, Any?>?): Observable<BaseResponse<ClockInSuccessDto>> {
        return getApiService().clockInWifi(params)
    }
    override fun completeAppointment(params: Map<String, Any?>?): Observable<BaseResponse<String>> {
        return getApiService().completeAppointment(params)
    }
    /**
     * Forwards shopId and month in that order as plain strings. The month's format is not checked
     * here, so it reaches the service exactly as the caller wrote it.
     */
    override fun computeStaircaseByShopId(shopId: String?, month: String?): Observable<BaseResponse<List<StaffMonthTieredDataDto>>> {
        return getApiService().computeStaircaseByShopId(shopId, month)
    }
    /**
     * Returns a single StaffMonthTieredDataDto for one staff id, while computeStaircaseByShopId
     * returns a List of the same type for a shop. In both calls the month is the second String?
     * argument.
     */
    override fun computeStaircaseByStaffId(staffId: String?, month: String?): Observable<BaseResponse<StaffMonthTieredDataDto>> {
        return getApiService().computeStaircaseByStaffId(staffId, month)
    }
    override fun createNewCard(dto: CreateCardDto): Observable<BaseResponse<String>> {
        return getApiService().createNewCard(dto)
    }
    /**
     * Id types differ between the delete calls. This one and deleteRewardItem, deleteWifiItem and
     * staffManageDelete take String?. deleteExpenseRecord and deleteByPositionId take a non-null
     * String. deleteBigItem, deleteCostCategory, deleteGift and deleteStationConfig take Int. A
     * caller must convert to the type each method declares.
     */
    override fun deleteAttendanceAddress(id: String?): Observable<BaseResponse<String>> {
        return getApiService().deleteAttendanceAddress(id)
    }
    override fun deleteBigItem(id: Int): Observable<BaseResponse<Any>> {
        return getApiService().deleteBigItem(id)
    }
    override fun deleteByPositionId(id: String): Observable<BaseResponse<String>> {
        return getApiService().deleteByPositionId(id)
    }
    override fun deleteCostCategory(id: Int): Observable<BaseResponse<Any>> {
        return getApiService().deleteCostCategory(id)
    }
    override fun deleteExpenseRecord(id: String): Observable<BaseResponse<Any>> {
        return getApiService().deleteExpenseRecord(id)
    }
    override fun deleteGift(id: Int): Observable<BaseResponse<Any>> {
        return getApiService().deleteGift(id)
    }
    /**
     * Forwards itemId together with password. A null password is passed to the service call as
     * null, and nothing here alters or checks the password first.
     */
    override fun deleteItem(itemId: Int, password: String?): Observable<BaseResponse<Any>> {
        return getApiService().deleteItem(itemId, password)
    }
    override fun deleteRewardItem(id: String?): Observable<BaseResponse<String>> {
        return getApiService().deleteRewardItem(id)
    }
    override fun deleteStationConfig(id: Int): Observable<BaseResponse<Any>> {
        return getApiService().deleteStationConfig(id)
    }
    override fun deleteWifiItem(id: String?): Observable<BaseResponse<String>> {
        return getApiService().deleteWifiItem(id)
    }
    override fun dmsUsersAdminEdit(params: Map<String, Any?>?): Observable<BaseResponse<String>> {
        return getApiService().dmsUsersAdminEdit(params)
    }
    override fun editGift(dto: GiftItem): Observable<BaseResponse<Any>> {
        return getApiService().editGift(dto)
    }
    override fun employeeRewardPunishmentByEmployeeCode(params: Map<String, Any?>?): Observable<BaseResponse<List<EditRewardPunishmentItemDto>>> {
        return getApiService().employeeRewardPunishmentByEmployeeCode(params)
    }
    /**
     * Takes type first and params second, both nullable and forwarded without inspection. The
     * response is BaseResponse<String>, so whatever the export produces reaches the caller as one
     * string value.
     */
    override fun exportSalaryData(type: String?, params: Map<String, Any?>?): Observable<BaseResponse<String>> {
        return getApiService().exportSalaryData(type, params)
    }
    /**
     * The response data is declared as MutableList, unlike the List used by most list calls here.
     * That is a compile-time type only; whether the list actually emitted accepts changes depends
     * on how the service layer builds it.
     */
    override fun getAPPCommissionList(dto: CalculateAppCommissionListDTO?): Observable<BaseResponse<MutableList<AchievementCommissionData>>> {
        return getApiService().getAPPCommissionList(dto)
    }
    override fun getAbnormalTransactionsList(params: Map<String, Any?>?): Observable<BaseResponse<AbnormalTransactionsListBean>> {
        return getApiService().getAbnormalTransactionsList(params)
    }
    /**
     * page and pageSize are non-null Int values passed unchanged, so page 1 with pageSize 20
     * reaches the service as exactly 1 and 20. This class does no shift between zero- and
     * one-based paging, so callers must use the numbering the service expects.
     */
    override fun getAllItemType(page: Int, pageSize: Int): Observable<BaseResponse<TypeItemDto>> {
        return getApiService().getAllItemType(page, pageSize)
    }
    override fun getAppointmentDetail(id: String?): Observable<BaseResponse<AppointmentDetail>> {
        return getApiService().getAppointmentDetail(id)
    }
    override fun getAppointmentHistoryListData(params: Map<String, Any?>?): Observable<BaseResponse<AppointmentListData>> {
        return getApiService().getAppointmentHistoryListData(params)
    }
    /**
     * Takes a typed, non-null RequestAppointmentListDto, while getAppointmentHistoryListData takes
     * a free-form nullable map. The two appointment list calls therefore need their filters built
     * in different ways.
     */
    override fun getAppointmentList(dto: RequestAppointmentListDto): Observable<BaseResponse<List<AppointmentListDtoItem>>> {
        return getApiService().getAppointmentList(dto)
    }
    override fun getAppointmentNoticeData(params: Map<String, Any?>?): Observable<BaseResponse<AppointmentNoticeDto>> {
        return getApiService().getAppointmentNoticeData(params)
    }
    /**
     * Takes no arguments, so nothing identifying a shop or user is passed from this repository.
     * The same holds for the other no-argument calls, such as getAppointmentQrCode, getStaffInfo
     * and recordTopInformation.
     */
    override fun getAppointmentNoticeNum(): Observable<BaseResponse<AppointmentNoticeNumDto>> {
        return getApiService().getAppointmentNoticeNum()
    }
    override fun getAppointmentQrCode(): Observable<BaseResponse<String>> {
        return getApiService().getAppointmentQrCode()
    }
    override fun getAppointmentSetting(): Observable<BaseResponse<AppointmentSettingDto>> {
        // getAppointmentSetting returns AppointmentSettingDto, and saveAppointmentSetting takes
        // that same type as a non-null argument. A value read through one can be passed back
        // through the other without conversion.
        return getApiService().getAppointmentSetting()
    }
    /**
     * arrearsId and isSms are both String?, so a swapped pair compiles silently. The same
     * applies to the String parameters of getAttendanceStatistics and getScheduleList.
     */
    override fun getArrearsAudit(arrearsId: String?, isSms: String?): Observable<BaseResponse<String>> {
        return getApiService().getArrearsAudit(arrearsId, isSms)
    }
    override fun getAttendanceAddressList(storeId: String?): Observable<BaseResponse<LocationClockInDto>> {
        return getApiService().getAttendanceAddressList(storeId)
    }
    /**
     * pageNum and pageSize are Int? here, unlike the non-null Int values of getAllItemType. A null
     * page number or size can therefore reach the service from this call.
     */
    override fun getAttendanceStatistics(shopId: String?, month: String?, keyword: String?, pageNum: Int?, pageSize: Int?): Observable<BaseResponse<AttendanceStatisticsResponse>> {
        return getApiService().getAttendanceStatistics(shopId, month, keyword, pageNum, pageSize)
    }
    override fun getBindDouyinStore(storeId: String?): Observable<BaseResponse<BindDouyinStoreResponse>> {
        return getApiService().getBindDouyinStore(storeId)
    }
    /**
     * getCardInfoData returns CreateCardDto, the same non-null type that createNewCard and
     * updateCardInfo send. A loaded card can be edited and sent back through updateCardInfo once
     * it has been unwrapped and checked for null.
     */
    override fun getCardInfoData(cardId: String?): Observable<BaseResponse<CreateCardDto>> {
        return getApiService().getCardInfoData(cardId)
    }
    override fun getCardPerformanceConfig(): Observable<BaseResponse<CardPerformanceConfigResponse>> {
        return getApiService().getCardPerformanceConfig()
    }
    override fun getChain(): Observable<BaseResponse<List<ShopItemDto>>> {
        return getApiService().getChain()
    }
    /**
     * The response is a plain List<String>. Any structure within those strings is left to the
     * caller to interpret.
     */
    override fun getCheckInRangeList(shopId: String?): Observable<BaseResponse<List<String>>> {
        return getApiService().getCheckInRangeList(shopId)
    }
    /**
     * userId, date and shopId are all String?, so mixing up their order is not caught at compile
     * time.
     */
    override fun getClockIn(userId: String?, date: String?, shopId: String?): Observable<BaseResponse<ClockInMessageDto>> {
        return getApiService().getClockIn(userId, date, shopId)
    }
    override fun getCostCategoryList(params: Map<String, Any?>?): Observable<BaseResponse<ExpenseBean.CostCategoryDto>> {
        return getApiService().getCostCategoryList(params)
    }
    override fun getCustAnalysis(params: Map<String, Any?>?): Observable<BaseResponse<CustAnalysisDto>> {
        return getApiService().getCustAnalysis(params)
    }
    override fun getDateMismatchList(params: Map<String, Any?>?): Observable<BaseResponse<AbnormalTransactionsListBean>> {
        return getApiService().getDateMismatchList(params)
    }
    override fun getDebitNoteData(params: Map<String, Any?>?): Observable<BaseResponse<DebitNoteDto>> {
        return getApiService().getDebitNoteData(params)
    }
    override fun getDefaultPermissions(): Observable<BaseResponse<PermissionsData>> {
        return getApiService().getDefaultPermissions()
    }
    override fun getEditRecordDetail(id: String?): Observable<BaseResponse<List<ModifyListItemBean>>> {
        return getApiService().getEditRecordDetail(id)
    }
    override fun getEmployeePerformanceData(dto: EmployeePerformanceRequestDto?): Observable<BaseResponse<EmployeePerformanceDto>> {
        return getApiService().getEmployeePerformanceData(dto)
    }
    override fun getEmployeePerformanceDetails(params: Map<String, Any?>?): Observable<BaseResponse<employeePerformanceDetailsDTO>> {
        return getApiService().getEmployeePerformanceDetails(params)
    }
    override fun getEmployeeRankPosition(params: Map<String, Any?>?): Observable<BaseResponse<List<EmployeeRankPositionDto>>> {
        return getApiService().getEmployeeRankPosition(params)
    }
    override fun getExpenseRecord(params: Map<String, Any?>?): Observable<BaseResponse<ExpenseRecordPageDto>> {
        return getApiService().getExpenseRecord(params)
    }
    override fun getItemIdVip(params: Map<String, Any?>?): Observable<BaseResponse<PVipCardResponse>> {
        return getApiService().getItemIdVip(params)
    }
    override fun getItemsBySearch(dto: ItemSearchDto?): Observable<BaseResponse<BSProjectSearchData>> {
        return getApiService().getItemsBySearch(dto)
    }
    /**
     * Each call makes a fresh getApiService() lookup and a separate service call. This repository
     * keeps no earlier result to reuse, and the same is true of orderNumberGet.
     */
    override fun getNextHandworkId(): Observable<BaseResponse<String>> {
        return getApiService().getNextHandworkId()
    }
    /**
     * The id is Int? here, as in getRechargeAchievementId and positionDelete. deleteByPositionId
     * takes a non-null String, so the same position may need converting between Int and String
     * depending on the call.
     */
    override fun getPositionPermissions(id: Int?): Observable<BaseResponse<PositionPermissionsData>> {
        return getApiService().getPositionPermissions(id)
    }
    override fun getRechargeAchievementId(id: Int?): Observable<BaseResponse<achievementRechargeDto>> {
        return getApiService().getRechargeAchievementId(id)
    }
    override fun getRecordStatistic(params: Map<String, Any?>?): Observable<BaseResponse<RecordStatisticResponse>> {
        return getApiService().getRecordStatistic(params)
    }
    override fun getRepaymentListData(id: String?): Observable<BaseResponse<List<RepaymentInfoDto>>> {
        return getApiService().getRepaymentListData(id)
    }
    override fun getScheduleList(userId: String?, month: String?, shopId: String?): Observable<BaseResponse<MySchedulesDto>> {
        return getApiService().getScheduleList(userId, month, shopId)
    }
    override fun getSellerInfoV2(id: String?): Observable<BaseResponse<SellerInfoResponse>> {
        return getApiService().getSellerInfoV2(id)
    }
    override fun getServiceItemListData(params: Map<String, Any?>?): Observable<BaseResponse<List<ItemProductDetailDTO>>> {
        return getApiService().getServiceItemListData(params)
    }
    override fun getStaffBySearch(params: Map<String, Any?>?): Observable<BaseResponse<StaffSearchList>> {
        return getApiService().getStaffBySearch(params)
    }
    override fun getStaffInfo(): Observable<BaseResponse<StaffInfoBean>> {
        return getApiService().getStaffInfo()
    }
    override fun getStaffList(params: Map<String, Any?>?): Observable<BaseResponse<StaffList>> {
        return getApiService().getStaffList(params)
    }
    override fun getStaffManageCode(): Observable<BaseResponse<String>> {
        return getApiService().getStaffManageCode()
    }
    /**
     * The response data is an Int, while updateStationConfigEnabled sends an
     * UpdateStationConfigEnabledDto. This class does no conversion between the two forms.
     */
    override fun getStationConfigEnabled(): Observable<BaseResponse<Int>> {
        return getApiService().getStationConfigEnabled()
    }
    override fun getStationConfigList(): Observable<BaseResponse<List<WorkstationListItemData>>> {
        return getApiService().getStationConfigList()
    }
    /**
     * getStatisticsByDaily and getStatisticsByMonth take the same (userId, month) parameters and
     * differ only in the response type. Calling the wrong one compiles, and the mix-up shows only
     * in the type the caller gets back.
     */
    override fun getStatisticsByDaily(userId: String?, month: String?): Observable<BaseResponse<StatisticsByDailyData>> {
        return getApiService().getStatisticsByDaily(userId, month)
    }
    override fun getStatisticsByMonth(userId: String?, month: String?): Observable<BaseResponse<StatisticsByMonthData>> {
        return getApiService().getStatisticsByMonth(userId, month)
    }
    /**
     * getStoreItemCount and getStoreItemList take the same non-null VipCardRequest. One object can
     * be built once and sent to both, since neither call changes it here.
     */
    override fun getStoreItemCount(vipCardRequest: VipCardRequest): Observable<BaseResponse<StoreItemCountResponse>> {
        return getApiService().getStoreItemCount(vipCardRequest)
    }
    override fun getStoreItemList(vipCardRequest: VipCardRequest): Observable<BaseResponse<List<AddProjectRequest>>> {
        return getApiService().getStoreItemList(vipCardRequest)
    }
    override fun getStoreRanking(params: Map<String, Any?>?): Observable<BaseResponse<StoreRankingResponse>> {
        return getApiService().getStoreRanking(params)
    }
    /**
     * storeId is a non-null String here, while getStoreVersionType, loginStore, wechatCheck and
     * wifiListGet accept String?. A caller holding a nullable id must resolve it before this call.
     */
    override fun getStoreSet(storeId: String): Observable<BaseResponse<PointStoreDto>> {
        return getApiService().getStoreSet(storeId)
    }
    override fun getStoreVersionType(storeId: String?): Observable<BaseResponse<StoreVersionTypeDto>> {
        return getApiService().getStoreVersionType(storeId)
    }
    /**
     * page and pageSize are both Int? and are forwarded in that order. Nulls pass through
     * unchanged.
     */
    override fun getSystemNoticeData(page: Int?, pageSize: Int?): Observable<BaseResponse<SystemNoticeDto>> {
        return getApiService().getSystemNoticeData(page, pageSize)
    }
    /**
     * This is the only map parameter typed Map<String, String>? rather than Map<String, Any?>?, so
     * every value must already be a string. A numeric or null value has to be converted by the
     * caller before it can go into the map.
     */
    override fun getToken(params: Map<String, String>?): Observable<BaseResponse<String>> {
        return getApiService().getToken(params)

    }
    override fun getTypeList(id: String?): Observable<BaseResponse<List<PProjectResponse>>> {
        return getApiService().getTypeList(id)
    }
    /**
     * acctId is a non-null String, so unlike most id parameters here, a null cannot reach this
     * call from Kotlin code.
     */
    override fun getV2Acct(acctId: String): Observable<BaseResponse<SettlementVipDetailData>> {
        return getApiService().getV2Acct(acctId)
    }
    override fun getVerificationStatisticsList(params: Map<String, Any?>?): Observable<BaseResponse<VerificationPageResponse>> {
        return getApiService().getVerificationStatisticsList(params)
    }
    override fun getVip(request: PVipRequest?): Observable<BaseResponse<PVipRespone>> {
        return getApiService().getVip(request)
    }
    override fun giftInvalid(id: Int): Observable<BaseResponse<Any>> {
        return getApiService().giftInvalid(id)
    }
    override fun giftListAll(params: Map<String, Any?>?): Observable<BaseResponse<GiftListDto>> {
        return getApiService().giftListAll(params)
    }
    override fun giftListAllExchange(params: Map<String, Any?>?): Observable<BaseResponse<GiftExchangeDto>> {
        return getApiService().giftListAllExchange(params)
    }
    /**
     * Takes a Long id, while itemIsUsed, deleteItem and itemTypeDelete take Int. An id held as Int
     * must be widened, for example with id.toLong(), before this call.
     */
    override fun haveItem(id: Long): Observable<BaseResponse<String>> {
        return getApiService().haveItem(id)
    }
    override fun itemIsUsed(id: Int): Observable<BaseResponse<Any>> {
        return getApiService().itemIsUsed(id)
    }
    /**
     * id and status are both Int, so an exchanged pair compiles and is sent as given.
     */
    override fun itemTypeDelete(id: Int, status: Int, password: String?): Observable<BaseResponse<Any>> {
        return getApiService().itemTypeDelete(id, status, password)
    }
    /**
     * Sends one nullable storeId and receives a List of StoreResponse. The list is returned inside
     * the BaseResponse exactly as the service provides it.
     */
    override fun loginStore(storeId: String?): Observable<BaseResponse<List<StoreResponse>>> {
        return getApiService().loginStore(storeId)
    }
    override fun occupyRequest(dto: AppointmentOccupyRequestDto): Observable<BaseResponse<String>> {
        return getApiService().occupyRequest(dto)
    }
    override fun orderNumberGet(): Observable<BaseResponse<String>> {
        return getApiService().orderNumberGet()
    }
    override fun passengerFlow(params: Map<String, Any?>?): Observable<BaseResponse<List<PassengerFlowData>>> {
        return getApiService().passengerFlow(params)
    }
    /**
     * pendingOrderAdd takes a typed RequestPendingOrder, while pendingOrderList and
     * pendingOrderListDelete take free-form maps. Only the add call gets compile-time checking of
     * its fields.
     */
    override fun pendingOrderAdd(order: RequestPendingOrder?): Observable<BaseResponse<String>> {
        return getApiService().pendingOrderAdd(order)
    }
    override fun pendingOrderList(params: Map<String, Any?>?): Observable<BaseResponse<List<PendingOrderListItem>>> {
        return getApiService().pendingOrderList(params)
    }
    override fun pendingOrderListDelete(params: Map<String, Any?>?): Observable<BaseResponse<String>> {
        return getApiService().pendingOrderListDelete(params)
    }
    override fun positionCommissionCopy(params: Map<String, Any?>?): Observable<BaseResponse<String>> {
        return getApiService().positionCommissionCopy(params)
    }
    override fun positionCommissionGetByPositionId(positionId: String?): Observable<BaseResponse<TieredCommissionSettingDataDto>> {
        return getApiService().positionCommissionGetByPositionId(positionId)
    }
    /**
     * Sends and receives TieredCommissionSettingDataDto, the same type
     * positionCommissionGetByPositionId returns. A setting that has been read can be edited and
     * saved without conversion.
     */
    override fun positionCommissionSave(dto: TieredCommissionSettingDataDto?): Observable<BaseResponse<TieredCommissionSettingDataDto>> {
        return getApiService().positionCommissionSave(dto)
    }
    override fun positionDelete(id: Int?): Observable<BaseResponse<String>> {
        return getApiService().positionDelete(id)
    }
    override fun positionPage(params: Map<String, Any?>?): Observable<BaseResponse<PositionListData>> {
        return getApiService().positionPage(params)
    }
    override fun positionSave(params: Map<String, Any?>?): Observable<BaseResponse<String>> {
        return getApiService().positionSave(params)
    }
    override fun positionUpdate(params: Map<String, Any?>?): Observable<BaseResponse<String>> {
        return getApiService().positionUpdate(params)
    }
    override fun postDouyinVerificationPrepare(params: Map<String, Any?>?): Observable<BaseResponse<PrepareResponse>> {
        return getApiService().postDouyinVerificationPrepare(params)
    }
    /**
     * Passes arrearsId first and repayId second. Both are String?, so the compiler cannot tell
     * them apart, and their order must follow the declaration.
     */
    override fun putArrearsEdit(arrearsId: String?, repayId: String?): Observable<BaseResponse<String>> {
        return getApiService().putArrearsEdit(arrearsId, repayId)
    }
    /**
     * putArrearsRepay takes a nullable repaymentDto, which is forwarded as null if the caller
     * passes null.
     */
    override fun putArrearsRepay(dto: repaymentDto?): Observable<BaseResponse<String>> {
        return getApiService().putArrearsRepay(dto)
    }
    override fun qrcodeVerify(params: Map<String, Any?>?): Observable<BaseResponse<ClockInSuccessDto>> {
        return getApiService().qrcodeVerify(params)
    }
    override fun queryRoyaltySetForApp(params: Map<String, Any?>?): Observable<BaseResponse<List<CommissionResponseBean>>> {
        return getApiService().queryRoyaltySetForApp(params)
    }
    override fun recordDelete(params: Map<String, Any?>?): Observable<BaseResponse<String>> {
        return getApiService().recordDelete(params)
    }
    override fun recordDetail(id: String?): Observable<BaseResponse<FWDetailData>> {
        return getApiService().recordDetail(id)
    }
    override fun recordEdit(modify: RequestOrderModify?): Observable<BaseResponse<String>> {
        return getApiService().recordEdit(modify)
    }
    override fun recordPageList(params: Map<String, Any?>?): Observable<BaseResponse<FWList>> {
        return getApiService().recordPageList(params)
    }
    override fun recordTopInformation(): Observable<BaseResponse<BillingSettlementShopList>> {
        return getApiService().recordTopInformation()
    }
    override fun rewardsPunishmentByShopId(shopId: String?): Observable<BaseResponse<List<RewardPunishmentItemDto>>> {
        return getApiService().rewardsPunishmentByShopId(shopId)
    }
    override fun saleDataDetailList(params: Map<String, Any?>?): Observable<BaseResponse<SaleDataDto>> {
        return getApiService().saleDataDetailList(params)
    }
    override fun saleDetailList(params: Map<String, Any?>?): Observable<BaseResponse<SalaryDetailDto>> {
        return getApiService().saleDetailList(params)
    }
    override fun saveAppointmentSetting(dto: AppointmentSettingDto): Observable<BaseResponse<String>> {
        return getApiService().saveAppointmentSetting(dto)
    }
    override fun saveAttendanceAddress(params: Map<String, Any?>?): Observable<BaseResponse<String>> {
        return getApiService().saveAttendanceAddress(params)
    }
    override fun saveCardPerformance(params: Map<String, Any?>?): Observable<BaseResponse<String>> {
        return getApiService().saveCardPerformance(params)
    }
    override fun saveEmployeeRewardPunishmentData(params: Map<String, Any?>?): Observable<BaseResponse<String>> {
        return getApiService().saveEmployeeRewardPunishmentData(params)
    }
    override fun staffManageAdd(params: Map<String, Any?>?): Observable<BaseResponse<String>> {
        return getApiService().staffManageAdd(params)
    }
    override fun staffManageDelete(id: String?): Observable<BaseResponse<String>> {
        return getApiService().staffManageDelete(id)
    }
    override fun staffManagePerformList(params: Map<String, Any?>?): Observable<BaseResponse<StaffManagePerformListData>> {
        return getApiService().staffManagePerformList(params)
    }
    override fun staffManageUpdate(params: Map<String, Any?>?): Observable<BaseResponse<String>> {
        return getApiService().staffManageUpdate(params)
    }
    override fun statistic(params: Map<String, Any?>?): Observable<BaseResponse<StatisticData>> {
        return getApiService().statistic(params)
    }
    override fun submitAppointment(dto: RequestAddAppointmentDto): Observable<BaseResponse<String>> {
        return getApiService().submitAppointment(dto)
    }
    /**
     * Returns the LoginResponse inside a BaseResponse. This class stores nothing from it, so any
     * session data in the response must be kept by the caller.
     */
    override fun switchLogin(request: SwitchLoginRequest?): Observable<BaseResponse<LoginResponse>> {
        return getApiService().switchLogin(request)
    }
    override fun syncDouyinVerificationCode(params: Map<String, Any?>?): Observable<BaseResponse<SyncResponse>> {
        return getApiService().syncDouyinVerificationCode(params)
    }
    override fun updateAllAppointmentKnowNoticeStatus(): Observable<BaseResponse<String>> {
        return getApiService().updateAllAppointmentKnowNoticeStatus()
    }
    override fun updateAllAppointmentNoticeStatus(): Observable<BaseResponse<String>> {
        return getApiService().updateAllAppointmentNoticeStatus()
    }
    override fun updateAnnouncementNoticeStatus(id: String?): Observable<BaseResponse<String>> {
        return getApiService().updateAnnouncementNoticeStatus(id)
    }
    override fun updateAppointmentNoticeStatus(id: String?): Observable<BaseResponse<String>> {
        return getApiService().updateAppointmentNoticeStatus(id)
    }
    override fun updateCardInfo(dto: CreateCardDto): Observable<BaseResponse<String>> {
        return getApiService().updateCardInfo(dto)
    }
    override fun updateCostCategory(dto: ExpenseBean.CostCategoryItemDto): Observable<BaseResponse<Any>> {
        return getApiService().updateCostCategory(dto)
    }
    override fun updateExpense(dto: ExpenseBean.ExpenseDto): Observable<BaseResponse<Any>> {
        return getApiService().updateExpense(dto)
    }
    override fun updateGiftStatus(id: Int): Observable<BaseResponse<Any>> {
        return getApiService().updateGiftStatus(id)
    }
    /**
     * updateItemSort and updateSortByMove both take ArrayList<TypeItem> and return
     * BaseResponse<Any>. The list is handed on without being reordered here, so the service
     * receives the caller's order. updateSortByMovePosition takes a sortList instead.
     */
    override fun updateItemSort(request: ArrayList<TypeItem>): Observable<BaseResponse<Any>> {
        return getApiService().updateItemSort(request)
    }
    override fun updateShelfStatus(params: Map<String, Any?>?): Observable<BaseResponse<String>> {
        return getApiService().updateShelfStatus(params)
    }
    override fun updateSortByMove(list: ArrayList<TypeItem>): Observable<BaseResponse<Any>> {
        return getApiService().updateSortByMove(list)
    }
    override fun updateSortByMovePosition(request: sortList): Observable<BaseResponse<Any>> {
        return getApiService().updateSortByMovePosition(request)
    }
    override fun updateStationConfig(dto: WorkstationRequestDto): Observable<BaseResponse<WorkstationListItemData>> {
        return getApiService().updateStationConfig(dto)
    }
    override fun updateStationConfigEnabled(dto: UpdateStationConfigEnabledDto): Observable<BaseResponse<Any>> {
        return getApiService().updateStationConfigEnabled(dto)
    }
    override fun updateStationConfigSort(dto: UpdateStationSortRequestDto): Observable<BaseResponse<Any>> {
        return getApiService().updateStationConfigSort(dto)
    }
    /**
     * id and visible are both Int, so the compiler cannot tell them apart, and the argument order
     * must match the declaration.
     */
    override fun updateStationVisible(id: Int, visible: Int): Observable<BaseResponse<Any>> {
        return getApiService().updateStationVisible(id, visible)
    }
    override fun updateStoreVersionType(dto: UpdateStoreVersionTypeDto?): Observable<BaseResponse<StoreVersionTypeDto>> {
        return getApiService().updateStoreVersionType(dto)
    }
    /**
     * body and part are both nullable and are built by the caller with OkHttp's RequestBody and
     * MultipartBody.Part. Nothing here sets a media type or part name or checks the file.
     */
    override fun uploadImage(body: RequestBody?, part: MultipartBody.Part?): Observable<BaseResponse<PictureBeanResponse>> {
        return getApiService().uploadImage(body, part)
    }
    override fun verifyConsumePwd(params: Map<String, Any?>?): Observable<BaseResponse<VerifyConsumePwdResponseData>> {
        return getApiService().verifyConsumePwd(params)
    }
    /**
     * Takes a typed, non-null VerifyRequest, while postDouyinVerificationPrepare and
     * syncDouyinVerificationCode take free-form maps.
     */
    override fun verifyDouyinVerificationCode(verifyRequest: VerifyRequest): Observable<BaseResponse<VerifyResponse>> {
        return getApiService().verifyDouyinVerificationCode(verifyRequest)
    }
    override fun webRequestSummary(params: Map<String, Any?>?): Observable<BaseResponse<RevenueAnalysisData>> {
        return getApiService().webRequestSummary(params)
    }
    /**
     * The check result arrives as the Boolean data of a BaseResponse, not as a plain Boolean.
     * Callers read it only after unwrapping the response.
     */
    override fun wechatCheck(storeId: String?): Observable<BaseResponse<Boolean>> {
        return getApiService().wechatCheck(storeId)
    }
    /**
     * Like the other calls taking a store id, this one forwards storeId unchanged, including null.
     * The wifiListResponse is returned inside the BaseResponse without any filtering here.
     */
    override fun wifiListGet(storeId: String?): Observable<BaseResponse<wifiListResponse>> {
        return getApiService().wifiListGet(storeId)
    }
}
