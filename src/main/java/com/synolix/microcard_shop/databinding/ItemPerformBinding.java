/*
 * Provides typed access to the item_perform layout's root LinearLayout and its five required
 * children. inflate reads the layout with no automatic attachment, adds it to parent if
 * attachToParent is set, and delegates to bind. bind finds each child by ID in declaration order
 * and either returns a fully populated holder with final fields or throws naming the first ID not
 * found.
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
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;

public final class ItemPerformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleTextView, so the view under R.id.ct_ranking must be that class or a
   * subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final CircleTextView ctRanking;

  @NonNull
  public final TextView tvCardTransferPerformance;

  @NonNull
  public final TextView tvCashPerformance;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvTotalPerformance;

  private ItemPerformBinding(@NonNull LinearLayout rootView, @NonNull CircleTextView ctRanking,
      @NonNull TextView tvCardTransferPerformance, @NonNull TextView tvCashPerformance,
      @NonNull TextView tvEmployeeName, @NonNull TextView tvTotalPerformance) {
    this.rootView = rootView;
    this.ctRanking = ctRanking;
    this.tvCardTransferPerformance = tvCardTransferPerformance;
    this.tvCashPerformance = tvCashPerformance;
    this.tvEmployeeName = tvEmployeeName;
    this.tvTotalPerformance = tvTotalPerformance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_perform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup: a break skips the remaining
    // lookups and the return, landing on the exception code after the block.
    missingId: {
      id = R.id.ct_ranking;
      CircleTextView ctRanking = ViewBindings.findChildViewById(rootView, id);
      if (ctRanking == null) {
        break missingId;
      }

      id = R.id.tv_card_transfer_performance;
      // An ID that exists but belongs to a view of another class does not reach the break; the
      // assignment throws ClassCastException instead.
      TextView tvCardTransferPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTransferPerformance == null) {
        break missingId;
      }

      id = R.id.tv_cash_performance;
      TextView tvCashPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvCashPerformance == null) {
        break missingId;
      }

      id = R.id.tv_employee_name;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_total_performance;
      TextView tvTotalPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPerformance == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException only after all five lookups succeed.
      return new ItemPerformBinding((LinearLayout) rootView, ctRanking, tvCardTransferPerformance,
          tvCashPerformance, tvEmployeeName, tvTotalPerformance);
    }
    // id still holds the last ID tried, which is the one that was missing, e.g.
    // "com.synolix.microcard_shop:id/tv_cash_performance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
