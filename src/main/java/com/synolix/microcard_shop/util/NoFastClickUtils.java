package com.synolix.microcard_shop.util;

public class NoFastClickUtils {

    private static final long MIN_DELAY_TIME = 1000;

    private static long lastClickTime;

    /** True for a tap within a second of the last accepted one. */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
