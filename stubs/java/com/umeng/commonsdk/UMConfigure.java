// Stand-in for Umeng's UMConfigure (the served umsdk common 9.8.9 fails the JVM's bytecode verifier: its classes
// lack stack map frames, so they can't load on the host; the analytics service is not reachable either): the calls
// the app makes, recording and collecting nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appkey, String channel) {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
