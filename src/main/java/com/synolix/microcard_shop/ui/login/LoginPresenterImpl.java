/*
 * Drives the login screen: each request method checks the view is attached, asks LoginModel for a
 * Retrofit call, enqueues it through BaseCallback and reports results to LoginView. Password login
 * validates input, saves the store id before the request and clears it on success. Store version
 * lookup reads a cached version first, so a business failure still yields an answer, and refreshes
 * the cache on success.
 */
package com.synolix.microcard_shop.ui.login;

import android.content.Context;
import android.text.TextUtils;

import com.synolix.microcard_shop.base.BaseCallback;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.SmsLoginRequest;
import com.synolix.microcard_shop.bean.respone.StoreResponse;
import com.synolix.microcard_shop.beans.StoreVersionTypeDto;
import com.synolix.microcard_shop.constant.UrlConstant;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.synolix.microcard_shop.util.VersionCacheManager;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import retrofit2.Call;

/**
 * Presenter for the login screen. destory sets loginView to null, so every callback checks it
 * before use.
 */
public class LoginPresenterImpl implements LoginPresenter {

  private Context context;
  private LoginView loginView;
  private LoginModel loginModel;

  public LoginPresenterImpl(Context context, LoginView loginView) {
    this.context = context;
    this.loginView = loginView;
    // The model is created here rather than passed in, so every presenter uses its own
    // LoginModeImpl.
    loginModel = new LoginModeImpl();

  }

  @Override
  public void loginCheck(long storeId){
    if (loginView == null) {
      return;
    }
    loginModel.loginCheck(storeId).enqueue(new BaseCallback<Object>(context) {
      @Override
      public void onBizSuccess(Call<BaseResponse<Object>> call, Object obj) {
        if (loginView != null) {
          // The store id is handed over as a string; no progress indicator is shown or hidden for
          // this check.
          loginView.accountExpired(obj,String.valueOf(storeId));
        }
      }

      @Override
      public void onFinally() {
      }
    });

  }

  @Override
  public void validateCredentials(String phone, String password,long storeId,String appType) {
    if (loginView == null) {
      return;
    }

    // Checks stop at the first failure: empty phone, phone under 11 characters, empty password.
    // For example "1380013800" has 10 characters, so only the username error shows; non-digits are
    // not rejected.
    if (TextUtils.isEmpty(phone)) {
      loginView.setUsernameError();
      return;
    }
    if (phone.length() < 11) {
      loginView.setUsernameError();
      return;
    }

    if (TextUtils.isEmpty(password)) {
      loginView.setPasswordError();
      return;
    }


    if (loginView != null) {
      loginView.showProgress();
    }
    SharedPreferencesUtil shared = new SharedPreferencesUtil(context);
    // Saved before the request and cleared only in onBizSuccess, so after a failed attempt the id
    // stays stored.
    shared.setUnLoginStoreId(storeId);
    loginModel.login(phone,password,storeId,appType).enqueue(new BaseCallback<LoginResponse>(context) {
      @Override
      public void onBizSuccess(Call<BaseResponse<LoginResponse>> call, LoginResponse t) {
        if (loginView == null) {
          return;
        }
        // The analytics profile is signed off and then signed in with the phone, only while the
        // view is still attached.
        MobclickAgent.onProfileSignOff();
        MobclickAgent.onProfileSignIn(phone);

        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(context);
        sharedPreferencesUtil.clearUnLoginStoreId();
        loginView.navigateToHome(t,storeId);
      }

      @Override
      public void onBizFailure(Call<BaseResponse<LoginResponse>> call, String msg) {
        super.onBizFailure(call, msg);
        // Runs before the view check, so it happens even after destory has detached the view.
        UrlConstant.nextUrl();
        if (loginView == null) {
          return;
        }
        loginView.loginFail();
      }

      @Override
      public void onFinally() {
        if (loginView != null) {
          loginView.hideProgress();
        }
      }
    });
  }


  @Override
  public void loginStore(String phone) {
    if (loginView == null) {
      return;
    }
    // Progress is shown here and hidden in onFinally.
    loginView.showProgress();
    loginModel.loginStore(phone).enqueue(new BaseCallback<List<StoreResponse>>(context) {
      @Override
      public void onBizSuccess(Call<BaseResponse<List<StoreResponse>>> call, List<StoreResponse> list) {
        if (loginView != null) {
          loginView.loginStoreSuccess(list);
        }
      }

      @Override
      public void onFinally() {
        if (loginView != null) {
          loginView.hideProgress();
        }
      }
    });
  }

