/*
 * A view binding for the add-project detail layout. It covers top and bottom bars, title texts,
 * total amount texts and a bottom button area. inflate builds the layout and calls bind, which
 * checks that each required child exists and then builds the binding. Here the layout's root view
 * is itself exposed as clytRoot. A missing view ends in a NullPointerException that carries its
 * resource name.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class ActivityAddProjectDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clytRoot;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllMoneyHint;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final ConstraintLayout viewBottomBtn;

  private ActivityAddProjectDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytRoot, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvAllMoney,
      @NonNull TextView tvAllMoneyHint, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitleCenter, @NonNull TextView tvTitleLeft,
      @NonNull TextView tvTitleRight, @NonNull ConstraintLayout viewBottomBtn) {
    this.rootView = rootView;
    this.clytRoot = clytRoot;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.tvAllMoney = tvAllMoney;
    this.tvAllMoneyHint = tvAllMoneyHint;
    this.tvSubmit = tvSubmit;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.viewBottomBtn = viewBottomBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true. A null
    // parent combined with true therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_add_project_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProjectDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clytRoot is the root view itself, taken by cast with no id lookup, so it can never cause
      // the missing-id branch. The cast throws if the root is not a ConstraintLayout.
      ConstraintLayout clytRoot = (ConstraintLayout) rootView;

      // The remaining lookups run in order, and the first one that returns null decides which id
      // the exception reports.
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_all_money_hint;
      TextView tvAllMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // viewBottomBtn is the last check, so it is reported only when every earlier view was found.
      id = R.id.view_bottom_btn;
      ConstraintLayout viewBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBtn == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root behind getRoot and once as clytRoot, so
      // both fields refer to the same view.
      return new ActivityAddProjectDetailBinding((ConstraintLayout) rootView, clytRoot, rlBottom,
          rlTop, tvAllMoney, tvAllMoneyHint, tvSubmit, tvTitleCenter, tvTitleLeft, tvTitleRight,
          viewBottomBtn);
    }
    // The message is built from the id of the lookup that failed, for example the resource name of
    // rl_top if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
