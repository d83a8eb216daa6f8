package com.dorralor.common.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the subscriptions of one presenter so they can be cancelled together.
 */
public class BaseRxManager {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Cancels every subscription still running.
     */
    public void clear() {
        compositeDisposable.clear();
    }
}
