/*
 * View binding for the commission list item. It holds the root LinearLayout plus an edit ImageView
 * and two TextViews, each looked up by id under the root. inflate never lets LayoutInflater attach
 * the view; it adds the root to the parent itself when asked and then passes it to bind. bind
 * finds each required child in turn and throws a NullPointerException naming the first one
 * missing. On success it casts the root to LinearLayout.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutCommissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvCommissionName;

  @NonNull
  public final TextView tvItemInfo;

  private LayoutCommissionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull TextView tvCommissionName, @NonNull TextView tvItemInfo) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvCommissionName = tvCommissionName;
    this.tvItemInfo = tvItemInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root whose top-level layout params
    // are ignored by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item view itself rather than the parent;
    // attaching happens below.
    View root = inflater.inflate(R.layout.layout_commission_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommissionItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the id that was
    // not found, so one throw serves all three views.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_commission_name;
      TextView tvCommissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionName == null) {
        break missingId;
      }

      id = R.id.tv_item_info;
      TextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutCommissionItemBinding((LinearLayout) rootView, ivEdit, tvCommissionName,
          tvItemInfo);
    }
    // Converts the numeric id into its resource name, so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
