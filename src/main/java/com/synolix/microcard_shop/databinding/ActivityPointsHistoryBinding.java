/*
 * Binds the points history layout to typed fields. Inflate produces the view tree from
 * activity_points_history, and bind resolves its ten required children by id, one after another,
 * stopping at the first that is absent. The ConstraintLayout root doubles as clytRoot. A
 * successful bind yields an instance whose fields all refer to views inside that one tree.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityPointsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clytRoot;

  @NonNull
  public final ImageView ivDateArrow;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final View viewDateDivider;

  private ActivityPointsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytRoot, @NonNull ImageView ivDateArrow,
      @NonNull LinearLayout llDate, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlytContent, @NonNull TextView tvDate,
      @NonNull TextView tvTitleCenter, @NonNull TextView tvTitleLeft,
      @NonNull TextView tvTitleRight, @NonNull View viewDateDivider) {
    this.rootView = rootView;
    this.clytRoot = clytRoot;
    this.ivDateArrow = ivDateArrow;
    this.llDate = llDate;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.srlytContent = srlytContent;
    this.tvDate = tvDate;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.viewDateDivider = viewDateDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout's own ConstraintLayout.
    // Attachment, if requested, happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_points_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsHistoryBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labeled block, so the error below can name
    // the view that failed.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-id error.
      ConstraintLayout clytRoot = (ConstraintLayout) rootView;

      id = R.id.iv_date_arrow;
      // Lookups run in declaration order. If iv_date_arrow is present but ll_date is not, the
      // block breaks with id equal to R.id.ll_date, and no later view is searched.
      ImageView ivDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDateArrow == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.view_date_divider;
      View viewDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDateDivider == null) {
        break missingId;
      }

      // Only reachable after all ten lookups returned non-null views.
      return new ActivityPointsHistoryBinding((ConstraintLayout) rootView, clytRoot, ivDateArrow,
          llDate, rlTop, rvList, srlytContent, tvDate, tvTitleCenter, tvTitleLeft, tvTitleRight,
          viewDateDivider);
    }
    // The numeric id is turned back into its resource name so the message identifies which child
    // of the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
