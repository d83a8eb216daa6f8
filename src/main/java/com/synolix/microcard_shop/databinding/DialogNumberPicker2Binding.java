/*
 * Binds the dialog_number_picker_2 layout, a FrameLayout root holding a divider view, a close
 * ImageView, one NumberPicker, a top ConstraintLayout and a title TextView. inflate builds the
 * view tree and hands its root to bind. bind resolves the five children in a fixed order and
 * either returns a binding with all of them set or throws NullPointerException naming the first
 * absent ID. Unlike DialogNumberPickerBinding, it binds only numberPicker1.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class DialogNumberPicker2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods for the divider.
   */
  @NonNull
  public final View div;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NumberPicker numberPicker1;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private DialogNumberPicker2Binding(@NonNull FrameLayout rootView, @NonNull View div,
      @NonNull ImageView ivClose, @NonNull NumberPicker numberPicker1,
      @NonNull ConstraintLayout rlTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.div = div;
    this.ivClose = ivClose;
    this.numberPicker1 = numberPicker1;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberPicker2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberPicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, parent.addView below adds the root,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_number_picker_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberPicker2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, so
      // these IDs can only match children.
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.number_picker1;
      NumberPicker numberPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker1 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DialogNumberPicker2Binding((FrameLayout) rootView, div, ivClose, numberPicker1,
          rlTop, tvTitle);
    }
    // Example: if rl_top is missing, div, iv_close and number_picker1 resolve, the fourth lookup
    // breaks, and the message ends with the name of R.id.rl_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
