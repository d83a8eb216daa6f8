package com.dorralor.common.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * BaseFragment whose layout is a data-binding layout: binding is bound to the inflated root
 * before initFragment and initView run.
 */
public abstract class BaseNewFragment<P extends BasePresenterImpl, V extends ViewDataBinding> extends BaseFragment<P> {

    protected V binding;

    @Override
    protected void initFragment(Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(mRootView);
        super.initFragment(savedInstanceState);
    }
}
