/*
 * Declares the abstract binding for the activity_staff_salary_list layout. It exposes the title
 * widget, icon, root LinearLayout llytMain, RecyclerView and three text views as non-null final
 * fields. It carries a bindable StaffSalaryListActivity reference behind getActivity and the
 * abstract setActivity. The static bind and inflate overloads differ only in whether a component
 * is given and are all routed to ViewDataBinding.bind or inflateInternal with this layout id. A
 * subclass like ActivityStaffSalaryListBindingImpl supplies the resolved views and turns
 * setActivity into a click handler on tvDate.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.StaffSalaryListActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityStaffSalaryListBinding
  extends ViewDataBinding
{
  @NonNull
  public final CommonTitle commonTitle;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final LinearLayout llytMain;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvSalaryMonth;
  @Bindable
  protected StaffSalaryListActivity activity;
  
  /**
   * Stores the views in the order the subclass resolved them. localFieldCount is handed to
   * ViewDataBinding, which allocates one observer slot per local field.
   */
  protected ActivityStaffSalaryListBinding(Object bindingComponent, View root, int localFieldCount, CommonTitle commonTitle, ImageView ivIcon, LinearLayout llytMain, RecyclerView rv, TextView tvDate, TextView tvName, TextView tvSalaryMonth)
  {
    super(bindingComponent, root, localFieldCount);
    this.commonTitle = commonTitle;
    this.ivIcon = ivIcon;
    this.llytMain = llytMain;
    this.rv = rv;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSalaryMonth = tvSalaryMonth;
  }
  
  /**
   * Binds an existing view tree rather than inflating a new one, using DataBindingUtil's default
   * component.
   */
  public static ActivityStaffSalaryListBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityStaffSalaryListBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (ActivityStaffSalaryListBinding)ViewDataBinding.bind(component, view, R.layout.activity_staff_salary_list);
  }
  
  @NonNull
  public static ActivityStaffSalaryListBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * attachToParent true adds the new root to parent; false uses parent, when not null, only for
   * layout parameters.
   */
  @NonNull
  public static ActivityStaffSalaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static ActivityStaffSalaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
  {
    return (ActivityStaffSalaryListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_salary_list, parent, attachToParent, component);
  }
  
  @NonNull
  @Deprecated
  public static ActivityStaffSalaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates with no parent and no attachment, so the root gets no container layout parameters.
    return (ActivityStaffSalaryListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_salary_list, null, false, component);
  }
  
  /**
   * Null until setActivity is first called.
   */
  @Nullable
  public StaffSalaryListActivity getActivity()
  {
    return this.activity;
  }
  
  public abstract void setActivity(@Nullable StaffSalaryListActivity activity);
}
