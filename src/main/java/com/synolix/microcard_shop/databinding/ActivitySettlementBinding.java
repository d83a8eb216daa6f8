/*
 * View binding for activity_settlement. It looks up six child views by id once, keeps them in
 * final fields, and returns the LinearLayout root from getRoot. Both inflate overloads go through
 * bind, which checks the ids in a fixed order and throws a NullPointerException that names the
 * first missing view. A returned instance therefore has every field non-null. It has no variables
 * and no rebind cycle.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivitySettlementBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clytBottom;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LinearLayout llytCustomerSignature;

  @NonNull
  public final RecyclerView rvPayList;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvRemainingPaymentAmount;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivitySettlementBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clytBottom, @NonNull CommonTitle commonTitle,
      @NonNull LinearLayout llytCustomerSignature, @NonNull RecyclerView rvPayList,
      @NonNull TextView tvPaidAmount, @NonNull TextView tvRemainingPaymentAmount) {
    this.rootView = rootView;
    this.clytBottom = clytBottom;
    this.commonTitle = commonTitle;
    this.llytCustomerSignature = llytCustomerSignature;
    this.rvPayList = rvPayList;
    this.tvPaidAmount = tvPaidAmount;
    this.tvRemainingPaymentAmount = tvRemainingPaymentAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes from the XML have no parent to create
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards: inflate then returns the layout's
    // own root rather than the parent, so bind searches the right tree, while the parent still
    // supplies layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each failed lookup breaks out of this block with id already set; getting through all six
    // lookups returns normally.
    missingId: {
      id = R.id.clyt_bottom;
      ConstraintLayout clytBottom = ViewBindings.findChildViewById(rootView, id);
      if (clytBottom == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.llyt_customer_signature;
      LinearLayout llytCustomerSignature = ViewBindings.findChildViewById(rootView, id);
      if (llytCustomerSignature == null) {
        break missingId;
      }

      id = R.id.rv_pay_list;
      RecyclerView rvPayList = ViewBindings.findChildViewById(rootView, id);
      if (rvPayList == null) {
        break missingId;
      }

      id = R.id.tv_paid_amount;
      TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_remaining_payment_amount;
      TextView tvRemainingPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPaymentAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySettlementBinding((LinearLayout) rootView, clytBottom, commonTitle,
          llytCustomerSignature, rvPayList, tvPaidAmount, tvRemainingPaymentAmount);
    }
    // Example: if tv_paid_amount is absent, the first four lookups succeed, id holds
    // R.id.tv_paid_amount at the break, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
