/*
 * Base fragment that adds a preferences helper, a loading dialog and a session-expiry dialog to
 * BaseNewFragment. sp is created in initFragment after the superclass runs, so subclasses can rely
 * on it only from that point. The showWaitDialog overloads chain down to the text version: no
 * argument goes to the loading string resource, the resource id goes to its text, and the text
 * goes to DialogHelper. Every overload returns null because DialogHelper keeps the dialog, so
 * hideWaitDialog is the way to close it.
 */
package com.synolix.microcard_shop.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.dorralor.common.base.BaseNewFragment;
import com.dorralor.common.base.BasePresenterImpl;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.network.ExpireDialog;
import com.dorralor.common.widget.DialogHelper;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.synolix.microcard_shop.widget.DialogControl;

public abstract class WBaseNewFragment<P extends BasePresenterImpl, V extends ViewDataBinding> extends BaseNewFragment<P, V> implements DialogControl {

    protected SharedPreferencesUtil sp;

    @Override
    public void initFragment(Bundle state) {
        super.initFragment(state);
        // Created only here, so a subclass that reads sp before initFragment has run sees null.
        sp = new SharedPreferencesUtil(mContext);
    }

    @Override
    public ProgressDialog showWaitDialog(String message) {
        DialogHelper.showLoadingDialog(mContext, message);
        // Returns null: callers get no dialog object and must close it through hideWaitDialog.
        return null;
    }

    @Override
    public ProgressDialog showWaitDialog(int resid) {
        return showWaitDialog(getString(resid));
    }

    @Override
    public ProgressDialog showWaitDialog() {
        return showWaitDialog(R.string.loading);
    }

    @Override
    public void hideWaitDialog() {
        DialogHelper.dismissLoadingDialog(mContext);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * session过期 处理
     */
    @Override
    public void showExpireDialog() {
        // Shows the shared expiry dialog obtained from ExpireDialog.getInstance for this context.
        ExpireDialog.getInstance(mContext, -1L).show();
    }
}
