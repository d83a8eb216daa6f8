/*
 * Gives typed access to the views of the price-list search screen. It holds six final view fields,
 * which the constructor fills once, and two bindable variables: the screen object and a price-list
 * view model. Their setters are abstract, so a concrete subclass implements them. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the activity_price_list_search layout, and that call returns the concrete subclass. Callers
 * inflate or bind first and then set the variables; each getter returns the last value stored, or
 * null before any setter runs.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.ProjectPriceListViewModel;
import com.synolix.microcard_shop.ui.activity.ProjectPriceSearchActivity;

public abstract class ActivityPriceListSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout rvTt;

  @NonNull
  public final CardView topSearch;

  @NonNull
  public final TextView tvPriceSearchCancel;

  /**
   * Protected so the subclass setter can assign it; getActivity reads it back unchanged.
   */
  @Bindable
  protected ProjectPriceSearchActivity activity;

  @Bindable
  protected ProjectPriceListViewModel viewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount goes to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  protected ActivityPriceListSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, RelativeLayout rlMain, RecyclerView rv,
      RelativeLayout rvTt, CardView topSearch, TextView tvPriceSearchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rlMain = rlMain;
    this.rv = rv;
    this.rvTt = rvTt;
    this.topSearch = topSearch;
    this.tvPriceSearchCancel = tvPriceSearchCancel;
  }

  public abstract void setActivity(@Nullable ProjectPriceSearchActivity activity);

  @Nullable
  public ProjectPriceSearchActivity getActivity() {
    return activity;
  }

  public abstract void setViewModel(@Nullable ProjectPriceListViewModel viewModel);

  @Nullable
  public ProjectPriceListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPriceListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPriceListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_price_list_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPriceListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_price_list_search, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityPriceListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceListSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPriceListSearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_price_list_search);
  }
}
