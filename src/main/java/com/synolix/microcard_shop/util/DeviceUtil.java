package com.synolix.microcard_shop.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Device facts: tablet or phone, and dp to pixels.
 */
public class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * A large or extra-large screen counts as a pad.
     */
    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
