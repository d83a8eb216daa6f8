/*
 * View binding for the check-in day summary layout, whose root is a NestedScrollView containing a
 * RecyclerView. inflate inflates the layout, optionally attaches it and passes the root to bind.
 * bind takes the root itself as nslDaySummaryRoot and requires the rv_day_summary child.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synolix.microcard_shop.R;

public final class LayoutCheckInDaySummaryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Refers to the same NestedScrollView object as rootView.
   */
  @NonNull
  public final NestedScrollView nslDaySummaryRoot;

  @NonNull
  public final RecyclerView rvDaySummary;

  private LayoutCheckInDaySummaryBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nslDaySummaryRoot, @NonNull RecyclerView rvDaySummary) {
    this.rootView = rootView;
    this.nslDaySummaryRoot = nslDaySummaryRoot;
    this.rvDaySummary = rvDaySummary;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckInDaySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckInDaySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root, not parent; it is attached
    // explicitly below when asked.
    View root = inflater.inflate(R.layout.layout_check_in_day_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckInDaySummaryBinding bind(@NonNull View rootView) {
    // A null root is reported here by name rather than failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is not a NestedScrollView.
    NestedScrollView nslDaySummaryRoot = (NestedScrollView) rootView;
    RecyclerView rvDaySummary = rootView.findViewById(R.id.rv_day_summary);
    if (rvDaySummary == null) {
      // The message names rv_day_summary by its full resource name.
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.rv_day_summary));
    }
    return new LayoutCheckInDaySummaryBinding((NestedScrollView) rootView, nslDaySummaryRoot,
        rvDaySummary);
  }
}
