package com.synolix.microcard_shop.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class AppInfoUtil {

    /** The app's label as the system shows it. */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return context.getPackageManager().getApplicationLabel(info).toString();
    }
}
