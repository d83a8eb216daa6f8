/*
 * Declares the two views of a calendar day cell, the llDay container and the tvDay label, and
 * static factories that inflate or bind R.layout.layout_calendar_day_item through ViewDataBinding.
 * Overloads without a component argument pass DataBindingUtil's default component to the ones that
 * take it.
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

public abstract class LayoutCalendarDayItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final TextView tvDay;

  /**
   * The subclass passes the root view itself as llDay.
   */
  protected LayoutCalendarDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDay, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDay = llDay;
    this.tvDay = tvDay;
  }

  @NonNull
  public static LayoutCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must resolve to a subclass of it; with
    // attachToRoot true the view is added to root.
    return (LayoutCalendarDayItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_calendar_day_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the cell is returned detached and its XML layout params are not
    // applied.
    return (LayoutCalendarDayItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_calendar_day_item, null, false, component);
  }

  public static LayoutCalendarDayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalendarDayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (LayoutCalendarDayItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_calendar_day_item);
  }
}
