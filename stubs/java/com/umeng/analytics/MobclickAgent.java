// Stand-in for Umeng's MobclickAgent (the served umsdk common 9.8.9 fails the JVM's bytecode verifier, and the
// analytics service is not reachable): the calls the app makes, recording and sending nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onProfileSignIn(String puid) {
    }

    public static void onProfileSignOff() {
    }

    public static void onPageStart(String viewName) {
    }

    public static void onPageEnd(String viewName) {
    }

    public static void onKillProcess(Context context) {
    }
}
