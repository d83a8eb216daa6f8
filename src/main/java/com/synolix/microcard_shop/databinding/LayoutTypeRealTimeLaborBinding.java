/*
 * Wraps the inflated layout_type_real_time_labor view tree so callers reach its progress bar and
 * five text views as typed, non-null fields instead of repeated id lookups. Both inflate overloads
 * lead into bind, which resolves every child once and then either builds the holder or throws,
 * naming the first absent id. The holder keeps no other state and exposes the LinearLayout root
 * through getRoot.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutTypeRealTimeLaborBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to LinearLayout, so a layout whose root
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvActualCollectionOfCardSales;

  @NonNull
  public final TextView tvActualCollectionOfCardSalesPercentage;

  @NonNull
  public final TextView tvPaidForService;

  @NonNull
  public final TextView tvPaidForServicePercentage;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private LayoutTypeRealTimeLaborBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb,
      @NonNull TextView tvActualCollectionOfCardSales,
      @NonNull TextView tvActualCollectionOfCardSalesPercentage,
      @NonNull TextView tvPaidForService, @NonNull TextView tvPaidForServicePercentage,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvActualCollectionOfCardSales = tvActualCollectionOfCardSales;
    this.tvActualCollectionOfCardSalesPercentage = tvActualCollectionOfCardSalesPercentage;
    this.tvPaidForService = tvPaidForService;
    this.tvPaidForServicePercentage = tvPaidForServicePercentage;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeRealTimeLaborBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not turned into
    // LayoutParams for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeRealTimeLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from the root's XML attributes, while
    // false keeps the view detached. Attaching happens below only when asked for, so bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_type_real_time_labor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeRealTimeLaborBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Checks run in the order written, so when several views are absent the progress bar is
      // reported before any text view.
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_actual_collection_of_card_sales;
      TextView tvActualCollectionOfCardSales = ViewBindings.findChildViewById(rootView, id);
      if (tvActualCollectionOfCardSales == null) {
        break missingId;
      }

      id = R.id.tv_actual_collection_of_card_sales_percentage;
      TextView tvActualCollectionOfCardSalesPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvActualCollectionOfCardSalesPercentage == null) {
        break missingId;
      }

      id = R.id.tv_paid_for_service;
      TextView tvPaidForService = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidForService == null) {
        break missingId;
      }

      id = R.id.tv_paid_for_service_percentage;
      TextView tvPaidForServicePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidForServicePercentage == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout's root element is
      // a LinearLayout.
      return new LayoutTypeRealTimeLaborBinding((LinearLayout) rootView, pb,
          tvActualCollectionOfCardSales, tvActualCollectionOfCardSalesPercentage, tvPaidForService,
          tvPaidForServicePercentage, tvTotal);
    }
    // Gives the full resource name, e.g. "com.synolix.microcard_shop:id/pb" when the progress
    // bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that renames or removes one of these ids therefore surfaces at bind time, not
    // as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
