/*
 * Declares the item_table_detail layout's views as final fields for a data-binding class that a
 * subclass makes concrete. The static bind and inflate methods do no view lookups themselves. They
 * pass the layout id to ViewDataBinding, which builds the concrete binding, and cast the result to
 * this type. The overloads without a component argument use DataBindingUtil's default component,
 * and the inflate overload without a parent inflates detached.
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

public abstract class ItemTableDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llytCard;

  @NonNull
  public final LinearLayout llytCards;

  @NonNull
  public final LinearLayout llytContent;

  @NonNull
  public final LinearLayout llytStatus;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ItemTableDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llytCard, LinearLayout llytCards, LinearLayout llytContent,
      LinearLayout llytStatus, TextView tvEmployeeName, TextView tvName, TextView tvPhone,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytCard = llytCard;
    this.llytCards = llytCards;
    this.llytContent = llytContent;
    this.llytStatus = llytStatus;
    this.tvEmployeeName = tvEmployeeName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  public static ItemTableDetailBinding bind(@NonNull View view) {
    // Uses the app-wide default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTableDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id; the cast relies on that class
    // being a subtype of this one.
    return (ItemTableDetailBinding)ViewDataBinding.bind(component, view, R.layout.item_table_detail);
  }

  @NonNull
  public static ItemTableDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTableDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot mean what they do for LayoutInflater: root supplies layout params, and
    // the view is added to it only when attachToRoot is true.
    return (ItemTableDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_table_detail,
                root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned binding's root is detached and has no container
    // layout params.
    return (ItemTableDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_table_detail, null, false, component);
  }
}
