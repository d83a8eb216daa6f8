/*
 * Declares the abstract binding for the activity_staff_tiered_info layout. It holds the title
 * widget, icon, root LinearLayout llytMain, RecyclerView, tvDate and tvName, plus a bindable
 * StaffTieredInfoActivity reference. Each static bind or inflate variant substitutes
 * DataBindingUtil's default component when none is given. Each one delegates to
 * ViewDataBinding.bind or inflateInternal with this layout id and casts the result. A subclass
 * such as ActivityStaffTieredInfoBindingImpl resolves the views for the constructor and implements
 * setActivity.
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
import com.synolix.microcard_shop.ui.activity.StaffTieredInfoActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityStaffTieredInfoBinding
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
  @Bindable
  protected StaffTieredInfoActivity activity;
  
  /**
   * The views come already resolved, so the constructor only assigns them. localFieldCount is
   * forwarded to ViewDataBinding to size its observable-field listener array.
   */
  protected ActivityStaffTieredInfoBinding(Object bindingComponent, View root, int localFieldCount, CommonTitle commonTitle, ImageView ivIcon, LinearLayout llytMain, RecyclerView rv, TextView tvDate, TextView tvName)
  {
    super(bindingComponent, root, localFieldCount);
    this.commonTitle = commonTitle;
    this.ivIcon = ivIcon;
    this.llytMain = llytMain;
    this.rv = rv;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }
  
  /**
   * Attaches a binding to a view tree that has already been inflated, with the default component.
   */
  public static ActivityStaffTieredInfoBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityStaffTieredInfoBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (ActivityStaffTieredInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_staff_tiered_info);
  }
  
  @NonNull
  public static ActivityStaffTieredInfoBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * With attachToParent false, a non-null parent only provides layout parameters and the root is
   * not added to it.
   */
  @NonNull
  public static ActivityStaffTieredInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static ActivityStaffTieredInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
  {
    return (ActivityStaffTieredInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_tiered_info, parent, attachToParent, component);
  }
  
  @NonNull
  @Deprecated
  public static ActivityStaffTieredInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // No parent and no attachment, so the root receives no layout parameters from a container.
    return (ActivityStaffTieredInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_staff_tiered_info, null, false, component);
  }
  
  /**
   * Returns the last activity passed to setActivity; null before the first call.
   */
  @Nullable
  public StaffTieredInfoActivity getActivity()
  {
    return this.activity;
  }
  
  public abstract void setActivity(@Nullable StaffTieredInfoActivity activity);
}
