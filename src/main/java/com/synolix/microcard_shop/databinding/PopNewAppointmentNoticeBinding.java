/*
 * Declares the data-binding holder for pop_new_appointment_notice: a close ImageView, the
 * LinearLayout root and two TextViews. The three-argument and one-argument inflate calls and the
 * one-argument bind fill in DataBindingUtil.getDefaultComponent(). They then delegate to the
 * deprecated overloads, which hand this layout id to ViewDataBinding.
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

public abstract class PopNewAppointmentNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the order ivClose, llRoot, tvCheck, tvTitle. tvCheck and tvTitle are both
   * TextView, so swapping them at a call site compiles but binds the wrong views.
   */
  protected PopNewAppointmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llRoot, TextView tvCheck, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.tvCheck = tvCheck;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopNewAppointmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNewAppointmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return (PopNewAppointmentNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_new_appointment_notice, root, attachToRoot, component);
  }

  @NonNull
  public static PopNewAppointmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNewAppointmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PopNewAppointmentNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_new_appointment_notice, null, false, component);
  }

  public static PopNewAppointmentNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopNewAppointmentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; a ClassCastException means the view was bound as a
    // different type for this layout id.
    return (PopNewAppointmentNoticeBinding) ViewDataBinding.bind(component, view, R.layout.pop_new_appointment_notice);
  }
}
