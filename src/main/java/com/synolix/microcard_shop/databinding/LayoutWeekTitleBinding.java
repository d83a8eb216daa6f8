/*
 * Wraps layout_week_title, whose root LinearLayout is exposed twice, as getRoot() and as llWeek,
 * both the same object. bind does no child lookups, so it cannot fail for a missing ID.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synolix.microcard_shop.R;

public final class LayoutWeekTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeek;

  private LayoutWeekTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWeek) {
    this.rootView = rootView;
    this.llWeek = llWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_week_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekTitleBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the parameter name as the message, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llWeek = (LinearLayout) rootView;

    return new LayoutWeekTitleBinding((LinearLayout) rootView, llWeek);
  }
}
