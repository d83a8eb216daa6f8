/*
 * Looks up each view of the forgot-password layout by id and assigns it to the matching
 * ForgetPwdActivity field, then clears those fields again on unbind. ButterKnife's
 * Utils.findRequiredViewAsType fails with the quoted field description if a view is missing or has
 * the wrong type. Each binding instance serves one target and can be unbound only once.
 */
package com.synolix.microcard_shop.ui.login.forgetpwd;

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
import com.synolix.microcard_shop.widget.EyeEditText;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // When only the activity is given, views are searched from the window's decor view, which
    // covers the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", CleanableEditText.class);
    target.mLlytPhone = Utils.findRequiredViewAsType(source, R.id.llyt_phone, "field 'mLlytPhone'", LinearLayout.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", CleanableEditText.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mLlytCode = Utils.findRequiredViewAsType(source, R.id.llyt_code, "field 'mLlytCode'", LinearLayout.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EyeEditText.class);
    target.mLlytPwd = Utils.findRequiredViewAsType(source, R.id.llyt_pwd, "field 'mLlytPwd'", LinearLayout.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.mEtUsername = null;
    target.mLlytPhone = null;
    target.mEtCode = null;
    target.mTvCode = null;
    target.mLlytCode = null;
    target.mEtPassword = null;
    target.mLlytPwd = null;
    target.mBtnSubmit = null;
    target.ivBack = null;
  }
}
