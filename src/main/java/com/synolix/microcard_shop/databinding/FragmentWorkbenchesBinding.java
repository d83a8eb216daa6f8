/*
 * Abstract binding for the fragment_workbenches layout. It exposes its six id'd views as public
 * final fields, plus two bindable variables whose setters a subclass implements. Each static
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.FlowWaterViewModel;
import com.synolix.microcard_shop.ui.fragment.WorkbenchesFragment;
import com.synolix.microcard_shop.ui.newvip.widget.CircleImageView;

public abstract class FragmentWorkbenchesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final CircleImageView ivShop;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopName;

  /**
   * Bindable variables are read by the subclass's executeBindings. A subclass setter has to store
   * the value and mark it dirty for a view to change.
   */
  @Bindable
  protected WorkbenchesFragment fragment;

  @Bindable
  protected FlowWaterViewModel viewModel;

  protected FragmentWorkbenchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, CircleImageView ivShop, LinearLayout llytMain, RecyclerView rv,
      TextView tvPhone, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivShop = ivShop;
    this.llytMain = llytMain;
    this.rv = rv;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
  }

  public abstract void setFragment(@Nullable WorkbenchesFragment fragment);

  @Nullable
  public WorkbenchesFragment getFragment() {
    return fragment;
  }

  public abstract void setViewModel(@Nullable FlowWaterViewModel viewModel);

  @Nullable
  public FlowWaterViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentWorkbenchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkbenchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkbenchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still used to build layout params, but the inflated view
    // is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_workbenches, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWorkbenchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false means no parent layout params are applied, so the caller has
    // to attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_workbenches, null, false, component);
  }

  public static FragmentWorkbenchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkbenchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must have been inflated from
    // fragment_workbenches.
    return (FragmentWorkbenchesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_workbenches);
  }
}
