/*
 * Holds typed references to a user row: its RelativeLayout root, exposed a second time as
 * rlytAddUser, and two TextViews for name and number. inflate creates the row unattached, adds it
 * to a parent when asked, then passes it to bind. bind checks each child id and throws, naming the
 * first one that is absent.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

@SuppressWarnings("unchecked")
public final class ItemAddUserBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlytAddUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemAddUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlytAddUser, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.rlytAddUser = rlytAddUser;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and attached only through addView, so bind always receives
    // the row itself.
    View root = inflater.inflate(R.layout.item_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast needs no lookup, so no id is assigned for it. A root of another type fails here
      // with a ClassCastException.
      RelativeLayout rlytAddUser = (RelativeLayout) rootView;

      // The lookups run name first, then number, so when both views are absent the error names
      // tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemAddUserBinding((RelativeLayout) rootView, rlytAddUser, tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
