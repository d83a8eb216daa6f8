/*
 * Declares the data-binding type for the activity_select_store layout. It exposes the title bar,
 * the store search field and the main LinearLayout as final fields, and holds one bindable
 * StoreRankingSelectActivity variable. Its static inflate and bind methods go through
 * DataBindingUtil's default component into ViewDataBinding, which returns the concrete instance
 * that is cast here. setActivity is left abstract for a subclass to implement.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.franchise.stores.StoreRankingSelectActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivitySelectStoreBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final EditText editStoreSearch;

  @NonNull
  public final LinearLayout llytMain;

  /**
   * This is the backing field returned by getActivity and assigned by the subclass's setActivity.
   * It stays null until it is set.
   */
  @Bindable
  protected StoreRankingSelectActivity mActivity;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which uses it to size its tracking of
   * observed local fields.
   */
  protected ActivitySelectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, EditText editStoreSearch, LinearLayout llytMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.editStoreSearch = editStoreSearch;
    this.llytMain = llytMain;
  }

  public abstract void setActivity(@Nullable StoreRankingSelectActivity activity);

  @Nullable
  public StoreRankingSelectActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes out detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast expects the binding created for activity_select_store to be of this type; if it is
    // not, ClassCastException is thrown.
    return (ActivitySelectStoreBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_select_store, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySelectStoreBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_select_store, root, attachToRoot, component);
  }

  public static ActivitySelectStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one. The layout ID tells
    // ViewDataBinding which binding to create for it.
    return (ActivitySelectStoreBinding) ViewDataBinding.bind(component, view, R.layout.activity_select_store);
  }
}
