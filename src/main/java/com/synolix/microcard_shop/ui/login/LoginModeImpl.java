/*
 * Builds each login-related network call by forwarding its arguments to the API singleton and
 * returning the Retrofit Call unstarted, so the caller decides when to enqueue it and handles the
 * response.
 */
package com.synolix.microcard_shop.ui.login;

import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseRequestParams;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.SmsLoginRequest;
import com.synolix.microcard_shop.bean.respone.StoreResponse;
import com.synolix.microcard_shop.beans.StoreVersionTypeDto;

import java.util.List;

import retrofit2.Call;

public class LoginModeImpl implements LoginModel {

  @Override
  public Call<BaseResponse<LoginResponse>> login(String username, String pwd, long storeId,String appType) {
    // The account goes to login/dologin as its body; appType is the chosen store's user type.
    BaseRequestParams params = new BaseRequestParams();
    params.setPhone(username);
    params.setPassword(pwd);
    params.setStoreId(storeId);
    params.setUserType(appType);
    // Nothing is sent here; the request starts only when the returned Call is executed or
    // enqueued.
    return API.getInstance().dologin(params);
  }
  @Override
  public Call<BaseResponse<Object>> loginCheck(long storeId) {
    // The store id is passed straight through without checks.
    return API.getInstance().loginCheck(storeId);
  }

  @Override
  public Call<BaseResponse<List<StoreResponse>>> loginStore(String tokenAccount) {
    return API.getInstance().loginStore(tokenAccount);
  }

  @Override
  public Call<BaseResponse<StoreVersionTypeDto>> getStoreVersionType(String storeId) {
    return API.getInstance().getStoreVersionType(storeId);
  }

  @Override
  public Call<BaseResponse<Object>> getCode(String phone,String codeType) {
    return API.getInstance().getCode(phone,codeType);
  }
  @Override
  public Call<BaseResponse<LoginResponse>> smsLogin(SmsLoginRequest request) {
    // The request object is passed on as the caller built it; no fields are filled in here, unlike
    // login.
    return API.getInstance().smsLogin(request);
  }

  @Override
  public Call<BaseResponse<LoginPageInfo>> tip() {
    return API.getInstance().tip();
  }
}
