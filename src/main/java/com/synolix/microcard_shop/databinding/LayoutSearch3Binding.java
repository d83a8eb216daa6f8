/*
 * Holds typed references to the views of the layout_search3 layout: a LinearLayout root with a
 * search text, an add-project row and two more text views. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up each required child by id once. It either returns
 * a binding holding all four children or throws naming the first id it could not find. The
 * references are final and never change after construction.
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

public final class LayoutSearch3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LinearLayout llytAddProject;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvSort;

  private LayoutSearch3Binding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
      @NonNull LinearLayout llytAddProject, @NonNull TextView tvBottomRight,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llytAddProject = llytAddProject;
    this.tvBottomRight = tvBottomRight;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearch3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, but it makes
    // the call return the inflated root rather than the parent, which is what bind needs.
    // Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.layout_search3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearch3Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the id that failed. For example, if tv_bottom_right is absent, et_search and
    // llyt_add_project are found, id ends as R.id.tv_bottom_right, and the exception message names
    // that resource.
    missingId: {
      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llyt_add_project;
      LinearLayout llytAddProject = ViewBindings.findChildViewById(rootView, id);
      if (llytAddProject == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      TextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new LayoutSearch3Binding((LinearLayout) rootView, etSearch, llytAddProject,
          tvBottomRight, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
