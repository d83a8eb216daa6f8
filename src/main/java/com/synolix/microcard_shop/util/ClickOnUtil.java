package com.synolix.microcard_shop.util;

public class ClickOnUtil {

    private static final long INTERVAL = 1000;

    private static long lastClickTime;

    /** True for a tap within a second of the last accepted one. */
    public static synchronized boolean isDoubleClickQuickly() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
