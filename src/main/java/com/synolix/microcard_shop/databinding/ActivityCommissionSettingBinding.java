/*
 * Binds the activity_commission_setting layout through view binding. bind resolves each required
 * child by id, and the private constructor stores those children together with the RelativeLayout
 * root. Both inflate overloads inflate without attaching and then call bind. As a result, a layout
 * that lacks one of these ids fails with an exception when it is inflated, instead of leaving a
 * null field for later code to hit.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivityCommissionSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final Button btnSureAndCopy;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final FrameLayout fragmentCommission;

  @NonNull
  public final LinearLayout llCBottom;

  /**
   * The same object as rootView: the layout root itself backs this field, so bind casts the root
   * instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlMain;

  private ActivityCommissionSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSure, @NonNull Button btnSureAndCopy, @NonNull CommonTitle commonTitle,
      @NonNull FrameLayout fragmentCommission, @NonNull LinearLayout llCBottom,
      @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.btnSureAndCopy = btnSureAndCopy;
    this.commonTitle = commonTitle;
    this.fragmentCommission = fragmentCommission;
    this.llCBottom = llCBottom;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root instead of the
    // parent, and bind needs that root; the view is then added by hand. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_commission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path while id still
    // holds the id that failed. The lookups run in a fixed order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_sure_and_copy;
      Button btnSureAndCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnSureAndCopy == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.fragment_commission;
      FrameLayout fragmentCommission = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommission == null) {
        break missingId;
      }

      id = R.id.ll_c_bottom;
      LinearLayout llCBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      return new ActivityCommissionSettingBinding((RelativeLayout) rootView, btnSure, btnSureAndCopy,
          commonTitle, fragmentCommission, llCBottom, rlMain);
    }
    // getResourceName returns the full package:id/name form. For example, a missing
    // btn_sure_and_copy is reported as that name after the fixed prefix text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
