/*
 * Wraps a left-menu row layout whose LinearLayout root holds two required children, a text view
 * and a plain view. Both inflate overloads funnel into bind. bind either returns a binding holding
 * all three views or throws, so no field of a returned binding is null.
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

public final class LeftMenuItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind uses the root itself for this field.
   */
  @NonNull
  public final LinearLayout leftMenuItem;

  @NonNull
  public final TextView leftMenuTextview;

  @NonNull
  public final View vLeftMenuItemLine;

  private LeftMenuItem2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout leftMenuItem,
      @NonNull TextView leftMenuTextview, @NonNull View vLeftMenuItemLine) {
    this.rootView = rootView;
    this.leftMenuItem = leftMenuItem;
    this.leftMenuTextview = leftMenuTextview;
    this.vLeftMenuItemLine = vLeftMenuItemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftMenuItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftMenuItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, then adds the root by hand below. The parent only
    // supplies layout params, and it must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.left_menu_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftMenuItem2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout, before any child lookup runs.
      LinearLayout leftMenuItem = (LinearLayout) rootView;

      id = R.id.left_menu_textview;
      TextView leftMenuTextview = ViewBindings.findChildViewById(rootView, id);
      if (leftMenuTextview == null) {
        break missingId;
      }

      id = R.id.v_left_menu_item_line;
      View vLeftMenuItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftMenuItemLine == null) {
        break missingId;
      }

      return new LeftMenuItem2Binding((LinearLayout) rootView, leftMenuItem, leftMenuTextview,
          vLeftMenuItemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
