/*
 * Declares the server endpoints the shop app calls, as a Retrofit service interface that Retrofit
 * implements at runtime from the annotations. Each method binds one call to an HTTP verb and a
 * path relative to the base URL. Arguments go out as serialized bodies, query parameters, path
 * segments, multipart parts or, in one case, a whole URL. Every method returns an RxJava
 * Observable of BaseResponse, so the request is made when a caller subscribes. Many bodies are
 * loose Map<String, Any?> values whose keys and value types only the caller controls, while others
 * are typed DTOs.
 */
package com.synolix.microcard_shop.newnetwork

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
import com.synolix.microcard_shop.ui.home.response.SellerInfoResponse
import com.synolix.microcard_shop.ui.login.LoginResponse
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto
import com.synolix.microcard_shop.ui.newvip.bean.CardPerformanceConfigResponse
import com.synolix.microcard_shop.ui.newvip.bean.commissionListBean

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Kotlin would otherwise compile generic parameters such as Map<String, Any?> or List<...> into
 * Java wildcard types like Map<String, ? extends Object>, and Retrofit refuses to build a method
 * whose parameter or return type contains a wildcard, so this annotation must stay on the
 * interface.
 */
@JvmSuppressWildcards
interface RetrofitApiService {
    @POST("login/switchLogin")
    fun switchLogin(@Body body: SwitchLoginRequest?): Observable<BaseResponse<LoginResponse>>
    /**
     * The body is an untyped map, so the compiler checks neither field names nor value types; a
     * misspelled key is serialized as it is and reaches the server that way.
     */
    @POST("positionCommission/copy")
    fun positionCommissionCopy(@Body body: Map<String, Any?>?): Observable<BaseResponse<String>>

    /**
     * Paired with getCardPerformanceConfig below: this posts a map of settings, and the read call
     * returns them as a typed CardPerformanceConfigResponse.
     */
    @POST("cardPerformance/saveConfig")
    fun saveCardPerformance(@Body body: Map<String, Any?>?): Observable<BaseResponse<String>>

    @GET("cardPerformance/getConfig")
    fun getCardPerformanceConfig(): Observable<BaseResponse<CardPerformanceConfigResponse>>

    /**
     * Only the server's answer, wrapped in VerifyConsumePwdResponseData, tells the caller the
     * outcome; the interface does not inspect it.
     */
    @POST("vip/verifyConsumePwd")
    fun verifyConsumePwd(@Body body: Map<String, Any?>?): Observable<BaseResponse<VerifyConsumePwdResponseData>>

    /**
     * Uses the typed RequestAddAppointmentDto rather than a map, so a missing field shows up at
     * compile time, not on the server.
     */
    @POST("appointment/webSubmitAppointment")
    fun submitAppointment(@Body body: RequestAddAppointmentDto): Observable<BaseResponse<String>>

    @GET("appointment/generateQrCode")
    fun getAppointmentQrCode(): Observable<BaseResponse<String>>

    @POST("appointment/webCancelAppointment")
    fun cancelAppointment(@Body body: Map<String, Any?>?): Observable<BaseResponse<String>>

    @POST("appAppointment/getAppointmentNoticeBySearch")
    fun getAppointmentNoticeData(@Body body: Map<String, Any?>?): Observable<BaseResponse<AppointmentNoticeDto>>

    @GET("appAppointment/updateAppointmentNoticeStatus")
    fun updateAppointmentNoticeStatus(@Query("id") id: String?): Observable<BaseResponse<String>>

    /**
     * Takes no arguments, so the server alone decides which notices are updated.
     */
    @GET("appAppointment/updateAllAppointmentNoticeStatus")
    fun updateAllAppointmentNoticeStatus(): Observable<BaseResponse<String>>

    @GET("appAppointment/updateAllAppointmentKnowNoticeStatus")
    fun updateAllAppointmentKnowNoticeStatus(): Observable<BaseResponse<String>>

    @GET("appAppointment/getAppointmentNoticeNum")
    fun getAppointmentNoticeNum(): Observable<BaseResponse<AppointmentNoticeNumDto>>

    @POST("appAppointment/getAppointmentBySearch")
    fun getAppointmentHistoryListData(@Body body: Map<String, Any?>?): Observable<BaseResponse<AppointmentListData>>

    @POST("appAppointment/appointmentList")
    fun getAppointmentList(@Body body: RequestAppointmentListDto): Observable<BaseResponse<List<AppointmentListDtoItem>>>

