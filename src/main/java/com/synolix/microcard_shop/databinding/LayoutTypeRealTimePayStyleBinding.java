/*
 * Holds typed references to the twelve text views of layout_type_real_time_pay_style under a
 * LinearLayout root, so code filling the layout sets text through fields rather than findViewById
 * calls. inflate builds the view tree, optionally attaches it, then hands the root to bind. bind
 * can also be used alone on a tree inflated elsewhere. Either path yields a holder of final fields
 * or a NullPointerException naming the first absent id.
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

public final class LayoutTypeRealTimePayStyleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the view passed to bind, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashTypeValue;

  @NonNull
  public final TextView tvDy;

  @NonNull
  public final TextView tvDzdp;

  @NonNull
  public final TextView tvKb;

  @NonNull
  public final TextView tvKs;

  @NonNull
  public final TextView tvMt;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvZfb;

  /**
   * Takes the views in alphabetical id order, the same order in which bind checks them and passes
   * them in.
   */
  private LayoutTypeRealTimePayStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBank, @NonNull TextView tvBuy, @NonNull TextView tvCash,
      @NonNull TextView tvCashTypeValue, @NonNull TextView tvDy, @NonNull TextView tvDzdp,
      @NonNull TextView tvKb, @NonNull TextView tvKs, @NonNull TextView tvMt,
      @NonNull TextView tvTotal, @NonNull TextView tvWx, @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.tvBank = tvBank;
    this.tvBuy = tvBuy;
    this.tvCash = tvCash;
    this.tvCashTypeValue = tvCashTypeValue;
    this.tvDy = tvDy;
    this.tvDzdp = tvDzdp;
    this.tvKb = tvKb;
    this.tvKs = tvKs;
    this.tvMt = tvMt;
    this.tvTotal = tvTotal;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeRealTimePayStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view stays detached and no parent-dependent
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeRealTimePayStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater's attachToRoot keeps root as the inflated
    // layout itself. With attachToRoot true, inflate would return the parent, and bind would
    // search from there.
    View root = inflater.inflate(R.layout.layout_type_real_time_pay_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeRealTimePayStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Because the checks stop at the first null, a layout missing both tv_bank and tv_zfb
      // reports only tv_bank.
      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_cash_type_value;
      TextView tvCashTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_dy;
      TextView tvDy = ViewBindings.findChildViewById(rootView, id);
      if (tvDy == null) {
        break missingId;
      }

      id = R.id.tv_dzdp;
      TextView tvDzdp = ViewBindings.findChildViewById(rootView, id);
      if (tvDzdp == null) {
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

      id = R.id.tv_mt;
      TextView tvMt = ViewBindings.findChildViewById(rootView, id);
      if (tvMt == null) {
        break missingId;
      }

      // findChildViewById searches only the subtree under rootView, so this tv_total match is
      // scoped to this layout even though other layouts use the same id name.
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      // All twelve lookups succeeded, so every constructor argument is non-null, as its annotation
      // states.
      return new LayoutTypeRealTimePayStyleBinding((LinearLayout) rootView, tvBank, tvBuy, tvCash,
          tvCashTypeValue, tvDy, tvDzdp, tvKb, tvKs, tvMt, tvTotal, tvWx, tvZfb);
    }
    // The message reads, e.g., "Missing required view with ID:
    // com.synolix.microcard_shop:id/tv_wx".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
