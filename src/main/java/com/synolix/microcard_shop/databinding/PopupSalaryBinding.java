/*
 * Gives calling code typed access to four views of the popup_salary layout. inflate creates the
 * tree, optionally adds it to a parent, and passes the root to bind. bind fetches each required
 * view in a fixed order and either builds the object or throws naming the first absent id. The
 * fields are final, so a binding keeps the views it was built with and sets no state on them.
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

public final class PopupSalaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBindWechat;

  @NonNull
  public final TextView tvSalary1;

  @NonNull
  public final TextView tvSalary2;

  @NonNull
  public final TextView tvSalary3;

  private PopupSalaryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBindWechat,
      @NonNull TextView tvSalary1, @NonNull TextView tvSalary2, @NonNull TextView tvSalary3) {
    this.rootView = rootView;
    this.llBindWechat = llBindWechat;
    this.tvSalary1 = tvSalary1;
    this.tvSalary2 = tvSalary2;
    this.tvSalary3 = tvSalary3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false, the root gets layout params generated from that parent
    // without being attached yet; addView then attaches it once, and only when asked.
    View root = inflater.inflate(R.layout.popup_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSalaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first absent view. If tv_salary1 and
    // tv_salary3 were both missing, the block breaks at tv_salary1 and only that name is reported.
    missingId: {
      id = R.id.ll_bind_wechat;
      LinearLayout llBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (llBindWechat == null) {
        break missingId;
      }

      id = R.id.tv_salary1;
      TextView tvSalary1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary1 == null) {
        break missingId;
      }

      id = R.id.tv_salary2;
      TextView tvSalary2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary2 == null) {
        break missingId;
      }

      id = R.id.tv_salary3;
      TextView tvSalary3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even after
      // every child was found.
      return new PopupSalaryBinding((LinearLayout) rootView, llBindWechat, tvSalary1, tvSalary2,
          tvSalary3);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_salary2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
