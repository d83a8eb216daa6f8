/*
 * Holds typed references to the views of the layout_add_staff_item resource, whose root is a
 * CardView with a CheckBox, a LinearLayout and two TextViews found beneath it. Both inflate
 * overloads inflate the resource and hand the root to bind. bind resolves every child by ID and
 * builds the binding only when all are present; otherwise it throws a NullPointerException naming
 * the missing ID.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutAddStaffItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LinearLayout llytItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private LayoutAddStaffItemBinding(@NonNull CardView rootView, @NonNull CheckBox cb,
      @NonNull LinearLayout llytItem, @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.cb = cb;
    this.llytItem = llytItem;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddStaffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddStaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root itself rather than the parent, and
    // bind needs that root; the root is then added by hand, which fails at addView if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_add_staff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddStaffItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only the earliest missing view is
      // reported even if several are absent.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.llyt_item;
      LinearLayout llytItem = ViewBindings.findChildViewById(rootView, id);
      if (llytItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException for a root of any other type, instead of
      // giving the missing-view error.
      return new LayoutAddStaffItemBinding((CardView) rootView, cb, llytItem, tvName, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
