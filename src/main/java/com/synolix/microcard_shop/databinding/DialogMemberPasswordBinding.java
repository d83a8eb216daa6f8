/*
 * Gives typed access to the dialog_member_password layout through view binding: twelve public view
 * fields, one of them the LinearLayout root itself. Both inflate overloads end in bind. bind looks
 * up each required child by ID beneath the root and throws NullPointerException naming the first
 * ID it cannot find. The immutable holder is built only when every lookup succeeds. The root is
 * held twice: as the private rootView that getRoot returns, and as the public llRoot.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

/**
 * Final and built only through bind, so each instance holds views that were all found.
 */
@SuppressWarnings({"unchecked", "deprecation", "ConstantConditions"})
public final class DialogMemberPasswordBinding implements ViewBinding {
  // Same object as llRoot; getRoot returns it to satisfy the ViewBinding contract.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivTogglePassword1;

  @NonNull
  public final ImageView ivTogglePassword2;

  @NonNull
  public final LinearLayout llConfirmPasswordInput;

  @NonNull
  public final LinearLayout llPasswordInput;

  // The root itself, taken by cast in bind rather than by a child lookup.
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwitchCompat swEnablePassword;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  // Private, with bind as its only caller, so every reference passed here has already passed a
  // null check.
  private DialogMemberPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfirmPassword, @NonNull EditText etPassword,
      @NonNull ImageView ivTogglePassword1, @NonNull ImageView ivTogglePassword2,
      @NonNull LinearLayout llConfirmPasswordInput, @NonNull LinearLayout llPasswordInput,
      @NonNull LinearLayout llRoot, @NonNull SwitchCompat swEnablePassword,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivTogglePassword1 = ivTogglePassword1;
    this.ivTogglePassword2 = ivTogglePassword2;
    this.llConfirmPasswordInput = llConfirmPasswordInput;
    this.llPasswordInput = llPasswordInput;
    this.llRoot = llRoot;
    this.swEnablePassword = swEnablePassword;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and its layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than the parent; the parent still supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.dialog_member_password, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogMemberPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break leaves id holding the ID that failed; for example, when only et_password is
    // absent, id is R.id.et_password and the code after the block names it.
    missingId: {
      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_toggle_password1;
      ImageView ivTogglePassword1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTogglePassword1 == null) {
        break missingId;
      }

      id = R.id.iv_toggle_password2;
      ImageView ivTogglePassword2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTogglePassword2 == null) {
        break missingId;
      }

      id = R.id.ll_confirm_password_input;
      LinearLayout llConfirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.ll_password_input;
      LinearLayout llPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordInput == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the six earlier
      // lookups have succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.sw_enable_password;
      SwitchCompat swEnablePassword = ViewBindings.findChildViewById(rootView, id);
      if (swEnablePassword == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMemberPasswordBinding((LinearLayout) rootView, etConfirmPassword, etPassword,
          ivTogglePassword1, ivTogglePassword2, llConfirmPasswordInput, llPasswordInput, llRoot,
          swEnablePassword, tvCancel, tvConfirm, tvHint, tvTitle);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
