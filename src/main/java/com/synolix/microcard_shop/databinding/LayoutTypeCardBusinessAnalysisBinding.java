/*
 * Gives typed access to the fourteen TextViews of the layout_type_card_business_analysis layout,
 * under a LinearLayout root. The inflate overloads create the tree from the layout resource and
 * pass its root to bind. bind resolves each required id in turn and builds the binding only when
 * all fourteen are found. The first absent id aborts the lookup with a NullPointerException naming
 * it. After construction, no field changes.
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

public final class LayoutTypeCardBusinessAnalysisBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind requires it to be a LinearLayout because of the cast
   * before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is a TextView, so this binding itself offers no handle to any container
   * inside the layout.
   */
  @NonNull
  public final TextView tvMeterPackageAmount;

  @NonNull
  public final TextView tvMeterPackageTimes;

  @NonNull
  public final TextView tvPackageCardAmount;

  @NonNull
  public final TextView tvPackageCardConsumesCard;

  @NonNull
  public final TextView tvPackageCardFrequency;

  @NonNull
  public final TextView tvPrepaidCardsConsumeCards;

  @NonNull
  public final TextView tvPrepaidCardsCredits;

  @NonNull
  public final TextView tvPrepaidCardsStoredValueCard;

  @NonNull
  public final TextView tvPrepaidCardsTotal;

  @NonNull
  public final TextView tvStoredValueCardVipCardDeduction;

  @NonNull
  public final TextView tvTimeCardsConsumeCards;

  @NonNull
  public final TextView tvTimeCardsConsumeCardsTimes;

  @NonNull
  public final TextView tvTimeCardsTotal;

  /**
   * The field name mirrors the id tv_time_cards_total_tiems used in bind; renaming that id in the
   * layout means renaming this field and its lookup together.
   */
  @NonNull
  public final TextView tvTimeCardsTotalTiems;

  /**
   * Fourteen TextView parameters in alphabetical field order; because they share one type, an
   * argument placed in the wrong slot compiles and silently crosses two fields.
   */
  private LayoutTypeCardBusinessAnalysisBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMeterPackageAmount, @NonNull TextView tvMeterPackageTimes, @NonNull TextView tvPackageCardAmount, @NonNull TextView tvPackageCardConsumesCard, @NonNull TextView tvPackageCardFrequency, @NonNull TextView tvPrepaidCardsConsumeCards, @NonNull TextView tvPrepaidCardsCredits, @NonNull TextView tvPrepaidCardsStoredValueCard, @NonNull TextView tvPrepaidCardsTotal, @NonNull TextView tvStoredValueCardVipCardDeduction, @NonNull TextView tvTimeCardsConsumeCards, @NonNull TextView tvTimeCardsConsumeCardsTimes, @NonNull TextView tvTimeCardsTotal, @NonNull TextView tvTimeCardsTotalTiems) {
    this.rootView = rootView;
    this.tvMeterPackageAmount = tvMeterPackageAmount;
    this.tvMeterPackageTimes = tvMeterPackageTimes;
    this.tvPackageCardAmount = tvPackageCardAmount;
    this.tvPackageCardConsumesCard = tvPackageCardConsumesCard;
    this.tvPackageCardFrequency = tvPackageCardFrequency;
    this.tvPrepaidCardsConsumeCards = tvPrepaidCardsConsumeCards;
    this.tvPrepaidCardsCredits = tvPrepaidCardsCredits;
    this.tvPrepaidCardsStoredValueCard = tvPrepaidCardsStoredValueCard;
    this.tvPrepaidCardsTotal = tvPrepaidCardsTotal;
    this.tvStoredValueCardVipCardDeduction = tvStoredValueCardVipCardDeduction;
    this.tvTimeCardsConsumeCards = tvTimeCardsConsumeCards;
    this.tvTimeCardsConsumeCardsTimes = tvTimeCardsConsumeCardsTimes;
    this.tvTimeCardsTotal = tvTimeCardsTotal;
    this.tvTimeCardsTotalTiems = tvTimeCardsTotalTiems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeCardBusinessAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root and places
    // it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeCardBusinessAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back for bind. The
    // parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.layout_type_card_business_analysis, parent, false);
    if (attachToParent) {
      // Manual attach; attachToParent true needs a non-null parent, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeCardBusinessAnalysisBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // id is set before each search, so a break leaves it on the failed lookup. Trace: if
    // tv_prepaid_cards_total and tv_prepaid_cards_stored_value_card are found but
    // tv_prepaid_cards_credits is not, the block exits with id equal to
    // R.id.tv_prepaid_cards_credits.
    missingId: {
      id = R.id.tv_prepaid_cards_total;
      TextView tvPrepaidCardsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaidCardsTotal == null) {
        break missingId;
      }

      id = R.id.tv_prepaid_cards_stored_value_card;
      TextView tvPrepaidCardsStoredValueCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaidCardsStoredValueCard == null) {
        break missingId;
      }

      id = R.id.tv_prepaid_cards_credits;
      TextView tvPrepaidCardsCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaidCardsCredits == null) {
        break missingId;
      }

      id = R.id.tv_prepaid_cards_consume_cards;
      TextView tvPrepaidCardsConsumeCards = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaidCardsConsumeCards == null) {
        break missingId;
      }

      id = R.id.tv_stored_value_card_vip_card_deduction;
      TextView tvStoredValueCardVipCardDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvStoredValueCardVipCardDeduction == null) {
        break missingId;
      }

      id = R.id.tv_time_cards_total;
      TextView tvTimeCardsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCardsTotal == null) {
        break missingId;
      }

      id = R.id.tv_time_cards_total_tiems;
      TextView tvTimeCardsTotalTiems = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCardsTotalTiems == null) {
        break missingId;
      }

      id = R.id.tv_time_cards_consume_cards;
      TextView tvTimeCardsConsumeCards = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCardsConsumeCards == null) {
        break missingId;
      }

      id = R.id.tv_time_cards_consume_cards_times;
      TextView tvTimeCardsConsumeCardsTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCardsConsumeCardsTimes == null) {
        break missingId;
      }

      // When several views are absent, only the earliest in this sequence is reported, so moving a
      // lookup changes the error message but not a successful result.
      id = R.id.tv_meter_package_amount;
      TextView tvMeterPackageAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterPackageAmount == null) {
        break missingId;
      }

      id = R.id.tv_meter_package_times;
      TextView tvMeterPackageTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterPackageTimes == null) {
        break missingId;
      }

      id = R.id.tv_package_card_amount;
      TextView tvPackageCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCardAmount == null) {
        break missingId;
      }

      id = R.id.tv_package_card_frequency;
      TextView tvPackageCardFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCardFrequency == null) {
        break missingId;
      }

      id = R.id.tv_package_card_consumes_card;
      TextView tvPackageCardConsumesCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCardConsumesCard == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new LayoutTypeCardBusinessAnalysisBinding((LinearLayout) rootView, tvMeterPackageAmount, tvMeterPackageTimes, tvPackageCardAmount, tvPackageCardConsumesCard, tvPackageCardFrequency, tvPrepaidCardsConsumeCards, tvPrepaidCardsCredits, tvPrepaidCardsStoredValueCard, tvPrepaidCardsTotal, tvStoredValueCardVipCardDeduction, tvTimeCardsConsumeCards, tvTimeCardsConsumeCardsTimes, tvTimeCardsTotal, tvTimeCardsTotalTiems);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
