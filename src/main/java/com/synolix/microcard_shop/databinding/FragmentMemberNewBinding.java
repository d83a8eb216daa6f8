/*
 * Binds the fragment_member_new layout and keeps final references to a top RelativeLayout, three
 * title TextViews, a RecyclerView and a SmartRefreshLayout. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves the six IDs in order, starting with rl_top, and
 * builds the object only when all are present; otherwise it throws naming the first absent ID.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 会员列表
 */
public final class FragmentMemberNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvHomeList;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * The three TextView parameters share a type, so their order here and in bind's call must match.
   * Otherwise the titles would be bound to the wrong views with no compile error.
   */
  private FragmentMemberNewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvHomeList, @NonNull SmartRefreshLayout srlytContent,
      @NonNull TextView tvTitleCenter, @NonNull TextView tvTitleLeft,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.rvHomeList = rvHomeList;
    this.srlytContent = srlytContent;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only supplies layout params, and attaching is
    // handled next.
    View root = inflater.inflate(R.layout.fragment_member_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, and runs before bind, so a
      // failing bind leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before every lookup, so after a break it holds the ID whose view came back
    // null.
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_home_list;
      RecyclerView rvHomeList = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeList == null) {
        break missingId;
      }

      id = R.id.srlyt_content;
      SmartRefreshLayout srlytContent = ViewBindings.findChildViewById(rootView, id);
      if (srlytContent == null) {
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

      // Casting the root rather than looking it up means the layout's top element must be a
      // LinearLayout, or this throws ClassCastException.
      return new FragmentMemberNewBinding((LinearLayout) rootView, rlTop, rvHomeList, srlytContent,
          tvTitleCenter, tvTitleLeft, tvTitleRight);
    }
    // Example: with rl_top, rv_home_list and srlyt_content found but tv_title_center absent, the
    // message carries the resource name of tv_title_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
