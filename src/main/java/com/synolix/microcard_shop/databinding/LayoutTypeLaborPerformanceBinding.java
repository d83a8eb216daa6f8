/*
 * Holds typed references to the views of layout_type_labor_performance under a LinearLayout root.
 * There are twenty-two TextViews and three LinearLayouts whose names end in Title. inflate builds
 * the tree and passes it to bind. bind searches for all twenty-five required ids in a fixed order
 * and, if all are present, hands them to the private constructor; the first id not found is
 * reported in a NullPointerException. Callers then read the public final fields and reach the tree
 * through getRoot.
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

public final class LayoutTypeLaborPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These three fields are typed LinearLayout rather than TextView. The ids
   * llyt_aging_cards_title, llyt_counting_cards_title and llyt_meal_cards_title must therefore sit
   * on LinearLayouts in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llytAgingCardsTitle;

  @NonNull
  public final LinearLayout llytCountingCardsTitle;

  @NonNull
  public final LinearLayout llytMealCardsTitle;

  @NonNull
  public final TextView tvAgingCardsValue;

  @NonNull
  public final TextView tvBankValue;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCardValue;

  @NonNull
  public final TextView tvCashTypeValue;

  @NonNull
  public final TextView tvCashValue;

  @NonNull
  public final TextView tvCountingCardsValue;

  @NonNull
  public final TextView tvDy;

  @NonNull
  public final TextView tvDzdp;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvKb;

  @NonNull
  public final TextView tvKs;

  @NonNull
  public final TextView tvLaborPerformanceValue;

  @NonNull
  public final TextView tvMealCardsValue;

  @NonNull
  public final TextView tvMt;

  /**
   * tvOther and tvOtherValue are separate views bound from the distinct ids tv_other and
   * tv_other_value; they are not aliases.
   */
  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherValue;

  @NonNull
  public final TextView tvPrepaidCardsValue;

  @NonNull
  public final TextView tvProjectPointsDeduction;

  @NonNull
  public final TextView tvVouchers;

  @NonNull
  public final TextView tvWxValue;

  @NonNull
  public final TextView tvZfbValue;

  /**
   * Parameters come in alphabetical field order: the three LinearLayouts first, then the
   * TextViews. Apart from that split, every argument is a TextView, so only this ordering keeps
   * each id on its own field, and the compiler will not flag a swap.
   */
  private LayoutTypeLaborPerformanceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytAgingCardsTitle, @NonNull LinearLayout llytCountingCardsTitle, @NonNull LinearLayout llytMealCardsTitle, @NonNull TextView tvAgingCardsValue, @NonNull TextView tvBankValue, @NonNull TextView tvBuy, @NonNull TextView tvCardValue, @NonNull TextView tvCashTypeValue, @NonNull TextView tvCashValue, @NonNull TextView tvCountingCardsValue, @NonNull TextView tvDy, @NonNull TextView tvDzdp, @NonNull TextView tvFree, @NonNull TextView tvKb, @NonNull TextView tvKs, @NonNull TextView tvLaborPerformanceValue, @NonNull TextView tvMealCardsValue, @NonNull TextView tvMt, @NonNull TextView tvOther, @NonNull TextView tvOtherValue, @NonNull TextView tvPrepaidCardsValue, @NonNull TextView tvProjectPointsDeduction, @NonNull TextView tvVouchers, @NonNull TextView tvWxValue, @NonNull TextView tvZfbValue) {
    this.rootView = rootView;
    this.llytAgingCardsTitle = llytAgingCardsTitle;
    this.llytCountingCardsTitle = llytCountingCardsTitle;
    this.llytMealCardsTitle = llytMealCardsTitle;
    this.tvAgingCardsValue = tvAgingCardsValue;
    this.tvBankValue = tvBankValue;
    this.tvBuy = tvBuy;
    this.tvCardValue = tvCardValue;
    this.tvCashTypeValue = tvCashTypeValue;
    this.tvCashValue = tvCashValue;
    this.tvCountingCardsValue = tvCountingCardsValue;
    this.tvDy = tvDy;
    this.tvDzdp = tvDzdp;
    this.tvFree = tvFree;
    this.tvKb = tvKb;
    this.tvKs = tvKs;
    this.tvLaborPerformanceValue = tvLaborPerformanceValue;
    this.tvMealCardsValue = tvMealCardsValue;
    this.tvMt = tvMt;
    this.tvOther = tvOther;
    this.tvOtherValue = tvOtherValue;
    this.tvPrepaidCardsValue = tvPrepaidCardsValue;
    this.tvProjectPointsDeduction = tvProjectPointsDeduction;
    this.tvVouchers = tvVouchers;
    this.tvWxValue = tvWxValue;
    this.tvZfbValue = tvZfbValue;
  }

  /**
   * Returns the root exactly as passed to bind, so it is the view to add to a hierarchy when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeLaborPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root without parent layout params; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeLaborPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets a parent supply layout
    // params while attachment stays under attachToParent. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_type_labor_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeLaborPerformanceBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // The checks run in a set order: tv_labor_performance_value first; then the value ids
    // cash_type, wx, zfb, cash, bank, other; then card, prepaid cards, and the counting, aging and
    // meal title-and-value pairs; then tv_mt, tv_dy, tv_kb, tv_ks, tv_dzdp; and last buy, free,
    // vouchers, other, project_points_deduction. Only the earliest missing id is reported.
    missingId: {
      id = R.id.tv_labor_performance_value;
      TextView tvLaborPerformanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLaborPerformanceValue == null) {
        break missingId;
      }

      id = R.id.tv_cash_type_value;
      TextView tvCashTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_wx_value;
      TextView tvWxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWxValue == null) {
        break missingId;
      }

      id = R.id.tv_zfb_value;
      TextView tvZfbValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbValue == null) {
        break missingId;
      }

      id = R.id.tv_cash_value;
      TextView tvCashValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCashValue == null) {
        break missingId;
      }

      id = R.id.tv_bank_value;
      TextView tvBankValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBankValue == null) {
        break missingId;
      }

      id = R.id.tv_other_value;
      TextView tvOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherValue == null) {
        break missingId;
      }

      id = R.id.tv_card_value;
      TextView tvCardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValue == null) {
        break missingId;
      }

      id = R.id.tv_prepaid_cards_value;
      TextView tvPrepaidCardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaidCardsValue == null) {
        break missingId;
      }

      id = R.id.llyt_counting_cards_title;
      // Each id is searched only under this rootView. So ids such as tv_mt, tv_vouchers and
      // tv_other that also occur in other layouts do not clash across bindings.
      LinearLayout llytCountingCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llytCountingCardsTitle == null) {
        break missingId;
      }

      id = R.id.tv_counting_cards_value;
      TextView tvCountingCardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountingCardsValue == null) {
        break missingId;
      }

      id = R.id.llyt_aging_cards_title;
      LinearLayout llytAgingCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llytAgingCardsTitle == null) {
        break missingId;
      }

      id = R.id.tv_aging_cards_value;
      TextView tvAgingCardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgingCardsValue == null) {
        break missingId;
      }

      // Example: if tv_meal_cards_value and tv_buy are both absent, the message names
      // tv_meal_cards_value, since it is checked well before tv_buy.
      id = R.id.llyt_meal_cards_title;
      LinearLayout llytMealCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llytMealCardsTitle == null) {
        break missingId;
      }

      id = R.id.tv_meal_cards_value;
      TextView tvMealCardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMealCardsValue == null) {
        break missingId;
      }

      id = R.id.tv_mt;
      TextView tvMt = ViewBindings.findChildViewById(rootView, id);
      if (tvMt == null) {
        break missingId;
      }

      id = R.id.tv_dy;
      TextView tvDy = ViewBindings.findChildViewById(rootView, id);
      if (tvDy == null) {
        break missingId;
      }

      id = R.id.tv_kb;
      TextView tvKb = ViewBindings.findChildViewById(rootView, id);
      if (tvKb == null) {
        break missingId;
      }

      id = R.id.tv_ks;
      TextView tvKs = ViewBindings.findChildViewById(rootView, id);
      if (tvKs == null) {
        break missingId;
      }

      id = R.id.tv_dzdp;
      TextView tvDzdp = ViewBindings.findChildViewById(rootView, id);
      if (tvDzdp == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_vouchers;
      TextView tvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (tvVouchers == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_project_points_deduction;
      TextView tvProjectPointsDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPointsDeduction == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The LinearLayout cast on rootView then
      // throws ClassCastException if the layout root is any other type.
      return new LayoutTypeLaborPerformanceBinding((LinearLayout) rootView, llytAgingCardsTitle, llytCountingCardsTitle, llytMealCardsTitle, tvAgingCardsValue, tvBankValue, tvBuy, tvCardValue, tvCashTypeValue, tvCashValue, tvCountingCardsValue, tvDy, tvDzdp, tvFree, tvKb, tvKs, tvLaborPerformanceValue, tvMealCardsValue, tvMt, tvOther, tvOtherValue, tvPrepaidCardsValue, tvProjectPointsDeduction, tvVouchers, tvWxValue, tvZfbValue);
    }
    // The id left in place by the break is turned into its package:id/entry name, e.g.
    // "...:id/tv_project_points_deduction" if only the last check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
