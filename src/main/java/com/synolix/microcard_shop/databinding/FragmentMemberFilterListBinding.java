/*
 * Binds the fragment_member_filter_list layout and holds final references to its
 * PullToRefreshListView and a RelativeLayout with ID rl_emptyview. Callers either inflate through
 * one of the two overloads, both of which end in bind, or call bind on a view they inflated
 * themselves. bind returns only once both IDs resolve.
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

public final class FragmentMemberFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView listView;

  @NonNull
  public final RelativeLayout rlEmptyview;

  private FragmentMemberFilterListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMemberFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params derived from a parent, for callers that
    // attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. The flag is honoured by
    // the addView call that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_member_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberFilterListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // list_view is looked up first, so when both views are missing the message names list_view.
    missingId: {
      id = R.id.list_view;
      PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rl_emptyview;
      RelativeLayout rlEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentMemberFilterListBinding((LinearLayout) rootView, listView, rlEmptyview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
