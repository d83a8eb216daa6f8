/*
 * Binds the views of the dialog_edit_times layout to typed final fields so callers reach them
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods or hand an existing view to bind. Both paths end in bind, which looks up eight
 * required child views by id, stops at the first absent one and throws, and otherwise passes every
 * view to the private constructor. The resulting object holds no other state and never changes its
 * references after construction.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class DialogEditTimesBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot so the ViewBinding
   * contract returns the typed ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ImageView ivMoneyPopClose;

  @NonNull
  public final View lin5;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvChooseEndTime;

  @NonNull
  public final TextView tvRechargeDate;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogEditTimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdit, @NonNull ImageView ivMoneyPopClose, @NonNull View lin5,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvChooseEndTime,
      @NonNull TextView tvRechargeDate, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.ivMoneyPopClose = ivMoneyPopClose;
    this.lin5 = lin5;
    this.rlTop = rlTop;
    this.tvChooseEndTime = tvChooseEndTime;
    this.tvRechargeDate = tvRechargeDate;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogEditTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the inflated root, and bind would then search the wrong view; parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_edit_times, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTimesBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup just tried, so after a break it names the view that was
    // absent.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the return; the checks run in
    // a fixed order, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.cl_edit;
      ConstraintLayout clEdit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.iv_money_pop_close;
      ImageView ivMoneyPopClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyPopClose == null) {
        break missingId;
      }

      id = R.id.lin5;
      View lin5 = ViewBindings.findChildViewById(rootView, id);
      if (lin5 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_choose_end_time;
      TextView tvChooseEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseEndTime == null) {
        break missingId;
      }

      id = R.id.tv_recharge_date;
      TextView tvRechargeDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDate == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast unchecked to ConstraintLayout, so passing a view of any other type to
      // bind throws ClassCastException here, after all lookups have succeeded.
      return new DialogEditTimesBinding((ConstraintLayout) rootView, clEdit, ivMoneyPopClose, lin5,
          rlTop, tvChooseEndTime, tvRechargeDate, tvSubmit, tvTitle);
    }
    // getResourceName yields the full package:type/entry name, so a missing tv_submit gives a
    // message ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
