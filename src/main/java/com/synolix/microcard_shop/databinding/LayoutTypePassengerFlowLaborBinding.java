/*
 * Binds the progress bar and the VIP and tourist text views of layout_type_passenger_flow_labor,
 * under a LinearLayout root. inflate creates the tree from that layout and passes its root to
 * bind. bind finds each view among the root's descendants by id and returns an instance only when
 * none is missing; otherwise it throws a NullPointerException with the resource name of the
 * missing id.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutTypePassengerFlowLaborBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvTourist;

  @NonNull
  public final TextView tvTouristPercentage;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipPercentage;

  /**
   * The call in bind passes the views by position, and the four text views share one type, so
   * reordering these parameters without updating that call would still compile but fill the wrong
   * fields.
   */
  private LayoutTypePassengerFlowLaborBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb, @NonNull TextView tvTourist, @NonNull TextView tvTouristPercentage, @NonNull TextView tvVip, @NonNull TextView tvVipPercentage) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvTourist = tvTourist;
    this.tvTouristPercentage = tvTouristPercentage;
    this.tvVip = tvVip;
    this.tvVipPercentage = tvVipPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypePassengerFlowLaborBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypePassengerFlowLaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_type_passenger_flow_labor, parent, false);
    // Attaching only after inflation keeps root as the inflated layout itself. A null parent with
    // attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypePassengerFlowLaborBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // Lookups run pb, tv_vip, tv_vip_percentage, tv_tourist, tv_tourist_percentage, and a missing
    // one breaks out with id left at its value. For example, if both tv_vip_percentage and
    // tv_tourist are absent, the message names tv_vip_percentage.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_percentage;
      TextView tvVipPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPercentage == null) {
        break missingId;
      }

      id = R.id.tv_tourist;
      TextView tvTourist = ViewBindings.findChildViewById(rootView, id);
      if (tvTourist == null) {
        break missingId;
      }

      id = R.id.tv_tourist_percentage;
      TextView tvTouristPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvTouristPercentage == null) {
        break missingId;
      }

      return new LayoutTypePassengerFlowLaborBinding((LinearLayout) rootView, pb, tvTourist, tvTouristPercentage, tvVip, tvVipPercentage);
    }
    // getResourceName yields the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
