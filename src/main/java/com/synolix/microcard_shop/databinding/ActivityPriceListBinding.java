/*
 * Declares the typed fields for the project price list layout: the title, a floating TextView,
 * tabs, a search include, a nested price-list binding and the main container. It also holds two
 * bindable slots, activity and viewModel, each read through a getter and written through an
 * abstract setter that the subclass implements. Instances come from the inflate overloads, which
 * inflate activity_price_list, or from the bind overloads, which wrap an existing root. Overloads
 * without a component argument use the library's default component.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.ProjectPriceListViewModel;
import com.synolix.microcard_shop.ui.activity.ProjectPriceListActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityPriceListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final TextView floatingView;

  /**
   * Included data-binding layout that the subclass observes as local field 0.
   */
  @NonNull
  public final LayoutDoubleRvBinding includePriceList;

  /**
   * Binding of the search include, created from that layout's root view.
   */
  @NonNull
  public final LayoutSearch3Binding layoutSearch;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Bindable slots set only through setActivity and setViewModel in the subclass.
   */
  @Bindable
  protected ProjectPriceListActivity activity;

  @Bindable
  protected ProjectPriceListViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots to reserve. The subclass passes 1 for the
   * nested price list.
   */
  protected ActivityPriceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, TextView floatingView, LayoutDoubleRvBinding includePriceList,
      LayoutSearch3Binding layoutSearch, LinearLayout llytMain, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.floatingView = floatingView;
    this.includePriceList = includePriceList;
    this.layoutSearch = layoutSearch;
    this.llytMain = llytMain;
    this.tabLayout = tabLayout;
  }

  public abstract void setActivity(@Nullable ProjectPriceListActivity activity);

  @Nullable
  public ProjectPriceListActivity getActivity() {
    return activity;
  }

  public abstract void setViewModel(@Nullable ProjectPriceListViewModel viewModel);

  @Nullable
  public ProjectPriceListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so all paths share one inflation method.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_price_list and builds the binding for its root.
    // attachToRoot decides whether the view joins root.
    return ViewDataBinding.<ActivityPriceListBinding>inflateInternal(inflater, R.layout.activity_price_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a standalone view.
    return ViewDataBinding.<ActivityPriceListBinding>inflateInternal(inflater, R.layout.activity_price_list, null, false, component);
  }

  public static ActivityPriceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_price_list.
    return (ActivityPriceListBinding)bind(component, view, R.layout.activity_price_list);
  }
}
