package com.app.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelProvider;

import com.app.common.widget.LoadingDialog;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Base of the MVVM fragments: the fragment counterpart of {@link BaseActivity}. The view is the
 * data-binding layout of {@link #initContentView}; in onViewCreated the view model is created
 * ({@link #initViewModel()}, e.g. one shared with the activity, else the VM type argument),
 * bound to the layout variable {@link #initVariableId()}, and initData / initViewObservable run.
 * The progress dialog is the host BaseActivity's when there is one.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements IBaseView, LifecycleProvider {

    public V binding;
    public VM viewModel;
    private LoadingDialog progressDialog;
    private final PublishSubject<Lifecycle.Event> lifecycleSubject = PublishSubject.create();
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> lifecycleSubject.onNext(event);

    @Override
    public void onAttach(@NonNull Context context) {
        // A fragment that is removed and added again gets a new Lifecycle, so this is done here.
        getLifecycle().addObserver(lifecycleObserver);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        return lifecycleSubject;
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) new ViewModelProvider(this).get(BaseActivity.viewModelClass(getClass()));
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // A view model shared with the activity stays bound to the page that created it.
        if (viewModel.getLifecycleProvider() == null) {
            viewModel.injectLifecycleProvider(this);
        }
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.progressDialog.observe(getViewLifecycleOwner(), title -> {
            if (title == null) {
                dismissProgressDialog();
            } else {
                showProgressDialog(title);
            }
        });
        uc.startActivity.observe(getViewLifecycleOwner(), request -> startActivity(request.clz, request.bundle));
        uc.finish.observe(getViewLifecycleOwner(), finish -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
    }

    public void showProgressDialog(String title) {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?, ?>) activity).showProgressDialog(title);
            return;
        }
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(activity);
        }
        progressDialog.setHint(title == null ? "" : title);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?, ?>) activity).dismissProgressDialog();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** @return the layout of the fragment */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                        @Nullable Bundle savedInstanceState);

    /** @return the id of the layout variable that receives the view model */
    public abstract int initVariableId();

    /** @return the view model to use, or null to create the one named by the VM type argument */
    public VM initViewModel() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }
}
