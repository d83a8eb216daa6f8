/*
 * Binds the fragment_member layout and holds final references to a PullToRefreshListView and a
 * RelativeLayout with ID rl_emptyview. Both inflate overloads inflate the layout and pass the root
 * to bind. bind checks list_view and then rl_emptyview, and throws naming the first one not found.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.pulltorefresh.library.PullToRefreshListView;

/**
 * 会员列表
 */
public final class FragmentMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView listView;

  @NonNull
  public final RelativeLayout rlEmptyview;

  private FragmentMemberBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView listView, @NonNull RelativeLayout rlEmptyview) {
    this.rootView = rootView;
    this.listView = listView;
    this.rlEmptyview = rlEmptyview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation never attaches. The parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      // Attachment happens before bind validates the children, so a failed bind still leaves the
      // root added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.list_view;
      // A view at list_view of another class throws ClassCastException here rather than reaching
      // the missing-ID message.
      PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rl_emptyview;
      RelativeLayout rlEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyview == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. It is cast, not searched for, and a different type
      // throws ClassCastException.
      return new FragmentMemberBinding((LinearLayout) rootView, listView, rlEmptyview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
