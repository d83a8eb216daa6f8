package com.app.common.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * Gives the utilities of this package the application context without an init call: it is the
 * Application the process runs (ActivityThread.currentApplication).
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application application;

    private Utils() {
    }

    public static Context getApplicationContext() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application in this process", e);
            }
        }
        return application;
    }
}
