/*
 * Declares the binding for the time picker layout: a DateTimePicker, a root LinearLayout and three
 * TextViews for cancel, confirm and title, all exposed as final fields. Every static bind and
 * inflate overload resolves through a ViewDataBinding base helper with R.layout.layout_time_picker
 * and casts the result to this type. Whenever no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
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
import com.loper7.date_time_picker.DateTimePicker;

public abstract class LayoutTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final DateTimePicker datePicker;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parent constructor receives the binding component, the root and the local field count. The
   * five views arrive already found in the tree and stay fixed afterward.
   */
  protected LayoutTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateTimePicker datePicker, LinearLayout llRoot, TextView tvCancel, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.llRoot = llRoot;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  public static LayoutTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTimePickerBinding)bind(component, view, R.layout.layout_time_picker);
  }

  @Deprecated
  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutTimePickerBinding)inflateInternal(inflater, R.layout.layout_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to any container,
    // and the caller decides where it goes.
    return (LayoutTimePickerBinding)inflateInternal(inflater, R.layout.layout_time_picker, null, false, component);
  }
}
