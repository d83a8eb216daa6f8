/*
 * Declares the data binding type for the view_number_stepper layout, exposing a count TextView
 * plus reduce and add FrameLayouts and ImageViews. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id. The overloads without a
 * component fill in DataBindingUtil's default component. Field values are supplied by a subclass
 * through the protected constructor.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class ViewNumberStepperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout flReduce;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvCount;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass in
   * this package passes 0.
   */
  protected ViewNumberStepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdd, FrameLayout flReduce, ImageView ivAdd, ImageView ivReduce,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdd = flAdd;
    this.flReduce = flReduce;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ViewNumberStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNumberStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding type for view_number_stepper; the
    // root is attached only if attachToRoot is true.
    return (ViewNumberStepperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_number_stepper, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNumberStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNumberStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewNumberStepperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_number_stepper, null, false, component);
  }

  public static ViewNumberStepperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNumberStepperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree, which must have been inflated from view_number_stepper for the
    // cast to hold.
    return (ViewNumberStepperBinding)bind(component, view, R.layout.view_number_stepper);
  }
}
