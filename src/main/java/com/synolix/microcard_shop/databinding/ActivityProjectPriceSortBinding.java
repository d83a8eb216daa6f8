/*
 * Declares the typed view fields and two bindable variables, a view model and an activity, for the
 * activity_project_price_sort layout. Storing those variables is left to a concrete subclass
 * chosen by the data binding library. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. When no component is passed,
 * DataBindingUtil's default component is used.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.projectsort.ProjectPriceSortActivity;
import com.synolix.microcard_shop.ui.activity.projectsort.ProjectPriceSortViewModel;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityProjectPriceSortBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHItemName;

  @NonNull
  public final TextView tvSave;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns it unchanged and yields null until
   * a value is set.
   */
  @Bindable
  protected ProjectPriceSortViewModel mViewModel;

  /**
   * Same pattern as mViewModel: written by setActivity, read back by getActivity, null by default.
   */
  @Bindable
  protected ProjectPriceSortActivity mActivity;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * supplies the value and the view references.
   */
  protected ActivityProjectPriceSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, LinearLayout llytMain, RecyclerView rv,
      TabLayout tabLayout, TextView tvHItemName, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.llytMain = llytMain;
    this.rv = rv;
    this.tabLayout = tabLayout;
    this.tvHItemName = tvHItemName;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable ProjectPriceSortViewModel viewModel);

  @Nullable
  public ProjectPriceSortViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable ProjectPriceSortActivity activity);

  @Nullable
  public ProjectPriceSortActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityProjectPriceSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached to any container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProjectPriceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectPriceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance the library maps to
    // this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_price_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProjectPriceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_price_sort, null, false, component);
  }

  public static ActivityProjectPriceSortBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectPriceSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type; the cast narrows it to this
    // class.
    return (ActivityProjectPriceSortBinding)bind(component, view, R.layout.activity_project_price_sort);
  }
}
