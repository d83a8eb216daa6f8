package com.dorralor.common.base;

import android.content.Context;

/**
 * Holds the view, the context and the subscriptions of a presenter. detachView cancels the
 * running requests and drops the view.
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter {

    protected V mView;
    protected Context mContext;
    protected BaseRxManager mRxManager;

    public BasePresenterImpl(V view, Context context) {
        this.mView = view;
        this.mContext = context;
        this.mRxManager = new BaseRxManager();
    }

    @Override
    public void detachView() {
        mRxManager.clear();
        mView = null;
    }
}
