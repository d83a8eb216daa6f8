/*
 * Implements the detail-day binding. A static table maps six view ids to slots in the array that
 * ViewDataBinding.mapBindings fills from the root, and the private constructor hands those slots
 * to the abstract base. A dirty-flag word guarded by synchronized(this) tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it, because no view
 * here reads a bound value. setActivity and setVariable just store the activity reference.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.StaffSalaryDetailDayActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public class ActivityStaffSalaryDetailDayBindingImpl
  extends ActivityStaffSalaryDetailDayBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Starts at -1 so the binding counts as pending from the moment it exists; the constructor's
   * invalidateAll then replaces it with 2.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;
  
  static
  {
    includes = null;
    viewsWithIds.put(R.id.common_title, 1);
    viewsWithIds.put(R.id.iv_icon, 2);
    viewsWithIds.put(R.id.tv_date, 3);
    viewsWithIds.put(R.id.tv_performance, 4);
    viewsWithIds.put(R.id.tv_commission, 5);
    viewsWithIds.put(R.id.rv, 6);
  }
  
  public ActivityStaffSalaryDetailDayBindingImpl(@Nullable DataBindingComponent component, @NonNull View root)
  {
    // Seven slots: slot 0 for the root LinearLayout plus slots 1 to 6 from viewsWithIds.
    this(component, root, ViewDataBinding.mapBindings(component, root, 7, includes, viewsWithIds));
  }
  
  private ActivityStaffSalaryDetailDayBindingImpl(DataBindingComponent component, View root, Object[] boundViews)
  {
    super(component, root, 0, (CommonTitle)boundViews[1], (ImageView)boundViews[2], (RecyclerView)boundViews[6], (TextView)boundViews[5], (TextView)boundViews[3], (TextView)boundViews[4]);
    this.mboundView0 = ((LinearLayout)boundViews[0]);
    // Clears the plain tag mapBindings read on the root before setRootTag attaches this binding to
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean pending;
      if (this.mDirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      }
      return pending;
    }
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Clearing the flags is the whole binding pass, so hasPendingBindings turns false and the
      // views stay as inflated.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // The superclass received 0 local fields, so no observable is ever registered and no change
    // can need a rebind.
    return false;
  }
  
  @Override
  public void setActivity(@Nullable StaffSalaryDetailDayActivity activity)
  {
    // Only stores the reference for getActivity. No flag is set and no rebind is requested.
    this.activity = activity;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object value)
  {
    boolean handled = true;
    // Only variable id 1 is accepted; any other id returns false so the caller knows the value was
    // not taken.
    if (1 == variableId) {
      setActivity((StaffSalaryDetailDayActivity)value);
    } else {
      handled = false;
    }
    return handled;
  }
}
