package com.synolix.microcard_shop.ui.login;

import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.SmsLoginRequest;
import com.synolix.microcard_shop.bean.respone.StoreResponse;
import com.synolix.microcard_shop.beans.StoreVersionTypeDto;

import java.util.List;

import retrofit2.Call;

/**
 * Network requests used by the login screen. Each method returns a Retrofit Call that has not been
 * executed yet.
 */
public interface LoginModel {
  /**
   * Login call.
   *
   * @param id the id
   * @param pwd the pwd
   * @return the call
   */
  Call<BaseResponse<LoginResponse>> login(String id, String pwd, long storeId,String appType);
  /**
   * Login check call
   */
  Call<BaseResponse<Object>> loginCheck(long id);

  /**
   * get store Call.
   */
  Call<BaseResponse<List<StoreResponse>>> loginStore(String id);

  /**
   * get store's version type Call.
   */
  Call<BaseResponse<StoreVersionTypeDto>> getStoreVersionType(String storeId);

  /**
   * Get code call.
   *
   * @param phone the phone
   * @param codeType the code type
   * @return the call
   */
  Call<BaseResponse<Object>> getCode(String phone, String codeType);


  /**
   * sms login call.
   *
   * @return the call
   */
  Call<BaseResponse<LoginResponse>> smsLogin(SmsLoginRequest request);


  /**
   * login page tip .
   */
  Call<BaseResponse<LoginPageInfo>> tip();

}
