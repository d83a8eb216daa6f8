package com.app.common.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ConvertUtils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private ConvertUtils() {
    }

    /** dp to pixels, rounded. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** A size in sp expressed in dp (the font scale applied). */
    public static float sp2dp(float spValue) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return spValue * metrics.scaledDensity / metrics.density;
    }

    /** Upper-case hex, two digits a byte; "" for null or no bytes. */
    public static String bytes2HexString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[2 * i] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
            chars[2 * i + 1] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(chars);
    }
}
