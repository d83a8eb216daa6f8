/*
 * Wraps the item_popup_select layout, a LinearLayout root with two children found by ID, in a
 * holder with typed references. inflate reads the layout, attaches it to parent only on request,
 * and calls bind, which throws if either child is absent.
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

public final class ItemPopupSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under R.id.div_line satisfies bind.
   */
  @NonNull
  public final View divLine;

  @NonNull
  public final TextView tvType;

  private ItemPopupSelectBinding(@NonNull LinearLayout rootView, @NonNull View divLine,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.divLine = divLine;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    View root = inflater.inflate(R.layout.item_popup_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // div_line is checked before tv_type, so when both are absent only R.id.div_line is named.
    missingId: {
      id = R.id.div_line;
      View divLine = ViewBindings.findChildViewById(rootView, id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root other than a LinearLayout throws
      // ClassCastException here after both lookups succeed.
      return new ItemPopupSelectBinding((LinearLayout) rootView, divLine, tvType);
    }
    // id holds whichever lookup returned null, e.g. "com.synolix.microcard_shop:id/tv_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
