package com.synolix.microcard_shop.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus: every post, register and unregister goes through the default EventBus.
 */
public class BusProvider {

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
