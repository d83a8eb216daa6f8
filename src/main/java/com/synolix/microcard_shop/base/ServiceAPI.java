/*
 * Declares the HTTP endpoints the app calls; Retrofit generates the implementation, and relative
 * paths resolve against the base URL of the Retrofit instance that creates it. The download
 * methods take an absolute @Url and return the raw ResponseBody. getLoginStoreList returns an
 * RxJava Observable of a full Response around a BaseResponse from com.dorralor.common.base. Every
 * other method returns a Call of this package's BaseResponse, which the caller runs with execute
 * or enqueue. Path placeholders are substituted in place, so getMinimum with storeId 5 requests
 * minisale/getMiniSale5 because its template has no slash before the placeholder.
 */
package com.synolix.microcard_shop.base;

import com.synolix.microcard_shop.bean.MinimumBean;
import com.synolix.microcard_shop.bean.MinimumResponse;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.BillRequest;
import com.synolix.microcard_shop.bean.request.CheckVipRequest;
import com.synolix.microcard_shop.bean.request.SmsLoginRequest;
import com.synolix.microcard_shop.bean.request.StoreListRequest;
import com.synolix.microcard_shop.bean.respone.BillResponse;
import com.synolix.microcard_shop.bean.respone.StoreResponse;
import com.synolix.microcard_shop.bean.respone.VipCheckResponse;
import com.synolix.microcard_shop.beans.StoreVersionTypeDto;
import com.synolix.microcard_shop.beans.SystemUpdateNoitceDto;
import com.synolix.microcard_shop.beans.appPermission;
import com.synolix.microcard_shop.ui.home.response.RecordDto;
import com.synolix.microcard_shop.ui.home.response.SellerInfoResponse;
import com.synolix.microcard_shop.ui.login.LoginPageInfo;
import com.synolix.microcard_shop.ui.login.LoginResponse;
import com.synolix.microcard_shop.ui.main.AppVersionResponse;
import com.synolix.microcard_shop.ui.member.AddOrModifyMemberDto;
import com.synolix.microcard_shop.ui.member.MemberDeatilResponse;
import com.synolix.microcard_shop.ui.member.MemberDetailRequest;
import com.synolix.microcard_shop.ui.member.MemberListRequest;
import com.synolix.microcard_shop.ui.member.MemberListResponse;
import com.synolix.microcard_shop.ui.member.RenewOrSignDto;
import com.synolix.microcard_shop.bean.respone.VipCountResponse;
import com.synolix.microcard_shop.ui.promotion.response.PromotionDetailReqDto;
import com.synolix.microcard_shop.ui.promotion.response.PromotionDetailRespDto;
import com.synolix.microcard_shop.ui.promotion.response.PromotionListRespDto;
import com.synolix.microcard_shop.ui.promotion.response.WeixinRequest;
import com.synolix.microcard_shop.ui.setting.InformationEdit.InformationResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 服务请求接口
 */
public interface ServiceAPI {

    // 检查手机号
    @POST("vip/check")
    Call<BaseResponse<VipCheckResponse>> vipCheck(@Body CheckVipRequest request);

    // 第三方下载
    @GET
    Call<ResponseBody> retrofitDownload(@Url String url);

    // 第三方post下载
    @POST
    Call<ResponseBody> retrofitDownloadFile(@Url String url, @Body Map<String, String> strKeyValue);

    // 登录获取验证码
    @POST("login/smsCode/{type}/{loginId}")
    Call<BaseResponse<Object>> getCode(@Path("type") String type, @Path("loginId") String loginId);

    // 登录
    @POST("login/smsLogin")
    Call<BaseResponse<LoginResponse>> smsLogin(@Body SmsLoginRequest request);

    // 用户名密码登录
    @POST("login/dologin")
    Call<BaseResponse<LoginResponse>> dologin(@Body BaseRequestParams params);

    // 登录门店
    @GET("login/loginStore")
    Call<BaseResponse<List<StoreResponse>>> loginStore(@Query("username") String username);

    // 登录店铺
    @POST("login/searchStoreList")
    Observable<Response<com.dorralor.common.base.BaseResponse<List<StoreResponse>>>> getLoginStoreList(@Body StoreListRequest request);

    // 登录教程生成页面
    @POST("login/tip")
    Call<BaseResponse<LoginPageInfo>> tip();

    // 根据门店id显示登录教程
    @GET("login/loginCheck")
    Call<BaseResponse<Object>> loginCheck(@Query("storeId")long storeId);

    /**
     * Takes no arguments, so unlike loginCheck no store id is passed. The Object type argument
     * binds no typed payload, which leaves the body's runtime type to the converter.
     */
    @GET("login/tipLogin")
    Call<BaseResponse<Object>> tipLogin();


    // 获取店铺信息
    @POST("seller/infoV2")
    Call<BaseResponse<SellerInfoResponse>> getShopInfo(@Body String sellerId);


    // 获得系统消息列表
    @GET("systemPopup/getPopup")
    Call<BaseResponse<SystemUpdateNoitceDto>> getSystemPopup();

    // 系统消息已读
    @GET("systemPopup/updatePopupNoticeStatus")
    Call<BaseResponse<Object>> updatePopupNoticeStatus();

    // 查询app版本管理权限
    @GET("position/getAppPermission")
    Call<BaseResponse<List<appPermission>>> getAppPermission();

    // 获取小店销售短信配置信息
    @GET("minisale/getMiniSale{storeId}")
    Call<BaseResponse<MinimumResponse>> getMinimum(@Path("storeId") long storeId);

