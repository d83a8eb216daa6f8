/*
 * Binds a staff row whose LinearLayout root carries an icon, a SwitchCompat and two text views.
 * inflate always inflates detached and then defers to bind. bind resolves each child by id in turn
 * and throws NullPointerException with the resource name of the first one missing. The private
 * constructor just stores the results, and getRoot returns the same root view.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutAppointmentStaffItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvStaffRestTime;

  private LayoutAppointmentStaffItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llytMain,
      @NonNull SwitchCompat switchCompat, @NonNull TextView tvStaffName,
      @NonNull TextView tvStaffRestTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llytMain = llytMain;
    this.switchCompat = switchCompat;
    this.tvStaffName = tvStaffName;
    this.tvStaffRestTime = tvStaffRestTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppointmentStaffItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointmentStaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_appointment_staff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppointmentStaffItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this block with id still set to the lookup that failed, and
    // the lines after the block turn that id into the message.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup is needed for llytMain because it is the root cast to LinearLayout. The cast
      // throws ClassCastException if the layout's root is another type.
      LinearLayout llytMain = (LinearLayout) rootView;

      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.tv_staff_name;
      TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      id = R.id.tv_staff_rest_time;
      TextView tvStaffRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffRestTime == null) {
        break missingId;
      }

      return new LayoutAppointmentStaffItemBinding((LinearLayout) rootView, ivIcon, llytMain,
          switchCompat, tvStaffName, tvStaffRestTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException whose message carries the missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
