package com.app.common.utils;

import android.widget.Toast;

/**
 * Short and long toasts with the application context, callable from any thread.
 */
public final class DPToastUtils {

    private DPToastUtils() {
    }

    public static void showShort(CharSequence text) {
        ToastUtils.show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        ToastUtils.show(text, Toast.LENGTH_LONG);
    }
}
