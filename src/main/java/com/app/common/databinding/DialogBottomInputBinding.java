/*
 * Binds the dialog_bottom_input tree to typed fields: a LinearLayout root with fifteen required
 * children. These are seven TextViews, two EditTexts, three ImageViews and three nested
 * LinearLayouts. Unlike the title and container bindings, no field aliases the root; each public
 * field comes from its own lookup. The inflate methods build the tree and pass it to bind, and
 * bind can also wrap a tree the caller already has. Nothing is stored beyond the final view
 * fields, so a binding holds references only and keeps no state of its own.
 */
package com.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.R;

public final class DialogBottomInputBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, since none of the public fields points at the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnLeft0;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSsidName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivSsidDelete;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSsidName;

  @NonNull
  public final LinearLayout llytBtn;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSsidName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance passes through bind's null checks before its fields are set.
   */
  private DialogBottomInputBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnLeft0, @NonNull TextView btnRight, @NonNull EditText etName,
      @NonNull EditText etSsidName, @NonNull ImageView ivDelete, @NonNull ImageView ivEye,
      @NonNull ImageView ivSsidDelete, @NonNull LinearLayout ll, @NonNull LinearLayout llSsidName,
      @NonNull LinearLayout llytBtn, @NonNull TextView tvErrorMsg, @NonNull TextView tvName,
      @NonNull TextView tvSsidName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnLeft0 = btnLeft0;
    this.btnRight = btnRight;
    this.etName = etName;
    this.etSsidName = etSsidName;
    this.ivDelete = ivDelete;
    this.ivEye = ivEye;
    this.ivSsidDelete = ivSsidDelete;
    this.ll = ll;
    this.llSsidName = llSsidName;
    this.llytBtn = llytBtn;
    this.tvErrorMsg = tvErrorMsg;
    this.tvName = tvName;
    this.tvSsidName = tvSsidName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but is not attached to by the inflater. Attaching
    // happens only through the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_bottom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The lookups run in a fixed order, and the first one that returns null breaks out with id set
    // to its ID. For example, a layout lacking iv_eye stops here after iv_delete succeeds, and
    // iv_ssid_delete and the rest are never looked up.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      // btn_left0 is its own ID, separate from btn_left, so both must exist under the root for
      // binding to succeed.
      id = R.id.btn_left0;
      TextView btnLeft0 = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft0 == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Each lookup assigns to a variable of the field's type, so a child with the right ID but a
      // class other than EditText fails with ClassCastException rather than the missing-view
      // error.
      id = R.id.et_ssid_name;
      EditText etSsidName = ViewBindings.findChildViewById(rootView, id);
      if (etSsidName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_ssid_delete;
      ImageView ivSsidDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSsidDelete == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_ssid_name;
      LinearLayout llSsidName = ViewBindings.findChildViewById(rootView, id);
      if (llSsidName == null) {
        break missingId;
      }

      id = R.id.llyt_btn;
      LinearLayout llytBtn = ViewBindings.findChildViewById(rootView, id);
      if (llytBtn == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ssid_name;
      TextView tvSsidName = ViewBindings.findChildViewById(rootView, id);
      if (tvSsidName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all fifteen lookups pass. A root of
      // another type then throws ClassCastException instead of the missing-view error.
      return new DialogBottomInputBinding((LinearLayout) rootView, btnLeft, btnLeft0, btnRight,
          etName, etSsidName, ivDelete, ivEye, ivSsidDelete, ll, llSsidName, llytBtn, tvErrorMsg,
          tvName, tvSsidName, tvTitle);
    }
    // Turns the ID of the first missing child into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
