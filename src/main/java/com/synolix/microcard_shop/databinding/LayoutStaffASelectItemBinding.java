/*
 * Wraps the staff selection card layout: the card root, a check box, two images and a position
 * label. inflate creates the views and passes the root to bind. bind resolves each required child
 * by ID and throws a NullPointerException naming the first one absent. The card is exposed both
 * through getRoot and as cardStaffA, which refer to the same object.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutStaffASelectItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final CardView cardStaffA;

  @NonNull
  public final CheckBox ivSelect;

  @NonNull
  public final ImageView ivStaffHead;

  @NonNull
  public final ImageView ivStaffLeave;

  @NonNull
  public final TextView tvPosition;

  private LayoutStaffASelectItemBinding(@NonNull CardView rootView, @NonNull CardView cardStaffA,
      @NonNull CheckBox ivSelect, @NonNull ImageView ivStaffHead, @NonNull ImageView ivStaffLeave,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.cardStaffA = cardStaffA;
    this.ivSelect = ivSelect;
    this.ivStaffHead = ivStaffHead;
    this.ivStaffLeave = ivStaffLeave;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStaffASelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStaffASelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the parent only supplies layout
    // parameters here; passing true with a null parent is not supported.
    View root = inflater.inflate(R.layout.layout_staff_a_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStaffASelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any ID is assigned. A root of the wrong type fails with
      // ClassCastException, not with the missing-view exception.
      CardView cardStaffA = (CardView) rootView;

      // The remaining checks run in the order iv_select, iv_staff_head, iv_staff_leave,
      // tv_position. If iv_select is present and both images are absent, the exception names
      // iv_staff_head.
      id = R.id.iv_select;
      CheckBox ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_staff_head;
      ImageView ivStaffHead = ViewBindings.findChildViewById(rootView, id);
      if (ivStaffHead == null) {
        break missingId;
      }

      id = R.id.iv_staff_leave;
      ImageView ivStaffLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivStaffLeave == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new LayoutStaffASelectItemBinding((CardView) rootView, cardStaffA, ivSelect,
          ivStaffHead, ivStaffLeave, tvPosition);
    }
    // id still holds the ID that failed, because every break happens straight after that ID's
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
