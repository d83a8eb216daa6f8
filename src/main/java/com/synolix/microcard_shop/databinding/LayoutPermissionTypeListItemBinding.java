/*
 * Binds the permission type list item, whose root is a CardView holding a ConstraintLayout row, a
 * SwitchCompat and two text views for name and hint. inflate builds it without attaching,
 * optionally adds it to parent, and hands it to bind. bind resolves the four children by ID in the
 * order row, switch, hint, name. The first lookup that returns null aborts construction with a
 * NullPointerException naming that resource.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutPermissionTypeListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout llytItem;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  private LayoutPermissionTypeListItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout llytItem, @NonNull SwitchCompat switchCompat,
      @NonNull TextView tvHint, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llytItem = llytItem;
    this.switchCompat = switchCompat;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; when attachToParent is true the view is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_permission_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionTypeListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.llyt_item;
      ConstraintLayout llytItem = ViewBindings.findChildViewById(rootView, id);
      if (llytItem == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        // Lookups stop at the first miss, so a layout lacking both the switch and the name reports
        // only switch_compat.
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself is not searched. Casting it fails with ClassCastException if the layout's
      // root is not a CardView.
      return new LayoutPermissionTypeListItemBinding((CardView) rootView, llytItem, switchCompat,
          tvHint, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
