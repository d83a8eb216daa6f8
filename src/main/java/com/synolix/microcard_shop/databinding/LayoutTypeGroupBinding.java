/*
 * Holds typed references to the nineteen TextViews of layout_type_group under a LinearLayout root.
 * These are tvTotal, plus six name stems (tvMt, tvDy, tvKb, tvKs, tvDzdp,
 * tvGroupPurchaseRepayment), each with a bare field and a Service and a SaleCard variant. Both
 * inflate overloads pass the tree to bind, which checks every id in a fixed order and either
 * builds the binding or throws. All fields are public and final, so callers read them directly and
 * cannot replace them.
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

public final class LayoutTypeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each stem's three fields map to ids that differ only by the suffixes _service and _sale_card,
   * e.g. tvDy, tvDyService and tvDySaleCard map to tv_dy, tv_dy_service and tv_dy_sale_card.
   */
  @NonNull
  public final TextView tvDy;

  @NonNull
  public final TextView tvDySaleCard;

  @NonNull
  public final TextView tvDyService;

  @NonNull
  public final TextView tvDzdp;

  @NonNull
  public final TextView tvDzdpSaleCard;

  @NonNull
  public final TextView tvDzdpService;

  @NonNull
  public final TextView tvGroupPurchaseRepayment;

  @NonNull
  public final TextView tvGroupPurchaseRepaymentSaleCard;

  @NonNull
  public final TextView tvGroupPurchaseRepaymentService;

  @NonNull
  public final TextView tvKb;

  @NonNull
  public final TextView tvKbSaleCard;

  @NonNull
  public final TextView tvKbService;

  @NonNull
  public final TextView tvKs;

  @NonNull
  public final TextView tvKsSaleCard;

  @NonNull
  public final TextView tvKsService;

  @NonNull
  public final TextView tvMt;

  @NonNull
  public final TextView tvMtSaleCard;

  @NonNull
  public final TextView tvMtService;

  /**
   * tvTotal is the one field outside the stem pattern, and it is the first id bind checks.
   */
  @NonNull
  public final TextView tvTotal;

  /**
   * The parameters are all TextViews in alphabetical field order. A call that passes them in
   * lookup order instead would compile and silently cross-wire the fields, so bind's argument list
   * must match this order exactly.
   */
  private LayoutTypeGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDy, @NonNull TextView tvDySaleCard, @NonNull TextView tvDyService, @NonNull TextView tvDzdp, @NonNull TextView tvDzdpSaleCard, @NonNull TextView tvDzdpService, @NonNull TextView tvGroupPurchaseRepayment, @NonNull TextView tvGroupPurchaseRepaymentSaleCard, @NonNull TextView tvGroupPurchaseRepaymentService, @NonNull TextView tvKb, @NonNull TextView tvKbSaleCard, @NonNull TextView tvKbService, @NonNull TextView tvKs, @NonNull TextView tvKsSaleCard, @NonNull TextView tvKsService, @NonNull TextView tvMt, @NonNull TextView tvMtSaleCard, @NonNull TextView tvMtService, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvDy = tvDy;
    this.tvDySaleCard = tvDySaleCard;
    this.tvDyService = tvDyService;
    this.tvDzdp = tvDzdp;
    this.tvDzdpSaleCard = tvDzdpSaleCard;
    this.tvDzdpService = tvDzdpService;
    this.tvGroupPurchaseRepayment = tvGroupPurchaseRepayment;
    this.tvGroupPurchaseRepaymentSaleCard = tvGroupPurchaseRepaymentSaleCard;
    this.tvGroupPurchaseRepaymentService = tvGroupPurchaseRepaymentService;
    this.tvKb = tvKb;
    this.tvKbSaleCard = tvKbSaleCard;
    this.tvKbService = tvKbService;
    this.tvKs = tvKs;
    this.tvKsSaleCard = tvKsSaleCard;
    this.tvKsService = tvKsService;
    this.tvMt = tvMt;
    this.tvMtSaleCard = tvMtSaleCard;
    this.tvMtService = tvMtService;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy, so changes through getRoot
   * affect the shown view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params are applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so a parent can supply layout params without the inflater adding
    // the view. The addView below then adds it only on request; attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_type_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeGroupBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // The lookups run tv_total first, then each stem in the order mt, dy, kb, ks, dzdp,
    // group_purchase_repayment. Within a stem the order is bare, _service, _sale_card. Example: if
    // tv_kb_service and tv_dzdp are both missing, the message names tv_kb_service, because the kb
    // stem is checked earlier.
    missingId: {
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Each successful lookup overwrites id before the next search, so at any break id holds
      // exactly the id that was not found.
      id = R.id.tv_mt;
      TextView tvMt = ViewBindings.findChildViewById(rootView, id);
      if (tvMt == null) {
        break missingId;
      }

      id = R.id.tv_mt_service;
      TextView tvMtService = ViewBindings.findChildViewById(rootView, id);
      if (tvMtService == null) {
        break missingId;
      }

      id = R.id.tv_mt_sale_card;
      TextView tvMtSaleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMtSaleCard == null) {
        break missingId;
      }

      id = R.id.tv_dy;
      TextView tvDy = ViewBindings.findChildViewById(rootView, id);
      if (tvDy == null) {
        break missingId;
      }

      id = R.id.tv_dy_service;
      TextView tvDyService = ViewBindings.findChildViewById(rootView, id);
      if (tvDyService == null) {
        break missingId;
      }

      id = R.id.tv_dy_sale_card;
      TextView tvDySaleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDySaleCard == null) {
        break missingId;
      }

      id = R.id.tv_kb;
      TextView tvKb = ViewBindings.findChildViewById(rootView, id);
      if (tvKb == null) {
        break missingId;
      }

      id = R.id.tv_kb_service;
      TextView tvKbService = ViewBindings.findChildViewById(rootView, id);
      if (tvKbService == null) {
        break missingId;
      }

      id = R.id.tv_kb_sale_card;
      TextView tvKbSaleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvKbSaleCard == null) {
        break missingId;
      }

      id = R.id.tv_ks;
      TextView tvKs = ViewBindings.findChildViewById(rootView, id);
      if (tvKs == null) {
        break missingId;
      }

      id = R.id.tv_ks_service;
      TextView tvKsService = ViewBindings.findChildViewById(rootView, id);
      if (tvKsService == null) {
        break missingId;
      }

      id = R.id.tv_ks_sale_card;
      TextView tvKsSaleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvKsSaleCard == null) {
        break missingId;
      }

      id = R.id.tv_dzdp;
      TextView tvDzdp = ViewBindings.findChildViewById(rootView, id);
      if (tvDzdp == null) {
        break missingId;
      }

      id = R.id.tv_dzdp_service;
      TextView tvDzdpService = ViewBindings.findChildViewById(rootView, id);
      if (tvDzdpService == null) {
        break missingId;
      }

      id = R.id.tv_dzdp_sale_card;
      TextView tvDzdpSaleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDzdpSaleCard == null) {
        break missingId;
      }

      id = R.id.tv_group_purchase_repayment;
      TextView tvGroupPurchaseRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPurchaseRepayment == null) {
        break missingId;
      }

      id = R.id.tv_group_purchase_repayment_service;
      TextView tvGroupPurchaseRepaymentService = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPurchaseRepaymentService == null) {
        break missingId;
      }

      id = R.id.tv_group_purchase_repayment_sale_card;
      TextView tvGroupPurchaseRepaymentSaleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPurchaseRepaymentSaleCard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here, after all nineteen lookups have succeeded.
      return new LayoutTypeGroupBinding((LinearLayout) rootView, tvDy, tvDySaleCard, tvDyService, tvDzdp, tvDzdpSaleCard, tvDzdpService, tvGroupPurchaseRepayment, tvGroupPurchaseRepaymentSaleCard, tvGroupPurchaseRepaymentService, tvKb, tvKbSaleCard, tvKbService, tvKs, tvKsSaleCard, tvKsService, tvMt, tvMtSaleCard, tvMtService, tvTotal);
    }
    // getResourceName turns the int id back into its package:id/entry name for the message. The
    // result is a NullPointerException, never a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
