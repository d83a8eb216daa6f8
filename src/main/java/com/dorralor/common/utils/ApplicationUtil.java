package com.dorralor.common.utils;

import android.os.Build;

public class ApplicationUtil {

    /** True on a Huawei (or its Honor brand) device. */
    public static boolean isHuaWei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.BRAND);
    }
}
