/*
 * Inflates or wraps the widget_data_grid_view layout, whose ConstraintLayout root must contain
 * five child views: a RecyclerView, an AppointmentDataGridIRowItemView, a TextView, v0 and a
 * divider. Both inflate overloads pass through bind, which finds each view by id and hands all of
 * them to the private constructor. Once built, the binding's fields are final.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.appointment.widget.AppointmentDataGridIRowItemView;

public final class WidgetDataGridViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tbBody;

  @NonNull
  public final AppointmentDataGridIRowItemView tbHeader;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final View v0;

  @NonNull
  public final View viewHorHeaderDivider;

  private WidgetDataGridViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tbBody, @NonNull AppointmentDataGridIRowItemView tbHeader,
      @NonNull TextView tvDemo, @NonNull View v0, @NonNull View viewHorHeaderDivider) {
    this.rootView = rootView;
    this.tbBody = tbBody;
    this.tbHeader = tbHeader;
    this.tvDemo = tvDemo;
    this.v0 = v0;
    this.viewHorHeaderDivider = viewHorHeaderDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDataGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDataGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_data_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDataGridViewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order, so when several views are missing only the first one,
    // starting with tbBody, is named in the exception.
    missingId: {
      id = R.id.tbBody;
      RecyclerView tbBody = ViewBindings.findChildViewById(rootView, id);
      if (tbBody == null) {
        break missingId;
      }

      id = R.id.tbHeader;
      AppointmentDataGridIRowItemView tbHeader = ViewBindings.findChildViewById(rootView, id);
      if (tbHeader == null) {
        break missingId;
      }

      id = R.id.tvDemo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.v0;
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.viewHorHeaderDivider;
      View viewHorHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHorHeaderDivider == null) {
        break missingId;
      }

      // Unlike the row binding, no field points at the root; it is reached only through getRoot,
      // and the cast needs a ConstraintLayout at the top of the layout.
      return new WidgetDataGridViewBinding((ConstraintLayout) rootView, tbBody, tbHeader, tvDemo,
          v0, viewHorHeaderDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