    // 小店销售短信配置保存
    @POST("minisale/doSaveMiniSale")
    Call<BaseResponse<String>> doSaveMiniSale(@Body MinimumBean minimumBean);

    // 版本升级
    @POST("version/info")
    Call<BaseResponse<AppVersionResponse>> getUpdateInfo();

    // 版本升级
    @POST("version/info")
    Call<BaseResponse<AppVersionResponse>> getVersionCheck();


    // 添加会员
    @POST("vip/v2/add")
    Call<BaseResponse<String>> addVip(@Body AddOrModifyMemberDto memberDto);

    // 获取会员信息
    @GET("vip/v2/get/{acctId}")
    Call<BaseResponse<AddOrModifyMemberDto>> getVipInfo(@Path("acctId") Integer acctId);

    // 修改会员信息
    @POST("vip/v2/edit")
    Call<BaseResponse<String>> editVip(@Body AddOrModifyMemberDto memberDto);

    // 获取标签列表
    @GET("tag/get/tags/v2/{sellerId}")
    Call<BaseResponse<List<TagBean>>> getTagList(@Path("sellerId") long sellerId);

    //  获取客户数
    @GET("seller/vips")
    Call<BaseResponse<VipCountResponse>> getVipCount();

    // 查询客户列表
    @POST("vip/v3/show/all")
    Call<BaseResponse<MemberListResponse>> getMemberList(@Body MemberListRequest memberListRequest);

    // 判断该门店是否有提醒短信
    @GET("smsPromotion/smsLimit")
    Call<BaseResponse<String>> getSMSLimit();

    // 获取所有客户条数的记录
    @POST("record/list")
    Call<BaseResponse<List<RecordDto>>> getRecordData(@Query("page") int page, @Query("pageSize") int pageSize, @Query("startTime") String startTime, @Query("endTime") String endTime);

    // 获取当前员工（管理员）的权限
    @GET("seller/getStoreDiscount")
    Call<BaseResponse<List<String>>> getStoreDiscount();

    // 通过id查询
    @POST("record/bill")
    Call<BaseResponse<BillResponse>> getRecordBill(@Body BillRequest billRequest);

    // 删除消费记录
    @GET("record/delete")
    Call<BaseResponse<Object>> recordDelete(
            @Query("acctRecordId") long recordId, @Query("password") String password, @Query("isSms") int isSms);

    // 根据交易编号查询客户信息
    @POST("vip/record/list")
    Call<BaseResponse<MemberDeatilResponse>> getMemberRecord(@Body MemberDetailRequest memberCode);

    // 会员卡续费或者消费
    @POST("operation/vip")
    Call<BaseResponse<Object>> renewOrSignVip(@Body RenewOrSignDto memberCode);

    // 删除会员
    @GET("vip/delete")
    Call<BaseResponse<Object>> deleteVip(@Query("acctId") long accdId,
                                         @Query("password") String password, @Query("isSms") int isSms);

    // 修改密码
    @POST("operation/changePsw")
    Call<BaseResponse<String>> changePsw(@Body BaseRequestParams params);

    // 修改昵称
    @POST("seller/update")
    Call<BaseResponse<String>> updateNick(@Body BaseRequestParams params);

    // 获取会员电话
    @GET("vip/getVipPhone")
    Call<BaseResponse<String>> getVipPhone();

    /**
     * storeId becomes a query parameter, so 42 sends GET
     * storeFieldSet/getStoreFieldSet?storeId=42. As a primitive long it can never be null.
     */
    @GET("storeFieldSet/getStoreFieldSet")
    Call<BaseResponse<List<InformationResponse>>> getField(@Query("storeId") long storeId);

    // ------------ promotion -----------------
    @GET("promotion/list2")
    Call<BaseResponse<PromotionListRespDto>> listTemplate(@Query("version") String version);

    // 获取微信短信列表
    @GET("wechatPromotion/list")
    Call<BaseResponse<PromotionListRespDto>> getPromotionList();

    /**
     * The Retrofit converter turns the PromotionDetailReqDto into the whole request body. This is
     * the promotion/ counterpart of updateWechatTemplate, which posts a WeixinRequest to
     * wechatPromotion/update instead.
     */
    @POST("promotion/update")
    Call<BaseResponse<String>> updateTemplate(@Body PromotionDetailReqDto promotionDetailReqDto);

    // 更新微信短信
    @POST("wechatPromotion/update")
    Call<BaseResponse<String>> updateWechatTemplate(@Body WeixinRequest weixinRequest);
    /**
     * The id fills the path, so 7 requests GET promotion/delete/7. Retrofit rejects a null Integer
     * for a path parameter with IllegalArgumentException before anything is sent.
     */
    @GET("promotion/delete/{id}")
    Call<BaseResponse<String>> deleteTemplate(@Path("id") Integer id);
    /**
     * Same shape as deleteTemplate but under the wechatPromotion/ path shared with
     * getPromotionList and updateWechatTemplate, so id 7 requests wechatPromotion/delete/7.
     */
    @GET("wechatPromotion/delete/{id}")
    Call<BaseResponse<String>> deleteVipTemplate(@Path("id") Integer id);
    /**
     * The path takes a store id, not a template id, so storeId 42 requests promotion/info/42. A
     * boxed Long is accepted, and a null value fails inside Retrofit before any request is made.
     */
    @GET("promotion/info/{storeId}")
    Call<BaseResponse<PromotionDetailRespDto>> detailTemplate(@Path("storeId") Long storeId);


    // --------------start  version type --------------
    @GET("storeset/getStoreVersionType")
    Call<BaseResponse<StoreVersionTypeDto>> getStoreVersionType(@Query("storeId") String storeId);
}
