/*
 * Holds typed references to the views of the layout_date_range_tab_view layout, under a
 * LinearLayout root: a TabLayout, a LinearLayout container, and start and end date TextViews.
 * inflate creates the tree and hands its root to bind. bind finds each view by id and throws a
 * NullPointerException naming the first id it cannot find.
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

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;

public final class LayoutDateRangeTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytDateRange;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  private LayoutDateRangeTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytDateRange, @NonNull TabLayout tabLayout,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.llytDateRange = llytDateRange;
    this.tabLayout = tabLayout;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateRangeTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateRangeTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params. addView
    // below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_date_range_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateRangeTabViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Ids are checked in the order llyt_date_range, tabLayout, tv_end_date, tv_start_date. So a
    // layout missing both date views reports tv_end_date, and tv_start_date is never searched.
    missingId: {
      id = R.id.llyt_date_range;
      LinearLayout llytDateRange = ViewBindings.findChildViewById(rootView, id);
      if (llytDateRange == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a missing view is reported
      // before a wrong root class would be noticed.
      return new LayoutDateRangeTabViewBinding((LinearLayout) rootView, llytDateRange, tabLayout,
          tvEndDate, tvStartDate);
    }
    // id still holds the id whose lookup returned null, and getResourceName gives its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
