/*
 * Turns the app's wrapped API responses and transport errors into two outcomes. onBizSuccess
 * handles responses whose code is "ACK" or "200", and onBizFailure receives a message for
 * everything else. Subscriptions are registered with the view model through addSubscribe. Both
 * onNext and onError end with onFinally, which dismisses the view model's progress dialog. Failure
 * messages appear as short toasts unless a subclass overrides onBizFailure.
 */
package com.synolix.microcard_shop.newnetwork;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.common.base.BaseViewModel;
import com.app.common.network.BaseResponse;
import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.google.gson.JsonParseException;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    /**
     * May be null. In that case subscriptions are not registered and no dialog is dismissed.
     */
    private BaseViewModel baseViewModel;

    //服务器的错误代码
    private String code;
    //服务器的提示信息
    private String message;
    //data数据
    private T data;
    //错误类型
    private Boolean nonBizError;

    private final static String SUCCESS_CODE = "200";
    private final static String ACK_CODE = "ACK";
    private final static String NACK_CODE = "NACK";
    private final static String BUSINESS_ERROR_CODE = "BUSINESS_ERROR";
    private final static int EXPIRE_CODE = 203;
    private final static int AUTH_CODE = 403;

    private final static int UNAUTHORIZED_CODE = 401;
    private final static int INTERNAL_SERVER_CODE = 500;
    private final static int BAD_REQUEST_CODE = 400;

    private static final String SERVICE_ERROR = "网络好像开小差了，请稍后再试试";


    public BaseObserver(BaseViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
    }


    /** 直接暴露给页面自己处理;默认Toast处理失败的提示, */
    public void onBizFailure(String message) {
        // A null or empty message, such as a response without one, shows nothing.
        if(!TextUtils.isEmpty(message)) {
            ToastUtils.showShortSafe(message);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // An HTTP error, a timeout or interruption, and any unlisted throwable all show the
        // generic "try again later" message. A refused connection or unknown host shows "no
        // network connection", and Gson, org.json or text parse failures show "parse error".
        // onFinally runs after every branch.
        LogUtils.e("onError", "Retrofit:" + e.getMessage());
        if (e instanceof HttpException) {
            onBizFailure(SERVICE_ERROR);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onBizFailure("当前无网络连接");
        } else if (e instanceof InterruptedIOException) {
            onBizFailure(SERVICE_ERROR);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            onBizFailure("解析错误");
            new StringBuilder().append("解析错误").append(e.getMessage());
        } else {
            onBizFailure(SERVICE_ERROR);
        }
        onFinally();
    }

    /**
     * Left empty because onNext already calls onFinally for each response.
     */
    @Override
    public void onComplete() {
    }
    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        if (baseViewModel != null) {
            baseViewModel.addSubscribe(d);
        }
    }

    public void onFinally() {
        if (baseViewModel != null) {
            baseViewModel.dismissProgressDialog();
        }
    }

    @Override
    public void onNext(BaseResponse<T> tBaseResponse) {
        String message = tBaseResponse.getMessage();
        String code = tBaseResponse.getCode();
        // Codes are compared as strings. A code of "200" or "ACK" succeeds. "NACK" with message
        // "out of stock" toasts that message. "BUSINESS_ERROR" logs an error first and then fails
        // the same way. Any other code, including null, logs a debug line and also reaches
        // onBizFailure.
        if (ACK_CODE.equals(code) || SUCCESS_CODE.equals(code)) {
            onBizSuccess(tBaseResponse);
        } else if (NACK_CODE.equals(code)) {
            onBizFailure(message);
        } else if (BUSINESS_ERROR_CODE.equals(code)) {
            Logger.e("业务执行错误");
            onBizFailure(message);
        } else {
            Logger.d("未按约定返回code");
            onBizFailure(message);
        }
        // Runs after whichever branch was taken, so the progress dialog is closed once per
        // response.
        onFinally();
    }

    /** 暴露给子类处理 */
    public abstract void onBizSuccess(BaseResponse<T> tBaseResponse);

    
}
