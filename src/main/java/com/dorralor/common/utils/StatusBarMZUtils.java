package com.dorralor.common.utils;

import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * Status bar icon colour on Meizu Flyme, which keeps it in its own window flag.
 */
public class StatusBarMZUtils {

    /**
     * Sets (dark true) or clears Flyme's dark status bar icon flag of the window.
     *
     * @throws IllegalStateException where the window has no Flyme flags (not a Flyme system)
     */
    public static void setStatusBarDarkIcon(Window window, boolean dark) {
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            meizuFlags.setInt(lp, dark ? value | bit : value & ~bit);
            window.setAttributes(lp);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException("no Flyme status bar flags", e);
        }
    }
}
