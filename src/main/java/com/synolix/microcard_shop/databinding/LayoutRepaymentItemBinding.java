/*
 * Holds typed references to the views of layout_repayment_item: four text views and a CardView
 * under a LinearLayout root. Both inflate overloads create the layout and pass its root to bind,
 * which finds each child by id in a set order: time, amount, method, operator, then cv_cancel. The
 * binding is built only when all five are present. Otherwise the first missing id is turned into
 * its resource name and thrown in a NullPointerException.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutRepaymentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final TextView tvCurrentRepaymentAmount;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvRepaymentMethod;

  @NonNull
  public final TextView tvRepaymentTime;

  private LayoutRepaymentItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCancel, @NonNull TextView tvCurrentRepaymentAmount, @NonNull TextView tvOperator, @NonNull TextView tvRepaymentMethod, @NonNull TextView tvRepaymentTime) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.tvCurrentRepaymentAmount = tvCurrentRepaymentAmount;
    this.tvOperator = tvOperator;
    this.tvRepaymentMethod = tvRepaymentMethod;
    this.tvRepaymentTime = tvRepaymentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. When attachToParent is true the root is added
    // with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_repayment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepaymentItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // Each step sets id before searching, so on break id names exactly the view that was not
    // found. Example: if tv_repayment_time, tv_current_repayment_amount and tv_repayment_method
    // are found but tv_operator is not, the message names tv_operator and cv_cancel is never
    // searched.
    missingId: {
      id = R.id.tv_repayment_time;
      TextView tvRepaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentTime == null) {
        break missingId;
      }

      id = R.id.tv_current_repayment_amount;
      TextView tvCurrentRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRepaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_repayment_method;
      TextView tvRepaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.cv_cancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, not the lookup order. The root must itself
      // be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutRepaymentItemBinding((LinearLayout) rootView, cvCancel, tvCurrentRepaymentAmount, tvOperator, tvRepaymentMethod, tvRepaymentTime);
    }
    // Reached only after a break; the success path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
