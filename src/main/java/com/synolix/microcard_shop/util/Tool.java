package com.synolix.microcard_shop.util;

import android.content.Context;

/**
 * Screen measures for sizing popups.
 */
public class Tool {

    /** Height of the screen in pixels. */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
