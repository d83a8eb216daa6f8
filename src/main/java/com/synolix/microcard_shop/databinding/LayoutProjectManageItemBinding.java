/*
 * Holds the views of the layout_project_manage_item layout: a RelativeLayout root with four icons
 * and a name label. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves iv_delete, iv_edit, iv_move, iv_title and tv_name in that order. It builds the holder
 * only when all five exist and otherwise throws NullPointerException naming the first ID not
 * found.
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

public final class LayoutProjectManageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvName;

  private LayoutProjectManageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull ImageView ivMove,
      @NonNull ImageView ivTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivMove = ivMove;
    this.ivTitle = ivTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProjectManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the row is detached, and layout parameters on its root element
    // are not applied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProjectManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_project_manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProjectManageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so after a break id names the missing view. For
    // example, if the three action icons exist but iv_title does not, the exception message ends
    // with the resource name of iv_title.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; only the children were checked above.
      return new LayoutProjectManageItemBinding((RelativeLayout) rootView, ivDelete, ivEdit, ivMove,
          ivTitle, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
