package com.synolix.microcard_shop;

import android.app.Activity;

import com.dorralor.common.base.BaseApplication;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;

/**
 * The app's Application. The activity list and context live in BaseApplication; third-party SDKs
 * start in initThird, which LaunchActivity calls only once the user has agreed to the notice.
 */
public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.addLogAdapter(new AndroidLogAdapter());
        // Umeng may only be pre-initialised before the user's consent; it collects nothing yet.
        UMConfigure.preInit(this, null, null);
    }

    /**
     * Starts the third-party SDKs: Umeng analytics (key and channel from the manifest) and the
     * Tencent X5 web core used by the pad screen.
     */
    public void initThird() {
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        QbSdk.initX5Environment(this, null);
    }

    /**
     * The activity opened last that is still open, or null.
     */
    public static synchronized Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Finishes every open activity of this class.
     */
    public static void closeActivity(Class<?> cls) {
        removeActivity(cls);
    }

    /**
     * Finishes every open activity.
     */
    public static synchronized void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