    @POST("appAppointment/occupyRequest")
    fun occupyRequest(@Body body: AppointmentOccupyRequestDto): Observable<BaseResponse<String>>

    @POST("appAppointment/appAppointmentSave")
    fun saveAppointmentSetting(@Body body: AppointmentSettingDto): Observable<BaseResponse<String>>

    @GET("appAppointment/appointmentConfigDetail")
    fun getAppointmentSetting(): Observable<BaseResponse<AppointmentSettingDto>>

    @POST("appAppointment/completeAppointment")
    fun completeAppointment(@Body body: Map<String, Any?>?): Observable<BaseResponse<String>>

    /**
     * appointmentId travels in the query string; for example "42" yields
     * appAppointment/getAppointmentDetail?appointmentId=42.
     */
    @GET("appAppointment/getAppointmentDetail")
    fun getAppointmentDetail(@Query("appointmentId") appointmentId: String?): Observable<BaseResponse<AppointmentDetail>>

    @POST("appAppointment/arrivedConfirm")
    fun arrivedConfirm(@Body body: Map<String, Any?>?): Observable<BaseResponse<String>>

    /**
     * Same result type as clockInWifi further down, so a caller can handle a QR-code clock-in and
     * a Wi-Fi clock-in with the same success handling.
     */
    @POST("api/attendance/clock-in/qrcode")
    fun qrcodeVerify(@Body body: Map<String, Any?>?): Observable<BaseResponse<ClockInSuccessDto>>

    /**
     * Both paging values are optional: getSystemNoticeData(1, 20) requests
     * announcement/pageList?page=1&size=20, while passing null for size drops that parameter and
     * leaves the page size to the server.
     */
    @GET("announcement/pageList")
    fun getSystemNoticeData(@Query("page") page: Int?, @Query("size") size: Int?): Observable<BaseResponse<SystemNoticeDto>>

    @GET("announcement/updateAnnouncementNoticeStatus")
    fun updateAnnouncementNoticeStatus(@Query("id") id: String?): Observable<BaseResponse<String>>

    /**
     * Returns a list under arrears/check, keyed by the debt id passed as arrearsId.
     */
    @GET("arrears/check")
    fun getRepaymentListData(@Query("arrearsId") id: String?): Observable<BaseResponse<List<RepaymentInfoDto>>>

    @POST("arrears/repay")
    fun putArrearsRepay(@Body body: repaymentDto?): Observable<BaseResponse<String>>

    @POST("arrears/edit")
    fun putArrearsEdit(@Query("arrearsId") arrearsId: String?, @Query("repayId") repayId: String?): Observable<BaseResponse<String>>

    @POST("arrears/getArrearsBySearch")
    fun getDebitNoteData(@Body body: Map<String, Any?>?): Observable<BaseResponse<DebitNoteDto>>

    @POST("staffManage/add")
    fun staffManageAdd(@Body body: Map<String, Any?>?): Observable<BaseResponse<String>>

    @POST("staffManage/update")
    fun staffManageUpdate(@Body body: Map<String, Any?>?): Observable<BaseResponse<String>>

    /**
     * As with putArrearsEdit, the only input is a query parameter and the POST carries an empty
     * body.
     */
    @POST("staffManage/delete")
    fun staffManageDelete(@Query("userInfoId") userInfoId: String?): Observable<BaseResponse<String>>

    @POST("staffManage/perform/list")
    fun staffManagePerformList(@Body body: Map<String, Any?>?): Observable<BaseResponse<StaffManagePerformListData>>

    @POST
    fun exportSalaryData(@Url url: String?, @Body body: Map<String, Any?>?): Observable<BaseResponse<String>>

    /**
     * Takes a typed EmployeePerformanceRequestDto, while the neighbouring employeeRank calls take
     * loose maps.
     */
    @POST("staffManage/employeeRank/list")
    fun getEmployeePerformanceData(@Body body: EmployeePerformanceRequestDto?): Observable<BaseResponse<EmployeePerformanceDto>>

    @POST("staffManage/employeeRank/getPosition")
    fun getEmployeeRankPosition(@Body body: Map<String, Any?>?): Observable<BaseResponse<List<EmployeeRankPositionDto>>>

    @POST("staffManage/employeeRank/getPerformanceDetail")
    fun getEmployeePerformanceDetails(@Body body: Map<String, Any?>?): Observable<BaseResponse<employeePerformanceDetailsDTO>>

