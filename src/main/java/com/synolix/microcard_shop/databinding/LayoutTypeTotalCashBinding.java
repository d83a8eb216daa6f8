/*
 * Holds direct references to the sixteen text views of the layout_type_total_cash layout so
 * callers can set them without repeated lookups. Callers get an instance from inflate, which
 * builds the view tree from the layout resource and passes its root to bind, or by calling bind on
 * a tree that already exists. bind looks up each required child by id in a fixed order and stops
 * at the first one not found, turning that id into a resource name for the exception. Once built,
 * the instance never changes, and getRoot returns the LinearLayout that bind received.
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

public final class LayoutTypeTotalCashBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * By name prefix the text views form five groups of three (bank, cash repayment, cash, wx and
   * zfb), each with sale card, service and total, plus the single tvCashTypeTotal; every one is
   * non-null because bind throws before construction if any is missing.
   */
  @NonNull
  public final TextView tvBankSaleCard;

  @NonNull
  public final TextView tvBankService;

  @NonNull
  public final TextView tvBankTotal;

  @NonNull
  public final TextView tvCashRepaymentSaleCard;

  @NonNull
  public final TextView tvCashRepaymentService;

  @NonNull
  public final TextView tvCashRepaymentTotal;

  @NonNull
  public final TextView tvCashSaleCard;

  @NonNull
  public final TextView tvCashService;

  @NonNull
  public final TextView tvCashTotal;

  @NonNull
  public final TextView tvCashTypeTotal;

  @NonNull
  public final TextView tvWxSaleCard;

  @NonNull
  public final TextView tvWxService;

  @NonNull
  public final TextView tvWxTotal;

  @NonNull
  public final TextView tvZfbSaleCard;

  @NonNull
  public final TextView tvZfbService;

  @NonNull
  public final TextView tvZfbTotal;

  /**
   * Private, so instances come only from bind, after all sixteen lookups have succeeded.
   */
  private LayoutTypeTotalCashBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBankSaleCard, @NonNull TextView tvBankService,
      @NonNull TextView tvBankTotal, @NonNull TextView tvCashRepaymentSaleCard,
      @NonNull TextView tvCashRepaymentService, @NonNull TextView tvCashRepaymentTotal,
      @NonNull TextView tvCashSaleCard, @NonNull TextView tvCashService,
      @NonNull TextView tvCashTotal, @NonNull TextView tvCashTypeTotal,
      @NonNull TextView tvWxSaleCard, @NonNull TextView tvWxService, @NonNull TextView tvWxTotal,
      @NonNull TextView tvZfbSaleCard, @NonNull TextView tvZfbService,
      @NonNull TextView tvZfbTotal) {
    this.rootView = rootView;
    this.tvBankSaleCard = tvBankSaleCard;
    this.tvBankService = tvBankService;
    this.tvBankTotal = tvBankTotal;
    this.tvCashRepaymentSaleCard = tvCashRepaymentSaleCard;
    this.tvCashRepaymentService = tvCashRepaymentService;
    this.tvCashRepaymentTotal = tvCashRepaymentTotal;
    this.tvCashSaleCard = tvCashSaleCard;
    this.tvCashService = tvCashService;
    this.tvCashTotal = tvCashTotal;
    this.tvCashTypeTotal = tvCashTypeTotal;
    this.tvWxSaleCard = tvWxSaleCard;
    this.tvWxService = tvWxService;
    this.tvWxTotal = tvWxTotal;
    this.tvZfbSaleCard = tvZfbSaleCard;
    this.tvZfbService = tvZfbService;
    this.tvZfbTotal = tvZfbTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeTotalCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's XML layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeTotalCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Passing parent still lets the inflater create
    // layout params for the root, and attaching separately below keeps the returned view the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_type_total_cash, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeTotalCashBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each break leaves the block at the first missing view and skips the remaining lookups. For
    // example, if tv_bank_sale_card is found but tv_bank_service is not, id equals
    // R.id.tv_bank_service when control reaches the exception below.
    missingId: {
      id = R.id.tv_bank_sale_card;
      TextView tvBankSaleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankSaleCard == null) {
        break missingId;
      }

      id = R.id.tv_bank_service;
      TextView tvBankService = ViewBindings.findChildViewById(rootView, id);
      if (tvBankService == null) {
        break missingId;
      }

      id = R.id.tv_bank_total;
      TextView tvBankTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTotal == null) {
        break missingId;
      }

      id = R.id.tv_cash_repayment_sale_card;
      TextView tvCashRepaymentSaleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCashRepaymentSaleCard == null) {
        break missingId;
      }

      id = R.id.tv_cash_repayment_service;
      TextView tvCashRepaymentService = ViewBindings.findChildViewById(rootView, id);
      if (tvCashRepaymentService == null) {
        break missingId;
      }

      id = R.id.tv_cash_repayment_total;
      TextView tvCashRepaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCashRepaymentTotal == null) {
        break missingId;
      }

      id = R.id.tv_cash_sale_card;
      TextView tvCashSaleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCashSaleCard == null) {
        break missingId;
      }

      id = R.id.tv_cash_service;
      TextView tvCashService = ViewBindings.findChildViewById(rootView, id);
      if (tvCashService == null) {
        break missingId;
      }

      id = R.id.tv_cash_total;
      TextView tvCashTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTotal == null) {
        break missingId;
      }

      id = R.id.tv_cash_type_total;
      TextView tvCashTypeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTypeTotal == null) {
        break missingId;
      }

      id = R.id.tv_wx_sale_card;
      TextView tvWxSaleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvWxSaleCard == null) {
        break missingId;
      }

      id = R.id.tv_wx_service;
      TextView tvWxService = ViewBindings.findChildViewById(rootView, id);
      if (tvWxService == null) {
        break missingId;
      }

      id = R.id.tv_wx_total;
      TextView tvWxTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvWxTotal == null) {
        break missingId;
      }

      id = R.id.tv_zfb_sale_card;
      TextView tvZfbSaleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbSaleCard == null) {
        break missingId;
      }

      id = R.id.tv_zfb_service;
      TextView tvZfbService = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbService == null) {
        break missingId;
      }

      id = R.id.tv_zfb_total;
      TextView tvZfbTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbTotal == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException if it is not.
      return new LayoutTypeTotalCashBinding((LinearLayout) rootView, tvBankSaleCard, tvBankService,
          tvBankTotal, tvCashRepaymentSaleCard, tvCashRepaymentService, tvCashRepaymentTotal,
          tvCashSaleCard, tvCashService, tvCashTotal, tvCashTypeTotal, tvWxSaleCard, tvWxService,
          tvWxTotal, tvZfbSaleCard, tvZfbService, tvZfbTotal);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the
    // missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException before any instance exists, which keeps
    // the @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
