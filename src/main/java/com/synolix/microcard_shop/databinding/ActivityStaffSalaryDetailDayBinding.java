/*
 * Declares the abstract binding for the activity_staff_salary_detail_day layout. Public final
 * fields hold the title widget, icon, RecyclerView and three text views, and a bindable activity
 * reference is read through getActivity and written through the abstract setActivity. Every bind
 * and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with this
 * layout id and casts the result to this type. Overloads without a component argument pass
 * DataBindingUtil's default component. A subclass such as ActivityStaffSalaryDetailDayBindingImpl
 * resolves the views and passes them to the constructor.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.StaffSalaryDetailDayActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityStaffSalaryDetailDayBinding
  extends ViewDataBinding
{
  @NonNull
  public final CommonTitle commonTitle;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView tvCommission;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvPerformance;
  @Bindable
  protected StaffSalaryDetailDayActivity activity;
  
  /**
   * The views arrive already resolved from the inflated tree, so this constructor only stores
   * them. localFieldCount goes to ViewDataBinding, which sizes its observable-field listener slots
   * from it.
   */
  protected ActivityStaffSalaryDetailDayBinding(Object bindingComponent, View root, int localFieldCount, CommonTitle commonTitle, ImageView ivIcon, RecyclerView rv, TextView tvCommission, TextView tvDate, TextView tvPerformance)
  {
    super(bindingComponent, root, localFieldCount);
    this.commonTitle = commonTitle;
    this.ivIcon = ivIcon;
    this.rv = rv;
    this.tvCommission = tvCommission;
    this.tvDate = tvDate;
    this.tvPerformance = tvPerformance;
  }
  
  /**
   * Binds a view tree that has already been inflated, without inflating again, using the app-wide
   * default DataBindingComponent.
   */
  public static ActivityStaffSalaryDetailDayBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityStaffSalaryDetailDayBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (ActivityStaffSalaryDetailDayBinding)ViewDataBinding.bind(component, view, R.layout.activity_staff_salary_detail_day);
  }
  
  @NonNull
  public static ActivityStaffSalaryDetailDayBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * With attachToParent true the inflated root is added to parent; with false, parent only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityStaffSalaryDetailDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static ActivityStaffSalaryDetailDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
  {
    return (ActivityStaffSalaryDetailDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_salary_detail_day, parent, attachToParent, component);
  }
  
  @NonNull
  @Deprecated
  public static ActivityStaffSalaryDetailDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return (ActivityStaffSalaryDetailDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_salary_detail_day, null, false, component);
  }
  
  /**
   * Returns whatever setActivity last stored, or null before any call.
   */
  @Nullable
  public StaffSalaryDetailDayActivity getActivity()
  {
    return this.activity;
  }
  
  public abstract void setActivity(@Nullable StaffSalaryDetailDayActivity activity);
}
