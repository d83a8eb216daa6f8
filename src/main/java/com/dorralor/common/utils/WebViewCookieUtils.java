/*
 * Writes a map of cookie names and values into the WebView CookieManager for one URL, after
 * discarding session cookies, then flushes them to storage.
 */
package com.dorralor.common.utils;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.Map;

public class WebViewCookieUtils {

    /**
     * 设置H5的cookie
     *
     * @param url   URL
     * @param cokie Cookie
     */

    public static void syncCookie(Context context, String url,Map<String, String> cokie) {
        if (cokie==null){
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookies(null);
        for (Map.Entry<String, String> entiy : cokie.entrySet()) {
            // Each entry becomes one "name=value" cookie string for the URL.
            cookieManager.setCookie(url, entiy.getKey() + "=" + entiy.getValue());
        }
        cookieManager.flush();
    }
}
