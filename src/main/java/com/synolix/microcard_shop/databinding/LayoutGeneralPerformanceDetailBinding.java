/*
 * Holds typed references to the six child views of the layout_general_performance_detail layout
 * and to its LinearLayout root: five TextViews and one ImageView. The inflate overloads inflate
 * the layout and hand the view to bind, and bind alone can wrap a view that is already inflated.
 * bind returns a binding only after all six lookups succeed. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutGeneralPerformanceDetailBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Only bind reaches this constructor, and only after every view has been found, which keeps all
   * fields non-null.
   */
  private LayoutGeneralPerformanceDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext, @NonNull TextView tvAchievement, @NonNull TextView tvCommission, @NonNull TextView tvNumber, @NonNull TextView tvProportion, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvAchievement = tvAchievement;
    this.tvCommission = tvCommission;
    this.tvNumber = tvNumber;
    this.tvProportion = tvProportion;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneralPerformanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no layout params are taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneralPerformanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view manually when asked. A non-null parent is
    // required in that case, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_general_performance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneralPerformanceDetailBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // Each step records its id before the lookup and leaves the block on a miss, so id names the
    // view that failed. Success returns inside the block, so the lines after it run only on
    // failure. For example, if only iv_next is absent, the five text lookups pass and the message
    // reports R.id.iv_next.
    missingId: {
      // Lookups run in this fixed order, which decides which id is reported when several views are
      // missing.
      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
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

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // The constructor's parameter order differs from the lookup order. The arguments are matched
      // by name, so each view goes to its own field.
      return new LayoutGeneralPerformanceDetailBinding((LinearLayout) rootView, ivNext, tvAchievement, tvCommission, tvNumber, tvProportion, tvTypeTitle);
    }
    // Converts the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
