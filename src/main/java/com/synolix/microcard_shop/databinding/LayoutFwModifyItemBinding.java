/*
 * View binding for the modify item card. inflate builds the layout, and bind looks up four
 * required TextViews under the CardView root. If one is absent, bind throws a NullPointerException
 * that names the first missing id. The class keeps nothing but the view references and has no
 * rebinding step.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

/**
 * LayoutFwModifyItemBinding is a ViewBinding created to read layout
 * file during compile time, optimizing the need of findViewByIds.
 */
public final class LayoutFwModifyItemBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. It is typed CardView because bind casts the view it is
   * given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEditTime;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvTitle;

  private LayoutFwModifyItemBinding(@NonNull CardView rootView, @NonNull TextView tvContent,
      @NonNull TextView tvEditTime, @NonNull TextView tvEmployeeName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvEditTime = tvEditTime;
    this.tvEmployeeName = tvEmployeeName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFwModifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied and the caller
    // attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFwModifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but the parent is still passed so its layout
    // params can be used. Attaching is done below only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_fw_modify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFwModifyItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after a break it still names the view that was not
    // found.
    int id;
    // Breaking out of this labeled block at any null lookup jumps to the throw. Reaching the
    // return means all four views were found.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_edit_time;
      TextView tvEditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTime == null) {
        break missingId;
      }

      id = R.id.tv_employee_name;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new LayoutFwModifyItemBinding((CardView) rootView, tvContent, tvEditTime,
          tvEmployeeName, tvTitle);
    }
    // For example, if tv_edit_time is absent, id still holds R.id.tv_edit_time. getResourceName
    // then returns its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
