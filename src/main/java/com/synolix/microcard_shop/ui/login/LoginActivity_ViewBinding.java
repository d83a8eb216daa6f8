/*
 * Binds the login screen's views into fields of a LoginActivity and later releases them. The
 * one-argument constructor looks them up under the activity window's decor view, while the
 * two-argument one takes any root view, finds each id and casts it to the field type. unbind
 * clears every field and may run only once per binding.
 */
package com.synolix.microcard_shop.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.synolix.microcard_shop.widget.EyeEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view so ids anywhere in the activity's window are found; the content must
    // already be inflated, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's Utils throws if the id is missing under source or
    // the view is not of the given class, and the quoted text names the field in that error.
    target.etUsername = Utils
        .findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    // Custom widget type: the view at et_password must be an EyeEditText, or the type check fails.
    target.etPassword = Utils
        .findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EyeEditText.class);
    target.btnLogin = Utils
        .findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.llytPhone = Utils
        .findRequiredViewAsType(source, R.id.llyt_phone, "field 'llytPhone'", LinearLayout.class);
    target.llytPwd = Utils
        .findRequiredViewAsType(source, R.id.llyt_pwd, "field 'llytPwd'", LinearLayout.class);
    target.cbRememberPwd = Utils
        .findRequiredViewAsType(source, R.id.cb_remember_pwd, "field 'cbRememberPwd'",
            CheckBox.class);
    target.cbProtocol = Utils
        .findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'",
            CheckBox.class);
    target.tvRememberPwd = Utils
        .findRequiredViewAsType(source, R.id.tv_remember_pwd, "field 'tvRememberPwd'",
            TextView.class);
    target.tvForgetPwd = Utils
        .findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'",
        TextView.class);
    target.tvLoginType = Utils
        .findRequiredViewAsType(source, R.id.tv_login_type, "field 'tvLoginType'",
            TextView.class);
    // Likewise the view at et_sms_code must be a CleanableEditText.
    target.etSmsCode = Utils
        .findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'",
            CleanableEditText.class);
    target.llytSmsCode = Utils
        .findRequiredViewAsType(source, R.id.llyt_sms_code, "field 'llytSmsCode'",
            LinearLayout.class);
    target.llRememberPwd = Utils
        .findRequiredViewAsType(source, R.id.ll_remember_pwd, "field 'llRememberPwd'",
            LinearLayout.class);
    target.btnGetCode = Utils
        .findRequiredViewAsType(source, R.id.btn_get_code, "field 'btnGetCode'",
            Button.class);
    target.ivDividedLine = Utils
        .findRequiredViewAsType(source, R.id.iv_divided_line, "field 'ivDividedLine'",
            ImageView.class);
    target.btnBack = Utils
        .findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'",
            ImageView.class);
    target.rlTitle = Utils
        .findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'",
            RelativeLayout.class);
    target.tvProtocol = Utils
        .findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'",
            TextView.class);
    target.tvAccountExpire = Utils
        .findRequiredViewAsType(source, R.id.tv_account_expire, "field 'tvAccountExpire'",
            TextView.class);
    // The field etStore is filled from id tv_store and typed as TextView, and tvChooseStore below
    // is an ImageView, so layout edits must keep these types.
    target.etStore = Utils
        .findRequiredViewAsType(source, R.id.tv_store, "field 'etStore'", TextView.class);
    target.tvChooseStore = Utils
        .findRequiredViewAsType(source, R.id.tv_choose_store, "field 'tvChooseStore'",
            ImageView.class);
    target.llytStore = Utils
        .findRequiredViewAsType(source, R.id.llyt_store, "field 'llytStore'",
            LinearLayout.class);
    target.tvVersion = Utils
        .findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws IllegalStateException rather than silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, which is what makes the check above reject later calls.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any use of them after
    // unbind sees null.
    target.etUsername = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.llytPhone = null;
    target.llytPwd = null;
    target.cbRememberPwd = null;
    target.cbProtocol = null;
    target.tvRememberPwd = null;
    target.tvForgetPwd = null;
    target.tvCall = null;
    target.tvLoginType = null;
    target.etSmsCode = null;
    target.llytSmsCode = null;
    target.llRememberPwd = null;
    target.btnGetCode = null;
    target.ivDividedLine = null;
    target.btnBack = null;
    target.rlTitle = null;
    target.tvProtocol = null;
    target.tvAccountExpire = null;
    target.etStore = null;
    target.tvChooseStore = null;
    target.llytStore = null;
    target.tvVersion = null;
  }
}
