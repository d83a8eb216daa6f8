/*
 * Turns each Retrofit response wrapped in a BaseResponse envelope into view feedback and business
 * callbacks for RxJava subscribers. onNext first branches on the raw HTTP status. For successful
 * replies it then branches on the envelope's string code, calling the abstract onBizSuccess or the
 * overridable onBizFailure. A 401 reply instead clears stored preferences and restarts at the
 * login screen. onError maps transport and parsing exceptions to a user message through
 * onBizFailure; both paths end in onFinally, and onSubscribe hands each subscription to the shared
 * rxManager.
 */
package com.synolix.microcard_shop.network;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dorralor.common.base.BaseApplication;
import com.dorralor.common.base.BaseResponse;
import com.dorralor.common.base.BaseRxManager;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.ui.login.LoginActivity;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.dorralor.common.utils.ToastUtils;
import com.igexin.sdk.PushManager;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;
import retrofit2.Response;

/** 封装Http操作Retrofit取回数据的 Code 解析,并使用{@link Observer}可观察模式监听rxJava的Observable */
public abstract class BaseObserver<T> implements Observer<Response<BaseResponse<T>>> {

  private static final int BAD_REQUEST_CODE = 400;

  private static final int UNAUTHORIZED_CODE = 401;

  private static final int AUTH_CODE = 403;

  private static final int EXPIRE_CODE = 203;

  private static final int INTERNAL_SERVER_CODE = 500;

  private static final String ACK_CODE = "ACK";

  private static final String NACK_CODE = "NACK";

  private static final String BUSINESS_ERROR_CODE = "BUSINESS_ERROR";

  private static final String SERVICE_ERROR = "网络好像开小差了，请稍后再试试";

  /**
   * Set by the constructor; mView receives every toast, dialog and progress call, and rxManager
   * receives each subscription in onSubscribe.
   */
  BaseView mView;
  BaseRxManager rxManager;
  /**
   * Overwritten from the envelope on each successful onNext and kept until the next one; errors
   * leave them unchanged.
   */
  private String code;
  private String message;
  private Boolean nonBizError;
  private T data;

  public BaseObserver(BaseView view, BaseRxManager rxManager) {
    this.mView = view;
    this.rxManager = rxManager;
  }

  /**
   * @param response Retrofit返回response
   */
  @Override
  public final void onNext(Response<BaseResponse<T>> response) {
    // 203 lies in the 2xx range that isSuccessful accepts, so it must be tested first: a 203 reply
    // shows the expiry dialog, never reads the body, and goes straight to onFinally.
    if (response.raw().code() == EXPIRE_CODE) {
      mView.showExpireDialog();
    } else if (response.raw().code() == AUTH_CODE) {
      mView.showToast("您的账号无此权限");
    } else if (response.isSuccessful()) {
      Logger.d("接口调用成功");
      data = response.body().getData();
      code = response.body().getCode();
      message = response.body().getMessage();
      nonBizError = response.body().getNonBizError();
      Logger.d("Code: " + code);
      Logger.d("message: " + message);
      // Only ACK reaches onBizSuccess; NACK and BUSINESS_ERROR pass the server message to
      // onBizFailure, and any other code is only logged, with no callback, though onFinally still
      // runs.
      if (ACK_CODE.equals(code)) {
        if (data != null) {
          Gson gson = new Gson();
          // Serializing data only feeds the debug log, so a failure is caught and logged instead
          // of skipping onBizSuccess.
          try {
            Logger.d(gson.toJson(data, data.getClass()));
          } catch (Exception e) {
            Logger.d("返回数据体转json字符串出错");
          }
        } else {
          Logger.w("返回的Data为空!");
        }
        onBizSuccess(response.body());
      } else if (NACK_CODE.equals(code)) {

        onBizFailure(response.body().getMessage());

      } else if (BUSINESS_ERROR_CODE.equals(code)) {
        Logger.e("业务执行错误");
        onBizFailure(response.body().getMessage());
      } else {
        Logger.d("未按约定返回code");
      }
    } else {
      Logger.d(response.errorBody().toString());
      // A 401 with no stored token means the user never logged in. With a token present it is
      // treated as a login elsewhere, so the push alias for the shop id is unbound and a toast is
      // shown. Both paths clear preferences and start LoginActivity with NEW_TASK, which a
      // non-activity context requires, and CLEAR_TASK, which drops the back stack; no onBizFailure
      // call is made.
      if (UNAUTHORIZED_CODE == response.raw().code()) {
        if (TextUtils.isEmpty(new SharedPreferencesUtil(BaseApplication.getContext()).getToken())) {
          Logger.d("请先登录，跳转登录界面");
          new SharedPreferencesUtil(BaseApplication.getContext()).clear();
          BaseApplication.getContext().startActivity(
              new Intent(BaseApplication.getContext(), LoginActivity.class)
                  .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
          PushManager.getInstance().unBindAlias(BaseApplication.getContext(),
              new SharedPreferencesUtil(BaseApplication.getContext()).getShopId() + "", true);
          Logger.d("账号在别处登录，请重新登录");
          ToastUtils.show("账号在别处登录，请重新登录", BaseApplication.getContext());
          new SharedPreferencesUtil(BaseApplication.getContext()).clear();
          BaseApplication.getContext().startActivity(
              new Intent(BaseApplication.getContext(), LoginActivity.class)
                  .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
      } else if (INTERNAL_SERVER_CODE == response.raw().code()) {
        onBizFailure(SERVICE_ERROR);
      } else {
        onBizFailure(SERVICE_ERROR);
        Logger.d("接口调用失败，code = " + response.raw().code() + ",message = " + response.raw().message());
      }
    }
    onFinally();
  }

  public abstract void onBizSuccess(BaseResponse<T> response);


  /**
   * Default failure handling shows the message as a toast and skips null or empty text; subclasses
   * may override it.
   */
  public void onBizFailure(String message) {
    if (!TextUtils.isEmpty(message)) {
      mView.showToast(message);
    }

  }

  @Override
  public final void onError(Throwable e) {
    Logger.e("onError,Retrofit:" + e.getMessage());
    // Only ConnectException and UnknownHostException get a distinct no-connection message; every
    // other throwable, including HTTP, timeout and parse errors, gets the generic service message.
    if (e instanceof HttpException) {
      onBizFailure(SERVICE_ERROR);
    } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
      onBizFailure("当前无网络连接");
    } else if (e instanceof InterruptedIOException) {
      onBizFailure(SERVICE_ERROR);
    } else if (e instanceof JsonParseException || e instanceof JSONException
        || e instanceof ParseException) {
      onBizFailure(SERVICE_ERROR);
    } else {
      onBizFailure(SERVICE_ERROR);
    }

    // Also called at the end of onNext, so the progress indicator is hidden on either outcome and
    // onComplete has nothing left to do.
    onFinally();

  }

  @Override
  public final void onComplete() {

  }

  /**
   * Runs once after each onNext and each onError; an override replaces the progress dismissal
   * unless it calls super.
   */
  public void onFinally() {
    mView.dismissProgress();
  }

  @Override
  public final void onSubscribe(Disposable d) {
    // Registers the subscription with rxManager, which holds it for later disposal.
    rxManager.addDisposable(d);
  }
}
