/*
 * Gives typed access to the views of the overlay permission layout. inflate builds the view tree
 * without attaching it, adds it to parent only when asked, and passes it to bind, which finds each
 * required child by ID and wraps the results in this holder. The root ConstraintLayout is also
 * exposed as clytOverlayContainer, so only the status image and the hint text are searched for. A
 * missing one ends bind with a NullPointerException naming its resource.
 */
package com.synolix.microcard_shop.databinding;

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

import com.synolix.microcard_shop.R;

public final class LayoutOverlayPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clytOverlayContainer;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvHint;

  private LayoutOverlayPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytOverlayContainer, @NonNull ImageView ivStatus,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.clytOverlayContainer = clytOverlayContainer;
    this.ivStatus = ivStatus;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. Attaching is then
    // a separate addView, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_overlay_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverlayPermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // No lookup happens here because the root is the container. A root of another type fails
      // this cast with ClassCastException instead of the missing-view error.
      ConstraintLayout clytOverlayContainer = (ConstraintLayout) rootView;

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        // Checks run in order, so id always holds the first absent view; if both children are
        // missing, the message names iv_status.
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new LayoutOverlayPermissionBinding((ConstraintLayout) rootView, clytOverlayContainer,
          ivStatus, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
