/*
 * Holds typed references to the views of layout_type_passenger_flow_business_analysis: the
 * LinearLayout llytNumberOfConsumers and the TextViews tvConsumers and tvNumberOfNewMembers, all
 * under a LinearLayout root. inflate creates the tree and passes it to bind. bind checks the three
 * ids in order and either returns a complete binding or throws a NullPointerException naming the
 * first missing id.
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

public final class LayoutTypePassengerFlowBusinessAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout, so the llyt_number_of_consumers id must be on a LinearLayout in the
   * layout; another widget type throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout llytNumberOfConsumers;

  @NonNull
  public final TextView tvConsumers;

  @NonNull
  public final TextView tvNumberOfNewMembers;

  /**
   * Private constructor; bind is the only caller, and it supplies views already found under
   * rootView.
   */
  private LayoutTypePassengerFlowBusinessAnalysisBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytNumberOfConsumers, @NonNull TextView tvConsumers, @NonNull TextView tvNumberOfNewMembers) {
    this.rootView = rootView;
    this.llytNumberOfConsumers = llytNumberOfConsumers;
    this.tvConsumers = tvConsumers;
    this.tvNumberOfNewMembers = tvNumberOfNewMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypePassengerFlowBusinessAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypePassengerFlowBusinessAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that adding the view stays under the attachToParent flag; true with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_type_passenger_flow_business_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypePassengerFlowBusinessAnalysisBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // Checks run llyt_number_of_consumers, tv_consumers, then tv_number_of_new_members. If the
    // first and last are both missing, the message names llyt_number_of_consumers.
    missingId: {
      id = R.id.llyt_number_of_consumers;
      LinearLayout llytNumberOfConsumers = ViewBindings.findChildViewById(rootView, id);
      if (llytNumberOfConsumers == null) {
        break missingId;
      }

      id = R.id.tv_consumers;
      TextView tvConsumers = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumers == null) {
        break missingId;
      }

      id = R.id.tv_number_of_new_members;
      TextView tvNumberOfNewMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfNewMembers == null) {
        break missingId;
      }

      // Reached only when all three views are found; the root must also be a LinearLayout, or this
      // cast throws ClassCastException.
      return new LayoutTypePassengerFlowBusinessAnalysisBinding((LinearLayout) rootView, llytNumberOfConsumers, tvConsumers, tvNumberOfNewMembers);
    }
    // The id kept from the failed lookup becomes its package:id/entry resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
