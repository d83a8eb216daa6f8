// Stand-in for Umeng's MobclickAgent (the served umsdk common 9.8.9 fails the JVM's bytecode verifier, and the
// analytics service is not reachable): keeps the signed-in account and the pages started and not yet ended, and
// forgets the session when the process is killed; nothing is sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    private static String profileId;
    private static final List<String> openPages = new ArrayList<>();

    public static void onProfileSignIn(String puid) {
        profileId = puid;
    }

    public static void onProfileSignOff() {
        profileId = null;
    }

    public static void onPageStart(String viewName) {
        openPages.add(viewName);
    }

    public static void onPageEnd(String viewName) {
        openPages.remove(viewName);
    }

    public static void onKillProcess(Context context) {
        openPages.clear();
    }
}
