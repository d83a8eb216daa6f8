/*
 * Binds the views of the layout_type_business_analysis layout, whose LinearLayout root holds six
 * LinearLayouts and nine TextViews, to final public fields. inflate builds the tree from the
 * layout resource, optionally adds it to a parent, and always finishes in bind. bind fetches
 * fifteen ids one after another and stops at the first one that is absent. In that case it throws
 * a NullPointerException carrying that id's resource name. A returned binding therefore has every
 * field non-null.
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

public final class LayoutTypeBusinessAnalysisBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind, kept private and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six llyt containers are held separately from the TextViews; this class ties no container
   * to any TextView, so any link between them comes from the layout file alone.
   */
  @NonNull
  public final LinearLayout llytActualIncomeText;

  @NonNull
  public final LinearLayout llytCardConsumptionPerformanceText;

  @NonNull
  public final LinearLayout llytCardSalesPerformanceText;

  @NonNull
  public final LinearLayout llytCashReceiptsText;

  @NonNull
  public final LinearLayout llytConsumersText;

  @NonNull
  public final LinearLayout llytLaborPerformanceText;

  @NonNull
  public final TextView tvActualIncome;

  @NonNull
  public final TextView tvCardConsumptionPerformance;

  /**
   * Unlike most values here, tv_card_deduct_amount, tv_number_of_new_members and tv_unit_value
   * have no llyt container field of their own in this binding.
   */
  @NonNull
  public final TextView tvCardDeductAmount;

  @NonNull
  public final TextView tvCardSalesPerformance;

  @NonNull
  public final TextView tvCashReceipts;

  @NonNull
  public final TextView tvConsumers;

  @NonNull
  public final TextView tvLaborPerformance;

  @NonNull
  public final TextView tvNumberOfNewMembers;

  @NonNull
  public final TextView tvUnitValue;

  /**
   * Arguments arrive in alphabetical field order: the six LinearLayouts first, then the nine
   * TextViews. Within each type, swapping two arguments compiles without error and silently
   * crosses the fields.
   */
  private LayoutTypeBusinessAnalysisBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytActualIncomeText, @NonNull LinearLayout llytCardConsumptionPerformanceText, @NonNull LinearLayout llytCardSalesPerformanceText, @NonNull LinearLayout llytCashReceiptsText, @NonNull LinearLayout llytConsumersText, @NonNull LinearLayout llytLaborPerformanceText, @NonNull TextView tvActualIncome, @NonNull TextView tvCardConsumptionPerformance, @NonNull TextView tvCardDeductAmount, @NonNull TextView tvCardSalesPerformance, @NonNull TextView tvCashReceipts, @NonNull TextView tvConsumers, @NonNull TextView tvLaborPerformance, @NonNull TextView tvNumberOfNewMembers, @NonNull TextView tvUnitValue) {
    this.rootView = rootView;
    this.llytActualIncomeText = llytActualIncomeText;
    this.llytCardConsumptionPerformanceText = llytCardConsumptionPerformanceText;
    this.llytCardSalesPerformanceText = llytCardSalesPerformanceText;
    this.llytCashReceiptsText = llytCashReceiptsText;
    this.llytConsumersText = llytConsumersText;
    this.llytLaborPerformanceText = llytLaborPerformanceText;
    this.tvActualIncome = tvActualIncome;
    this.tvCardConsumptionPerformance = tvCardConsumptionPerformance;
    this.tvCardDeductAmount = tvCardDeductAmount;
    this.tvCardSalesPerformance = tvCardSalesPerformance;
    this.tvCashReceipts = tvCashReceipts;
    this.tvConsumers = tvConsumers;
    this.tvLaborPerformance = tvLaborPerformance;
    this.tvNumberOfNewMembers = tvNumberOfNewMembers;
    this.tvUnitValue = tvUnitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeBusinessAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeBusinessAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root, not the parent;
    // passing parent still lets the root get layout params matching that container.
    View root = inflater.inflate(R.layout.layout_type_business_analysis, parent, false);
    if (attachToParent) {
      // The parent is touched only here, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeBusinessAnalysisBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // id is overwritten before every lookup, so on a break it names the lookup that failed. Trace:
    // if the first four views are found and llyt_labor_performance_text is absent, the block exits
    // with id equal to R.id.llyt_labor_performance_text, and no later id is checked.
    missingId: {
      id = R.id.llyt_actual_income_text;
      LinearLayout llytActualIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (llytActualIncomeText == null) {
        break missingId;
      }

      id = R.id.tv_actual_income;
      TextView tvActualIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvActualIncome == null) {
        break missingId;
      }

      id = R.id.llyt_cash_receipts_text;
      LinearLayout llytCashReceiptsText = ViewBindings.findChildViewById(rootView, id);
      if (llytCashReceiptsText == null) {
        break missingId;
      }

      id = R.id.tv_cash_receipts;
      TextView tvCashReceipts = ViewBindings.findChildViewById(rootView, id);
      if (tvCashReceipts == null) {
        break missingId;
      }

      id = R.id.llyt_labor_performance_text;
      LinearLayout llytLaborPerformanceText = ViewBindings.findChildViewById(rootView, id);
      if (llytLaborPerformanceText == null) {
        break missingId;
      }

      id = R.id.tv_labor_performance;
      TextView tvLaborPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvLaborPerformance == null) {
        break missingId;
      }

      id = R.id.llyt_card_sales_performance_text;
      LinearLayout llytCardSalesPerformanceText = ViewBindings.findChildViewById(rootView, id);
      if (llytCardSalesPerformanceText == null) {
        break missingId;
      }

      id = R.id.tv_card_sales_performance;
      TextView tvCardSalesPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSalesPerformance == null) {
        break missingId;
      }

      id = R.id.llyt_card_consumption_performance_text;
      LinearLayout llytCardConsumptionPerformanceText = ViewBindings.findChildViewById(rootView, id);
      if (llytCardConsumptionPerformanceText == null) {
        break missingId;
      }

      id = R.id.tv_card_consumption_performance;
      TextView tvCardConsumptionPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardConsumptionPerformance == null) {
        break missingId;
      }

      // Lookup order decides only which id is reported when several are missing; when all are
      // present, the result is the same in any order.
      id = R.id.tv_card_deduct_amount;
      TextView tvCardDeductAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDeductAmount == null) {
        break missingId;
      }

      id = R.id.llyt_consumers_text;
      LinearLayout llytConsumersText = ViewBindings.findChildViewById(rootView, id);
      if (llytConsumersText == null) {
        break missingId;
      }

      id = R.id.tv_consumers;
      TextView tvConsumers = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumers == null) {
        break missingId;
      }

      id = R.id.tv_number_of_new_members;
      TextView tvNumberOfNewMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfNewMembers == null) {
        break missingId;
      }

      id = R.id.tv_unit_value;
      TextView tvUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitValue == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout and throws ClassCastException
      // otherwise; this point is reached only after all fifteen lookups succeed.
      return new LayoutTypeBusinessAnalysisBinding((LinearLayout) rootView, llytActualIncomeText, llytCardConsumptionPerformanceText, llytCardSalesPerformanceText, llytCashReceiptsText, llytConsumersText, llytLaborPerformanceText, tvActualIncome, tvCardConsumptionPerformance, tvCardDeductAmount, tvCardSalesPerformance, tvCashReceipts, tvConsumers, tvLaborPerformance, tvNumberOfNewMembers, tvUnitValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable identifier rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
