/*
 * Gives typed access to the progress bar and four text views inside the LinearLayout root of
 * layout_type_passenger_flow_labor2. Both inflate overloads create the view tree and hand its root
 * to bind. bind looks up each view by id and builds the object only if all five exist; otherwise
 * it throws a NullPointerException naming the first id it could not find.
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

public final class LayoutTypePassengerFlowLabor2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvManPercentage;

  @NonNull
  public final TextView tvWoman;

  @NonNull
  public final TextView tvWomanPercentage;

  /**
   * Private, so every instance comes from bind, after each view has passed its null check there.
   */
  private LayoutTypePassengerFlowLabor2Binding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb, @NonNull TextView tvMan, @NonNull TextView tvManPercentage, @NonNull TextView tvWoman, @NonNull TextView tvWomanPercentage) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvMan = tvMan;
    this.tvManPercentage = tvManPercentage;
    this.tvWoman = tvWoman;
    this.tvWomanPercentage = tvWomanPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypePassengerFlowLabor2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypePassengerFlowLabor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false keeps the
    // returned view the new root rather than the parent. Attachment is then done by hand below,
    // which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_type_passenger_flow_labor2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypePassengerFlowLabor2Binding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. Checks run pb,
    // tv_man, tv_man_percentage, tv_woman, tv_woman_percentage, so if tv_man and tv_woman are both
    // absent, tv_man is the one reported.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_man_percentage;
      TextView tvManPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvManPercentage == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      id = R.id.tv_woman_percentage;
      TextView tvWomanPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvWomanPercentage == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when all five
      // views were found.
      return new LayoutTypePassengerFlowLabor2Binding((LinearLayout) rootView, pb, tvMan, tvManPercentage, tvWoman, tvWomanPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
