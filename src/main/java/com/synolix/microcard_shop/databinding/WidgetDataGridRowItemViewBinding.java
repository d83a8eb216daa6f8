/*
 * Inflates the widget_data_grid_row_item_view layout, or wraps one that is already inflated, and
 * keeps its four required child views in final fields. Both inflate overloads end in bind, which
 * is the one place that checks the views exist. The root view is also stored as llRoot, so getRoot
 * and llRoot return the same LinearLayout.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.appointment.widget.AppointmentHorizontalScrollView;

public final class WidgetDataGridRowItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppointmentHorizontalScrollView horScrollView;

  @NonNull
  public final LinearLayout llFreezeColumn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llScrollColumn;

  @NonNull
  public final View viewVerHeaderDivider;

  private WidgetDataGridRowItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppointmentHorizontalScrollView horScrollView,
      @NonNull LinearLayout llFreezeColumn, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llScrollColumn, @NonNull View viewVerHeaderDivider) {
    this.rootView = rootView;
    this.horScrollView = horScrollView;
    this.llFreezeColumn = llFreezeColumn;
    this.llRoot = llRoot;
    this.llScrollColumn = llScrollColumn;
    this.viewVerHeaderDivider = viewVerHeaderDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDataGridRowItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDataGridRowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that layout params are taken from it
    // without attaching; attaching happens only through the addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_data_grid_row_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDataGridRowItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the first view not
    // found; the code after the block turns that id into a resource name for the exception
    // message.
    missingId: {
      id = R.id.horScrollView;
      AppointmentHorizontalScrollView horScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horScrollView == null) {
        break missingId;
      }

      id = R.id.llFreezeColumn;
      LinearLayout llFreezeColumn = ViewBindings.findChildViewById(rootView, id);
      if (llFreezeColumn == null) {
        break missingId;
      }

      // No lookup is done here because the root is this view; the cast, like the one in the return
      // below, needs the layout's top element to be a LinearLayout or it throws
      // ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llScrollColumn;
      LinearLayout llScrollColumn = ViewBindings.findChildViewById(rootView, id);
      if (llScrollColumn == null) {
        break missingId;
      }

      id = R.id.viewVerHeaderDivider;
      View viewVerHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerHeaderDivider == null) {
        break missingId;
      }

      return new WidgetDataGridRowItemViewBinding((LinearLayout) rootView, horScrollView,
          llFreezeColumn, llRoot, llScrollColumn, viewVerHeaderDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
