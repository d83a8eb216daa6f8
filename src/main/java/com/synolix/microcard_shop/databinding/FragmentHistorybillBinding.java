/*
 * Binds the fragment_historybill layout and keeps final references to its RecyclerView and
 * SmartRefreshLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by ID and builds the object only when both are found. It can also be called
 * on a view inflated elsewhere.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHistorybillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHomeList;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  private FragmentHistorybillBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHomeList, @NonNull SmartRefreshLayout srlytContent) {
    this.rootView = rootView;
    this.rvHomeList = rvHomeList;
    this.srlytContent = srlytContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistorybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistorybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and handled below, so the parent, when given,
    // only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_historybill, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistorybillBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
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

      // The root is cast rather than looked up, so this throws ClassCastException if the layout's
      // top element is not a LinearLayout.
      return new FragmentHistorybillBinding((LinearLayout) rootView, rvHomeList, srlytContent);
    }
    // id still holds the ID whose lookup failed. For example, when rv_home_list is found but
    // srlyt_content is not, it is R.id.srlyt_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
