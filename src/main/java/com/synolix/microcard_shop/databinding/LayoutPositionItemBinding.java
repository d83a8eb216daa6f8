/*
 * Binds the position item layout, a CardView root containing a RelativeLayout row, a CheckBox and
 * a name label. inflate creates the tree unattached, adds it to parent only when asked, and passes
 * it to bind. bind checks cb, rlyt_item and tv_name in that order and builds the holder from them.
 * A missing child ends bind with a NullPointerException naming the first ID not found.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutPositionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final RelativeLayout rlytItem;

  @NonNull
  public final TextView tvName;

  private LayoutPositionItemBinding(@NonNull CardView rootView, @NonNull CheckBox cb,
      @NonNull RelativeLayout rlytItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cb = cb;
    this.rlytItem = rlytItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPositionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.rlyt_item;
      RelativeLayout rlytItem = ViewBindings.findChildViewById(rootView, id);
      if (rlytItem == null) {
        // This is reached with id still set to rlyt_item, so the message names that resource and
        // not a later one.
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutPositionItemBinding((CardView) rootView, cb, rlytItem, tvName);
    }
    // Converts the failed ID back to its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
