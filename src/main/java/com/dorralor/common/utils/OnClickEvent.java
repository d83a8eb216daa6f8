package com.dorralor.common.utils;

import android.view.View;

/**
 * A click listener that drops repeated clicks: a click within 500 ms of the last one handled is
 * ignored, so a double tap runs {@link #onSingleClick(View)} once.
 */
public abstract class OnClickEvent implements View.OnClickListener {

    private static final long INTERVAL = 500;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= INTERVAL) {
            lastClickTime = now;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
