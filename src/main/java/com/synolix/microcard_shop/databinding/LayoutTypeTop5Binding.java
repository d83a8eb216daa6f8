/*
 * Gives typed access to a RecyclerView and a text view under the LinearLayout root of
 * layout_type_top5. The holder is built either by inflate, which inflates the layout and
 * optionally attaches it, or by bind on an existing tree.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutTypeTop5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a view only; nothing here sets an adapter or layout manager, so the caller must
   * supply both before it shows any rows.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMore;

  private LayoutTypeTop5Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeTop5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeTop5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_type_top5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeTop5Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // rv is checked first, so if both children are missing the error names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Both children were found; the holder is built around the root cast to LinearLayout.
      return new LayoutTypeTop5Binding((LinearLayout) rootView, rv, tvMore);
    }
    // E.g. "com.synolix.microcard_shop:id/tv_more" when only tvMore is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