    @POST("staffManage/employeeRank/getItemProductDetail")
    fun getServiceItemListData(@Body body: Map<String, Any?>?): Observable<BaseResponse<List<ItemProductDetailDTO>>>

    @GET("staffManage/getCurrentUserData")
    fun getStaffInfo(): Observable<BaseResponse<StaffInfoBean>>

    @GET("staffManage/code")
    fun getStaffManageCode(): Observable<BaseResponse<String>>

    @POST("rewardsPunishmentStaff/save")
    fun saveEmployeeRewardPunishmentData(@Body body: Map<String, Any?>?): Observable<BaseResponse<String>>

    @POST("rewardsPunishmentStaff/list")
    fun employeeRewardPunishmentByEmployeeCode(@Body body: Map<String, Any?>?): Observable<BaseResponse<List<EditRewardPunishmentItemDto>>>

    @POST("rewardsPunishment/save")
    fun changeRewardItemName(@Body body: RewardPunishmentItemDto?): Observable<BaseResponse<RewardPunishmentItemDto>>

    /**
     * The shop id is inserted into the path and URL-encoded, so "7" gives
     * rewardsPunishment/setting/7 and a "/" inside the value becomes %2F instead of a new segment;
     * Retrofit throws if the value is null.
     */
    @POST("rewardsPunishment/setting/{shopId}")
    fun rewardsPunishmentByShopId(@Path("shopId") shopId: String?): Observable<BaseResponse<List<RewardPunishmentItemDto>>>

    /**
     * Deletes by path id with a POST, not a DELETE verb, and sends an empty body.
     */
    @POST("rewardsPunishment/delete/{id}")
    fun deleteRewardItem(@Path("id") id: String?): Observable<BaseResponse<String>>

    @POST("salary/saleDetailList")
    fun saleDetailList(@Body body: Map<String, Any?>?): Observable<BaseResponse<SalaryDetailDto>>

    @POST("salary/saleDataDetailList")
    fun saleDataDetailList(@Body body: Map<String, Any?>?): Observable<BaseResponse<SaleDataDto>>

    @POST("staffManage/employeeRank/getCustAnalysis")
    fun getCustAnalysis(@Body body: Map<String, Any?>?): Observable<BaseResponse<CustAnalysisDto>>

    @GET("staffManage/employeeRank/getChain")
    fun getChain(): Observable<BaseResponse<List<ShopItemDto>>>

    /**
     * positionId is non-null here, so Kotlin rejects null at the call site before Retrofit sees
     * it.
     */
    @POST("positionCommission/deleteByPositionId/{positionId}")
    fun deleteByPositionId(@Path("positionId") positionId: String): Observable<BaseResponse<String>>

    @POST("cashier/pRecord")
    fun cashierPRecord(@Body request: RequestPlaceOrder?): Observable<BaseResponse<PlaceOrderResponseData>>

    /**
     * The only method whose result list is declared MutableList, so callers can change the
     * returned list of AchievementCommissionData in place.
     */
    @POST("cashier/getAPPCommissionList")
    fun getAPPCommissionList(@Body request: CalculateAppCommissionListDTO?): Observable<BaseResponse<MutableList<AchievementCommissionData>>>

    @POST("royaltySet/queryRoyaltySetForApp")
    fun queryRoyaltySetForApp(@Body request: Map<String, Any?>?): Observable<BaseResponse<List<CommissionResponseBean>>>

    @GET("cashier/orderNumberGet")
    fun orderNumberGet(): Observable<BaseResponse<String>>

    /**
     * The server answer is read as a Boolean inside BaseResponse; acctId is dropped from the URL
     * when null.
     */
    @GET("cashier/checkCust")
    fun wechatCheck(@Query("acctId") acctId: String? ): Observable<BaseResponse<Boolean>>

    @POST("gift/add")
    fun addGift(@Body request: GiftItem): Observable<BaseResponse<Any>>

    /**
     * An Int id cannot be null, so the id query parameter is always present; the same holds for
     * updateGiftStatus and giftInvalid below.
     */
    @POST("gift/delete")
    fun deleteGift(@Query("id") id: Int): Observable<BaseResponse<Any>>

    @POST("gift/edit")
    fun editGift(@Body request: GiftItem): Observable<BaseResponse<Any>>

    @POST("gift/enable")
    fun updateGiftStatus(@Query("id") id: Int): Observable<BaseResponse<Any>>

    @POST("gift/invalid")
    fun giftInvalid(@Query("id") id: Int): Observable<BaseResponse<Any>>

