/*
 * Declares the typed holder for the bind-project screen: the title view, the main container,
 * nested bindings for the price list, search bar and bottom button, and bindable activity and view
 * model variables. The static inflate and bind factories pass the activity_bind_project layout id
 * to the data binding runtime, which returns the concrete subclass. That subclass fills these
 * fields through the protected constructor.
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

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.BindProjectViewModel;
import com.synolix.microcard_shop.ui.activity.BindProjectActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityBindProjectBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  /**
   * Nested binding for the included double-list layout; the subclass registers it as a child, so
   * its pending work runs together with this binding.
   */
  @NonNull
  public final LayoutDoubleRvBinding includePriceList;

  /**
   * The subclass builds this and layoutSearch from their root views and passes null when such a
   * view is not found.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LinearLayout llytMain;

  /**
   * The subclass only stores this value for getActivity to return; setting it does not trigger a
   * rebind.
   */
  @Bindable
  protected BindProjectActivity activity;

  @Bindable
  protected BindProjectViewModel viewModel;

  /**
   * Takes views and nested bindings that the subclass has already resolved from the runtime's scan
   * of the inflated tree.
   */
  protected ActivityBindProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LayoutDoubleRvBinding includePriceList,
      LayoutBottomBtnBinding layoutBottomBtn, LayoutSearchBinding layoutSearch,
      LinearLayout llytMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.includePriceList = includePriceList;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutSearch = layoutSearch;
    this.llytMain = llytMain;
  }

  public abstract void setActivity(@Nullable BindProjectActivity activity);

  @Nullable
  public BindProjectActivity getActivity() {
    return activity;
  }

  public abstract void setViewModel(@Nullable BindProjectViewModel viewModel);

  @Nullable
  public BindProjectViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityBindProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass that the runtime maps to activity_bind_project.
    return ViewDataBinding.<ActivityBindProjectBinding>inflateInternal(inflater, R.layout.activity_bind_project, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindProjectBinding>inflateInternal(inflater, R.layout.activity_bind_project, null, false, component);
  }

  /**
   * Wraps an already inflated root of activity_bind_project using the default binding component.
   */
  public static ActivityBindProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindProjectBinding)bind(component, view, R.layout.activity_bind_project);
  }
}
