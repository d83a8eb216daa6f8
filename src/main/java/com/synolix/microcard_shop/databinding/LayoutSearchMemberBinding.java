/*
 * Binds the layout_search_member layout: a LinearLayout root with a filter image, a search row and
 * a hint text. The inflate overloads create the tree without attaching it through the inflater,
 * optionally add it to the parent, and then call bind. bind resolves the three children by id in
 * order. It returns them together or throws on the first one it cannot find.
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

public final class LayoutSearchMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llytSearch;

  @NonNull
  public final TextView tvSearchHint;

  private LayoutSearchMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llytSearch, @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.llytSearch = llytSearch;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which bind requires; with attachToParent
    // the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.layout_search_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so a break always leaves id naming the view that
    // was not found. If iv_filter is missing, no further lookups run and the exception names
    // iv_filter.
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llyt_search;
      LinearLayout llytSearch = ViewBindings.findChildViewById(rootView, id);
      if (llytSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found; a root of another type
      // fails here with ClassCastException rather than a missing-id error.
      return new LayoutSearchMemberBinding((LinearLayout) rootView, ivFilter, llytSearch,
          tvSearchHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
