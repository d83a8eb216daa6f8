/*
 * Binds the permission type item layout: a LinearLayout root with a select-all radio button, a
 * nested RecyclerView and a label. inflate produces the tree unattached, adds it to parent on
 * request, and bind resolves the three children by ID in a fixed order before building the holder.
 * The first child not found stops bind with a NullPointerException carrying that ID's resource
 * name.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutPermissionTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbSelectAll;

  @NonNull
  public final RecyclerView rvPermissionTypeItemList;

  @NonNull
  public final TextView tvPermission;

  private LayoutPermissionTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbSelectAll, @NonNull RecyclerView rvPermissionTypeItemList,
      @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.rbSelectAll = rbSelectAll;
    this.rvPermissionTypeItemList = rvPermissionTypeItemList;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent's layout params while leaving the add to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.layout_permission_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionTypeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rb_select_all;
      RadioButton rbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectAll == null) {
        // id is updated before each lookup, so it names the first missing view. For example, if
        // the radio button exists but both the list and the label are absent, the error names
        // rv_permission_type_item_list.
        break missingId;
      }

      id = R.id.rv_permission_type_item_list;
      RecyclerView rvPermissionTypeItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissionTypeItemList == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      return new LayoutPermissionTypeItemBinding((LinearLayout) rootView, rbSelectAll,
          rvPermissionTypeItemList, tvPermission);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
