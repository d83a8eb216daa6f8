/*
 * Holds typed references to the five views of the layout_position_list_item layout and offers
 * static factories that either inflate that layout or bind a view already inflated from it. Each
 * overload without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(). That counterpart calls ViewDataBinding.bind or
 * inflateInternal with R.layout.layout_position_list_item and casts the result to this type. The
 * view fields are final and set only in the protected constructor, so a subclass must supply every
 * view there.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutPositionListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final LinearLayout rightDishItem;

  @NonNull
  public final TextView tvItemPositionCode;

  @NonNull
  public final TextView tvItemPositionName;

  @NonNull
  public final TextView tvItemPositionPhone;

  protected LayoutPositionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectIcon, LinearLayout rightDishItem, TextView tvItemPositionCode,
      TextView tvItemPositionName, TextView tvItemPositionPhone) {
    // _localFieldCount goes straight to ViewDataBinding; the subclass in this document passes 0
    // because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectIcon = ivSelectIcon;
    this.rightDishItem = rightDishItem;
    this.tvItemPositionCode = tvItemPositionCode;
    this.tvItemPositionName = tvItemPositionName;
    this.tvItemPositionPhone = tvItemPositionPhone;
  }

  public static LayoutPositionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPositionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPositionListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the binding made for this layout is of this type; any other type
    // throws ClassCastException.
    return (LayoutPositionListItemBinding)bind(bindingComponent, view, R.layout.layout_position_list_item);
  }

  @Deprecated
  @NonNull
  public static LayoutPositionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout is inflated against root so it can take its layout parameters, and is added to
    // root only when attachToRoot is true.
    return (LayoutPositionListItemBinding)inflateInternal(inflater, R.layout.layout_position_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPositionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPositionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and false, the row is created without a parent, so layout parameters on its
    // root element are not applied until it is put in a container.
    return (LayoutPositionListItemBinding)inflateInternal(inflater, R.layout.layout_position_list_item, null, false, bindingComponent);
  }
}