  @Override
  public void getStoreVersionType(String id) {
    if (loginView == null) {
      return;
    }

    // Parsed outside the try, so a null, empty or non-numeric id throws NumberFormatException
    // before any request is made.
    final long storeIdValue = Long.parseLong(id);
    VersionCacheManager versionCacheManager = null;
    Integer versionType = 0;
    // Cache errors are swallowed: a missing entry or a thrown exception leaves versionType at 0,
    // while a cached 2 for store 15 yields a fallback with versionType 2 and switchType 0.
    try {
      versionCacheManager = VersionCacheManager.Companion.getInstance();
      versionType = versionCacheManager.getStoreVersionOrNull(storeIdValue);
      if (versionType == null) {
          versionType = 0;
      }
    } catch (Exception e) {
        e.printStackTrace();
    }

    // fallback used when the request fails
    StoreVersionTypeDto defaultDto = new StoreVersionTypeDto();
    defaultDto.setVersionType(versionType);
    defaultDto.setSwitchType(0);

    // Copied into a final local because versionCacheManager is reassigned and so cannot be
    // captured by the anonymous callback.
    final VersionCacheManager finalVersionCacheManager = versionCacheManager;

    loginModel.getStoreVersionType(id).enqueue(new BaseCallback<StoreVersionTypeDto>(context) {
      @Override
      public void onBizSuccess(Call<BaseResponse<StoreVersionTypeDto>> call, StoreVersionTypeDto data) {
        // The cache is updated only when the body and the manager are both non-null, yet the view
        // gets data even when it is null.
        if (data != null && finalVersionCacheManager != null) {
          finalVersionCacheManager.saveStoreVersion(storeIdValue, data.getVersionType());
        }
        if (loginView != null) {
          loginView.getStoreVersionTypeSuccess(data);
        }
      }

      @Override
      public void onBizFailure(Call<BaseResponse<StoreVersionTypeDto>> call, String msg) {
        if (loginView != null) {
          // A business failure still reaches the success method, with the fallback built from the
          // cache.
          loginView.getStoreVersionTypeSuccess(defaultDto);
        }
      }

      @Override
      public void onFinally() {
      }
    });
  }


  @Override
  public void getCode(String phone, String smsType) {
    if (loginView == null) {
      return;
    }

    loginModel.getCode(phone,smsType).enqueue(new BaseCallback<Object>(context) {
      @Override
      public void onBizSuccess(Call<BaseResponse<Object>> call, Object loginResponse) {
        if (loginView != null) {
          loginView.sendSmsSuccess();
        }
      }

      @Override
      public void onFinally() {

      }
    });
  }


  @Override
  public void smsLogin(SmsLoginRequest request) {
    if (loginView == null) {
      return;
    }
    loginModel.smsLogin(request).enqueue(new BaseCallback<LoginResponse>(context) {
      @Override
      public void onBizSuccess(Call<BaseResponse<LoginResponse>> call, LoginResponse loginResponse) {
        // Analytics sign-in runs before the view check, so it happens even after destory.
        MobclickAgent.onProfileSignOff();
        MobclickAgent.onProfileSignIn(request.getPhone());
        if (loginView != null) {
          loginView.smsLoginSuccess(loginResponse);
        }
      }

      @Override
      public void onBizFailure(Call<BaseResponse<LoginResponse>> call, String msg) {
        super.onBizFailure(call, msg);
        // Both business failures and transport failures call nextUrl after the base handling.
        UrlConstant.nextUrl();
      }

      @Override
      public void onFailure(Call<BaseResponse<LoginResponse>> call, Throwable t) {
        super.onFailure(call, t);
        UrlConstant.nextUrl();
      }

      @Override
      public void onFinally() {
      }
    });
  }
  @Override
  public void getTip() {
     if (loginView == null) {
      return;
    }
    loginModel.tip().enqueue(new BaseCallback<LoginPageInfo>(context) {
      @Override
      public void onBizSuccess(Call<BaseResponse<LoginPageInfo>> call, LoginPageInfo loginTip) {
        // The tip is shown only when the body is non-null and the view is attached.
        if(loginTip!=null && loginView != null){
          loginView.showTip(loginTip);
        }
      }

      @Override
      public void onFinally() {
        if (loginView != null) {
          loginView.hideProgress();
        }
      }
    });
  }

  @Override
  public void destory() {
    // Calls already in flight still complete; their analytics, caching and nextUrl steps run, but
    // view calls are skipped.
    loginView = null;
  }

}
