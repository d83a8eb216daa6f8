/*
 * Inflates header_common_refresh and binds its RelativeLayout root along with an ImageView and a
 * TextView found below it. The root is exposed twice: through getRoot and through the public
 * rlytRoot field, both the same object. bind finds the two children in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.R;

public final class HeaderCommonRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout rlytRoot;

  @NonNull
  public final TextView tvHint;

  private HeaderCommonRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoading, @NonNull RelativeLayout rlytRoot, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.rlytRoot = rlytRoot;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCommonRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCommonRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is not attached here, so root is the layout's own root. Attaching happens via
    // addView only when asked, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_common_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCommonRefreshBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the ID of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, so the root itself
      // could never be matched by ID. It is taken by cast instead, and this step has no failure
      // branch.
      RelativeLayout rlytRoot = (RelativeLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // rootView and rlytRoot are the same RelativeLayout, passed in as two arguments.
      return new HeaderCommonRefreshBinding((RelativeLayout) rootView, ivLoading, rlytRoot, tvHint);
    }
    // id names the lookup that broke out of the block, either iv_loading or tv_hint. The cast of
    // the root cannot reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
