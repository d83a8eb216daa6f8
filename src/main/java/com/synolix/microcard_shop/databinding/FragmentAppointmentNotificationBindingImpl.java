/*
 * Implements the appointment-notification binding. At construction it maps the layout's root and
 * the views that have ids into an array, passes the RecyclerView and SmartRefreshLayout to the
 * parent, and marks the binding dirty. The fragment and view-model setters only store their
 * values, and executeBindings only clears the dirty flags, so neither variable sets any view
 * property here.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolix.microcard_shop.R;

public class FragmentAppointmentNotificationBindingImpl extends FragmentAppointmentNotificationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the FrameLayout root, so
    // srlyt_content goes to 1 and rv_list to 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.srlyt_content, 1);
    sViewsWithIds.put(R.id.rv_list, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentAppointmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 3 is the highest index above plus one.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentAppointmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then links the root view back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets the
        // flags to 0. requestRebind schedules that pass.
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
    // Id 3 goes to setFragment and id 4 to setViewModel. Any other id changes nothing and returns
    // false. A value of the wrong type throws ClassCastException.
    if (3 == variableId) {
      setFragment((com.synolix.microcard_shop.ui.fragment.AppointmentNotificationFragment) variable);
    }
    else if (4 == variableId) {
      setViewModel((com.synolix.microcard_shop.model.MessageCenterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.synolix.microcard_shop.ui.fragment.AppointmentNotificationFragment Fragment) {
    this.mFragment = Fragment;
  }
  @Override
  public void setViewModel(@Nullable com.synolix.microcard_shop.model.MessageCenterViewModel ViewModel) {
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
