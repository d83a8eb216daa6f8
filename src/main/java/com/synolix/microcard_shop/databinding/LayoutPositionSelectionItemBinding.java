/*
 * Holds the views of the layout_position_selection_item layout: a CardView root containing a
 * CheckBox, a LinearLayout and a name TextView. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves the three children by ID in the order cb, ll, tv_name. It either
 * returns a holder or throws NullPointerException naming the first ID not found.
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

public final class LayoutPositionSelectionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvName;

  private LayoutPositionSelectionItemBinding(@NonNull CardView rootView, @NonNull CheckBox cb,
      @NonNull LinearLayout ll, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cb = cb;
    this.ll = ll;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPositionSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPositionSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_position_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPositionSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the failing ID; if cb and ll
    // exist but tv_name does not, the message names tv_name.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a CardView for this cast to succeed; only the children were checked
      // above.
      return new LayoutPositionSelectionItemBinding((CardView) rootView, cb, ll, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
