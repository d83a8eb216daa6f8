/*
 * Binds a two-button footer: a FrameLayout root with left and right text views. bind takes the
 * root as llytMain, resolves the two children by id and throws NullPointerException naming the
 * first one absent. Both inflate overloads end in bind.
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

public final class LayoutBottomBtn2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llytMain;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  private LayoutBottomBtn2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout llytMain,
      @NonNull TextView tvBottomLeft, @NonNull TextView tvBottomRight) {
    this.rootView = rootView;
    this.llytMain = llytMain;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBtn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBtn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_btn2, parent, false);
    // Attaching happens here rather than in inflate, so true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBtn2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used as llytMain before any id is set, and this cast needs no id check. A root
      // that is not a FrameLayout throws ClassCastException instead of the missing-view error.
      FrameLayout llytMain = (FrameLayout) rootView;

      id = R.id.tv_bottom_left;
      TextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      TextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      return new LayoutBottomBtn2Binding((FrameLayout) rootView, llytMain, tvBottomLeft,
          tvBottomRight);
    }
    // Reached only by a break, so id has been assigned by then; for example, a missing
    // tv_bottom_right leaves id as R.id.tv_bottom_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
