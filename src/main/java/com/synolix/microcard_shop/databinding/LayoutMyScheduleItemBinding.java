/*
 * Holds typed references to the four text views of the schedule item layout, whose top view is a
 * LinearLayout. Both inflate overloads build the tree from R.layout.layout_my_schedule_item,
 * attach it only when asked, and pass the root to bind. bind looks up each view by id in turn and
 * stops at the first one absent with a NullPointerException naming it; only when all are found is
 * a binding built.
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

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class LayoutMyScheduleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWorkDown;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final TextView tvWorkUp;

  /**
   * Stores the views with no checks; bind has already tested each one for null.
   */
  private LayoutMyScheduleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvWorkDown, @NonNull TextView tvWorkStatus, @NonNull TextView tvWorkUp) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvWorkDown = tvWorkDown;
    this.tvWorkStatus = tvWorkStatus;
    this.tvWorkUp = tvWorkUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: with true, inflate would return the parent, and bind would
    // cast it to LinearLayout and search from the wrong view. Attaching is done by addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyScheduleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id holding the first missing view's resource id.
    missingId: {
      id = R.id.tv_date;
      // The typed assignment casts the result, so a view that is not a TextView under this id
      // throws ClassCastException rather than breaking out.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_work_down;
      TextView tvWorkDown = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDown == null) {
        break missingId;
      }

      id = R.id.tv_work_status;
      TextView tvWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      id = R.id.tv_work_up;
      TextView tvWorkUp = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkUp == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout, as getRoot returns.
      return new LayoutMyScheduleItemBinding((LinearLayout) rootView, tvDate, tvWorkDown,
          tvWorkStatus, tvWorkUp);
    }
    // Reached only through a break; getResourceName gives the full name of the recorded id, for
    // example a missing tv_work_up yields a name of the form package:id/tv_work_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
