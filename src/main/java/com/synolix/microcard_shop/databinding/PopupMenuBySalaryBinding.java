/*
 * Binds the salary menu popup, whose LinearLayout root holds two row layouts and two labels.
 * inflate builds popup_menu_by_salary detached, adds it to parent if asked and passes it to bind.
 * bind resolves llyt_export, llyt_rp, tv_export and tv_rp in that order and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class PopupMenuBySalaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytExport;

  @NonNull
  public final LinearLayout llytRp;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvRp;

  /**
   * Reached only from bind, so all four view arguments are non-null.
   */
  private PopupMenuBySalaryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytExport,
      @NonNull LinearLayout llytRp, @NonNull TextView tvExport, @NonNull TextView tvRp) {
    this.rootView = rootView;
    this.llytExport = llytExport;
    this.llytRp = llytRp;
    this.tvExport = tvExport;
    this.tvRp = tvRp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuBySalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuBySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the root's XML layout parameters be
    // resolved against parent before addView.
    View root = inflater.inflate(R.layout.popup_menu_by_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuBySalaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.llyt_export;
      LinearLayout llytExport = ViewBindings.findChildViewById(rootView, id);
      if (llytExport == null) {
        break missingId;
      }

      id = R.id.llyt_rp;
      LinearLayout llytRp = ViewBindings.findChildViewById(rootView, id);
      if (llytRp == null) {
        break missingId;
      }

      // The text views are looked up after both rows, so a missing row is reported before a
      // missing label.
      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_rp;
      TextView tvRp = ViewBindings.findChildViewById(rootView, id);
      if (tvRp == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new PopupMenuBySalaryBinding((LinearLayout) rootView, llytExport, llytRp, tvExport,
          tvRp);
    }
    // getResourceName reads the root's Resources to name the id for the message; an id unknown to
    // them throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
