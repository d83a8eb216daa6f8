/*
 * Builds and caches Retrofit instances keyed by the current value of UrlConstant.BASE_URL(), each
 * wired to an OkHttp client that stamps every request with token, content type, source,
 * requested-with and app version headers. getInstance first stores the application context in a
 * static field, then builds the Retrofit; the interceptor reads that field on every request to get
 * the stored token and the app version. The token is looked up through SharedPreferencesUtil when
 * each request is sent, not when the client is built, so a token saved after login reaches later
 * requests without rebuilding anything.
 */
package com.synolix.microcard_shop.util;

import android.content.Context;

import com.synolix.microcard_shop.MyApplication;
import com.synolix.microcard_shop.constant.UrlConstant;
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
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    /**
     * Header names and fixed values that the interceptor in genericClient adds to each outgoing
     * request.
     */
    public static final String TOKEN = "token";
    public static final String CONTENT_TYPR = "Content-Type";
    public static final String SOURCE_KEY = "source";
    public static final String SOURCE_VALUE = "android";
    public static final String X_REQUESTED_WITH_KEY = "X-Requested-With";
    public static final String X_REQUESTED_WITH_VALUE = "XMLHttpRequest";
    public static final int CONNECT_TIME_OUT_SECOND = 15;
    public static final String APP_VERSION = "app_version";
    private static Retrofit mRetrofit;
    /**
     * One Retrofit per distinct base URL string. Entries are only ever added, so switching the
     * base URL back and forth reuses the instance built earlier for that URL.
     */
    private static final Map<String, Retrofit> mEncryServiceMap = new HashMap<>();
    /**
     * Set by getInstance before any client is built and read inside the interceptor for every
     * request, so getInstance has to run before requests go through a client.
     */
    private static Context mContext;

    /**
     * Returns a fresh client on each call, with 15-second connect, read and write timeouts.
     */
    public static OkHttpClient genericClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIME_OUT_SECOND, TimeUnit.SECONDS)
                .readTimeout(CONNECT_TIME_OUT_SECOND, TimeUnit.SECONDS)
                .writeTimeout(CONNECT_TIME_OUT_SECOND, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // A new preferences wrapper on each request means the current stored token
                        // is sent, including one written after this client was built.
                        SharedPreferencesUtil spu = new SharedPreferencesUtil(mContext);
                        // addHeader appends rather than replaces, so a header with the same name
                        // already on the request is kept alongside these.
                        Request request = chain.request().newBuilder()
                                .addHeader(TOKEN, spu.getToken())
                                .addHeader(CONTENT_TYPR, "application/json")
                                .addHeader(RetrofitUtils.SOURCE_KEY, RetrofitUtils.SOURCE_VALUE)
                                .addHeader(RetrofitUtils.X_REQUESTED_WITH_KEY, RetrofitUtils.X_REQUESTED_WITH_VALUE)
                                .addHeader(RetrofitUtils.APP_VERSION, MyApplication.getVersion(mContext))
                                .build();
                        //将header值打印出来（不含token）
                        Logger.d(request.headers().newBuilder().removeAll(TOKEN).build().toString());
                        // The modified request, not the original, continues down the chain.
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    /**
     * The whole lookup runs under the class lock, and the inner block takes the same lock again
     * reentrantly. Example: BASE_URL() gives U, so the first call builds a Retrofit with base URL
     * U + "mc-wechat/" and stores it under U, and later calls with U return that instance.
     */
    public static Retrofit getInstance() {
        synchronized (RetrofitUtils.class) {
            String mBaseUrl = UrlConstant.BASE_URL();
            if (mEncryServiceMap.get(mBaseUrl) == null) {
                // The context is stored before the client is built so the interceptor can read
                // preferences on its first request.
                mContext = MyApplication.getContext();
                synchronized (RetrofitUtils.class) {
                    if (mEncryServiceMap.get(mBaseUrl) == null) {
                        mEncryServiceMap.put(mBaseUrl,
                                new Retrofit.Builder()
                                        .baseUrl(UrlConstant.BASE_URL() + "mc-wechat/")
                                        .client(genericClient())
                                        .addConverterFactory(GsonConverterFactory.create())
                                        .build()
                        );
                    }
                }
            }
            // The map is keyed by the base URL without the "mc-wechat/" suffix, the same key used
            // when storing.
            return mEncryServiceMap.get(mBaseUrl);
        }
    }
}
