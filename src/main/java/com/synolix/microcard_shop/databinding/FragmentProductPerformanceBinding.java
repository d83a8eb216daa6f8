/*
 * Declares the typed binding for the fragment_product_performance layout, exposing its three
 * RecyclerViews and a bindable ProductPerformanceFragment. The static inflate and bind methods all
 * pass the layout id to ViewDataBinding and cast the result to this type. The overloads without a
 * component use DataBindingUtil's default component. Subclasses supply setFragment.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.franchise.employee.ProductPerformanceFragment;

public abstract class FragmentProductPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvJobPositionList;

  @NonNull
  public final RecyclerView rvPaymentList;

  @NonNull
  public final RecyclerView rvProductList;

  /**
   * Written only by a subclass's setFragment. getFragment returns whatever was last stored, or
   * null.
   */
  @Bindable
  protected ProductPerformanceFragment mFragment;

  protected FragmentProductPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvJobPositionList, RecyclerView rvPaymentList, RecyclerView rvProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvJobPositionList = rvJobPositionList;
    this.rvPaymentList = rvPaymentList;
    this.rvProductList = rvProductList;
  }

  /**
   * Implementations decide whether storing a fragment also schedules a rebind.
   */
  public abstract void setFragment(@Nullable ProductPerformanceFragment fragment);

  @Nullable
  public ProductPerformanceFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentProductPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id given here maps to a subclass of this type.
    return (FragmentProductPerformanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_performance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy itself.
    return (FragmentProductPerformanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_performance, null, false, component);
  }

  public static FragmentProductPerformanceBinding bind(@NonNull View view) {
    // Uses the default component with the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_product_performance, and the same cast rule as
    // inflate applies.
    return (FragmentProductPerformanceBinding) ViewDataBinding.bind(component, view, R.layout.fragment_product_performance);
  }
}
