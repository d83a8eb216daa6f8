/*
 * Holds typed references to the ten required children of the activity_login_by_code layout and
 * follows the same path as the other bindings. The inflate methods inflate the layout and pass its
 * root to bind. bind either returns a fully filled instance or throws, naming the first missing
 * id. Both text inputs here are CleanableEditText, and the header is a single CommonTitle field.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivityLoginByCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final CleanableEditText etPassword;

  @NonNull
  public final CleanableEditText etUsername;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llytPhone;

  @NonNull
  public final LinearLayout llytPwd;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind is its only caller, and it calls it only after every lookup has returned
   * non-null.
   */
  private ActivityLoginByCodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCall,
      @NonNull Button btnLogin, @NonNull CommonTitle commonTitle,
      @NonNull CleanableEditText etPassword, @NonNull CleanableEditText etUsername,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llytPhone, @NonNull LinearLayout llytPwd,
      @NonNull TextView tvCode, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnLogin = btnLogin;
    this.commonTitle = commonTitle;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivLogo = ivLogo;
    this.llytPhone = llytPhone;
    this.llytPwd = llytPwd;
    this.tvCode = tvCode;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so layout_ attributes on the layout's root element get no
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is the layout's own view and bind receives
    // it; when attachToParent is true the parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_login_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each id is assigned before its lookup; if btn_call and btn_login exist but common_title does
    // not, the third break leaves id at R.id.common_title and the exception names it.
    missingId: {
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.et_password;
      CleanableEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      CleanableEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llyt_phone;
      LinearLayout llytPhone = ViewBindings.findChildViewById(rootView, id);
      if (llytPhone == null) {
        break missingId;
      }

      id = R.id.llyt_pwd;
      LinearLayout llytPwd = ViewBindings.findChildViewById(rootView, id);
      if (llytPwd == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ActivityLoginByCodeBinding((RelativeLayout) rootView, btnCall, btnLogin,
          commonTitle, etPassword, etUsername, ivLogo, llytPhone, llytPwd, tvCode, tvTip);
    }
    // getResourceName gives the package, type and entry name for the id, so the message shows a
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
