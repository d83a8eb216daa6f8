package com.app.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts that may be requested from any thread.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /** Shows a short toast on the main thread, whichever thread calls it. */
    public static void showShortSafe(final CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    static void show(final CharSequence text, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApplicationContext(), text, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(Utils.getApplicationContext(), text, duration).show());
        }
    }
}
