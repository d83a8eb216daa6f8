/*
 * Declares the views of the pop_staff_rest_time layout: a title bar, an included bottom-button
 * bar, a RecyclerView, a staff-name text view and a LinearLayout root exposed as llytRoot. The
 * inflate and bind overloads all delegate to ViewDataBinding with R.layout.pop_staff_rest_time.
 * They substitute DataBindingUtil's default component when the caller gives none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class PopStaffRestTimeBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  /**
   * The binding of an included layout, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llytRoot;

  @NonNull
  public final RecyclerView rvRestTime;

  @NonNull
  public final TextView tvStaffName;

  /**
   * Each argument is stored unchanged; the concrete binding passes them in this order after a
   * local field count of 0.
   */
  protected PopStaffRestTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LayoutBottomBtnBinding layoutBottomBtn, LinearLayout llytRoot,
      RecyclerView rvRestTime, TextView tvStaffName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llytRoot = llytRoot;
    this.rvRestTime = rvRestTime;
    this.tvStaffName = tvStaffName;
  }

  @NonNull
  public static PopStaffRestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopStaffRestTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopStaffRestTimeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopStaffRestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params and, when attachToRoot is true, becomes its
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_staff_rest_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopStaffRestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_staff_rest_time, null, false, component);
  }

  @Deprecated
  public static PopStaffRestTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding registered for pop_staff_rest_time.
    return (PopStaffRestTimeBinding)bind(component, view, R.layout.pop_staff_rest_time);
  }
}