    @POST("gift/listAll")
    fun giftListAll(@Body request: Map<String, Any?>?): Observable<BaseResponse<GiftListDto>>

    @POST("gift/listAllExchange")
    fun giftListAllExchange(@Body request: Map<String, Any?>?): Observable<BaseResponse<GiftExchangeDto>>

    /**
     * Returns PVipCardResponse, the same kind of bean used by the card screens, although the body
     * is a map.
     */
    @POST("itemVip/getItemIdVip")
    fun getItemIdVip(@Body request: Map<String, Any?>?): Observable<BaseResponse<PVipCardResponse>>

    @POST("staffManage/getStaffList")
    fun getStaffList(@Body request: Map<String, Any?>?): Observable<BaseResponse<StaffList>>

    @POST("staffManage/getStaffBySearch")
    fun getStaffBySearch(@Body request: Map<String, Any?>?): Observable<BaseResponse<StaffSearchList>>

    @POST("recordStatistic/passengerFlow")
    fun passengerFlow(@Body request: Map<String, Any?>?): Observable<BaseResponse<List<PassengerFlowData>>>

    @POST("recordStatistic/cardDateSummary")
    fun cardDateSummary(@Body request: Map<String, Any?>?): Observable<BaseResponse<CardDateSummary>>

    @POST("recordStatistic/cashSummary")
    fun cashSummary(@Body request: Map<String, Any?>?): Observable<BaseResponse<CashSummaryData>>

    @POST("recordStatistic/appSummary")
    fun appSummary(@Body request: Map<String, Any?>?): Observable<BaseResponse<SummaryData>>

    @POST("recordStatistic/appPerformanceSummary")
    fun appPerformanceSummary(@Body request: Map<String, Any?>?): Observable<BaseResponse<PerformanceSummaryData>>

    @POST("recordStatistic/getRecordStatistic")
    fun getRecordStatistic(@Body request: Map<String, Any?>?): Observable<BaseResponse<RecordStatisticResponse>>

    @POST("recordStatistic/app/item/project/statistic")
    fun statistic(@Body request: Map<String, Any?>?): Observable<BaseResponse<StatisticData>>

    @POST("webRequest/summary")
    fun webRequestSummary(@Body request: Map<String, Any?>?): Observable<BaseResponse<RevenueAnalysisData>>

    /**
     * Posts a typed RequestPendingOrder; pendingOrderList and pendingOrderListDelete below use
     * maps for listing and deleting.
     */
    @POST("pendingOrder/add")
    fun pendingOrderAdd(@Body request: RequestPendingOrder?): Observable<BaseResponse<String>>

    @POST("pendingOrder/list")
    fun pendingOrderList(@Body request: Map<String, Any?>?): Observable<BaseResponse<List<PendingOrderListItem>>>

    @POST("pendingOrder/deleteRestingOrder")
    fun pendingOrderListDelete(@Body request: Map<String, Any?>?): Observable<BaseResponse<String>>

    @GET("position/appPermissions")
    fun getDefaultPermissions(): Observable<BaseResponse<PermissionsData>>

    /**
     * Queries position by id; a null id is omitted from the URL, leaving a bare GET position.
     */
    @GET("position")
    fun getPositionPermissions(@Query("id") id: Int?): Observable<BaseResponse<PositionPermissionsData>>

    @POST("position/save")
    fun positionSave(@Body request: Map<String, Any?>?): Observable<BaseResponse<String>>

    @POST("position/update")
    fun positionUpdate(@Body request: Map<String, Any?>?): Observable<BaseResponse<String>>

    /**
     * acctId is a non-null String placed into the path, for example "A1" gives
     * itemVip/hairdress/getV2/A1.
     */
    @POST("itemVip/hairdress/getV2/{acctId}")
    fun getV2Acct(@Path("acctId") acctId: String): Observable<BaseResponse<SettlementVipDetailData>>

    @POST("position/page")
    fun positionPage(@Body request: Map<String, Any?>?): Observable<BaseResponse<PositionListData>>

    /**
     * id is a nullable Int used as a path value; Retrofit throws on null, so a position must have
     * an id before it can be deleted.
     */
    @POST("position/delete/{id}")
    fun positionDelete(@Path("id") id: Int?): Observable<BaseResponse<String>>

    /**
     * The sortList body is serialized whole, so the order the caller puts positions in is the
     * order the server receives.
     */
    @POST("position/updateOrder")
    fun updateSortByMovePosition(@Body body: sortList): Observable<BaseResponse<Any>>

