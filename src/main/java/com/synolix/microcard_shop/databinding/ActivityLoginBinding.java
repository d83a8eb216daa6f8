/*
 * Holds typed references to the views of the activity_login layout, so callers reach them through
 * fields instead of repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up every required child by id. It then either builds the object from all of
 * them or throws, naming the first id it could not find, so an instance never holds a null field.
 * The root must be a RelativeLayout, because bind casts it to that type.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.synolix.microcard_shop.widget.EyeEditText;

/**
 * Each public field is final and set once in the private constructor, so the references stay fixed
 * for the life of the binding; the only way to get an instance is through bind or inflate.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view that bind was called with, kept as a RelativeLayout after the cast in bind; getRoot
   * hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final CheckBox cbRememberPwd;

  @NonNull
  public final EyeEditText etPassword;

  @NonNull
  public final CleanableEditText etSmsCode;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivDividedLine;

  @NonNull
  public final ImageView ivGirl;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRememberPwd;

  @NonNull
  public final LinearLayout llytPhone;

  @NonNull
  public final LinearLayout llytPwd;

  @NonNull
  public final LinearLayout llytSmsCode;

  @NonNull
  public final LinearLayout llytStore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAccountExpire;

  @NonNull
  public final TextView tvCall;

  /**
   * Typed as ImageView even though its name starts with tv, so callers must treat it as an image;
   * a layout that puts another view class under tv_choose_store makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvChooseStore;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRememberPwd;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so its only caller is bind, which has already checked every argument for null; the
   * parameter order matches the argument list that bind builds.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnGetCode, @NonNull Button btnLogin, @NonNull CheckBox cbProtocol,
      @NonNull CheckBox cbRememberPwd, @NonNull EyeEditText etPassword,
      @NonNull CleanableEditText etSmsCode, @NonNull EditText etUsername,
      @NonNull ImageView ivDividedLine, @NonNull ImageView ivGirl, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRememberPwd, @NonNull LinearLayout llytPhone,
      @NonNull LinearLayout llytPwd, @NonNull LinearLayout llytSmsCode,
      @NonNull LinearLayout llytStore, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAccountExpire, @NonNull TextView tvCall, @NonNull ImageView tvChooseStore,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvLoginType, @NonNull TextView tvProtocol,
      @NonNull TextView tvRememberPwd, @NonNull TextView tvStore, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.cbRememberPwd = cbRememberPwd;
    this.etPassword = etPassword;
    this.etSmsCode = etSmsCode;
    this.etUsername = etUsername;
    this.ivDividedLine = ivDividedLine;
    this.ivGirl = ivGirl;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llRememberPwd = llRememberPwd;
    this.llytPhone = llytPhone;
    this.llytPwd = llytPwd;
    this.llytSmsCode = llytSmsCode;
    this.llytStore = llytStore;
    this.rlTitle = rlTitle;
    this.tvAccountExpire = tvAccountExpire;
    this.tvCall = tvCall;
    this.tvChooseStore = tvChooseStore;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLoginType = tvLoginType;
    this.tvProtocol = tvProtocol;
    this.tvRememberPwd = tvRememberPwd;
    this.tvStore = tvStore;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; with a null parent the inflater has
    // no container to build layout params from, so layout_ attributes on the layout's root element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching by hand keeps root as the view passed to bind; a true attachToParent needs a
    // non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The labeled block gives one exit for every failed lookup: each step stores its id in id
    // before searching, so any break leaves id holding the id that was just searched for.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the lookups run in field order, so a layout that lacks several ids reports only the
      // earliest one in this order.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // For example, if btn_back is found but btn_get_code is not, the break just below leaves id
      // equal to R.id.btn_get_code, and that name appears in the exception.
      id = R.id.btn_get_code;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.cb_remember_pwd;
      CheckBox cbRememberPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberPwd == null) {
        break missingId;
      }

      id = R.id.et_password;
      EyeEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      CleanableEditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_divided_line;
      ImageView ivDividedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDividedLine == null) {
        break missingId;
      }

      id = R.id.iv_girl;
      ImageView ivGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivGirl == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_remember_pwd;
      LinearLayout llRememberPwd = ViewBindings.findChildViewById(rootView, id);
      if (llRememberPwd == null) {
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

      id = R.id.llyt_sms_code;
      LinearLayout llytSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llytSmsCode == null) {
        break missingId;
      }

      id = R.id.llyt_store;
      LinearLayout llytStore = ViewBindings.findChildViewById(rootView, id);
      if (llytStore == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_expire;
      TextView tvAccountExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountExpire == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_choose_store;
      ImageView tvChooseStore = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseStore == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_remember_pwd;
      TextView tvRememberPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberPwd == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all 28 lookups have succeeded; the cast assumes the root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnBack, btnGetCode, btnLogin,
          cbProtocol, cbRememberPwd, etPassword, etSmsCode, etUsername, ivDividedLine, ivGirl,
          ivLogo, llBottom, llContent, llRememberPwd, llytPhone, llytPwd, llytSmsCode, llytStore,
          rlTitle, tvAccountExpire, tvCall, tvChooseStore, tvForgetPwd, tvLoginType, tvProtocol,
          tvRememberPwd, tvStore, tvVersion);
    }
    // Turns the numeric id into its full resource name of package, type and entry, so the message
    // is readable; this String may share the label's name because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
