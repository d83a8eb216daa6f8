/*
 * View-binding holder for the fragment_p_project_ layout: a LinearLayout root with a
 * SwipeRecyclerView, a RelativeLayout and a TextView found by id. inflate creates the tree
 * detached, adds it to the parent when asked, and passes it to bind. bind looks up the three
 * children in order and either returns the holder or throws, naming the resource of the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentPProjectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private FragmentPProjectBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root itself; with true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_p_project_, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPProjectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // A null lookup leaves the block early with id set to that view's id.
    missingId: {
      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_center);
      if (tvTitleCenter == null) {
        break missingId;
      }

      return new FragmentPProjectBinding((LinearLayout) rootView, recyclerView, rlTop,
          tvTitleCenter);
    }
    // Reached only through a break; e.g. if rl_top is absent, id holds R.id.rl_top and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
