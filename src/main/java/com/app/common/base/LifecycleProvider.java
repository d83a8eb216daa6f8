package com.app.common.base;

import androidx.lifecycle.Lifecycle;

import io.reactivex.rxjava3.core.Observable;

/**
 * A page whose lifecycle events a request can be bound to (see RxUtils.bindToLifecycle).
 */
public interface LifecycleProvider {

    /** Emits the page's lifecycle events from the moment of subscription on. */
    Observable<Lifecycle.Event> lifecycle();
}
