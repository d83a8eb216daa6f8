/*
 * Schedules repeating, one-shot and countdown timers with RxJava and delivers each tick to an
 * IRxNext callback on the Android main thread. All three helpers store their subscription in one
 * static Disposable, so cancel() stops only the most recently subscribed timer. interval disposes
 * whatever subscription is stored before storing its own; timer and sendVerfi simply replace the
 * stored reference.
 */
package com.synolix.microcard_shop.util;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RxTimerUtil {

    /**
     * Shared by every timer started through this class; holds only the latest subscription.
     */
    private static Disposable mDisposable;

    /**
     * Emits 0, 1, 2 … with the first value after one full period, not at once. The sequence never
     * completes by itself, so it runs until cancel() or an error.
     */
    public static void interval(long milliseconds, final IRxNext next) {
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Disposes the previously stored subscription, whichever helper started
                        // it, before this one takes its place.
                        cancel();
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        // A null callback is allowed; ticks are then dropped.
                        if (next != null) {
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        if (next != null) {
                            next.onComplete();
                        }
                        cancel();
                    }
                });
    }


    /**
     * Emits a single 0 after the delay and then completes. Completion only disposes;
     * next.onComplete is not called on this path.
     */
    public static void timer(long milliseconds, final IRxNext next) {
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        cancel();
                    }
                });
    }

    /**
     * Counts down once per second starting immediately. Example with times = 3: interval emits
     * 0,1,2,3, map turns them into 3,2,1,0, take(4) stops after the fourth value, and then
     * onComplete fires. With times = 0, a single 0 is emitted.
     */
    public static void sendVerfi(final long times, final IRxNext next) {
        Observable.interval(0,1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // The map runs after observeOn, so the subtraction happens on the main
                        // thread too.
                        return times - aLong;
                    }
                })
                .take(times + 1)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        if (next != null) {
                            next.onComplete();
                        }
                        cancel();
                    }
                });
    }

    /**
     * Does nothing when no timer was started or the stored one is already disposed. A timer
     * cancelled this way emits nothing more and does not call next.onComplete.
     */
    public static void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * doNext receives each emitted value. onComplete is called when interval or sendVerfi
     * completes, but not by timer.
     */
    public interface IRxNext {
        void doNext(long number);

        void onComplete();
    }
}
