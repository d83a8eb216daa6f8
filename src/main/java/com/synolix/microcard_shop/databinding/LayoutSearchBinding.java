/*
 * Binds the layout_search layout, whose root is a CardView holding two LinearLayouts and a hint
 * text view, to typed fields. inflate builds the tree and hands its root to bind. bind finds each
 * child by id in a fixed order and stops at the first one missing. A returned binding therefore
 * always holds all three children.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llytSearch;

  @NonNull
  public final TextView tvSearchHint;

  private LayoutSearchBinding(@NonNull CardView rootView, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llytSearch, @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.llytSearch = llytSearch;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value so bind can search it. The parent
    // is still used for layout params, and addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_search, llyt_search, tv_search_hint. If llyt_search is absent,
    // ll_search is found first, then the break leaves id as R.id.llyt_search for the error message
    // below.
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      // The cast throws ClassCastException if the view passed in is not a CardView, for example a
      // root from another layout that happens to contain the same ids.
      return new LayoutSearchBinding((CardView) rootView, llSearch, llytSearch, tvSearchHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
