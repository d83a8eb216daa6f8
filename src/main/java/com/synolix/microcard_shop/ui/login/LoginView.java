package com.synolix.microcard_shop.ui.login;

import com.synolix.microcard_shop.base.BaseView;
import com.synolix.microcard_shop.bean.respone.StoreResponse;
import com.synolix.microcard_shop.beans.StoreVersionTypeDto;

import java.util.List;

/**
 * Callbacks invoked by LoginPresenterImpl.
 */
public interface LoginView extends BaseView {
  /**
   * shows the error for an invalid username input by the user
   */
  void setUsernameError();

  /**
   * shows the error for an invalid password input by the user
   */
  void setPasswordError();

  /**
   * Also called when the request fails, with a fallback whose switchType is 0. On success data may
   * be null.
   */
  void getStoreVersionTypeSuccess(StoreVersionTypeDto data);

  /**
   * navigates to the home page after a successful login.
   */
  void navigateToHome(LoginResponse loginResponse,long storeId);

  void smsLoginSuccess(LoginResponse loginResponse);

  void sendSmsSuccess();

  void loginFail();

  void loginStoreSuccess(List<StoreResponse> list);

  /**
   * storeId is the numeric store id converted to a decimal string.
   */
  void accountExpired(Object obj,String storeId);

  void call();

  void showTip(LoginPageInfo loginPageInfo);

}
