package com.app.common.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.app.common.base.BaseViewModel;
import com.app.common.base.LifecycleProvider;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The transformers every view model request goes through.
 */
public final class RxUtils {

    private static final String DEFAULT_PROGRESS_TEXT = "加载中...";
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN_HANDLER::post);

    private RxUtils() {
    }

    /** Subscribes on the IO threads and delivers on the main thread. */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(MAIN_THREAD);
    }

    /**
     * Ends the request (it completes, nothing more is delivered) when the page is destroyed.
     * Without a page (null) the request is left as it is.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(LifecycleProvider provider) {
        return upstream -> provider == null ? upstream
                : upstream.takeUntil(provider.lifecycle().filter(event -> event == Lifecycle.Event.ON_DESTROY));
    }

    /** Shows the view model's progress dialog while the request runs. */
    public static <T> ObservableTransformer<T, T> applyProgressBar(BaseViewModel<?> viewModel) {
        return applyProgressBar(viewModel, DEFAULT_PROGRESS_TEXT);
    }

    /**
     * Shows the view model's progress dialog with the text from subscription until the request
     * ends, fails, completes early or is disposed.
     */
    public static <T> ObservableTransformer<T, T> applyProgressBar(BaseViewModel<?> viewModel, String text) {
        return upstream -> upstream
                .doOnSubscribe(disposable -> viewModel.showProgressDialog(text))
                .doFinally(viewModel::dismissProgressDialog);
    }
}
