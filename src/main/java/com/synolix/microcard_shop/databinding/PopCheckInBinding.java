/*
 * Holds typed references to the views of the pop_check_in layout: two ImageViews, four TextViews
 * and the root LinearLayout. Static factories inflate that layout or bind an existing view.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to those that
 * take one, and those overloads hand R.layout.pop_check_in to ViewDataBinding to build the
 * concrete binding. Each field is final and is set once through the protected constructor.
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

public abstract class PopCheckInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCancel;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Views are matched to fields purely by position, so a subclass must pass them in this order
   * along with its observable field count.
   */
  protected PopCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCancel, ImageView ivTop, LinearLayout llRoot, TextView tvCheckIn,
      TextView tvMessage1, TextView tvMessage2, TextView tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCancel = icCancel;
    this.ivTop = ivTop;
    this.llRoot = llRoot;
    this.tvCheckIn = tvCheckIn;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvTimeTitle = tvTimeTitle;
  }

  @NonNull
  public static PopCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so a default installed through DataBindingUtil applies here too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because there is no parent and attachToParent is false.
    return ViewDataBinding.<PopCheckInBinding>inflateInternal(inflater, R.layout.pop_check_in, null, false, component);
  }

  @NonNull
  public static PopCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true and a non-null parent, the root is added to parent as it is
    // inflated.
    return ViewDataBinding.<PopCheckInBinding>inflateInternal(inflater, R.layout.pop_check_in, parent, attachToParent, component);
  }

  /**
   * Attaches to a view already inflated from pop_check_in, keyed by that layout id.
   */
  public static PopCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first in ViewDataBinding.bind; the result is cast down to this type.
    return (PopCheckInBinding) ViewDataBinding.bind(component, view, R.layout.pop_check_in);
  }
}
