/*
 * Binds the dialog_payment_input layout, a ConstraintLayout root holding an EditText, a clear
 * ImageView inside a LinearLayout, a RelativeLayout, and cancel, confirm and title TextViews. The
 * inflate overloads build the tree and pass its root to bind. bind resolves all seven children in
 * a fixed order and returns a binding only if none is missing. Otherwise it throws
 * NullPointerException naming the first absent ID.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class DialogPaymentInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivClear;

  /**
   * A container, bound as a LinearLayout, separate from the ivClear ImageView.
   */
  @NonNull
  public final LinearLayout llytClearInput;

  /**
   * Bound as a RelativeLayout. Lookups are by ID only, so a layout that changes this view's class
   * would fail at the cast inside the lookup, not with the missing-view error.
   */
  @NonNull
  public final RelativeLayout rlytInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, once all seven children have been found. The three TextView
   * parameters are adjacent, so their order must match bind's call.
   */
  private DialogPaymentInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAmount,
      @NonNull ImageView ivClear, @NonNull LinearLayout llytClearInput,
      @NonNull RelativeLayout rlytInput, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.ivClear = ivClear;
    this.llytClearInput = llytClearInput;
    this.rlytInput = rlytInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no attach, and no parent layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The manual addView that follows requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_payment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookup order is et_amount, iv_clear, llyt_clear_input, rlyt_input, tv_cancel, tv_confirm,
    // then tv_title. Each step stores its ID first, so a break leaves id pointing at the missing
    // view.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.llyt_clear_input;
      LinearLayout llytClearInput = ViewBindings.findChildViewById(rootView, id);
      if (llytClearInput == null) {
        break missingId;
      }

      id = R.id.rlyt_input;
      RelativeLayout rlytInput = ViewBindings.findChildViewById(rootView, id);
      if (rlytInput == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new DialogPaymentInputBinding((ConstraintLayout) rootView, etAmount, ivClear,
          llytClearInput, rlytInput, tvCancel, tvConfirm, tvTitle);
    }
    // Example: if et_amount is absent, the first lookup breaks, none of the other six runs, and
    // the message names R.id.et_amount even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
