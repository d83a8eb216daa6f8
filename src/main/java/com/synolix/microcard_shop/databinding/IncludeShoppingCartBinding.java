/*
 * Declares the shopping-cart panel of include_shopping_cart as public final fields. These are two
 * RecyclerViews, their containers, a text view, and a nested IncludeRightItemTitleBinding for an
 * included title layout. Static factories return a binding for that layout. The overloads without
 * a component fill in DataBindingUtil's default and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result.
 * Subclasses pass every view and the nested binding through the protected constructor.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;

public abstract class IncludeShoppingCartBinding extends ViewDataBinding {
  /**
   * A binding object rather than a view, so the title row's own fields, including its separate
   * tvNoData, are reached through it.
   */
  @NonNull
  public final IncludeRightItemTitleBinding includeRightItemTitle;

  @NonNull
  public final RecyclerView leftMenu;

  @NonNull
  public final LinearLayout llRvs;

  @NonNull
  public final RecyclerView rightMenu;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvNoData;

  /**
   * Stores the nested binding and the five views after the base class has received the component,
   * root and local field count. None of the fields is reassigned later.
   */
  protected IncludeShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRightItemTitleBinding includeRightItemTitle, RecyclerView leftMenu,
      LinearLayout llRvs, RecyclerView rightMenu, RelativeLayout rl, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRightItemTitle = includeRightItemTitle;
    this.leftMenu = leftMenu;
    this.llRvs = llRvs;
    this.rightMenu = rightMenu;
    this.rl = rl;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static IncludeShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeShoppingCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root comes back detached, and the caller must place it in a
    // layout.
    return (IncludeShoppingCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_shopping_cart, null, false, component);
  }

  public static IncludeShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this layout id, so the view should be inflated
    // from include_shopping_cart.
    return (IncludeShoppingCartBinding)ViewDataBinding.bind(component, view, R.layout.include_shopping_cart);
  }
}
