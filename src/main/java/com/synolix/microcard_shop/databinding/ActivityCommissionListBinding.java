/*
 * Declares the data-binding holder for the activity_commission_list layout. It exposes the title
 * bar, the root linear layout and the list as final fields, and holds a CommissionPositionActivity
 * variable whose setter is left to the concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads cast what the
 * library's bind lookup returns. Callers therefore get the instance the data-binding component
 * creates rather than constructing one themselves.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.commission.CommissionPositionActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityCommissionListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Bindable variable, written only through the abstract setActivity and read back by getActivity,
   * which returns null until something is set.
   */
  @Bindable
  protected CommissionPositionActivity mActivity;

  @NonNull
  public final RecyclerView rv;

  protected ActivityCommissionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LinearLayout llMain, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.llMain = llMain;
    this.rv = rv;
  }

  public abstract void setActivity(@Nullable CommissionPositionActivity activity);

  @Nullable
  public CommissionPositionActivity getActivity() {
    return mActivity;
  }

  /**
   * Forwards with the library's default component, so this overload and the one-argument bind are
   * the ones to call; the overloads that take a component are deprecated.
   */
  @NonNull
  public static ActivityCommissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_commission_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_commission_list, null, false, component);
  }

  public static ActivityCommissionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommissionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_commission_list.
    return (ActivityCommissionListBinding)bind(component, view, R.layout.activity_commission_list);
  }
}
