package com.synolix.microcard_shop.network;

import com.dorralor.common.base.BaseRxManager;
import com.dorralor.common.base.BaseView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Transformers for the presenters' requests (RetrofitManager's calls, which answer Response&lt;T&gt;).
 */
public class RxSchedulers {

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread.
     */
    public static <T> ObservableTransformer<Response<T>, Response<T>> ioMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shows the view's progress indicator when the request is subscribed. BaseObserver's onFinally
     * takes it down once an answer or an error arrives; a request disposed through the rxManager
     * before that (the screen closing) takes it down here.
     */
    public static <T> ObservableTransformer<Response<T>, Response<T>> applyProgressBar(BaseRxManager rxManager, BaseView view) {
        return upstream -> upstream
                .doOnSubscribe(disposable -> view.showProgress("加载中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnDispose(view::dismissProgress);
    }
}
