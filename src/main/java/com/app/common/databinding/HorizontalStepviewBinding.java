/*
 * Inflates horizontal_stepview and binds its root ConstraintLayout with ten children: four
 * ImageViews and six TextViews. The inflate overloads always delegate to bind. bind looks up the
 * children in a fixed order: the two inside_ images, the two step images, then each step text with
 * its _des partner. An instance is built only after all ten lookups succeed. The first lookup that
 * returns null stops the rest and becomes the ID reported in a NullPointerException, so a single
 * pass reveals only one missing view at a time.
 */
package com.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.R;

public final class HorizontalStepviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inside12;

  @NonNull
  public final ImageView inside23;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Des;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Des;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep3Des;

  /**
   * Parameter order matches the order bind finds the views in. Arguments of the same type placed
   * in the wrong slots would compile but wire fields to the wrong views.
   */
  private HorizontalStepviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inside12, @NonNull ImageView inside23, @NonNull ImageView ivStep1,
      @NonNull ImageView ivStep2, @NonNull TextView tvStep1, @NonNull TextView tvStep1Des,
      @NonNull TextView tvStep2, @NonNull TextView tvStep2Des, @NonNull TextView tvStep3,
      @NonNull TextView tvStep3Des) {
    this.rootView = rootView;
    this.inside12 = inside12;
    this.inside23 = inside23;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.tvStep1 = tvStep1;
    this.tvStep1Des = tvStep1Des;
    this.tvStep2 = tvStep2;
    this.tvStep2Des = tvStep2Des;
    this.tvStep3 = tvStep3;
    this.tvStep3Des = tvStep3Des;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalStepviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalStepviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. The parent, if
    // present, only affects layout params until the addView call below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.horizontal_stepview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalStepviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the ID of the first missing one is reported.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after a break, id always names the view that was
      // not found.
      id = R.id.inside_1_2;
      ImageView inside12 = ViewBindings.findChildViewById(rootView, id);
      if (inside12 == null) {
        break missingId;
      }

      id = R.id.inside_2_3;
      ImageView inside23 = ViewBindings.findChildViewById(rootView, id);
      if (inside23 == null) {
        break missingId;
      }

      id = R.id.iv_step_1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step_2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_1_des;
      TextView tvStep1Des = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Des == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_2_des;
      TextView tvStep2Des = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Des == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step_3_des;
      TextView tvStep3Des = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Des == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HorizontalStepviewBinding((ConstraintLayout) rootView, inside12, inside23, ivStep1,
          ivStep2, tvStep1, tvStep1Des, tvStep2, tvStep2Des, tvStep3, tvStep3Des);
    }
    // Example: if inside_1_2 through tv_step_2 are all found but tv_step_2_des is not, the last
    // three lookups never run and the message names tv_step_2_des. Fixing that one and running
    // again may reveal a later missing view such as tv_step_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
