/*
 * Declares the data-binding base for a category header layout that holds one title TextView, with
 * static factories that inflate or bind that layout. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one,
 * which call into ViewDataBinding. Subclasses provide the binding logic and pass their local field
 * count and the mapped TextView to the constructor.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class ItemCategoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategoryTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks;
   * ItemCategoryHeaderBindingImpl passes 0.
   */
  protected ItemCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @NonNull
  public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the header comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null as the parent with false means the view is created without a parent's layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_header, null, false, component);
  }

  @NonNull
  public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the same one that the other inflate and bind overloads
    // use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_header, root, attachToRoot, component);
  }

  public static ItemCategoryHeaderBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so bind can match the view to this layout before the result is cast.
    return (ItemCategoryHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_category_header);
  }
}
