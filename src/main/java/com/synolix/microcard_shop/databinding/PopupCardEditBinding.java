/*
 * Holds the card edit popup's root and its four child views, found by id. inflate creates the
 * popup_card_edit layout without attaching it, adds it to parent when asked, and passes the root
 * to bind. bind looks each child up in a fixed order and builds the binding only when all four are
 * present; otherwise it throws NullPointerException naming the first missing id.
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

public final class PopupCardEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBindWechat;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final TextView tvStopOrStart;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private PopupCardEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBindWechat,
      @NonNull LinearLayout llRemove, @NonNull LinearLayout llStop,
      @NonNull TextView tvStopOrStart) {
    this.rootView = rootView;
    this.llBindWechat = llBindWechat;
    this.llRemove = llRemove;
    this.llStop = llStop;
    this.tvStopOrStart = tvStopOrStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.popup_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCardEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides which id the error reports when several views are missing.
      id = R.id.ll_bind_wechat;
      LinearLayout llBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (llBindWechat == null) {
        break missingId;
      }

      id = R.id.ll_remove;
      LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.tv_stopOrStart;
      TextView tvStopOrStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStopOrStart == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new PopupCardEditBinding((LinearLayout) rootView, llBindWechat, llRemove, llStop,
          tvStopOrStart);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
