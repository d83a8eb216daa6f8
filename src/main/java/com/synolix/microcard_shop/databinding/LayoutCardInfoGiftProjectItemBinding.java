/*
 * Holds direct references to the views of a gift-project item layout: a LinearLayout root, a
 * project title and a remaining-times label. inflate creates the layout detached, optionally adds
 * it to the parent, and hands the root to bind. bind finds the two labels by id and fails on the
 * first one missing.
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

public final class LayoutCardInfoGiftProjectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvRemainingTimes;

  private LayoutCardInfoGiftProjectItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytMain, @NonNull TextView tvProjectTitle, @NonNull TextView tvRemainingTimes) {
    this.rootView = rootView;
    this.llytMain = llytMain;
    this.tvProjectTitle = tvProjectTitle;
    this.tvRemainingTimes = tvRemainingTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardInfoGiftProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardInfoGiftProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_card_info_gift_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardInfoGiftProjectItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // tv_project_title is checked before tv_remaining_times, and id keeps the one that was not
    // found for the exception message.
    missingId: {
      id = R.id.tv_project_title;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_remaining_times;
      TextView tvRemainingTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTimes == null) {
        break missingId;
      }

      // llytMain is the root view itself, passed twice; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutCardInfoGiftProjectItemBinding((LinearLayout) rootView, (LinearLayout) rootView, tvProjectTitle, tvRemainingTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
