/*
 * Binds the popup_unit_selector layout to two typed text view fields. Callers either inflate the
 * layout through this class, which then binds the new root, or pass an already inflated root to
 * bind. bind checks tv_unit_percent before tv_unit_yuan and throws naming the first one it cannot
 * find, so a returned object always holds both views.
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

public final class PopupUnitSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnitPercent;

  @NonNull
  public final TextView tvUnitYuan;

  private PopupUnitSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUnitPercent, @NonNull TextView tvUnitYuan) {
    this.rootView = rootView;
    this.tvUnitPercent = tvUnitPercent;
    this.tvUnitYuan = tvUnitYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUnitSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUnitSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate passes a null parent and false, so in that case the root gets no
    // parent-derived layout params and is not attached anywhere.
    View root = inflater.inflate(R.layout.popup_unit_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUnitSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block is left either by the return, with every view present, or by a break with id still
    // naming the view just searched for.
    missingId: {
      id = R.id.tv_unit_percent;
      TextView tvUnitPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPercent == null) {
        break missingId;
      }

      id = R.id.tv_unit_yuan;
      TextView tvUnitYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitYuan == null) {
        break missingId;
      }

      // rootView itself is cast, not searched for, so a non-LinearLayout root surfaces as
      // ClassCastException instead of the missing-view message.
      return new PopupUnitSelectorBinding((LinearLayout) rootView, tvUnitPercent, tvUnitYuan);
    }
    // The id is turned back into its resource name so the exception reports, for example, the
    // tv_unit_yuan entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
