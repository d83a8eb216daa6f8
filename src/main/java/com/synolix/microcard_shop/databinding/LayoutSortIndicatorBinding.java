/*
 * Wraps the sort-indicator layout, whose root is a LinearLayout holding a label and two arrow
 * images. inflate builds the views and hands the root to bind. bind fills the fields, taking the
 * root itself for sortLayout, and throws a NullPointerException naming the first required child it
 * cannot find. Callers get the root through getRoot, or through sortLayout, which is the same
 * view.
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

public final class LayoutSortIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSortDown;

  @NonNull
  public final ImageView ivSortUp;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView tvSortText;

  private LayoutSortIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSortDown, @NonNull ImageView ivSortUp,
      @NonNull LinearLayout sortLayout, @NonNull TextView tvSortText) {
    this.rootView = rootView;
    this.ivSortDown = ivSortDown;
    this.ivSortUp = ivSortUp;
    this.sortLayout = sortLayout;
    this.tvSortText = tvSortText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, so layout attributes
    // set on the root are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sort_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order ivSortDown, ivSortUp, tvSortText, and id tracks the current one. If
    // both arrow images are missing, the message names ivSortDown because it is checked first.
    missingId: {
      id = R.id.ivSortDown;
      ImageView ivSortDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSortDown == null) {
        break missingId;
      }

      id = R.id.ivSortUp;
      ImageView ivSortUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSortUp == null) {
        break missingId;
      }

      // This is the root view itself and not a child lookup, so no ID is set here and this step
      // never leads to the missing-view path; a root that is not a LinearLayout throws
      // ClassCastException instead.
      LinearLayout sortLayout = (LinearLayout) rootView;

      id = R.id.tvSortText;
      TextView tvSortText = ViewBindings.findChildViewById(rootView, id);
      if (tvSortText == null) {
        break missingId;
      }

      return new LayoutSortIndicatorBinding((LinearLayout) rootView, ivSortDown, ivSortUp,
          sortLayout, tvSortText);
    }
    // Turns the numeric ID into its full resource name so the exception reports which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
