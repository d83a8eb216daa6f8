package com.app.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the application's "spUtils" preferences.
 */
public final class SPUtils {

    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils() {
        sp = Utils.getApplicationContext().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    /** @return the value, or "" when there is none */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
