/*
 * Binds the card-sale layout, a LinearLayout holding a pie chart and ten text views, to typed
 * fields so callers reach each view without their own lookups. Callers use either inflate
 * overload, which inflates R.layout.layout_type_card_sale_card and hands the root to bind, or call
 * bind directly on a root they inflated elsewhere. bind resolves the eleven child ids in a fixed
 * order and either builds the binding or throws on the first id it cannot find, so every public
 * field is non-null once an instance exists.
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

import com.github.mikephil.charting.charts.PieChart;
import com.synolix.microcard_shop.R;

/**
 * Holds the root and its child views; the constructor is private, so bind is the only path that
 * creates an instance.
 */
public final class LayoutTypeCardSaleCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Chart view from the MPAndroidChart library; like the text views below it is found under the
   * root by id, so it is never null in a built binding.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvCardPackage;

  @NonNull
  public final TextView tvCardPackagePercentage;

  @NonNull
  public final TextView tvCardRenewal;

  @NonNull
  public final TextView tvCardRenewalNum;

  @NonNull
  public final TextView tvCardRenewalNumPercentage;

  @NonNull
  public final TextView tvCardRenewalPercentage;

  @NonNull
  public final TextView tvCardRenewalTime;

  @NonNull
  public final TextView tvCardRenewalTimePercentage;

  @NonNull
  public final TextView tvOpenNewCard;

  @NonNull
  public final TextView tvOpenNewCardPercentage;

  /**
   * Only stores references; every null check has already happened in bind before this runs.
   */
  private LayoutTypeCardSaleCardBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart pieChart, @NonNull TextView tvCardPackage,
      @NonNull TextView tvCardPackagePercentage, @NonNull TextView tvCardRenewal,
      @NonNull TextView tvCardRenewalNum, @NonNull TextView tvCardRenewalNumPercentage,
      @NonNull TextView tvCardRenewalPercentage, @NonNull TextView tvCardRenewalTime,
      @NonNull TextView tvCardRenewalTimePercentage, @NonNull TextView tvOpenNewCard,
      @NonNull TextView tvOpenNewCardPercentage) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.tvCardPackage = tvCardPackage;
    this.tvCardPackagePercentage = tvCardPackagePercentage;
    this.tvCardRenewal = tvCardRenewal;
    this.tvCardRenewalNum = tvCardRenewalNum;
    this.tvCardRenewalNumPercentage = tvCardRenewalNumPercentage;
    this.tvCardRenewalPercentage = tvCardRenewalPercentage;
    this.tvCardRenewalTime = tvCardRenewalTime;
    this.tvCardRenewalTimePercentage = tvCardRenewalTimePercentage;
    this.tvOpenNewCard = tvOpenNewCard;
    this.tvOpenNewCardPercentage = tvOpenNewCardPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root is left detached and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutTypeCardSaleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeCardSaleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater and applied by the addView below instead, so
    // parent here only supplies layout params; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_type_card_sale_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTypeCardSaleCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw, with
    // id still holding the lookup that failed; the only normal exit is the return at the block's
    // end.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the first;
      // for example, with pieChart present but tv_card_package absent, id ends as
      // R.id.tv_card_package and that name is reported.
      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_card_package;
      TextView tvCardPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPackage == null) {
        break missingId;
      }

      id = R.id.tv_card_package_percentage;
      TextView tvCardPackagePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPackagePercentage == null) {
        break missingId;
      }

      id = R.id.tv_card_renewal;
      TextView tvCardRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRenewal == null) {
        break missingId;
      }

      id = R.id.tv_card_renewal_num;
      TextView tvCardRenewalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRenewalNum == null) {
        break missingId;
      }

      id = R.id.tv_card_renewal_num_percentage;
      TextView tvCardRenewalNumPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRenewalNumPercentage == null) {
        break missingId;
      }

      id = R.id.tv_card_renewal_percentage;
      TextView tvCardRenewalPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRenewalPercentage == null) {
        break missingId;
      }

      id = R.id.tv_card_renewal_time;
      TextView tvCardRenewalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRenewalTime == null) {
        break missingId;
      }

      id = R.id.tv_card_renewal_time_percentage;
      TextView tvCardRenewalTimePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRenewalTimePercentage == null) {
        break missingId;
      }

      id = R.id.tv_open_new_card;
      TextView tvOpenNewCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNewCard == null) {
        break missingId;
      }

      id = R.id.tv_open_new_card_percentage;
      TextView tvOpenNewCardPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNewCardPercentage == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new LayoutTypeCardSaleCardBinding((LinearLayout) rootView, pieChart, tvCardPackage,
          tvCardPackagePercentage, tvCardRenewal, tvCardRenewalNum, tvCardRenewalNumPercentage,
          tvCardRenewalPercentage, tvCardRenewalTime, tvCardRenewalTimePercentage, tvOpenNewCard,
          tvOpenNewCardPercentage);
    }
    // getResourceName yields the full name in package:type/entry form, so the message reads
    // "Missing required view with ID: " followed by that name; an id the resources do not know
    // makes this call itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