    @POST("record/dateMismatchList")
    fun getDateMismatchList(@Body request: Map<String, Any?>?): Observable<BaseResponse<AbnormalTransactionsListBean>>

    /**
     * Same response bean as getDateMismatchList, so one list screen can show either result.
     */
    @POST("record/editDetail")
    fun getAbnormalTransactionsList(@Body request: Map<String, Any?>?): Observable<BaseResponse<AbnormalTransactionsListBean>>

    @GET("record/nextHandworkId")
    fun getNextHandworkId(): Observable<BaseResponse<String>>

    @POST("record/pageList")
    fun recordPageList(@Body request: Map<String, Any?>?): Observable<BaseResponse<FWList>>

    @GET("record/topInformation")
    fun recordTopInformation(): Observable<BaseResponse<BillingSettlementShopList>>

    /**
     * A null recordId makes Retrofit throw, since path values may not be null.
     */
    @GET("record/detail/{recordId}")
    fun recordDetail(@Path("recordId") recordId: String?): Observable<BaseResponse<FWDetailData>>

    @POST("record/edit")
    fun recordEdit(@Body request: RequestOrderModify?): Observable<BaseResponse<String>>

    @POST("record/deleteRecord")
    fun recordDelete(@Body request: Map<String, Any?>?): Observable<BaseResponse<String>>

    /**
     * The station config endpoints share one resource path and differ by verb: GET lists, POST
     * creates, PUT replaces, DELETE removes by id.
     */
    @GET("station/config/list")
    fun getStationConfigList(): Observable<BaseResponse<List<WorkstationListItemData>>>

    /**
     * Both create and update return the stored WorkstationListItemData, so the caller can use the
     * server copy with any fields it filled in.
     */
    @POST("station/config")
    fun addStationConfig(@Body body: WorkstationRequestDto): Observable<BaseResponse<WorkstationListItemData>>

    @PUT("station/config")
    fun updateStationConfig(@Body body: WorkstationRequestDto): Observable<BaseResponse<WorkstationListItemData>>

    @DELETE("station/config/{id}")
    fun deleteStationConfig(@Path("id") id: Int): Observable<BaseResponse<Any>>

    /**
     * Sorting goes through a separate batch-sort path, one request with
     * UpdateStationSortRequestDto instead of a call per station.
     */
    @PUT("station/config/batch-sort")
    fun updateStationConfigSort(@Body body: UpdateStationSortRequestDto): Observable<BaseResponse<Any>>

    /**
     * The enabled flag is written with PUT through a DTO and read back by the GET on the same path
     * just below, which returns it as a bare Int.
     */
    @PUT("station/config/enabled")
    fun updateStationConfigEnabled(@Body body: UpdateStationConfigEnabledDto): Observable<BaseResponse<Any>>

    @GET("station/config/enabled")
    fun getStationConfigEnabled(): Observable<BaseResponse<Int>>

    /**
     * Mixes a path and a query value, for example id 5 with visible 1 gives PUT
     * station/config/5/visible?visible=1.
     */
    @PUT("station/config/{id}/visible")
    fun updateStationVisible(@Path("id") id: Int, @Query("visible") visible: Int): Observable<BaseResponse<Any>>

    /**
     * storeId is non-null here, so the storeId parameter is always sent, unlike
     * getStoreVersionType below, where a null drops it.
     */
    @GET("storeset/getStoreSet")
    fun getStoreSet(@Query("storeId") storeId : String): Observable<BaseResponse<PointStoreDto>>

    @GET("storeset/getStoreVersionType")
    fun getStoreVersionType(@Query("storeId") storeId: String?): Observable<BaseResponse<StoreVersionTypeDto>>

    @POST("storesort/getStoreSort")
    fun getStoreRanking(@Body body: Map<String, Any?>?): Observable<BaseResponse<StoreRankingResponse>>

    /**
     * A bare String is given to the body converter as the whole body instead of being wrapped in
     * an object, so its form on the wire depends on that converter.
     */
    @POST("seller/infoV2")
    fun getSellerInfoV2(@Body shopId: String?): Observable<BaseResponse<SellerInfoResponse>>

