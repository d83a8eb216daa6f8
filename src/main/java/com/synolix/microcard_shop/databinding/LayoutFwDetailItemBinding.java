/*
 * Holds typed references to the twelve child views of the layout_fw_detail_item layout and to its
 * LinearLayout root, so callers reach them without repeated id lookups. Both inflate overloads
 * inflate the layout and pass the result to bind, and bind can also be called directly on a view
 * that is already inflated. bind is the only caller of the private constructor and runs it only
 * after every lookup has succeeded, so each public field of a returned instance is non-null. If
 * any child is missing, bind throws instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutFwDetailItemBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the view it receives to LinearLayout, so binding a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llStaff;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvJobBand;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvStaffAchievement;

  @NonNull
  public final TextView tvStaffCommission;

  @NonNull
  public final TextView tvStaffName;

  /**
   * Private because instances must come from bind, which checks that every view exists before
   * calling this constructor.
   */
  private LayoutFwDetailItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull View line, @NonNull LinearLayout llStaff, @NonNull TextView tvAppoint, @NonNull TextView tvDiscountedPrice, @NonNull TextView tvJobBand, @NonNull TextView tvProjectName, @NonNull TextView tvProjectPrice, @NonNull TextView tvRealPrice, @NonNull TextView tvStaffAchievement, @NonNull TextView tvStaffCommission, @NonNull TextView tvStaffName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.line = line;
    this.llStaff = llStaff;
    this.tvAppoint = tvAppoint;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvJobBand = tvJobBand;
    this.tvProjectName = tvProjectName;
    this.tvProjectPrice = tvProjectPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvStaffAchievement = tvStaffAchievement;
    this.tvStaffCommission = tvStaffCommission;
    this.tvStaffName = tvStaffName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflater builds no layout params for the root from a
   * parent.
   */
  @NonNull
  public static LayoutFwDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFwDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build layout params, and attaching is
    // left to the next step. When attachToParent is true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_fw_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFwDetailItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // Each lookup first stores its id in id, and a failed lookup leaves the labeled block with
    // that id still set. A full success returns from inside the block, so the code after it runs
    // only on a miss. For example, if tv_real_price is absent, the first four lookups pass, id
    // holds R.id.tv_real_price, and that name goes into the exception message.
    missingId: {
      // The order of the lookups decides which id is reported when several views are missing: the
      // first missing one in this sequence wins.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_price;
      TextView tvProjectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPrice == null) {
        break missingId;
      }

      id = R.id.tv_discounted_price;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_staff_name;
      TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      id = R.id.tv_job_band;
      TextView tvJobBand = ViewBindings.findChildViewById(rootView, id);
      if (tvJobBand == null) {
        break missingId;
      }

      id = R.id.tv_appoint;
      TextView tvAppoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAppoint == null) {
        break missingId;
      }

      id = R.id.tv_staff_achievement;
      TextView tvStaffAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffAchievement == null) {
        break missingId;
      }

      id = R.id.tv_staff_commission;
      TextView tvStaffCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffCommission == null) {
        break missingId;
      }

      id = R.id.ll_staff;
      LinearLayout llStaff = ViewBindings.findChildViewById(rootView, id);
      if (llStaff == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The constructor takes its views in a different order from the lookups. The arguments are
      // matched by name, so each view goes to its own field.
      return new LayoutFwDetailItemBinding((LinearLayout) rootView, ivIcon, line, llStaff, tvAppoint, tvDiscountedPrice, tvJobBand, tvProjectName, tvProjectPrice, tvRealPrice, tvStaffAchievement, tvStaffCommission, tvStaffName);
    }
    // getResourceName returns the full package:type/entry name. If the id itself cannot be
    // resolved, it throws Resources.NotFoundException rather than the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
