/*
 * Abstract data-binding class for layout_fw_card_edit_item, exposing sixteen child views: one
 * ImageView, eight LinearLayouts, one RecyclerView and six TextViews. A subclass supplies those
 * views through the protected constructor and does the binding work. This class adds static
 * inflate and bind factories. Each factory hands the layout id to ViewDataBinding and casts the
 * result, using DataBindingUtil's default component when the caller passes none.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;

public abstract class LayoutFwCardEditItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final LinearLayout llAddStaff;

  @NonNull
  public final LinearLayout llPackageFw;

  @NonNull
  public final LinearLayout llStaffList;

  @NonNull
  public final LinearLayout llytApplicableItems;

  @NonNull
  public final LinearLayout llytBonusAmount;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final LinearLayout llytNumberOfRecharges;

  @NonNull
  public final LinearLayout llytRechargeAmount;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvApplicableItems;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvCardFlowType;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvNumberOfRecharges;

  @NonNull
  public final TextView tvRechargeAmount;

  /**
   * Each view parameter is assigned to the field of the same name, so a subclass must pass them in
   * exactly this order. _localFieldCount tells the superclass how many observed fields to track.
   */
  protected LayoutFwCardEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCardIcon, LinearLayout llAddStaff, LinearLayout llPackageFw,
      LinearLayout llStaffList, LinearLayout llytApplicableItems, LinearLayout llytBonusAmount,
      LinearLayout llytMain, LinearLayout llytNumberOfRecharges, LinearLayout llytRechargeAmount,
      RecyclerView rv, TextView tvApplicableItems, TextView tvBonusAmount,
      TextView tvCardFlowType, TextView tvCardName, TextView tvNumberOfRecharges,
      TextView tvRechargeAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardIcon = ivCardIcon;
    this.llAddStaff = llAddStaff;
    this.llPackageFw = llPackageFw;
    this.llStaffList = llStaffList;
    this.llytApplicableItems = llytApplicableItems;
    this.llytBonusAmount = llytBonusAmount;
    this.llytMain = llytMain;
    this.llytNumberOfRecharges = llytNumberOfRecharges;
    this.llytRechargeAmount = llytRechargeAmount;
    this.rv = rv;
    this.tvApplicableItems = tvApplicableItems;
    this.tvBonusAmount = tvBonusAmount;
    this.tvCardFlowType = tvCardFlowType;
    this.tvCardName = tvCardName;
    this.tvNumberOfRecharges = tvNumberOfRecharges;
    this.tvRechargeAmount = tvRechargeAmount;
  }

  @NonNull
  public static LayoutFwCardEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null root and without attaching,
    // so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFwCardEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated form fills in the default component and forwards to the deprecated
    // overload that takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFwCardEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching only if attachToRoot is true. The
    // cast throws ClassCastException if the returned binding is not a LayoutFwCardEditItemBinding.
    return (LayoutFwCardEditItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_fw_card_edit_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFwCardEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no root and no attaching.
    return (LayoutFwCardEditItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_fw_card_edit_item, null, false, component);
  }

  public static LayoutFwCardEditItemBinding bind(@NonNull View view) {
    // view should be the root of an inflated layout_fw_card_edit_item. Unlike the inflate methods,
    // the result is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFwCardEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the binding for this layout; the result is
    // then cast to this type.
    return (LayoutFwCardEditItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_fw_card_edit_item);
  }
}
