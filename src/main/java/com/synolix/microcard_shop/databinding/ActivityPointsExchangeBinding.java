/*
 * Holds direct references to the views of the points exchange layout, whose root is a
 * ConstraintLayout that is also exposed as clytRoot. The inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. Bind looks up each required child by id in
 * a fixed order. It either returns a fully populated instance or throws, naming the first id it
 * could not find. Nothing here is bound to data, so callers read the public fields and fill the
 * views themselves.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPointsExchangeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object as clytRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clytRoot;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentPoints;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final View viewBottomDivider;

  private ActivityPointsExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytRoot, @NonNull EditText etSearch,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llInfo, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTip, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlytContent, @NonNull TextView tvConfirm,
      @NonNull TextView tvCurrentPoints, @NonNull TextView tvOperation,
      @NonNull TextView tvSelectedCount, @NonNull TextView tvTip, @NonNull TextView tvTitleCenter,
      @NonNull TextView tvTitleLeft, @NonNull TextView tvTotalPoints,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.clytRoot = clytRoot;
    this.etSearch = etSearch;
    this.llBottom = llBottom;
    this.llInfo = llInfo;
    this.llSearch = llSearch;
    this.llTip = llTip;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.srlytContent = srlytContent;
    this.tvConfirm = tvConfirm;
    this.tvCurrentPoints = tvCurrentPoints;
    this.tvOperation = tvOperation;
    this.tvSelectedCount = tvSelectedCount;
    this.tvTip = tvTip;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTotalPoints = tvTotalPoints;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from one and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout's own root rather than
    // the parent, while passing the parent still gives the root matching layout parameters. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_points_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsExchangeBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    missingId: {
      // The root itself is the ConstraintLayout. A root of any other type fails this cast with a
      // ClassCastException before any lookup runs.
      ConstraintLayout clytRoot = (ConstraintLayout) rootView;

      id = R.id.et_search;
      // findChildViewById searches below the root; a null result ends the block at once, and later
      // views are not looked up.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srlyt_content;
      SmartRefreshLayout srlytContent = ViewBindings.findChildViewById(rootView, id);
      if (srlytContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_points;
      TextView tvCurrentPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPoints == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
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

      id = R.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. rootView is passed twice, once as the
      // private root and once as clytRoot.
      return new ActivityPointsExchangeBinding((ConstraintLayout) rootView, clytRoot, etSearch,
          llBottom, llInfo, llSearch, llTip, rlTop, rvList, srlytContent, tvConfirm,
          tvCurrentPoints, tvOperation, tvSelectedCount, tvTip, tvTitleCenter, tvTitleLeft,
          tvTotalPoints, viewBottomDivider);
    }
    // getResourceName turns the numeric id back into its full resource name. For example, if
    // et_search and ll_bottom are found but ll_info is not, the block breaks with id equal to
    // R.id.ll_info. The message then ends with that view's name in the form package:id/ll_info.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than left as a null field, so
    // every public field is non-null in any instance that exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
