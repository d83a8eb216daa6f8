package com.synolix.microcard_shop.ui.login;

import com.synolix.microcard_shop.base.BasePresenter;
import com.synolix.microcard_shop.bean.request.SmsLoginRequest;

/**
 * Login screen actions. Results go back to the caller through LoginView.
 */
public interface LoginPresenter extends BasePresenter {

  void loginStore(String tokenAccount);

  /**
   * get store's version type
   *
   * @param storeId input by the user
   */
  void getStoreVersionType(String storeId);


  void getCode(String phone, String codeType);

  void loginCheck(long storeId);


  /**
   * sms login.
   */
  void smsLogin(SmsLoginRequest request);

  /**
   * Checks phone and password first. A login request is sent only when both checks pass.
   */
  void validateCredentials(String phone, String password,long storeId,String appType);
  /**
   * get login page tip
   */
  void getTip();
}
