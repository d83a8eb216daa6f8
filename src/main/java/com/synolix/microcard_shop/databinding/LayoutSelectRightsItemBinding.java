/*
 * Binds the layout_select_rights_item layout: a CardView root holding a checkbox, two
 * LinearLayouts and two text views. inflate builds the tree and calls bind. bind finds all five
 * children by id, in order, before building the binding. Any missing child aborts the whole bind
 * with an exception naming that child's id, so no partly filled binding is ever returned.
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

public final class LayoutSelectRightsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvName;

  private LayoutSelectRightsItemBinding(@NonNull CardView rootView, @NonNull CheckBox cb,
      @NonNull LinearLayout ll, @NonNull LinearLayout llItem, @NonNull TextView tvExpired,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cb = cb;
    this.ll = ll;
    this.llItem = llItem;
    this.tvExpired = tvExpired;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectRightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectRightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return this layout's root instead of the parent, so bind
    // searches the right tree; addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.layout_select_rights_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectRightsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cb, ll, ll_item, tv_expired, tv_name, and the first null breaks out. For
    // example, if tv_expired is absent, the first three are found, id is left as R.id.tv_expired,
    // and the exception below reports that resource name.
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

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException, even when every child
      // id was found.
      return new LayoutSelectRightsItemBinding((CardView) rootView, cb, ll, llItem, tvExpired,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
