/*
 * Exposes four views of include_right_vip_price_item_title as public final fields: a divider, a
 * LinearLayout and two text views. Static factories produce a binding for that layout. The
 * overloads without a component use DataBindingUtil's default and delegate to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id and cast the result. Unlike the title bindings, rightMenuItem here is a child passed
 * in separately, and the root view is not one of these fields.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class IncludeRightVipPriceItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final View div;

  @NonNull
  public final LinearLayout rightMenuItem;

  @NonNull
  public final TextView tvRightMenuItemHint;

  @NonNull
  public final TextView tvRightMenuItemTitle;

  /**
   * The constructor parameter order (div, rightMenuItem, hint, title) fixes which view each
   * subclass argument lands in. Swapping the two TextView arguments would silently exchange the
   * hint and title fields.
   */
  protected IncludeRightVipPriceItemTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View div, LinearLayout rightMenuItem, TextView tvRightMenuItemHint,
      TextView tvRightMenuItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.div = div;
    this.rightMenuItem = rightMenuItem;
    this.tvRightMenuItemHint = tvRightMenuItemHint;
    this.tvRightMenuItemTitle = tvRightMenuItemTitle;
  }

  @NonNull
  public static IncludeRightVipPriceItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRightVipPriceItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeRightVipPriceItemTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_right_vip_price_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRightVipPriceItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRightVipPriceItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a layout
    // itself.
    return (IncludeRightVipPriceItemTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_right_vip_price_item_title, null, false, component);
  }

  public static IncludeRightVipPriceItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRightVipPriceItemTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so the view should come from
    // include_right_vip_price_item_title.
    return (IncludeRightVipPriceItemTitleBinding)ViewDataBinding.bind(component, view, R.layout.include_right_vip_price_item_title);
  }
}
