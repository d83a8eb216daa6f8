package com.synolix.microcard_shop.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * The session token kept in SharedPreferences; a stored token means a logged-in user.
 */
public class TokenUtil {

    private TokenUtil() {
    }

    public static void saveToken(Context context, String token) {
        new SharedPreferencesUtil(context).setToken(token);
    }

    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(new SharedPreferencesUtil(context).getToken());
    }
}
