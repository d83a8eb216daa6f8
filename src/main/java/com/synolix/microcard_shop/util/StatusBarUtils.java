package com.synolix.microcard_shop.util;

import android.view.View;

public class StatusBarUtils {

    /**
     * For screens drawn under a transparent status bar: moves the view's content down by the
     * status bar's height.
     */
    public static void setPaddingTopAsStatusBarHeight(View view) {
        int height = 0;
        int resId = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            height = view.getResources().getDimensionPixelSize(resId);
        }
        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
