/*
 * Binds LoginByCodeActivity's view fields to views found by id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the root. Each
 * lookup goes through Utils.findRequiredViewAsType, which fails with the quoted field description
 * if the id is missing or the view has the wrong type. unbind can run once: it drops the target
 * and then nulls each field it set.
 */
package com.synolix.microcard_shop.ui.login.code;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.synolix.microcard_shop.widget.CommonTitle;

public class LoginByCodeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null marks the bindings as cleared.
     */
    private LoginByCodeActivity target;

    @UiThread
    public LoginByCodeActivity_ViewBinding(LoginByCodeActivity target) {
        // Uses the decor view as the root, so any view in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginByCodeActivity_ViewBinding(LoginByCodeActivity target, View source) {
        this.target = target;

        // The quoted field text appears only in the error raised if the view is missing or has the
        // wrong type.
        target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", CommonTitle.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
        target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", CleanableEditText.class);
        target.mLlytPhone = Utils.findRequiredViewAsType(source, R.id.llyt_phone, "field 'mLlytPhone'", LinearLayout.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", CleanableEditText.class);
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
        target.mLlytPwd = Utils.findRequiredViewAsType(source, R.id.llyt_pwd, "field 'mLlytPwd'", LinearLayout.class);
        target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mBtnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'mBtnCall'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginByCodeActivity target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so this binding no longer holds the activity once the
        // fields are cleared.
        this.target = null;

        target.mCommonTitle = null;
        target.mIvLogo = null;
        target.mEtUsername = null;
        target.mLlytPhone = null;
        target.mEtPassword = null;
        target.mTvCode = null;
        target.mLlytPwd = null;
        target.mBtnLogin = null;
        target.mTvTip = null;
        target.mBtnCall = null;
    }
}
