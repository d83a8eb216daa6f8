/*
 * Gives typed, non-null access to thirteen views of the activity_forget_pwd layout plus its
 * RelativeLayout root, with no variables or observed data. inflate always inflates without
 * attaching, adds the view to the parent by hand if asked, and then hands the root to bind. bind
 * looks up each required child in a fixed order, builds the object only after every lookup
 * succeeds, and otherwise throws with the resource name of the first view it could not find.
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
import com.synolix.microcard_shop.widget.EyeEditText;

public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CleanableEditText etCode;

  @NonNull
  public final EyeEditText etPassword;

  @NonNull
  public final CleanableEditText etUsername;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llytCode;

  @NonNull
  public final LinearLayout llytPhone;

  @NonNull
  public final LinearLayout llytPwd;

  @NonNull
  public final LinearLayout llytStore;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Held as an ImageView, and tvCode below as a Button, so callers must use the field types, not
   * the name prefixes.
   */
  @NonNull
  public final ImageView tvChooseStore;

  @NonNull
  public final Button tvCode;

  @NonNull
  public final TextView tvStore;

  /**
   * Private so that only bind creates instances, and only after every lookup has succeeded, which
   * keeps every field non-null.
   */
  private ActivityForgetPwdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull CleanableEditText etCode, @NonNull EyeEditText etPassword,
      @NonNull CleanableEditText etUsername, @NonNull ImageView ivBack,
      @NonNull LinearLayout llytCode, @NonNull LinearLayout llytPhone,
      @NonNull LinearLayout llytPwd, @NonNull LinearLayout llytStore,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView tvChooseStore, @NonNull Button tvCode,
      @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivBack = ivBack;
    this.llytCode = llytCode;
    this.llytPhone = llytPhone;
    this.llytPwd = llytPwd;
    this.llytStore = llytStore;
    this.rlTitle = rlTitle;
    this.tvChooseStore = tvChooseStore;
    this.tvCode = tvCode;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout parameters but never attached here, so the
    // returned root is always the inflated view, not the parent.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the id that failed;
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      CleanableEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EyeEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      CleanableEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llyt_code;
      LinearLayout llytCode = ViewBindings.findChildViewById(rootView, id);
      if (llytCode == null) {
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

      id = R.id.tv_choose_store;
      ImageView tvChooseStore = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseStore == null) {
        break missingId;
      }

      id = R.id.tv_code;
      Button tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityForgetPwdBinding((RelativeLayout) rootView, btnSubmit, etCode, etPassword,
          etUsername, ivBack, llytCode, llytPhone, llytPwd, llytStore, rlTitle, tvChooseStore,
          tvCode, tvStore);
    }
    // getResourceName turns the failed id into its full resource name; for example, a layout
    // lacking tv_code produces a message ending in id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so bind never returns a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
