/*
 * Declares the shop app's HTTP API as one Retrofit interface. It covers login, seller settings,
 * payments, member and project cards, records, SMS and WeChat mass messaging, staff, custom
 * fields, commissions and performance. Retrofit builds the implementation at runtime from the
 * annotations, resolving each relative path against the base URL of the Retrofit instance that
 * creates it. Parameters become form fields, query strings, path segments, multipart parts or a
 * body encoded by that instance's converter. Every method returns an RxJava Observable of Response
 * wrapping BaseResponse, so callers subscribe to send the request and then read both the HTTP
 * status and the decoded payload.
 */
package com.synolix.microcard_shop.network;

import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.MinimumResponse;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.AcctItemEnable;
import com.synolix.microcard_shop.bean.request.AddNewVipRequest;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.request.BillRequest;
import com.synolix.microcard_shop.bean.request.CardShelfRequest;
import com.synolix.microcard_shop.bean.request.ChangeIntegralRequest;
import com.synolix.microcard_shop.bean.request.CheckVipRequest;
import com.synolix.microcard_shop.bean.request.ExchangeGiftRequest;
import com.synolix.microcard_shop.bean.request.GiftListRequest;
import com.synolix.microcard_shop.bean.request.IntegralListRequest;
import com.synolix.microcard_shop.bean.request.NewAddProjectRequest;
import com.synolix.microcard_shop.bean.request.OrderRequest;
import com.synolix.microcard_shop.bean.request.PVipCardRequest;
import com.synolix.microcard_shop.bean.request.PVipRequest;
import com.synolix.microcard_shop.bean.request.RecoverRequest;
import com.synolix.microcard_shop.bean.request.RemarkDto;
import com.synolix.microcard_shop.bean.request.RenewalRequest;
import com.synolix.microcard_shop.bean.request.SMSFilterRequest;
import com.synolix.microcard_shop.bean.request.SMSVipFilter;
import com.synolix.microcard_shop.bean.request.SMSVipFilterRequest;
import com.synolix.microcard_shop.bean.request.SmsLoginRequest;
import com.synolix.microcard_shop.bean.request.StoreListRequest;
import com.synolix.microcard_shop.bean.request.SwitchLoginRequest;
import com.synolix.microcard_shop.bean.request.TurnoverRequest;
import com.synolix.microcard_shop.bean.request.UpdatePwdRequest;
import com.synolix.microcard_shop.bean.request.VerifyConsumePwdRequest;
import com.synolix.microcard_shop.bean.request.VipCardRequest;
import com.synolix.microcard_shop.bean.request.VipPasswordRequest;
import com.synolix.microcard_shop.bean.request.WxMassSendRequest;
import com.synolix.microcard_shop.bean.respone.BillResponse;
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean;
import com.synolix.microcard_shop.bean.respone.MealResponse;
import com.synolix.microcard_shop.bean.respone.OrderInfo;
import com.synolix.microcard_shop.bean.respone.PProjectResponse;
import com.synolix.microcard_shop.bean.respone.PVipCardResponse;
import com.synolix.microcard_shop.bean.respone.PVipHistoryRespone;
import com.synolix.microcard_shop.bean.respone.PVipRespone;
import com.synolix.microcard_shop.bean.respone.PhomeRespone;
import com.synolix.microcard_shop.bean.respone.PictureBeanResponse;
import com.synolix.microcard_shop.bean.respone.ProjectItemInfoBean;
import com.synolix.microcard_shop.bean.respone.StaffPermissionResponse;
import com.synolix.microcard_shop.bean.respone.StoreItemCountResponse;
import com.synolix.microcard_shop.bean.respone.StoreResponse;
import com.synolix.microcard_shop.bean.respone.StoreUserResponse;
import com.synolix.microcard_shop.bean.respone.TurnoverRespone;
import com.synolix.microcard_shop.bean.respone.VipCheckResponse;
import com.synolix.microcard_shop.bean.respone.VipCountResponse;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.bean.respone.WxMassDetailResponse;
import com.synolix.microcard_shop.bean.respone.WxMassFilterCountResponse;
import com.synolix.microcard_shop.bean.respone.WxMassHistoryResponse;
import com.synolix.microcard_shop.bean.respone.WxMassSendResponse;
import com.synolix.microcard_shop.bean.respone.WxMassStatisticsResponse;
import com.synolix.microcard_shop.bean.respone.WxMassStatusResponse;
import com.synolix.microcard_shop.bean.respone.WxMassVipInfo;
import com.synolix.microcard_shop.beans.FWList;
import com.synolix.microcard_shop.beans.StoreVersionTypeDto;
import com.synolix.microcard_shop.beans.TypeItemDto;
import com.synolix.microcard_shop.beans.UpdateStoreVersionTypeDto;
import com.synolix.microcard_shop.beans.VerifyConsumePwdResponseData;
import com.synolix.microcard_shop.ui.home.response.SellerInfoResponse;
import com.synolix.microcard_shop.ui.login.LoginPageInfo;
import com.synolix.microcard_shop.ui.login.LoginResponse;
import com.synolix.microcard_shop.ui.main.AppVersionResponse;
import com.synolix.microcard_shop.ui.member.MemberItembean;
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto;
import com.synolix.microcard_shop.ui.newvip.bean.AddVipCardBean;
import com.synolix.microcard_shop.ui.newvip.bean.CardPerformanceConfigResponse;
import com.synolix.microcard_shop.ui.newvip.bean.OperationVipBean;
import com.synolix.microcard_shop.ui.newvip.bean.OperationVipRequest;
import com.synolix.microcard_shop.ui.newvip.bean.PerformListDataBean;
import com.synolix.microcard_shop.ui.newvip.bean.PerformListRequestDto;
import com.synolix.microcard_shop.ui.newvip.bean.PositionBean;
import com.synolix.microcard_shop.ui.newvip.bean.ProjectStatisticsBean;
import com.synolix.microcard_shop.ui.newvip.bean.ProjectStatisticsRequestDto;
import com.synolix.microcard_shop.ui.newvip.bean.RecordDateilBean;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementRequestDto;
import com.synolix.microcard_shop.ui.newvip.bean.StaffListItemBean;
import com.synolix.microcard_shop.ui.newvip.bean.TopInformationBean;
import com.synolix.microcard_shop.ui.newvip.bean.UpdateAcctItemDto;
import com.synolix.microcard_shop.ui.newvip.bean.VipDetailBean;
import com.synolix.microcard_shop.ui.newvip.bean.commissionListBean;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.bean.GiftListResponse;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.bean.IntegralListResponse;
import com.synolix.microcard_shop.ui.promotion.response.SMSHistoryResponse;
import com.synolix.microcard_shop.ui.promotion.response.SMSSendRequest;
import com.synolix.microcard_shop.ui.promotion.response.VipInfoResponse;
import com.synolix.microcard_shop.ui.setting.InformationEdit.InformationResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitService {
    /**
     * 检测更新
     * @param storeId
     * @param appVersion
     */
    @FormUrlEncoded
    @POST("version/check")
    Observable<Response<BaseResponse<AppVersionResponse>>> checkUpdate(@Field("storeId") String storeId, @Field("appVersion") String appVersion);

    /**
     * 登录/注册 获取注册需要的信息
     */
    @POST("login/tip")
    Observable<Response<BaseResponse<LoginPageInfo>>> getLoginInfo();

    /**
     * 账号登录
     * @param body
     */
    @POST("login/searchStoreList")
    Observable<Response<BaseResponse<List<StoreResponse>>>>getLoginStoreList(@Body StoreListRequest body);

    /**
     * sms登录
     * @param body
     */
    @POST("login/smsLogin")
    Observable<Response<BaseResponse<LoginResponse>>>smsLogin(@Body SmsLoginRequest body);

    /**
     * 切换店铺
     * @param body
     */
    @POST("login/switchLogin")
    Observable<Response<BaseResponse<LoginResponse>>>switchLogin(@Body SwitchLoginRequest body);

    /**
     * 修改密码
     * @param body
     */
    @POST("login/updatePassword")
    Observable<Response<BaseResponse<Object>>>updatePassword(@Body UpdatePwdRequest body);

    /**
     * 发送短信验证码
     */
    @POST("login/smsCode/{type}/{loginId}")
    Observable<Response<BaseResponse<Object>>>sendSms(@Path("type") String type, @Path("loginId") String loginId);

    /**
     * 登陆
     * @param username
     */
    @GET("login/loginStore")
    Observable<Response<BaseResponse<List<StoreResponse>>>>loginStore(@Query("username") String username);

    /**
     * 获取是否需要展示公告
     */
    @GET("storeset/isShowIntroduceNotice")
    Observable<Response<BaseResponse< Integer>>>getNoticeInfo();

    /**
     * 公告最顶部
     */
    @GET("record/topInformation")
    Observable<Response<BaseResponse<TopInformationBean>>>getTopInformation();

    /**
     * 获取商家信息
     */
    @POST("seller/info")
    Observable<Response<BaseResponse<SellerInfoResponse>>> getShopInfo();

    /**
     * 获取商家信息
     */
    @FormUrlEncoded
    @POST("seller/infoV2")
    Observable<Response<BaseResponse<SellerInfoResponse>>> getSellerInfoV2(@Field("type") String type);

    /**
     * 更改收银是否短信通知
     */
    @FormUrlEncoded
    @POST("seller/updateSmsFlag")
    Observable<Response<BaseResponse<Object>>>updateSmsFlag(@Field("smsFlag") String smsFlag);

    /**
     * 更改支付是否短信通知
     */
    @FormUrlEncoded
    @POST("seller/updatePayFlag")
    Observable<Response<BaseResponse<Object>>>updatePayFlag(@Field("payFlag") String payFlag);

    /**
     * 获取商家会员总数
     */
    @GET("seller/vips")
    Observable<Response<BaseResponse<VipCountResponse>>> getVipCount();

    /**
     * 获取微信支付 OrderInfo
     */
    @POST("operation/wxPay/APP/order")
    Observable<Response<BaseResponse<OrderInfo>>> getWechatOrder(@Body OrderRequest request);

    /**
     * 获取支付宝orderinfo
     */
    @POST("operation/store/alipayOrder")
    Observable<Response<BaseResponse<String>>> getAlipayOrder(@Body OrderRequest request);

    /**
     * 获取流水订单号
     */
    @GET("cashier/orderNumberGet")
    Observable<Response<BaseResponse<String>>> getOrderNumberGet();

    /**
     * 微信支付检查是否支持微信支付
     */
    @GET("cashier/checkCust")
    Observable<Response<BaseResponse<Boolean>>> wechatCheck(@Query("acctId") String acctId);
//----------------------------------------------------------------------
    /**
     * 套餐包
     */
    @GET("operation/planType")
    Observable<Response<BaseResponse<MealResponse>>> getMeal(@Query("type") int type);

    @GET("operation/planType/notLogin")
    Observable<Response<BaseResponse<MealResponse>>> getMeal2(@Query("type") int type,@Query("storeId") int storeId);
//----------------------------------------------------------------------
    /**
     * 订单 流水
     */
    @POST("record/bill")
    Observable<Response<BaseResponse<BillResponse>>> getRecordBill(@Body BillRequest request);
    @POST("operation/vip")
    Observable<Response<BaseResponse<OperationVipBean>>> operationVip(@Body OperationVipRequest request);

    /**
     * 续费
     */
    @POST("operation/vip")
    Observable<Response<BaseResponse<Object>>> operationVip(@Body RenewalRequest request);

    /**
     * 保存套卡订单
     */
    @POST("itemVip/v2/addForItem")
    Observable<Response<BaseResponse<Object>>> addNewVip(@Body AddNewVipRequest vipRequest);

    /**
     * 修改套卡订单
     */
    @POST("itemVip/v3/updateForItem")
    Observable<Response<BaseResponse<Object>>> updateForItem(@Body AddNewVipRequest vipRequest);

    /**
     * 检查客户是否存在
     */
    @POST("vip/check")
    Observable<Response<BaseResponse<VipCheckResponse>>> checkVip(@Body CheckVipRequest vipRequest);
//--------------------------------------------------------------------
    /**
     * 查询会员项目卡
     */
    @POST("itemVip/v3/show/all")
    Observable<Response<BaseResponse<PVipRespone>>> getVip(@Body PVipRequest pVipRequest);

    /**
     * 项目消费记录
     */
    @POST("record/itemList")
    Observable<Response<BaseResponse<List<PhomeRespone>>>> getItemList(@Body BillRequest billRequest);

    /**
     * 通过项目id和顾客id查找一张项目卡
     */
    @POST("itemVip/getItemIdVip")
    Observable<Response<BaseResponse<PVipCardResponse>>> getItemIdVip(@Body PVipCardRequest pVipCardRequest);

    /**
     * 查看门店全部项目
     */
    @POST("item/getStoreItemCount")
    Observable<Response<BaseResponse<StoreItemCountResponse>>> getSoreItemCount(@Body VipCardRequest vipCardRequest);

    /**
     * 查找一个门店在售的全部项目
     */
    @POST("item/getStoreItemList")
    Observable<Response<BaseResponse<List<AddProjectRequest>>>> getStoreItemList(@Body VipCardRequest vipCardRequest);

    /**
     * 获取门店项目列表
     */
    @GET("item/list/{storeId}")
    Observable<Response<BaseResponse<List<AddProjectRequest>>>> getItem(@Path("storeId") String storeId);

    /**
     * 项目类型列表
     */
    @GET("itemType/getAllItemType")
    Observable<Response<BaseResponse<TypeItemDto>>>getAllItemType(@Query("index") int index, @Query("limit") int limit);

    /**
     * 项目类型列表
     */
    @GET("item/itemTypeList/{storeId}")
    Observable<Response<BaseResponse<List<PProjectResponse>>>> getTypeList(@Path("storeId") long storeId);

    /**
     *获取项目查看接口
     * H5
     */
    @GET("hItem/getItemById")
    Observable<Response<BaseResponse<ProjectItemInfoBean>>>getItemById(@Query("itemId") long itemId);

    /**
     *生成项目的code
     * H5
     */
    @GET("hItem/code")
    Observable<Response<BaseResponse<String>>>getItemCode();

    /**
     *添加项目接口
     * H5
     */
    @POST("hItem/save")
    Observable<Response<BaseResponse<Object>>>setItemInfoSave(@Body ProjectItemInfoBean bean);

    /**
     *修改项目接口
     * H5
     */
    @POST("hItem/update")
    Observable<Response<BaseResponse<Object>>>setItemInfoUpdate(@Body ProjectItemInfoBean bean);


    /**
     *保存项目分类
     * H5
     */
    @POST("itemType/save")
    Observable<Response<BaseResponse<Object>>>setItemTypeSave(@Body RequestBody bean);

    /**
     *修改卡的详细信息
     *
     */
    @POST("itemVip/updateAcctItem")
    Observable<Response<BaseResponse<String>>>updateAcctItem(@Body UpdateAcctItemDto updateAcctItemBean);

    /**
     * 更新卡的启用状态
     */
    @POST("itemVip/updateEnable")
    Observable<Response<BaseResponse<Object>>> updateEnable(@Body AcctItemEnable acctItemEnable);


    /**
     *修改项目接口
     *
     */
    @POST("item/update")
    Observable<Response<BaseResponse<Object>>> updateItem(@Body AddProjectRequest body);


    /**
     *项目是否有被使用过
     *
     */
    @GET("itemVip/haveItem")
    Observable<Response<BaseResponse<String>>>haveItem(@Query("storeId") long storeId);

    /**
     * 删除项目
     */
    @GET("item/delete")
    Observable<Response<BaseResponse<Object>>> deleteItem(@Query("itemId") int itemId,@Query("password") String password);
    /**
     * 更新门店项目上下架状态
     * @param storeItemId
     * @param storeStatus
     */
    @GET("item/deleteItem")
    Observable<Response<BaseResponse<Object>>> deleteItemStatus(@Query("itemId") int storeItemId,@Query("status") int storeStatus,@Query("password") String password);
    /**
     * 更新项目上下架状态
     */
    @POST("item/updateShelfStatus")
    Observable<Response<BaseResponse<Object>>> updateShelfStatus(@Body CardShelfRequest cardShelfRequest);
    /**
     * 修改一个门店在售的项目
     */
    @POST("item/hairdress/updateV2")
    Observable<Response<BaseResponse<Object>>> updateProject(@Body NewAddProjectRequest newAddProjectRequest);
    /**
     * 保存一个门店在售的项目
     */
    @POST("item/hairdress/saveV2")
    Observable<Response<BaseResponse<Object>>> saveProject(@Body NewAddProjectRequest newAddProjectRequest);

    /**
     * 删除会员的项目卡
     */
    @GET("itemVip/deleteVipItem")
    Observable<Response<BaseResponse<Object>>> deleteVipItem(@Query("acctItemId") long acctId, @Query("password") String password, @Query("isSms") int isSms);

    /**
     *收银 储值卡
     */
    @POST("itemVip/v2/get/{acctId}")
    Observable<Response<BaseResponse<VipDetailRespone>>> getAcct(@Path("acctId") long acctId);

    /**
     *获取一个用户保存的卡
     */
    @POST("itemVip/hairdress/getV2/{acctId}")
    Observable<Response<BaseResponse<VipDetailBean>>> getAcctCardListInfo(@Path("acctId") long acctId);

    /**
     * 根据项目提成id添加连带效果
     */
    @POST("itemVip/hairdress/addForItemCommission")
    Observable<Response<BaseResponse<String>>>addForItemCommission(@Body AddForItemCommissionDto addForItemCommissionDto);

    /**
     * 根据项目提成id添加连带效果
     */
    @POST("itemVip/hairdress/addForItemCommissionList")
    Observable<Response<BaseResponse<List<commissionListBean>>>>addForItemCommissionList(@Body List<AddForItemCommissionDto> addForItemCommissionDto);

    /**
     * 添加套餐卡
     */
    @POST("itemVip/hairdress/addForItemV2")
    Observable<Response<BaseResponse<AddVipCardBean>>> addVipCard(@Body SettlementRequestDto addNewVipRequest);

//--------------------------------------------------------
    /**
     * 删除卡查询列表
     */
    @GET("itemVip/deleteAcctList")
    Observable<Response<BaseResponse<List<PVipRespone.ItemVipDatilDtosBean>>>> getProjectDeletedList(@Query("pageSize") int pageSize, @Query("pageNow") int pageNow);

    /**
     * 删除会员查询列表
     */
    @GET("vip/deleteAcctList")
    Observable<Response<BaseResponse<List<MemberItembean>>>> getDeletedList(@Query("pageSize") int pageSize, @Query("pageNow") int pageNow);


    /**
     * 删除项目历史记录
     */
    @GET("record/delete")
    Observable<Response<BaseResponse<Object>>> recordDelete(@Query("acctRecordId") long acctRecordId, @Query("password")  String password, @Query("isSms") int isSms);



    /**
     * 删除会员
     */
    @GET("vip/delete")
    Observable<Response<BaseResponse<Object>>> deleteVip(@Query("acctId") long acctId,@Query("password") String password,@Query("isSms") int isSms);
    /**
     * 搜索历史
     */
    @GET("itemVip/search/history")
    Observable<Response<BaseResponse<List<PVipHistoryRespone>>>> getSearchHistory();

    /**
     * 短信群发历史
     */
    @GET("smsPromotion/history")
    Observable<Response<BaseResponse<List<SMSHistoryResponse>>>> getSMSHistory(@Query("page") int page, @Query("size") int size);

    /**
     * 短信剩余条数
     */
    @GET("smsPromotion/smsLimit")
    Observable<Response<BaseResponse<String>>> getSMSLimit();

    /**
     * 获取发送短信 会员列表
     */
    @GET("smsPromotion/listVip")
    Observable<Response<BaseResponse<List<VipInfoResponse>>>> getVipList();

    /**
     * 短信 按筛选条件统计会员数
     */
    @POST("smsPromotion/filterCount")
    Observable<Response<BaseResponse<SMSFilterRequest>>> getFilterCount(@Body SMSVipFilter request);

    /**
     * 按筛选条件发送短信
     */
    @POST("smsPromotion/sendByFilter")
    Observable<Response<BaseResponse<Object>>> sendByFilter(@Body SMSVipFilterRequest request);

    /**
     * 发送短信
     */
    @POST("smsPromotion/send")
    Observable<Response<BaseResponse<Object>>> sendSMS(@Body SMSSendRequest request);

    /**
     * 查内页流水
     */
    @POST("itemVip/getItemRecordDateil")
    Observable<Response<BaseResponse<TurnoverRespone>>> getItemTurnover(@Body TurnoverRequest request);

    /**
     * 查内页流水
     */
    @POST("itemVip/v4/getItemRecordDateil")
    Observable<Response<BaseResponse<RecordDateilBean>>> getItemRecordDateil(@Body TurnoverRequest request);

    /**
     * 查内页流水
     */
    @POST("itemVip/v3/getItemRecordDateil")
    Observable<Response<BaseResponse<TurnoverRespone>>> getFilterRecordTur(@Body TurnoverRequest request);

    /**
     * 查内页流水
     */
    @POST("itemVip/v3/getItemRecordDateil")
    Observable<Response<BaseResponse<RecordDateilBean>>> getFilterItemRecordDateil(@Body TurnoverRequest request);

    /**
     * 上传图片
     */
    @Multipart
    @POST("file/upload")
    Observable<Response<BaseResponse<PictureBeanResponse>>> uploadImage(@Part("description") RequestBody description, @Part MultipartBody.Part file);

//------------------------------------------------------
    /**
     * 修改备注
     */
    @POST("itemVip/modify/remark")
    Observable<Response<BaseResponse<String>>> modifyRemark(@Body RemarkDto remarkDto);


    /**
     * 撤回到公海
     */
    @POST("vip/recoverVip")
    Observable<Response<BaseResponse<Object>>>recoverVip(@Body RecoverRequest recoverRequest);

    /**
     * 会员-积分
     */
    @POST("integral/listAll")
    Observable<Response<BaseResponse<IntegralListResponse>>>getIntegralList(@Body IntegralListRequest integralListRequest);

    /**
     * 会员-兑换记录
     */
    @POST("gift/list")
    Observable<Response<BaseResponse<GiftListResponse>>>getGiftList(@Body GiftListRequest giftListRequest);

    /**
     * 会员-物品兑换
     */
    @POST("gift/exchange")
    Observable<Response<BaseResponse<Object>>>exchangeGift(@Body ExchangeGiftRequest exchangeGiftRequest);

    /**
     * 会员-积分变动
     */
    @POST("integral/change")
    Observable<Response<BaseResponse<Object>>>changeIntegral(@Body ChangeIntegralRequest changeIntegralRequest);

    /**
     * 收银是否开启异常登陆
     */
    @GET("station/config/enabled")
    Observable<Response<BaseResponse<Integer>>>getStationConfigEnabled();

    /**
     * 更新店铺异常登陆通知状态
     */
    @FormUrlEncoded
    @POST("seller/updateDeleteFlag")
    Observable<Response<BaseResponse<Object>>>updateDeleteFlag(@Field("deleteFlag") String deleteFlag);

    /**
     * 获取标签列表
     */
    @GET("tag/get/tags/v2/{sellerId}")
    Observable<Response<BaseResponse<List<TagBean>>>>getTagList(@Path("sellerId") long sellerId);

    /**
     * 验证消费密码
     */
    @POST("vip/verifyConsumePwd")
    Observable<Response<BaseResponse<VerifyConsumePwdResponseData>>>verifyConsumePwd(@Body VerifyConsumePwdRequest verifyConsumePwdRequest);

    /**
     * 更新消费密码状态
     */
    @POST("seller/updateConsumePwdCheckFlag")
    Observable<Response<BaseResponse<Object>>>updateStoreSet(@Query("consumePwdCheckFlag") int consumePwdCheckFlag);

    /**
     * 更新会员消费密码设置
     */
    @POST("vip/updateConsumePwdSetting")
    Observable<Response<BaseResponse<Object>>>updateConsumePwdSetting(@Body VipPasswordRequest vipPasswordRequest);

    /**
     * 获取门店 MiniSale 信息
     *
     */
    @GET("minisale/getMiniSale{storeId}")
    Observable<Response<BaseResponse<MinimumResponse>>>getMiniSale(@Path("storeId") long storeId);
    /**
     * h5修改项目状态
     */
    @POST("item/isUsed/{itemId}")
    Observable<Response<BaseResponse<Object>>>itemIsUsed(@Path("itemId") int itemId);

    /**
     * 根据流水id获取流水详情
     */
    @GET("record/detail/{recordId}")
    Observable<Response<BaseResponse<FWList.Item0>>>getRecordDetail(@Path("recordId") int acctRecordId);


    /**
     * 获取会员电话
     */
    @GET("vip/getVipPhone")
    Observable<Response<BaseResponse<String>>>getVipPhone();

    /**
     * 权益表折扣
     */
    @GET("seller/getStoreDiscount")
    Observable<Response<BaseResponse<List<String>>>>getStoreDiscount();

    /**
     * 项目权益表折扣
     */
    @GET("seller/getStoreDiscount")
    Observable<Response<BaseResponse<List<String>>>>getStoreDiscount(@Query("itemId") int itemId);
   /**
     * 门店权益折扣表
     */
    @GET("disc/get/discounts/{sellerId}")
    Observable<Response<BaseResponse<List<String>>>>getDiscountList(@Path("sellerId") long sellerId);

    /**
     * h5修改默认性别
     */
    @FormUrlEncoded
    @POST("seller/updateDefaultCustomerSexFlag")
    Observable<Response<BaseResponse<Object>>>updateDefaultCustomerSexFlag(@Field("defaultCustomerSexFlag") int defaultCustomerSexFlag);


    //------------------------------------------------------------------------------------

    /**
     * 获取员工权限列表
     */
    @GET("storeuser/permissionList")
    Observable<Response<BaseResponse<List<StaffPermissionResponse>>>>getPermissionList();
    /**
     * 获取员工列表
     */
    @POST("staffManage/getStaffList")
    Observable<Response<BaseResponse<StaffListItemBean>>>getStaffList(@Body RequestBody body);

    /**
     * 修改员工
     */
    @POST(" storeuser/v2/updateStoreUser")
    Observable<Response<BaseResponse<Object>>>updateStoreUser(@Body StoreUserResponse storeUserResponse);
    /**
     * 添加员工
     */
    @POST("storeuser/v2/addStoreUser")
    Observable<Response<BaseResponse<Object>>>addStoreUser(@Body StoreUserResponse storeUserResponse);

    /**
     * 查看店铺员工
     */
    @GET("storeuser/getStoreUser")
    Observable<Response<BaseResponse<List<StoreUserResponse>>>>getStoreUser(@Query("storeId") long storeId);

    /**
     * 删除员工
     */
    @GET("storeuser/deleteStoreUser")
    Observable<Response<BaseResponse<Object>>>deleteStoreUser(@Query("id") long id);

//--------------------------------------------------------------------------------
    /**
     * 获取自定义字段
     */
    @GET("storeFieldSet/getStoreFieldSet")
    Observable<Response<BaseResponse<List<InformationResponse>>>>getStoreField(@Query("storeId") long storeId);
    /**
     * 添加自定义字段
     */
    @GET("storeFieldSet/addStoreFieldSet")
    Observable<Response<BaseResponse<Object>>>addStoreField(@Query("fieldId") int fieldId);

    /**
     * 删除自定义字段
     */
    @GET("storeFieldSet/deleteStoreFieldSet")
    Observable<Response<BaseResponse<Object>>>deleteStoreField(@Query("fieldId") int fieldId);
    /**
     * 项目流水账单
     */
    @POST("record/itemBill")
    Observable<Response<BaseResponse<BillResponse>>> getRecordProjectBill(@Body BillRequest request);


//--------------------------------------------------------------------------------

    /**
     * 复制抽成方案
     */
    @POST("royaltySet/copy")
    Observable<Response<BaseResponse<Object>>> royaltySetCopy(@Body CommissionResponseBean.RoyaltySetDetailDtoListDTO royaltySetDetailDtoListDTO);
    /**
     * 添加抽成方案
     */
    @POST("royaltySet/royaltyAddForApp")
    Observable<Response<BaseResponse<Object>>> addRoyalty(@Body CommissionResponseBean.RoyaltySetDetailDtoListDTO royaltySetDetailDtoListDTO);

// -----------------------人事预埋包------------------------------------------------
    /**
     * 获取门店版本类型
     */
    @GET("storeset/getStoreVersionType")
    Observable<Response<BaseResponse<StoreVersionTypeDto>>> getStoreVersionType(@Query("storeId") String storeId);

    /**
     * 更新预埋门店人事包状态
     */
    @POST("storeset/updateStoreVersionType")
    Observable<Response<BaseResponse<StoreVersionTypeDto>>> updateStoreVersionType(@Body UpdateStoreVersionTypeDto updateStoreVersionTypeDto);

// -----------------------绩效------------------------------------------------

    /**
     * 员工绩效列表
     */
    @POST("staffManage/perform/list")
    Observable<Response<BaseResponse<PerformListDataBean>>> getPerformList(@Body PerformListRequestDto performListRequestDto);

    /**
     *查询项目分类统计
     */
    @POST("recordStatistic/app/item/project/statistic")
    Observable<Response<BaseResponse<ProjectStatisticsBean>> >getProjectStatisticList(@Body ProjectStatisticsRequestDto performListRequestDto);

    /**
     * 获取业绩配置
     */
    @GET("cardPerformance/getConfig")
    Observable<Response<BaseResponse<CardPerformanceConfigResponse>> >getCardPerformanceConfig();
    /**
     *分页查询职位列表
     */
    @POST("position/page")
    Observable<Response<BaseResponse<PositionBean>>> getPositionDataList(@Body RequestBody body);

//----------------------------------------微信营销----------------------------------------
    /**
     * 获取群发信息发送条数统计
     */
    @GET("wechatMass/statistics")
    Observable<Response<BaseResponse<WxMassStatisticsResponse>>> getWxMassStatistics();
    /**
     * 发送群发信息前检查是否允许发送消息
     */
    @GET("wechatMass/status")
    Observable<Response<BaseResponse<WxMassStatusResponse>>> getWxMassStatus();
    /**
     * 按筛选条件获取会员信息
     */
    @POST("wechatMass/filterVipList")
    Observable<Response<BaseResponse<List<WxMassVipInfo>>>> getWxMassFilterVipList(@Body SMSVipFilter request);
    /**
     * 微信 群发过滤发送前的个数统计
     */
    @POST("wechatMass/filterCount")
    Observable<Response<BaseResponse<WxMassFilterCountResponse>>> getWxMassFilterCount(@Body SMSVipFilter request);
    /**
     * 发送微信群发
     */
    @POST("wechatMass/send")
    Observable<Response<BaseResponse<WxMassSendResponse>>> sendWxMass(@Body WxMassSendRequest request);
    /**
     * 获取微信群发历史
     * @param page
     * @param size
     */
    @GET("wechatMass/history")
    Observable<Response<BaseResponse<WxMassHistoryResponse>>> getWxMassHistory(@Query("page") int page, @Query("size") int size, @Query("beginDate") String beginDate, @Query("endDate") String endDate);
    /**
     * 获取群发详情
     * @param messageId
     */
    @GET("wechatMass/detail")
    Observable<Response<BaseResponse<WxMassDetailResponse>>> getWxMassDetail(@Query("id") long messageId);

}
