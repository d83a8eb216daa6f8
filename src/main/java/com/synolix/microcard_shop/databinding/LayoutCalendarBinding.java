/*
 * Declares the typed views of a calendar panel: a MaterialCalendarView with previous and next
 * arrows and a title, a root LinearLayout, and an included bottom-button layout exposed as its own
 * LayoutBottomBtnBinding. Static inflate and bind overloads without a component argument use
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * create the binding through ViewDataBinding for R.layout.layout_calendar.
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

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.synolix.microcard_shop.R;

public abstract class LayoutCalendarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  /**
   * Holds the nested binding for the included layout rather than a plain view, so its children are
   * reached through it.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * LayoutCalendarBindingImpl supplies llRoot as the same view as the binding's root.
   */
  protected LayoutCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCalendarView calendarView, ImageView ivNext, ImageView ivPre, LayoutBottomBtnBinding layoutBottomBtn, LinearLayout llRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the inflated view is added to root; the cast
    // assumes the layout id resolves to a subclass of this type.
    return (LayoutCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_calendar, null, false, component);
  }

  public static LayoutCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view that was already inflated from layout_calendar.
    return (LayoutCalendarBinding) ViewDataBinding.bind(component, view, R.layout.layout_calendar);
  }
}
