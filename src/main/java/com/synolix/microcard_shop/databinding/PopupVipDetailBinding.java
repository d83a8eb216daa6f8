/*
 * Holds the views of the popup_vip_detail layout: the LinearLayout root plus three child
 * LinearLayouts. inflate creates the tree and may attach it, and both paths end in bind, which
 * looks up ll_bind_wechat, ll_delete and ll_edit in that order. A missing child stops the search
 * and raises a NullPointerException naming it, so no binding is ever built with a null field.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class PopupVipDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBindWechat;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  private PopupVipDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBindWechat,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit) {
    this.rootView = rootView;
    this.llBindWechat = llBindWechat;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here with addView rather than by the inflater, so the root returned by
    // inflate is always the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.popup_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVipDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id, searches the root's descendants for it, and breaks out on null;
    // reaching the return therefore means all three lookups succeeded.
    missingId: {
      id = R.id.ll_bind_wechat;
      LinearLayout llBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (llBindWechat == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // The root is passed in unchanged as the binding's root, and the cast requires the layout to
      // start with a LinearLayout.
      return new PopupVipDetailBinding((LinearLayout) rootView, llBindWechat, llDelete, llEdit);
    }
    // This runs only after a break, when id still holds the value of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
