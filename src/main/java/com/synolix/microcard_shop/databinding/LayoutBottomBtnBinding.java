/*
 * Binds a single-button footer whose FrameLayout root, also exposed as llytMain, holds one text
 * view. Inflating passes the view to bind, which finds that text view by id or throws
 * NullPointerException with its resource name.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutBottomBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llytMain;

  @NonNull
  public final TextView tvDone;

  private LayoutBottomBtnBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llytMain,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.llytMain = llytMain;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It receives the view below when attachToParent is
    // true, and in that case it must be non-null.
    View root = inflater.inflate(R.layout.layout_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout llytMain = (FrameLayout) rootView;

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The same root appears twice, as rootView and as llytMain.
      return new LayoutBottomBtnBinding((FrameLayout) rootView, llytMain, tvDone);
    }
    // Only one lookup exists, so id here is always R.id.tv_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
