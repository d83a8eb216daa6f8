/*
 * Maps the twenty-four TextViews of the layout_type_employee_labor_performance layout, under a
 * LinearLayout root, to final public fields. Both inflate overloads inflate the layout resource,
 * optionally add it to a parent, and return whatever bind produces from the root. bind resolves
 * the ids in a fixed sequence and stops at the first one with no matching view, throwing a
 * NullPointerException that names it. The constructor runs only after every lookup succeeds, so a
 * binding instance never carries a null field. Fields are final and set once.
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

public final class LayoutTypeEmployeeLaborPerformanceBinding implements ViewBinding {
  /**
   * Private root that bind casts to LinearLayout and getRoot returns; callers attach or display
   * the tree through it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgingCardsValue;

  @NonNull
  public final TextView tvBankValue;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCardMealTotal;

  @NonNull
  public final TextView tvCardNumTotal;

  @NonNull
  public final TextView tvCardTimeTotal;

  @NonNull
  public final TextView tvCardValue;

  @NonNull
  public final TextView tvCashTypeValue;

  @NonNull
  public final TextView tvCashValue;

  @NonNull
  public final TextView tvCountingCardsValue;

  /**
   * tv_mt, tv_dy and tv_kb are only looked up and stored here; this binding gives them no text,
   * formatting or behavior.
   */
  @NonNull
  public final TextView tvDy;

  /**
   * tv_employee_labor_performance is the first id searched, so a layout lacking it reports that id
   * even when other views are missing too.
   */
  @NonNull
  public final TextView tvEmployeeLaborPerformance;

  @NonNull
  public final TextView tvEmployeeSalesPerformance;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvKb;

  @NonNull
  public final TextView tvMt;

  @NonNull
  public final TextView tvNewCardTotal;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherValue;

  @NonNull
  public final TextView tvPrepaidCardsValue;

  @NonNull
  public final TextView tvRenewalCardTotal;

  @NonNull
  public final TextView tvVouchers;

  @NonNull
  public final TextView tvWxValue;

  @NonNull
  public final TextView tvZfbValue;

  /**
   * Twenty-four TextView parameters in alphabetical field order, which differs from the lookup
   * order in bind. Since every argument has the same type, a misplaced one compiles without error;
   * keep field, parameter and assignment aligned when adding a view.
   */
  private LayoutTypeEmployeeLaborPerformanceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgingCardsValue, @NonNull TextView tvBankValue, @NonNull TextView tvBuy, @NonNull TextView tvCardMealTotal, @NonNull TextView tvCardNumTotal, @NonNull TextView tvCardTimeTotal, @NonNull TextView tvCardValue, @NonNull TextView tvCashTypeValue, @NonNull TextView tvCashValue, @NonNull TextView tvCountingCardsValue, @NonNull TextView tvDy, @NonNull TextView tvEmployeeLaborPerformance, @NonNull TextView tvEmployeeSalesPerformance, @NonNull TextView tvFree, @NonNull TextView tvKb, @NonNull TextView tvMt, @NonNull TextView tvNewCardTotal, @NonNull TextView tvOther, @NonNull TextView tvOtherValue, @NonNull TextView tvPrepaidCardsValue, @NonNull TextView tvRenewalCardTotal, @NonNull TextView tvVouchers, @NonNull TextView tvWxValue, @NonNull TextView tvZfbValue) {
    this.rootView = rootView;
    this.tvAgingCardsValue = tvAgingCardsValue;
    this.tvBankValue = tvBankValue;
    this.tvBuy = tvBuy;
    this.tvCardMealTotal = tvCardMealTotal;
    this.tvCardNumTotal = tvCardNumTotal;
    this.tvCardTimeTotal = tvCardTimeTotal;
    this.tvCardValue = tvCardValue;
    this.tvCashTypeValue = tvCashTypeValue;
    this.tvCashValue = tvCashValue;
    this.tvCountingCardsValue = tvCountingCardsValue;
    this.tvDy = tvDy;
    this.tvEmployeeLaborPerformance = tvEmployeeLaborPerformance;
    this.tvEmployeeSalesPerformance = tvEmployeeSalesPerformance;
    this.tvFree = tvFree;
    this.tvKb = tvKb;
    this.tvMt = tvMt;
    this.tvNewCardTotal = tvNewCardTotal;
    this.tvOther = tvOther;
    this.tvOtherValue = tvOtherValue;
    this.tvPrepaidCardsValue = tvPrepaidCardsValue;
    this.tvRenewalCardTotal = tvRenewalCardTotal;
    this.tvVouchers = tvVouchers;
    this.tvWxValue = tvWxValue;
    this.tvZfbValue = tvZfbValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeEmployeeLaborPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root comes back detached and its XML
    // layout attributes are not turned into layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeEmployeeLaborPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind expects, rather than
    // the parent. The parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_type_employee_labor_performance, parent, false);
    if (attachToParent) {
      // The parent is used only on this line; attachToParent true with a null parent throws a
      // NullPointerException before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeEmployeeLaborPerformanceBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // id is overwritten before each search, so after a break it still names the failed lookup.
    // Trace: with the first three views present and tv_wx_value absent, the block exits holding
    // R.id.tv_wx_value, and none of the remaining ids is searched.
    missingId: {
      id = R.id.tv_employee_labor_performance;
      TextView tvEmployeeLaborPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeLaborPerformance == null) {
        break missingId;
      }

      id = R.id.tv_employee_sales_performance;
      TextView tvEmployeeSalesPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeSalesPerformance == null) {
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

      id = R.id.tv_counting_cards_value;
      TextView tvCountingCardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountingCardsValue == null) {
        break missingId;
      }

      id = R.id.tv_aging_cards_value;
      TextView tvAgingCardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgingCardsValue == null) {
        break missingId;
      }

      // The sequence here differs from the alphabetical constructor order; it matters only for
      // which missing id is reported first, not for a successful bind.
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

      // The last four lookups fetch the totals; an absent total is reported only after all earlier
      // lookups succeed.
      id = R.id.tv_new_card_total;
      TextView tvNewCardTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCardTotal == null) {
        break missingId;
      }

      id = R.id.tv_renewal_card_total;
      TextView tvRenewalCardTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalCardTotal == null) {
        break missingId;
      }

      id = R.id.tv_card_num_total;
      TextView tvCardNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumTotal == null) {
        break missingId;
      }

      id = R.id.tv_card_time_total;
      TextView tvCardTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTimeTotal == null) {
        break missingId;
      }

      id = R.id.tv_card_meal_total;
      TextView tvCardMealTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMealTotal == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view; the cast throws
      // ClassCastException if the root passed to bind is not a LinearLayout.
      return new LayoutTypeEmployeeLaborPerformanceBinding((LinearLayout) rootView, tvAgingCardsValue, tvBankValue, tvBuy, tvCardMealTotal, tvCardNumTotal, tvCardTimeTotal, tvCardValue, tvCashTypeValue, tvCashValue, tvCountingCardsValue, tvDy, tvEmployeeLaborPerformance, tvEmployeeSalesPerformance, tvFree, tvKb, tvMt, tvNewCardTotal, tvOther, tvOtherValue, tvPrepaidCardsValue, tvRenewalCardTotal, tvVouchers, tvWxValue, tvZfbValue);
    }
    // Only a break from the labeled block gets here. getResourceName expands the numeric id into
    // its package:type/entry name, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
