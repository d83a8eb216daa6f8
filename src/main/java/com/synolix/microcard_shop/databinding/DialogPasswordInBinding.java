/*
 * Binds the dialog_password_in layout, a LinearLayout root holding a confirm Button, an EditText
 * for input, close and toggle ImageViews, a grid LinearLayout, six numbered TextViews and a title.
 * The inflate overloads create the tree and pass its root to bind. bind checks each child in turn
 * and throws NullPointerException naming the first one not found, otherwise it returns a binding
 * whose fields are all non-null. llRoot is not a separate child but the root itself.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class DialogPasswordInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etPasswordInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTogglePassword;

  @NonNull
  public final LinearLayout llPasswordGrid;

  /**
   * The same object as rootView and getRoot(), because bind assigns the root to this field instead
   * of searching for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * tvPwd1 to tvPwd6 are six separate fields, bound from tv_pwd_1 to tv_pwd_6 with one lookup
   * each. Changing how many boxes there are means changing the fields, the constructor and bind
   * together.
   */
  @NonNull
  public final TextView tvPwd1;

  @NonNull
  public final TextView tvPwd2;

  @NonNull
  public final TextView tvPwd3;

  @NonNull
  public final TextView tvPwd4;

  @NonNull
  public final TextView tvPwd5;

  @NonNull
  public final TextView tvPwd6;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind's null checks are the only way in. Six TextView parameters sit in a row, so a
   * misordered argument would compile and bind the wrong box.
   */
  private DialogPasswordInBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etPasswordInput, @NonNull ImageView ivClose,
      @NonNull ImageView ivTogglePassword, @NonNull LinearLayout llPasswordGrid,
      @NonNull LinearLayout llRoot, @NonNull TextView tvPwd1, @NonNull TextView tvPwd2,
      @NonNull TextView tvPwd3, @NonNull TextView tvPwd4, @NonNull TextView tvPwd5,
      @NonNull TextView tvPwd6, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPasswordInput = etPasswordInput;
    this.ivClose = ivClose;
    this.ivTogglePassword = ivTogglePassword;
    this.llPasswordGrid = llPasswordGrid;
    this.llRoot = llRoot;
    this.tvPwd1 = tvPwd1;
    this.tvPwd2 = tvPwd2;
    this.tvPwd3 = tvPwd3;
    this.tvPwd4 = tvPwd4;
    this.tvPwd5 = tvPwd5;
    this.tvPwd6 = tvPwd6;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached and its layout size
    // attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent is used only for layout params here and must be
    // non-null if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_password_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordInBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order, btn_confirm first and tv_title last. id always holds the ID
    // being searched, so a break reports exactly that view.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_password_input;
      EditText etPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_toggle_password;
      ImageView ivTogglePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivTogglePassword == null) {
        break missingId;
      }

      id = R.id.ll_password_grid;
      LinearLayout llPasswordGrid = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordGrid == null) {
        break missingId;
      }

      // No lookup is made here: llRoot is the root view itself, cast directly. findChildViewById
      // searches only views below rootView, so it could never return the root, and no null check
      // is needed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_pwd_1;
      TextView tvPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd1 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_2;
      TextView tvPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd2 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_3;
      TextView tvPwd3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd3 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_4;
      TextView tvPwd4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd4 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_5;
      TextView tvPwd5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd5 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_6;
      TextView tvPwd6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd6 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. rootView and llRoot are the
      // same object cast twice, and either cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogPasswordInBinding((LinearLayout) rootView, btnConfirm, etPasswordInput,
          ivClose, ivTogglePassword, llPasswordGrid, llRoot, tvPwd1, tvPwd2, tvPwd3, tvPwd4, tvPwd5,
          tvPwd6, tvTitle);
    }
    // Example: if tv_pwd_4 is absent, the lookups from btn_confirm through tv_pwd_3 succeed, the
    // tv_pwd_4 step breaks, and the message ends with the resource name of R.id.tv_pwd_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
