/*
 * Holds typed references to the views of the fragment_select_project layout, including nested
 * bindings for the included shopping-cart and search layouts, plus two bindable variables: a
 * SelectProjectFragment and a BillingSettlementViewModel. Callers get an instance through the
 * static inflate or bind methods. Each of these resolves through ViewDataBinding with this layout
 * and a binding component, which is the default one unless one is passed in. The setters are
 * abstract, so the concrete subclass decides whether assigning a variable schedules a rebind. The
 * getters just return whatever was last stored, or null before that.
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

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.BillingSettlementViewModel;
import com.synolix.microcard_shop.ui.fragment.SelectProjectFragment;

public abstract class FragmentSelectProjectBinding extends ViewDataBinding {
  @NonNull
  public final IncludeBottomShoppingCartBinding bottomShoppingCart;

  @NonNull
  public final IncludeShoppingCartBinding includeShoppingCart;

  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvSelectTimesCards;

  @Bindable
  protected SelectProjectFragment fragment;

  @Bindable
  protected BillingSettlementViewModel viewModel;

  /**
   * The view arguments arrive already resolved by the subclass, which takes each one from its
   * mapped view array by position, so the parameter order here must match what it passes.
   */
  protected FragmentSelectProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeBottomShoppingCartBinding bottomShoppingCart,
      IncludeShoppingCartBinding includeShoppingCart, LayoutSearchBinding layoutSearch,
      LinearLayout llSearch, TextView tvSelectProduct, TextView tvSelectTimesCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShoppingCart = bottomShoppingCart;
    this.includeShoppingCart = includeShoppingCart;
    this.layoutSearch = layoutSearch;
    this.llSearch = llSearch;
    this.tvSelectProduct = tvSelectProduct;
    this.tvSelectTimesCards = tvSelectTimesCards;
  }

  public abstract void setFragment(@Nullable SelectProjectFragment fragment);

  @Nullable
  public SelectProjectFragment getFragment() {
    return fragment;
  }

  public abstract void setViewModel(@Nullable BillingSettlementViewModel viewModel);

  @Nullable
  public BillingSettlementViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this goes through the two-argument overload below and inflates
    // detached, with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_project, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_project, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one; the cast
   * expects the view to come from fragment_select_project.
   */
  public static FragmentSelectProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectProjectBinding)bind(component, view, R.layout.fragment_select_project);
  }
}
