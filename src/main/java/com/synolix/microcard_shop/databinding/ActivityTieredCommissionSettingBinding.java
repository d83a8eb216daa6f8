/*
 * Holds typed references to the views of the activity_tiered_commission_setting layout for the
 * Android data binding library: eighteen view fields and one nested LayoutBottomBtnBinding, all
 * fixed at construction. It also holds two bindable variables, activity and viewModel. These can
 * be read through getters but are written only through abstract setters that a concrete subclass
 * implements. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The library uses that id to choose the concrete class,
 * and the short overloads only add DataBindingUtil.getDefaultComponent() as the component.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.TieredCommissionModel;
import com.synolix.microcard_shop.ui.activity.commission.tieredcommission.TieredCommissionSettingActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityTieredCommissionSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDesignated;

  @NonNull
  public final CheckBox cbVip;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final ImageView ivDelete;

  /**
   * This is a binding object for the included bottom-button layout, not a View, so its own views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llytCommissionType;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final LinearLayout llytPaymentType;

  @NonNull
  public final RecyclerView rvCommissionMethod;

  @NonNull
  public final RecyclerView rvPaymentType;

  @NonNull
  public final RecyclerView rvPerformanceType;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final TextView tvAddSectionTitle;

  @NonNull
  public final TextView tvCommissionMethod;

  @NonNull
  public final TextView tvCommissionType;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPaymentTypeHint;

  @NonNull
  public final TextView tvPerformanceType;

  @NonNull
  public final TextView tvSection;

  /**
   * Written only by setActivity in the subclass; the click handlers read it at click time, and
   * while it is null they do nothing.
   */
  @Bindable
  protected TieredCommissionSettingActivity activity;

  /**
   * Written only by setViewModel; click handlers for the two hint dialogs skip the call while it
   * is null.
   */
  @Bindable
  protected TieredCommissionModel viewModel;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks; the subclass
   * passes 0. Each view argument is stored exactly as given, with no lookup or null check here.
   */
  protected ActivityTieredCommissionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbDesignated, CheckBox cbVip, CommonTitle commonTitle,
      ImageView ivDelete, LayoutBottomBtnBinding layoutBottomBtn, LinearLayout llytCommissionType,
      LinearLayout llytMain, LinearLayout llytPaymentType, RecyclerView rvCommissionMethod,
      RecyclerView rvPaymentType, RecyclerView rvPerformanceType, RecyclerView rvSection,
      TextView tvAddSectionTitle, TextView tvCommissionMethod, TextView tvCommissionType,
      TextView tvPaymentType, TextView tvPaymentTypeHint, TextView tvPerformanceType,
      TextView tvSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDesignated = cbDesignated;
    this.cbVip = cbVip;
    this.commonTitle = commonTitle;
    this.ivDelete = ivDelete;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llytCommissionType = llytCommissionType;
    this.llytMain = llytMain;
    this.llytPaymentType = llytPaymentType;
    this.rvCommissionMethod = rvCommissionMethod;
    this.rvPaymentType = rvPaymentType;
    this.rvPerformanceType = rvPerformanceType;
    this.rvSection = rvSection;
    this.tvAddSectionTitle = tvAddSectionTitle;
    this.tvCommissionMethod = tvCommissionMethod;
    this.tvCommissionType = tvCommissionType;
    this.tvPaymentType = tvPaymentType;
    this.tvPaymentTypeHint = tvPaymentTypeHint;
    this.tvPerformanceType = tvPerformanceType;
    this.tvSection = tvSection;
  }

  @Nullable
  public TieredCommissionSettingActivity getActivity() {
    return activity;
  }

  @Nullable
  public TieredCommissionModel getViewModel() {
    return viewModel;
  }

  /**
   * The concrete setter stores the value, marks a dirty bit, notifies the property change and
   * requests a rebind.
   */
  public abstract void setActivity(@Nullable TieredCommissionSettingActivity activity);

  public abstract void setViewModel(@Nullable TieredCommissionModel viewModel);

  /**
   * Uses the default binding component; see the deprecated overload for how the concrete class is
   * chosen.
   */
  @NonNull
  public static ActivityTieredCommissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTieredCommissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTieredCommissionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id R.layout.activity_tiered_commission_setting is what lets inflateInternal find
   * the matching binding class, so the cast type always comes from this layout.
   */
  @Deprecated
  @NonNull
  public static ActivityTieredCommissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTieredCommissionSettingBinding>inflateInternal(inflater, R.layout.activity_tiered_commission_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view is not attached and the caller
   * must add it to a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityTieredCommissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTieredCommissionSettingBinding>inflateInternal(inflater, R.layout.activity_tiered_commission_setting, null, false, component);
  }

  /**
   * The cast succeeds only if the library maps the view to this layout's binding, meaning the view
   * must have been inflated from this layout.
   */
  @Deprecated
  public static ActivityTieredCommissionSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTieredCommissionSettingBinding)bind(component, view, R.layout.activity_tiered_commission_setting);
  }
}
