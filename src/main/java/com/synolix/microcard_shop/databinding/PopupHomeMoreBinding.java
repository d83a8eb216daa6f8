/*
 * Wraps the home screen's more-options popup: a LinearLayout root holding five LinearLayout
 * entries, each found by id. inflate builds popup_home_more detached, optionally appends it to
 * parent and delegates to bind. bind checks the five ids in order and either returns a binding
 * holding every view or throws NullPointerException with the name of the first id not found.
 * Callers then read the public fields, which the private constructor sets once.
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

public final class PopupHomeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangeUser;

  @NonNull
  public final LinearLayout llContactService;

  @NonNull
  public final LinearLayout llDeleteMember;

  @NonNull
  public final LinearLayout llHistoryBill;

  @NonNull
  public final LinearLayout llSetting;

  private PopupHomeMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChangeUser,
      @NonNull LinearLayout llContactService, @NonNull LinearLayout llDeleteMember,
      @NonNull LinearLayout llHistoryBill, @NonNull LinearLayout llSetting) {
    this.rootView = rootView;
    this.llChangeUser = llChangeUser;
    this.llContactService = llContactService;
    this.llDeleteMember = llDeleteMember;
    this.llHistoryBill = llHistoryBill;
    this.llSetting = llSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root is added to parent at most once, by the addView below;
    // passing true with a null parent throws.
    View root = inflater.inflate(R.layout.popup_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Views are looked up in this order, so the error names ll_change_user first if several are
      // absent.
      id = R.id.ll_change_user;
      LinearLayout llChangeUser = ViewBindings.findChildViewById(rootView, id);
      if (llChangeUser == null) {
        break missingId;
      }

      id = R.id.ll_contact_service;
      LinearLayout llContactService = ViewBindings.findChildViewById(rootView, id);
      if (llContactService == null) {
        break missingId;
      }

      id = R.id.ll_delete_member;
      LinearLayout llDeleteMember = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteMember == null) {
        break missingId;
      }

      id = R.id.ll_history_bill;
      LinearLayout llHistoryBill = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryBill == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new PopupHomeMoreBinding((LinearLayout) rootView, llChangeUser, llContactService,
          llDeleteMember, llHistoryBill, llSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
