/*
 * Supplies the app's Retrofit service, creating one per server domain and caching it in a static
 * map. Every client sends the same fixed headers plus the current token through a shared
 * interceptor. Each also uses 30-second connect, read and write timeouts, Gson conversion and
 * RxJava2 call adapters. getInstance reloads the static token from preferences on every call, and
 * the interceptor reads that field as each request is sent, so requests carry the token loaded by
 * the latest getInstance call.
 */
package com.synolix.microcard_shop.network;

import com.dorralor.common.base.BaseApplication;
import com.synolix.microcard_shop.MyApplication;
import com.synolix.microcard_shop.constant.UrlConstant;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {



  public static final String BASE_URL = UrlConstant.BASE_URL() + "mc-wechat/";

  /**
   * 设连接超时时间(单位为秒)
   */
  public static final int TIME_OUT = 30;

  public static final String CONTENT_TYPR = "Content-Type";

  public static final String TOKEN = "token";

  public static final String X_REQUESTED_WITH_KEY = "X-Requested-With";

  public static final String X_REQUESTED_WITH_VALUE = "XMLHttpRequest";

  /**
   * 服务器识别App来源的字段
   */
  public static final String SOURCE_KEY = "from";

  public static final String SOURCE_VALUE = "android";

  /**
   * app版本字段
   */
  public static final String APP_VERSION = "app_version";

  private static String token;

  private static RetrofitService mService;

  /**
   * Keyed by the value of UrlConstant.BASE_URL() at lookup time, so a changed domain gets its own
   * service instead of the old base URL.
   */
  private static final Map<String, RetrofitService> mEncryServiceMap = new HashMap<>();

  /**
   * Added to every client built here; token is read for each request rather than fixed when the
   * client is built.
   */
  private static Interceptor headerInterceptor = new Interceptor() {
    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
      Request.Builder builder = chain.request().newBuilder();
      builder.addHeader(TOKEN, token);
      builder.addHeader(CONTENT_TYPR, "application/json");
      builder.addHeader(SOURCE_KEY, SOURCE_VALUE);
      builder.addHeader(X_REQUESTED_WITH_KEY, X_REQUESTED_WITH_VALUE);
      builder.addHeader(APP_VERSION, BaseApplication.getVersion());
      return chain.proceed(builder.build());
    }
  };

  public static RetrofitService getInstance() {

    String domain = UrlConstant.BASE_URL();
    // Checked again inside the lock so that two threads which both find no entry create the
    // service only once.
    if (mEncryServiceMap.get(domain) == null) {
      synchronized (RetrofitManager.class) {
        if (mEncryServiceMap.get(domain) == null) {
          mEncryServiceMap.put(domain, getRetrofit(domain + "mc-wechat/").create(RetrofitService.class));
        }
      }
    }
    // Runs on every call, whether or not the service was cached, so later requests pick up a token
    // saved since the last call.
    token = new SharedPreferencesUtil(MyApplication.getContext()).getToken();
    return mEncryServiceMap.get(domain);

  }

  /**
   * @return Retrofit
   */
  private static Retrofit getRetrofit(String baseUrl) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.addInterceptor(headerInterceptor);

    builder
        .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
        .readTimeout(TIME_OUT, TimeUnit.SECONDS)
        .writeTimeout(TIME_OUT, TimeUnit.SECONDS);

    OkHttpClient client = builder.build();
    return new Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)
        .baseUrl(baseUrl)
        .build();

  }



  /**
   * Returns the token cached by the latest getInstance call, or null if getInstance has not run
   * yet.
   */
  public static String getToken() {
    return token;
  }
}
