/*
 * Pixel sizes from the context's display metrics.
 */
package com.dorralor.common.utils;

import android.content.Context;

public class ScreenUtil {

    /** dp to pixels, rounded. */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds: 10 dp at density 2.75 is 27.5, giving 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
