/*
 * Holds typed references to the status panel's views: its icon, message, button and the panel
 * itself. Either inflate builds the view_status layout and passes it to bind, which finds each
 * child by id and fails with a NullPointerException naming the first one absent.
 */
package com.dorralor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorralor.common.R;

public final class ViewStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnErrorStatus;

  @NonNull
  public final ImageView ivErrorStatus;

  @NonNull
  public final LinearLayout llytErrorStatus;

  @NonNull
  public final TextView tvErrorStatus;

  private ViewStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView btnErrorStatus, @NonNull ImageView ivErrorStatus, @NonNull LinearLayout llytErrorStatus, @NonNull TextView tvErrorStatus) {
    this.rootView = rootView;
    this.btnErrorStatus = btnErrorStatus;
    this.ivErrorStatus = ivErrorStatus;
    this.llytErrorStatus = llytErrorStatus;
    this.tvErrorStatus = tvErrorStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params; the view is
    // then added by hand only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.view_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // Each break leaves this block and skips the return, so control lands on the throw with id
    // still holding the id just looked up.
    missingId: {
      id = R.id.iv_error_status;
      ImageView ivErrorStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorStatus == null) {
        break missingId;
      }

      id = R.id.tv_error_status;
      TextView tvErrorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorStatus == null) {
        break missingId;
      }

      id = R.id.btn_error_status;
      TextView btnErrorStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorStatus == null) {
        break missingId;
      }

      // The root itself is the panel, so the same LinearLayout fills both rootView and
      // llytErrorStatus.
      return new ViewStatusBinding((LinearLayout) rootView, btnErrorStatus, ivErrorStatus, (LinearLayout) rootView, tvErrorStatus);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
