/*
 * Binds the activity_deleted_member layout through view binding. It holds the LinearLayout root, a
 * swipe-enabled list, the refresh layout around it and a tip text. inflate always inflates
 * unattached and hands the root to bind, which looks up the three children in turn. bind builds
 * the holder only when all three are found and throws otherwise.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityDeletedMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  @NonNull
  public final TextView tvMemberTip;

  private ActivityDeletedMemberBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout srlytContent,
      @NonNull TextView tvMemberTip) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.srlytContent = srlytContent;
    this.tvMemberTip = tvMemberTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeletedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and no attach, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeletedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that inflate returns the layout root rather than the parent;
    // attaching happens manually afterwards, and a null parent with attachToParent true would fail
    // there.
    View root = inflater.inflate(R.layout.activity_deleted_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeletedMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the missing view, so the exception below
    // reports the first absent child in lookup order.
    missingId: {
      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srlyt_content;
      SmartRefreshLayout srlytContent = ViewBindings.findChildViewById(rootView, id);
      if (srlytContent == null) {
        break missingId;
      }

      id = R.id.tv_member_tip;
      TextView tvMemberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTip == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type fails this cast.
      return new ActivityDeletedMemberBinding((LinearLayout) rootView, recyclerView, srlytContent,
          tvMemberTip);
    }
    // For example, a missing tv_member_tip gives a message ending in its package:id/tv_member_tip
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
