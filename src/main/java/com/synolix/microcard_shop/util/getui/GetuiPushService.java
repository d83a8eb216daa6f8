package com.synolix.microcard_shop.util.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the push SDK runs its connection in (handed to PushManager.initialize); the SDK
 * drives it, so it binds nothing itself.
 */
public class GetuiPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
