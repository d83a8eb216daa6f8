/*
 * Declares the view fields of the layout_verification_statistics_item layout and the static
 * factories that build a binding for it through the data binding runtime. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes the component as Object. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id and cast
 * the result. Because the class is abstract, the returned object must be an instance of a concrete
 * subclass, and the fields are set once through the protected constructor.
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

public abstract class LayoutVerificationStatisticsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBindingState;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoucherAmount;

  @NonNull
  public final TextView tvVoucherName;

  /**
   * _localFieldCount, the number of observable fields the subclass tracks, goes straight to
   * ViewDataBinding. The view arguments arrive already looked up by the subclass, in this
   * parameter order.
   */
  protected LayoutVerificationStatisticsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBindingState, LinearLayout llytMain, TextView tvTime,
      TextView tvVoucherAmount, TextView tvVoucherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBindingState = ivBindingState;
    this.llytMain = llytMain;
    this.tvTime = tvTime;
    this.tvVoucherAmount = tvVoucherAmount;
    this.tvVoucherName = tvVoucherName;
  }

  @NonNull
  public static LayoutVerificationStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, the same as calling the three-argument overload with
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutVerificationStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast depends on the runtime mapping this layout id to a subclass of this class;
    // otherwise it throws ClassCastException.
    return (LayoutVerificationStatisticsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_verification_statistics_item, null, false, component);
  }

  @NonNull
  public static LayoutVerificationStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutVerificationStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flag reach LayoutInflater unchanged; with a null root, there is
    // nothing to attach to and the flag has no effect.
    return (LayoutVerificationStatisticsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_verification_statistics_item, root, attachToRoot, component);
  }

  public static LayoutVerificationStatisticsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutVerificationStatisticsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view tree already inflated from this layout; the layout id tells the runtime which
    // binding to build for that tree.
    return (LayoutVerificationStatisticsItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_verification_statistics_item);
  }
}
