package com.app.common.base;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.app.common.bus.event.SingleLiveEvent;
import com.app.common.utils.ToastUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base of the MVVM view models. Requests go through {@code model} / {@code repository} /
 * {@code mRepository} (the subclasses use one of the three names); the page
 * (BaseActivity / BaseFragment) observes {@link #getUC()} and shows the progress dialog, starts
 * activities and finishes itself on the view model's behalf. Subscriptions added with
 * {@link #addSubscribe} are disposed when the view model is cleared.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {

    protected M model;
    protected M repository;
    protected M mRepository;

    private LifecycleProvider lifecycleProvider;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final UIChangeLiveData uc = new UIChangeLiveData();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /** Called by the page that owns this view model. */
    public void injectLifecycleProvider(LifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycleProvider;
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    public void addSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void showProgressDialog(String title) {
        uc.progressDialog.postValue(title == null ? "" : title);
    }

    public void dismissProgressDialog() {
        uc.progressDialog.postValue(null);
    }

    public void toast(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShortSafe(message);
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        uc.startActivity.postValue(new StartActivityRequest(clz, bundle));
    }

    public void finish() {
        uc.finish.postValue(true);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }

    /** What the page must do for the view model. */
    public static final class UIChangeLiveData {
        /** Non-null: show the progress dialog with this text; null: dismiss it. */
        public final MutableLiveData<String> progressDialog = new MutableLiveData<>();
        public final SingleLiveEvent<StartActivityRequest> startActivity = new SingleLiveEvent<>();
        public final SingleLiveEvent<Boolean> finish = new SingleLiveEvent<>();
    }

    public static final class StartActivityRequest {
        public final Class<?> clz;
        public final Bundle bundle;

        StartActivityRequest(Class<?> clz, Bundle bundle) {
            this.clz = clz;
            this.bundle = bundle;
        }
    }
}
