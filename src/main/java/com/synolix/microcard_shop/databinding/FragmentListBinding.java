/*
 * Binds the fragment_list layout and keeps final references to a RecyclerView and a
 * SmartRefreshLayout. The two inflate overloads differ only in whether a parent is given. Both
 * inflate fragment_list and pass the root to bind, which looks up rv_home_list and then
 * srlyt_content and builds the object only if both exist.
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

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHomeList;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  private FragmentListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHomeList,
      @NonNull SmartRefreshLayout srlytContent) {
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
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws on this call, so the flag must only be set
      // together with a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id changes before each lookup, so on a break it names the view that was not found. A view
    // that is found but has the wrong class throws ClassCastException at its assignment instead.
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

      // getRoot later returns this same cast root, so the layout's top element must be a
      // LinearLayout or this line throws.
      return new FragmentListBinding((LinearLayout) rootView, rvHomeList, srlytContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
