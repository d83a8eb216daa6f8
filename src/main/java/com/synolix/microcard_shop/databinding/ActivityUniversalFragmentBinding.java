/*
 * Binds the activity_universal_fragment layout: a CommonTitle, a FrameLayout container, and the
 * LinearLayout root exposed as llMain. inflate builds the tree and hands it to bind. bind fails
 * with an exception naming the first child ID it cannot find.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivityUniversalFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle baseTitle;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llMain;

  private ActivityUniversalFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle baseTitle, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.fragmentContainer = fragmentContainer;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniversalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniversalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent only supplies LayoutParams, and attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_universal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up base_title first, then fragment_container. The first one missing is the one named in
   * the exception.
   */
  @NonNull
  public static ActivityUniversalFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_title;
      CommonTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // llMain is the root itself, not a child found by ID, so it is the same object getRoot
      // returns. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llMain = (LinearLayout) rootView;

      return new ActivityUniversalFragmentBinding((LinearLayout) rootView, baseTitle,
          fragmentContainer, llMain);
    }
    // Converts the failed ID to its full resource name, for example
    // "com.synolix.microcard_shop:id/fragment_container", so the message names the view instead of
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
