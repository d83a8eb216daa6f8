/*
 * Exposes the views of the pop_staff_salary_date layout (a CommonTitle header, a DatePicker and
 * the root LinearLayout) as final fields, and offers static inflate and bind entry points. Every
 * overload ends in one of two ViewDataBinding calls keyed on R.layout.pop_staff_salary_date, and a
 * subclass supplies the looked-up views through the protected constructor.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class PopStaffSalaryDateBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final DatePicker datePiker;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * The constructor only stores views that were already found, so a subclass must pass them in
   * this declared order; _localFieldCount tells ViewDataBinding how many observable fields it will
   * track.
   */
  protected PopStaffSalaryDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, DatePicker datePiker, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.datePiker = datePiker;
    this.llRoot = llRoot;
  }

  @NonNull
  public static PopStaffSalaryDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes whatever component DataBindingUtil holds as the process default, which is null unless
    // one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopStaffSalaryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached hierarchy, so the root's layout
    // params are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_staff_salary_date, null, false, component);
  }

  @NonNull
  public static PopStaffSalaryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopStaffSalaryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_staff_salary_date, root, attachToRoot, component);
  }

  public static PopStaffSalaryDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopStaffSalaryDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a pop_staff_salary_date hierarchy, because that
    // layout id decides which binding class is built.
    return (PopStaffSalaryDateBinding)ViewDataBinding.bind(component, view, R.layout.pop_staff_salary_date);
  }
}