    @POST("itemVip/v3/show/all")
    fun getVip(@Body request: PVipRequest?): Observable<BaseResponse<PVipRespone>>
    /**
     * createNewCard and updateCardInfo post the same CreateCardDto, and getCardInfoData reads one
     * back by itemId, so a card can be loaded, edited and posted again with one type.
     */
    @POST("item/hairdress/saveV2")
    fun createNewCard(@Body request: CreateCardDto): Observable<BaseResponse<String>>
    @POST("item/updateShelfStatus")
    fun updateShelfStatus(@Body body: Map<String, Any?>?): Observable<BaseResponse<String>>
    /**
     * Both paging values are non-null Ints and always sent; index 0 with limit 20 gives
     * itemType/getAllItemType?index=0&limit=20.
     */
    @GET("itemType/getAllItemType")
    fun getAllItemType(@Query("index") index: Int, @Query("limit") limit: Int ): Observable<BaseResponse<TypeItemDto>>

    @GET("item/hairdress/findV2")
    fun getCardInfoData(@Query("itemId") itemId: String?): Observable<BaseResponse<CreateCardDto>>
    @POST("item/hairdress/updateV2")
    fun updateCardInfo(@Body request: CreateCardDto): Observable<BaseResponse<String>>

    /**
     * The whole ArrayList<TypeItem> becomes the request body; updateSortByMove below posts the
     * same shape to itemType/updateSortByMove.
     */
    @POST("hItem/updateSort")
    fun updateItemSort(@Body body: ArrayList<TypeItem>): Observable<BaseResponse<Any>>

    @POST("storeset/updateStoreVersionType")
    fun updateStoreVersionType(@Body request: UpdateStoreVersionTypeDto?): Observable<BaseResponse<StoreVersionTypeDto>>

    //项目设置--会员卡
    @GET("item/itemTypeList/{storeId}")
    fun getTypeList(@Path("storeId") storeId: String?): Observable<BaseResponse<List<PProjectResponse>>>

    /**
     * getStoreItemList and getStoreItemCount take the same VipCardRequest, so a caller can reuse
     * one request to fetch a page of items and their count.
     */
    @POST("item/getStoreItemList")
    fun getStoreItemList(@Body request: VipCardRequest): Observable<BaseResponse<List<AddProjectRequest>>>

    @POST("item/getStoreItemCount")
    fun getStoreItemCount(@Body request: VipCardRequest): Observable<BaseResponse<StoreItemCountResponse>>

