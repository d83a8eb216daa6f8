/*
 * Implements the select-store binding. The constructor maps the layout's views into a three-slot
 * array, passes them to the base class, tags the root with this binding and schedules a first
 * rebind. mDirtyFlags records pending work under a lock: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it without touching any view.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.franchise.stores.StoreRankingSelectActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public class ActivitySelectStoreBindingImpl extends ActivitySelectStoreBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view IDs to array slots that mapBindings fills: common_title goes to slot 1 and
   * edit_store_search to slot 2. Slot 0 of the three is filled apart from this table and passed on
   * as llytMain.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.common_title, 1);
    sViewsWithIds.put(R.id.edit_store_search, 2);
  }

  /**
   * -1 sets every bit so the binding starts out pending. invalidateAll then narrows it to 2,
   * executeBindings resets it to 0, and after that hasPendingBindings returns false.
   */
  private long mDirtyFlags = -1;

  public ActivitySelectStoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivitySelectStoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (CommonTitle) bindings[1], (EditText) bindings[2], (LinearLayout) bindings[0]
        );
    this.llytMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    // Variable ID 1 is the activity variable. Any other ID is ignored and reported as not set by
    // returning false.
    if (1 == variableId) {
      setActivity((StoreRankingSelectActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable StoreRankingSelectActivity Activity) {
    this.mActivity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
