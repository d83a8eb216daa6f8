/*
 * View binding for the card sales item layout: a root LinearLayout with six text views. The
 * inflate overloads inflate the layout and delegate to bind. bind looks up each required view by
 * id and throws when any one is missing, so a returned instance always holds all six views.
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

public final class LayoutCardSalesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProportion;

  /**
   * Private; instances are built only by bind after all six lookups succeed.
   */
  private LayoutCardSalesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAchievement, @NonNull TextView tvCommission, @NonNull TextView tvLast, @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvProportion) {
    this.rootView = rootView;
    this.tvAchievement = tvAchievement;
    this.tvCommission = tvCommission;
    this.tvLast = tvLast;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvProportion = tvProportion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received as its root.
    return rootView;
  }

  @NonNull
  public static LayoutCardSalesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout params from a parent are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardSalesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that inflate returns the layout's own root rather than
    // parent. bind needs that root, and the view is then attached explicitly below.
    View root = inflater.inflate(R.layout.layout_card_sales_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardSalesItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // The lookups run in layout order (name, number, achievement, proportion, commission, last).
    // The first null breaks out with id still holding that view's id. For example, if only
    // tv_proportion is absent, the first three lookups succeed and id is R.id.tv_proportion at the
    // break.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_achievement;
      TextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutCardSalesItemBinding((LinearLayout) rootView, tvAchievement, tvCommission, tvLast, tvName, tvNumber, tvProportion);
    }
    // getResourceName turns the numeric id into the full resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
