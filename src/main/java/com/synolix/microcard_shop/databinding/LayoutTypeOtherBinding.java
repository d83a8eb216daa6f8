/*
 * Holds typed references to the seven TextViews of layout_type_other under a LinearLayout root.
 * Both inflate overloads feed bind, which finds each child by id. bind builds the binding only
 * when every view is found and otherwise throws, naming the first missing id. The fields are
 * public and final, so a built instance always holds all seven views.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutTypeOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFreeCharge;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherRepayment;

  @NonNull
  public final TextView tvPointsDeduction;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipCardRepayment;

  @NonNull
  public final TextView tvVouchers;

  /**
   * All seven view parameters are TextViews in alphabetical field order, so bind's call must list
   * them in the same order; a swap still compiles but binds the wrong views.
   */
  private LayoutTypeOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFreeCharge, @NonNull TextView tvOther, @NonNull TextView tvOtherRepayment, @NonNull TextView tvPointsDeduction, @NonNull TextView tvPrice, @NonNull TextView tvVipCardRepayment, @NonNull TextView tvVouchers) {
    this.rootView = rootView;
    this.tvFreeCharge = tvFreeCharge;
    this.tvOther = tvOther;
    this.tvOtherRepayment = tvOtherRepayment;
    this.tvPointsDeduction = tvPointsDeduction;
    this.tvPrice = tvPrice;
    this.tvVipCardRepayment = tvVipCardRepayment;
    this.tvVouchers = tvVouchers;
  }

  /**
   * Hands back the LinearLayout received by bind, the same object the fields were found under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. With attachToParent true, the addView below
    // adds the root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_type_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeOtherBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // Lookup order is tv_price, tv_vip_card_repayment, tv_other_repayment, tv_points_deduction,
    // tv_free_charge, tv_vouchers, tv_other. For example, a layout lacking both tv_free_charge and
    // tv_other is reported for tv_free_charge.
    missingId: {
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_repayment;
      TextView tvVipCardRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCardRepayment == null) {
        break missingId;
      }

      id = R.id.tv_other_repayment;
      TextView tvOtherRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRepayment == null) {
        break missingId;
      }

      id = R.id.tv_points_deduction;
      TextView tvPointsDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDeduction == null) {
        break missingId;
      }

      id = R.id.tv_free_charge;
      TextView tvFreeCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCharge == null) {
        break missingId;
      }

      id = R.id.tv_vouchers;
      TextView tvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (tvVouchers == null) {
        break missingId;
      }

      // tv_other is searched only under this rootView, so the same id used in other layouts does
      // not affect this lookup.
      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is another view
      // type, even after all seven lookups pass.
      return new LayoutTypeOtherBinding((LinearLayout) rootView, tvFreeCharge, tvOther, tvOtherRepayment, tvPointsDeduction, tvPrice, tvVipCardRepayment, tvVouchers);
    }
    // The message holds the resource name in package:id/entry form, e.g. "Missing required view
    // with ID: ...:id/tv_price" when tv_price is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
