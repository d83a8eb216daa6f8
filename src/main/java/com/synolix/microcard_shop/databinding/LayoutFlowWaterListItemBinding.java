/*
 * Binds layout_flow_water_list_item, a LinearLayout root holding nine child views: two ImageViews,
 * two LinearLayouts and five TextViews. They are kept as final fields so a caller such as a list
 * holder can reuse the binding. Both inflate overloads route through bind. bind searches for the
 * children in a fixed order and gives up at the first missing one, throwing a NullPointerException
 * that names it. Only when all nine are found does it build the binding.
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

public final class LayoutFlowWaterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOtherMember;

  @NonNull
  public final LinearLayout llStaff;

  @NonNull
  public final LinearLayout llytPaymentList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSex;

  @NonNull
  public final TextView tvServiceAllPrice;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private LayoutFlowWaterListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivOtherMember,
      @NonNull LinearLayout llStaff, @NonNull LinearLayout llytPaymentList,
      @NonNull TextView tvName, @NonNull TextView tvNameSex, @NonNull TextView tvServiceAllPrice,
      @NonNull TextView tvServiceTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivOtherMember = ivOtherMember;
    this.llStaff = llStaff;
    this.llytPaymentList = llytPaymentList;
    this.tvName = tvName;
    this.tvNameSex = tvNameSex;
    this.tvServiceAllPrice = tvServiceAllPrice;
    this.tvServiceTime = tvServiceTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowWaterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowWaterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent. The manual
    // addView that follows throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.layout_flow_water_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowWaterListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // id keeps the most recent lookup, so the catch-all after the block reports exactly the view
    // that failed. If both tv_name and tv_type are missing, the message names tv_name because it
    // is checked earlier.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_other_member;
      ImageView ivOtherMember = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherMember == null) {
        break missingId;
      }

      id = R.id.ll_staff;
      LinearLayout llStaff = ViewBindings.findChildViewById(rootView, id);
      if (llStaff == null) {
        break missingId;
      }

      id = R.id.llyt_payment_list;
      LinearLayout llytPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (llytPaymentList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_sex;
      TextView tvNameSex = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSex == null) {
        break missingId;
      }

      id = R.id.tv_service_all_price;
      TextView tvServiceAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutFlowWaterListItemBinding((LinearLayout) rootView, ivIcon, ivOtherMember,
          llStaff, llytPaymentList, tvName, tvNameSex, tvServiceAllPrice, tvServiceTime, tvType);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
