/*
 * Builds and caches one Retrofit API service per base URL. Each service uses an OkHttp client with
 * 30-second timeouts, Gson conversion and RxJava 3 call adapters. Every getInstance call reloads
 * the token from shared preferences into a static field. One shared header interceptor stamps that
 * token on each outgoing request, together with fixed content type, source, requested-with and app
 * version headers. The interceptor also reacts to the HTTP status: 203 opens an expiry dialog, 403
 * shows a toast, 401 clears preferences and restarts at the login screen, and other non-200 codes
 * are logged. In every case the response is passed on unchanged.
 */
package com.synolix.microcard_shop.newnetwork;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dorralor.common.base.BaseApplication;
import com.synolix.microcard_shop.MyApplication;
import com.synolix.microcard_shop.constant.UrlConstant;
import com.synolix.microcard_shop.network.ExpireDialog;
import com.synolix.microcard_shop.widget.CommonDialog;
import com.synolix.microcard_shop.network.RetrofitService;
import com.synolix.microcard_shop.ui.login.LoginActivity;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.dorralor.common.utils.ToastUtils;
import com.igexin.sdk.PushManager;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    private static RetrofitService mService;
    /**
     * Holds the token read by the most recent getInstance call, and stays null until getInstance
     * has run once.
     */
    private static String token;
    public static final int TIME_OUT = 30;

    /**
     * Computed once when the class loads. getInstance reads UrlConstant.BASE_URL() on every call
     * instead, so a changed base URL gets its own cached service.
     */
    public static final String BASE_URL = UrlConstant.BASE_URL() + "mc-wechat/";

    public static final String TOKEN = "token";
    public static final String CONTENT_TYPR = "Content-Type";
    public static final String SOURCE_KEY = "from";
    public static final String SOURCE_VALUE = "android";
    public static final String X_REQUESTED_WITH_KEY = "X-Requested-With";
    public static final String X_REQUESTED_WITH_VALUE = "XMLHttpRequest";
    public static final String APP_VERSION = "app_version";

    //服务器的错误代码

    private static final int SUCCESS_CODE = 200;
    private static final String BUSINESS_ERROR_CODE = "BUSINESS_ERROR";
    private static final int EXPIRE_CODE = 203;
    private static final int AUTH_CODE = 403;

    private static final int UNAUTHORIZED_CODE = 401;
    private static final int INTERNAL_SERVER_CODE = 500;
    private static final int BAD_REQUEST_CODE = 400;


    /**
     * Keyed by the raw base URL. The "mc-wechat/" path is appended only when the Retrofit instance
     * is built.
     */
    private static final Map<String, RetrofitApiService> mEncryServiceMap = new HashMap<>();

    /**
     * The outer check skips the lock once a service exists. The second check inside the lock stops
     * two callers that both found no entry from each building a service.
     */
    public static RetrofitApiService getInstance() {
        String baseUrl = UrlConstant.BASE_URL();
        if (mEncryServiceMap.get(baseUrl) == null) {
            synchronized (RetrofitManager.class) {
                if (mEncryServiceMap.get(baseUrl) == null) {
                    mEncryServiceMap.put(baseUrl, getRetrofit(baseUrl + "mc-wechat/").create(RetrofitApiService.class));
                }
            }
        }
        // Refreshed on every call, and the interceptor reads this static field when each request
        // is sent. After a login or logout, any request made after the next getInstance call
        // carries the new token, whichever cached service sends it.
        token = new SharedPreferencesUtil(MyApplication.getContext()).getToken();
        return mEncryServiceMap.get(baseUrl);
    }

    private static Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader(RetrofitManager.TOKEN, getCurrentToken());
            builder.addHeader(RetrofitManager.CONTENT_TYPR, "application/json");
            builder.addHeader(RetrofitManager.SOURCE_KEY, RetrofitManager.SOURCE_VALUE);
            builder.addHeader(RetrofitManager.X_REQUESTED_WITH_KEY, RetrofitManager.X_REQUESTED_WITH_VALUE);
            builder.addHeader(RetrofitManager.APP_VERSION, BaseApplication.getVersion());
            Request request = builder.build();
            Response response = chain.proceed(request);
            // A 200 is returned immediately. The other branches only add side effects before the
            // same response is returned.
            if (response.code() == SUCCESS_CODE) {
                return response;
            } else if (response.code() == EXPIRE_CODE) {
                Logger.e("接口调用成功");
                // The dialog is shown on the UI thread through runOnUiThread on the current
                // activity. It is skipped when there is no current activity or that activity is
                // finishing.
                Thread thread = new Thread(() -> {
                    Activity activity = MyApplication.currentActivity();
                    if (activity != null && !activity.isFinishing()) {
                        activity.runOnUiThread(() -> {
                            CommonDialog dialog = ExpireDialog.getInstance(activity, -1L);
                            dialog.show();
                        });
                    }
                });
                thread.start();
            } else if (AUTH_CODE == response.code()) {
                ToastUtils.show("您的账号无此权限", BaseApplication.getContext());
            } else if (UNAUTHORIZED_CODE == response.code()) {
                // The stored token decides the path. An empty token means no login, so preferences
                // are cleared and the login screen opens. A stored token means the session was
                // taken over elsewhere, so the push alias is unbound and a toast is shown before
                // the same clear and redirect. NEW_TASK is needed because the login screen is
                // started from the application context, and CLEAR_TASK drops the old back stack.
                String token = new SharedPreferencesUtil(BaseApplication.getContext()).getToken();
                if (TextUtils.isEmpty(token)) {
                    Logger.d("请先登录，跳转登录界面");
                    new SharedPreferencesUtil(BaseApplication.getContext()).clear();
                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                } else {
                    // Must run before clear, because the shop id used as the push alias is read
                    // from the same preferences.
                    PushManager.getInstance().unBindAlias(BaseApplication.getContext(), String.valueOf(new SharedPreferencesUtil(BaseApplication.getContext()).getShopId()), true);
                    Logger.d("账号在别处登录，请重新登录");
                    ToastUtils.show("账号在别处登录，请重新登录", BaseApplication.getContext());
                    new SharedPreferencesUtil(BaseApplication.getContext()).clear();
                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            } else if (INTERNAL_SERVER_CODE == response.code()) {
                Logger.d("接口调用失败，code = " + response.code() + ",message = " + response.message());
            } else {
                Logger.d("接口调用失败，code = " + response.code() + ",message = " + response.message());
            }
            // Non-2xx statuses still reach Retrofit, which reports them to the subscriber as
            // HttpException. A 203 is in the 2xx range, so its body is parsed and delivered
            // normally.
            return response;
        }
    };

    /**
     * Each cached service gets its own client, but all of them share the single header interceptor
     * and the static token it reads.
     */
    private static Retrofit getRetrofit(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(headerInterceptor);
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client)
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * Package-private accessor used by the interceptor. It returns the same value as getToken.
     */
    static String getCurrentToken() {
        return token;
    }

    public static String getToken() {
        return token;
    }

}
