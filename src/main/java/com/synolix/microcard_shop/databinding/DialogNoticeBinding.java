/*
 * Binds the dialog_notice layout, a ConstraintLayout root with two ImageViews, to typed fields.
 * Both inflate overloads funnel into bind. bind requires both image views and throws, naming the
 * first one missing, so a built binding holds only non-null views.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgNotice;

  @NonNull
  public final ImageView ivClose;

  private DialogNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgNotice,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivBgNotice = ivBgNotice;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only for layout params. Attaching happens below,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the current lookup, so after a break it names the missing view. iv_bg_notice is
    // checked before iv_close, so if both are absent the error names iv_bg_notice.
    missingId: {
      id = R.id.iv_bg_notice;
      ImageView ivBgNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivBgNotice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogNoticeBinding((ConstraintLayout) rootView, ivBgNotice, ivClose);
    }
    // getResourceName turns the int ID into its readable resource name, so the exception message
    // names the layout entry and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
