// Stand-in for Umeng's UMConfigure (the served umsdk common 9.8.9 fails the JVM's bytecode verifier: its classes
// lack stack map frames, so they can't load on the host; the analytics service is not reachable either). Keeps
// whether the SDK was pre-initialised and, after the user's consent, initialised; nothing is collected or sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean preInitialized;
    private static boolean initialized;

    public static void preInit(Context context, String appkey, String channel) {
        preInitialized = true;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        preInitialized = true;
        initialized = true;
    }
}
