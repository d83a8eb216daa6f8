/*
 * Wraps the staff list row, whose root is a SwipeMenuLayout that contains the row content plus
 * delete controls. inflate builds the views and passes the root to bind. bind resolves six
 * children by ID and takes the root itself for swipeMenuLayout. It returns a binding only when
 * every child was found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class LayoutStaffManageItemBinding implements ViewBinding {
  /**
   * The SwipeMenuLayout root; swipeMenuLayout holds the same reference.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Declared type is CircleTextView, so the view found under iv_personal_image must be that class,
   * not an ImageView as its ID might suggest.
   */
  @NonNull
  public final CircleTextView ivPersonalImage;

  @NonNull
  public final RelativeLayout rlytItem;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private LayoutStaffManageItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivDelete, @NonNull CircleTextView ivPersonalImage,
      @NonNull RelativeLayout rlytItem, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPersonalImage = ivPersonalImage;
    this.rlytItem = rlytItem;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStaffManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root and supply its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStaffManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; the root is added by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_staff_manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStaffManageItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_delete, iv_personal_image, rlyt_item, tv_delete, tv_name,
    // tv_position, and id tracks the current one. If tv_delete and tv_position are both missing,
    // the exception names tv_delete.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_personal_image;
      CircleTextView ivPersonalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalImage == null) {
        break missingId;
      }

      id = R.id.rlyt_item;
      RelativeLayout rlytItem = ViewBindings.findChildViewById(rootView, id);
      if (rlytItem == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it sets no ID and cannot trigger the
      // missing-view path even though it sits between lookups.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      return new LayoutStaffManageItemBinding((SwipeMenuLayout) rootView, ivDelete, ivPersonalImage,
          rlytItem, swipeMenuLayout, tvDelete, tvName, tvPosition);
    }
    // The failing ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
