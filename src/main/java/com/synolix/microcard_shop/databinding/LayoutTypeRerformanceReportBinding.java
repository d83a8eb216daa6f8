/*
 * Binds the layout_type_rerformance_report tree, which holds fourteen text views named in
 * title/content pairs under seven headings: card, cash, commission, labor, product, total
 * customers and total performance. inflate creates the tree and passes its root to bind, which
 * resolves all fourteen views in one pass and returns a holder exposing them as final fields. A
 * missing view stops the lookup and becomes a NullPointerException carrying that view's resource
 * name. A layout that drops or renames an id therefore fails as soon as it is bound, not when a
 * field is first used.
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

public final class LayoutTypeRerformanceReportBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each content field is paired by name with a title field below it. The two are independent
   * TextViews, and nothing here links their text.
   */
  @NonNull
  public final TextView tvCardContent;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCashContent;

  @NonNull
  public final TextView tvCashTitle;

  @NonNull
  public final TextView tvCommissionContent;

  @NonNull
  public final TextView tvCommissionTitle;

  @NonNull
  public final TextView tvLaborContent;

  @NonNull
  public final TextView tvLaborTitle;

  @NonNull
  public final TextView tvProductContent;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTotalCustomersContent;

  @NonNull
  public final TextView tvTotalCustomersTitle;

  @NonNull
  public final TextView tvTotalPerformanceContent;

  @NonNull
  public final TextView tvTotalPerformanceTitle;

  /**
   * All fourteen parameters are TextViews, so swapping two in the call from bind would still
   * compile but point fields at the wrong views. The order here must match the order of the
   * arguments passed there.
   */
  private LayoutTypeRerformanceReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCardContent, @NonNull TextView tvCardTitle,
      @NonNull TextView tvCashContent, @NonNull TextView tvCashTitle,
      @NonNull TextView tvCommissionContent, @NonNull TextView tvCommissionTitle,
      @NonNull TextView tvLaborContent, @NonNull TextView tvLaborTitle,
      @NonNull TextView tvProductContent, @NonNull TextView tvProductTitle,
      @NonNull TextView tvTotalCustomersContent, @NonNull TextView tvTotalCustomersTitle,
      @NonNull TextView tvTotalPerformanceContent, @NonNull TextView tvTotalPerformanceTitle) {
    this.rootView = rootView;
    this.tvCardContent = tvCardContent;
    this.tvCardTitle = tvCardTitle;
    this.tvCashContent = tvCashContent;
    this.tvCashTitle = tvCashTitle;
    this.tvCommissionContent = tvCommissionContent;
    this.tvCommissionTitle = tvCommissionTitle;
    this.tvLaborContent = tvLaborContent;
    this.tvLaborTitle = tvLaborTitle;
    this.tvProductContent = tvProductContent;
    this.tvProductTitle = tvProductTitle;
    this.tvTotalCustomersContent = tvTotalCustomersContent;
    this.tvTotalCustomersTitle = tvTotalCustomersTitle;
    this.tvTotalPerformanceContent = tvTotalPerformanceContent;
    this.tvTotalPerformanceTitle = tvTotalPerformanceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeRerformanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeRerformanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params. Attachment is done separately, so the
    // value handed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.layout_type_rerformance_report, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent, using the layout params computed
      // during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeRerformanceReportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Within each heading, content is checked before title, and the headings go in alphabetical
      // order; the first failure in this order is the one reported.
      id = R.id.tv_card_content;
      TextView tvCardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCardContent == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_cash_content;
      TextView tvCashContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCashContent == null) {
        break missingId;
      }

      id = R.id.tv_cash_title;
      TextView tvCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_commission_content;
      TextView tvCommissionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionContent == null) {
        break missingId;
      }

      id = R.id.tv_commission_title;
      TextView tvCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_labor_content;
      TextView tvLaborContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLaborContent == null) {
        break missingId;
      }

      id = R.id.tv_labor_title;
      TextView tvLaborTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLaborTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_content;
      TextView tvProductContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProductContent == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_customers_content;
      TextView tvTotalCustomersContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCustomersContent == null) {
        break missingId;
      }

      id = R.id.tv_total_customers_title;
      TextView tvTotalCustomersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCustomersTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_performance_content;
      TextView tvTotalPerformanceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPerformanceContent == null) {
        break missingId;
      }

      id = R.id.tv_total_performance_title;
      TextView tvTotalPerformanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPerformanceTitle == null) {
        break missingId;
      }

      // The lookups above do not check the root's type, so this downcast to LinearLayout relies on
      // the layout's root element.
      return new LayoutTypeRerformanceReportBinding((LinearLayout) rootView, tvCardContent,
          tvCardTitle, tvCashContent, tvCashTitle, tvCommissionContent, tvCommissionTitle,
          tvLaborContent, tvLaborTitle, tvProductContent, tvProductTitle, tvTotalCustomersContent,
          tvTotalCustomersTitle, tvTotalPerformanceContent, tvTotalPerformanceTitle);
    }
    // For example, "com.synolix.microcard_shop:id/tv_card_content" when tv_card_content is
    // absent. Lookup stops at the first missing view, so later ones are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