    @Multipart
    @POST("file/upload")
    fun uploadImage(
        @Part("description") description: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Observable<BaseResponse<PictureBeanResponse>>

    /**
     * All three inputs are query parameters on a POST with an empty body; only the nullable third
     * one can be dropped from the URL.
     */
    @POST("itemType/delete")
    fun itemTypeDelete(
        @Query("id") id: Int,
        @Query("status") status: Int,
        @Query("password") body: String?
    ): Observable<BaseResponse<Any>>

    /**
     * The path has no group prefix, so it resolves directly against the base URL as delete?id=.
     */
    @POST("delete")
    fun deleteBigItem(@Query("id") id: Int): Observable<BaseResponse<Any>>

    /**
     * A GET whose two query values name the item and the password; a null password is omitted from
     * the URL.
     */
    @GET("item/delete")
    fun deleteItem(
        @Query("itemId") id: Int,
        @Query("password") body: String?
    ): Observable<BaseResponse<Any>>

    /**
     * The item id is a non-null Int placed into the path, so every call carries it.
     */
    @POST("item/isUsed/{itemId}")
    fun itemIsUsed(
        @Path("itemId") itemId: Int,
    ): Observable<BaseResponse<Any>>

    @POST("itemType/updateSortByMove")
    fun updateSortByMove(@Body body: ArrayList<TypeItem>): Observable<BaseResponse<Any>>

    /**
     * storeId is a Long and is written into the query with its decimal string form.
     */
    @GET("itemVip/haveItem")
    fun haveItem(@Query("storeId") storeId :Long): Observable<BaseResponse<String>>

    @POST("hItem/getItemsBySearch")
    fun getItemsBySearch(
        @Body body: ItemSearchDto?
    ): Observable<BaseResponse<BSProjectSearchData>>

    /**
     * Returns a list of StoreResponse for a username; a null username omits the parameter.
     */
    @GET("login/loginStore")
    fun loginStore(@Query("username")username: String?): Observable<BaseResponse<List<StoreResponse>>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL; dmsUsersAdminEdit below does the same. The body map takes only
     * non-null String values.
     */
    @POST("/account/api/v1/lwa/token")
    fun getToken(@Body body: Map<String, String>?): Observable<BaseResponse<String>>
    @PUT("/account/api/v1/dmsUsers/admin")
    fun dmsUsersAdminEdit(@Body body: Map<String, Any?>?) : Observable<BaseResponse<String>>

    // 抖音核销码核销
    @POST("redemption/douyin/verification/prepare")
    fun postDouyinVerificationPrepare(@Body body: Map<String, Any?>?): Observable<BaseResponse<PrepareResponse>>

    /**
     * The only Douyin verification call with a typed body; the prepare and sync calls around it
     * take maps.
     */
    @POST("redemption/douyin/verification/verify")
    fun verifyDouyinVerificationCode(@Body body: VerifyRequest): Observable<BaseResponse<VerifyResponse>>

    /**
     * Returns SyncResponse, a different type from the prepare and verify results.
     */
    @POST("redemption/douyin/verification/sync")
    fun syncDouyinVerificationCode(@Body body: Map<String, Any?>?): Observable<BaseResponse<SyncResponse>>

    // 抖音绑定门店
    @GET("redemption/binding/douyin")
    fun getBindDouyinStore(@Query("platformType") platformType: String?): Observable<BaseResponse<BindDouyinStoreResponse>>

    //核销记录统计列表
    @GET("redemption/verification-record/page")
    fun getVerificationStatisticsList(@QueryMap queryMap: Map<String, Any?>?): Observable<BaseResponse<VerificationPageResponse>>


    //考勤设置
    @POST("api/attendance/settings/wifi")
    fun addWifi(@Body body: Map<String, Any?>?): Observable<BaseResponse<String>>

    /**
     * Shares its path with addWifi and deleteWifiItem; GET, POST and DELETE pick the operation.
     */
    @GET("api/attendance/settings/wifi")
    fun wifiListGet(@Query("shopId") shopId: String?): Observable<BaseResponse<wifiListResponse>>

    /**
     * The result is a plain list of strings rather than a bean.
     */
    @GET("api/attendance/settings/clock-range-options")
    fun getCheckInRangeList(@Query("shopId") shopId: String?): Observable<BaseResponse<List<String>>>

    /**
     * DELETE with the id in the query string; a null id leaves the server without an id.
     */
    @DELETE("api/attendance/settings/wifi")
    fun deleteWifiItem(@Query("id") id: String?): Observable<BaseResponse<String>>

    @POST("api/attendance/settings/location")
    fun saveAttendanceAddress(@Body body: Map<String, Any?>?): Observable<BaseResponse<String>>

    /**
     * Same path as saveAttendanceAddress and deleteAttendanceAddress, chosen by verb as with the
     * Wi-Fi settings.
     */
    @GET("api/attendance/settings/location")
    fun getAttendanceAddressList(@Query("shopId") shopId: String?): Observable<BaseResponse<LocationClockInDto>>

    @DELETE("api/attendance/settings/location")
    fun deleteAttendanceAddress(@Query("id") id: String?): Observable<BaseResponse<String>>

    /**
     * Each of the three filters is dropped from the URL when null, so a call with only userId
     * sends clock-in/status?userId=... alone.
     */
    @GET("api/attendance/clock-in/status")
    fun getClockIn(@Query("userId") userId: String?,@Query("date") date: String?, @Query("shopId") shopId: String?): Observable<BaseResponse<ClockInMessageDto>>

    @POST("api/attendance/clock-in/wifi")
    fun clockInWifi(@Body body: Map<String, Any?>?): Observable<BaseResponse<ClockInSuccessDto>>

    /**
     * Five optional filters; for example shopId "s", pageNum 1, pageSize 10 and null month and
     * keyword give statistics?shopId=s&pageNum=1&pageSize=10.
     */
    @GET("api/attendance/statistics")
    fun getAttendanceStatistics(
        @Query("shopId") shopId: String?,
        @Query("month") month: String?,
        @Query("keyword") keyword: String?,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?
    ): Observable<BaseResponse<AttendanceStatisticsResponse>>

    /**
     * Takes the same userId and month as getStatisticsByMonth below; only the path differs.
     */
    @GET("api/attendance/statistics/daily-summary")
    fun getStatisticsByDaily(
        @Query("userId") userId: String?,
        @Query("month") month: String?
    ): Observable<BaseResponse<StatisticsByDailyData>>

    @GET("api/attendance/statistics/monthly-summary")
    fun getStatisticsByMonth(
        @Query("userId") userId: String?,
        @Query("month") month: String?
    ): Observable<BaseResponse<StatisticsByMonthData>>

    /**
     * The three schedule filters each vanish from the URL when null.
     */
    @GET("api/attendance/schedules/my")
    fun getScheduleList(
        @Query("userId") userId: String?,
        @Query("month") month: String?,
        @Query("shopId") shopId: String?
    ): Observable<BaseResponse<MySchedulesDto>>

    /**
     * 绩效设置相关API
     */
    //获取绩效列表
    @GET("positionCommission/getByPositionId/{positionId}")
    fun positionCommissionGetByPositionId(@Path("positionId") positionId: String?): Observable<BaseResponse<TieredCommissionSettingDataDto>>
    //保存绩效设置
    @POST("positionCommission/save")
    fun positionCommissionSave(@Body body: TieredCommissionSettingDataDto?): Observable<BaseResponse<TieredCommissionSettingDataDto>>


    /**
     * 员工排名相关API
     */
    //获取员工阶梯提成数据
    @GET("positionCommission/staffMonthlyResult/{staffId}/{month}")
    fun computeStaircaseByStaffId(@Path("staffId") staffId: String?,@Path("month") month: String?): Observable<BaseResponse<StaffMonthTieredDataDto>>
    //获取员工阶梯提成数据列表
    @GET("positionCommission/shopMonthlyResult/{shopId}/{month}")
    fun computeStaircaseByShopId(@Path("shopId") shopId: String?,@Path("month") month: String?): Observable<BaseResponse<List<StaffMonthTieredDataDto>>>

    // -----------------------费用--------------------------
    @POST("cost/category")
    fun getCostCategoryList(@Body request: Map<String, Any?>?): Observable<BaseResponse<ExpenseBean.CostCategoryDto>>

    /**
     * addCostCategory and updateCostCategory post the same CostCategoryItemDto, so one form can
     * serve both.
     */
    @POST("cost/category/add")
    fun addCostCategory(@Body body: ExpenseBean.CostCategoryItemDto)
            : Observable<BaseResponse<Any>>

    @POST("cost/category/update")
    fun updateCostCategory(@Body body: ExpenseBean.CostCategoryItemDto)
            : Observable<BaseResponse<Any>>

    /**
     * Deletion uses GET with the id in the path, so no body is sent.
     */
    @GET("cost/category/delete/{id}")
    fun deleteCostCategory(@Path("id") id: Int)
            : Observable<BaseResponse<Any>>

    @POST("cost/record")
    fun getExpenseRecord(@Body body: Map<String, Any?>?): Observable<BaseResponse<ExpenseRecordPageDto>>

    /**
     * id is a non-null String placed into the path; Retrofit URL-encodes it.
     */
    @GET("cost/delete/{id}")
    fun deleteExpenseRecord(@Path("id") id: String)
            : Observable<BaseResponse<Any>>

    /**
     * addExpense and updateExpense share ExpenseDto, differing only by path.
     */
    @POST("cost/add")
    fun addExpense(@Body body: ExpenseBean.ExpenseDto)
            : Observable<BaseResponse<Any>>

    @POST("cost/update")
    fun updateExpense(@Body body: ExpenseBean.ExpenseDto)
            : Observable<BaseResponse<Any>>

    /**
     * A null id drops rechargeAchievementId from deduction/list.
     */
    @GET("deduction/list")
    fun getRechargeAchievementId(@Query("rechargeAchievementId") id: Int?): Observable<BaseResponse<achievementRechargeDto>>

    /**
     * isSms is passed as a String, so the caller picks its exact text; either value is omitted
     * when null.
     */
    @GET("arrears/audit")
    fun getArrearsAudit(
        @Query("arrearsId") arrearsId: String?,
        @Query("isSms") isSms: String?
    ): Observable<BaseResponse<String>>

    /**
     * 修改记录相关API
     */
    //获取修改记录列表
    @GET("record/editDetail/{recordId}")
    fun getEditRecordDetail(@Path("recordId") recordId: String?): Observable<BaseResponse<List<ModifyListItemBean>>>

    /**
     * Posts one commission DTO and gets a String back; the next method posts a list and returns
     * one commissionListBean per result.
     */
    @POST("itemVip/hairdress/addForItemCommission")
    fun addForItemCommission(@Body body: AddForItemCommissionDto?): Observable<BaseResponse<String>>

    /**
     * The whole ArrayList is the body, so every entry goes to the server in a single request.
     */
    @POST("itemVip/hairdress/addForItemCommissionList")
    fun addForItemCommissionList(@Body body: ArrayList<AddForItemCommissionDto>): Observable<BaseResponse<List<commissionListBean>>>
}
