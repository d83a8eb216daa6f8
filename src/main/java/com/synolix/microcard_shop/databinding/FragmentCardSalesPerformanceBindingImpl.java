/*
 * Implements the card-sales-performance binding. Its constructor maps the LinearLayout root and
 * the list into an array, passes the RecyclerView to the parent and marks the binding dirty. Both
 * setters only store their values, and executeBindings only clears the dirty flags, so no view is
 * updated from either variable.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolix.microcard_shop.R;

public class FragmentCardSalesPerformanceBindingImpl extends FragmentCardSalesPerformanceBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 holds the LinearLayout root, so rv_card_type_list takes slot 1.
    sViewsWithIds.put(R.id.rv_card_type_list, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentCardSalesPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the list.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentCardSalesPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then links the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets the flags
        // to 0. requestRebind schedules that pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 routes to setFragment and id 4 to setViewModel; any other id returns false. A wrong
    // type throws ClassCastException.
    if (3 == variableId) {
      setFragment((com.synolix.microcard_shop.ui.activity.franchise.employee.CardSalesPerformanceFragment) variable);
    }
    else if (4 == variableId) {
      setViewModel((com.synolix.microcard_shop.model.EmployeeCommissionReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.synolix.microcard_shop.ui.activity.franchise.employee.CardSalesPerformanceFragment Fragment) {
    this.mFragment = Fragment;
  }
  @Override
  public void setViewModel(@Nullable com.synolix.microcard_shop.model.EmployeeCommissionReportViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
