/*
 * Concrete binding for layout_wifi_info_item. It locates the root LinearLayout and the two ID'd
 * views once, in the constructor, and binds no variables. The dirty-flag field, guarded by
 * synchronized(this), is the only mutable state. invalidateAll() marks it and asks for a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is set.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class LayoutWifiInfoItemBindingImpl extends LayoutWifiInfoItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view ID to its slot in the array filled by mapBindings: the name TextView goes to
    // slot 1 and the delete FrameLayout to slot 2. Slot 0 is the root.
    sViewsWithIds.put(R.id.tv_wifi_name, 1);
    sViewsWithIds.put(R.id.fl_delete, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * -1 has every bit set, so hasPendingBindings() reports true until executeBindings() clears the flags.
   */
  private long mDirtyFlags = -1;
  public LayoutWifiInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree with room for 3 views, placing each by sViewsWithIds. The private
    // constructor then casts every slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutWifiInfoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields are observed, which is why onFieldChange() returns false for every id.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag, and setRootTag attaches this binding to the root view.
    // invalidateAll() then schedules the first executeBindings().
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value makes hasPendingBindings() return true until executeBindings() resets
      // it to 0.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Stores nothing and returns true for every variableId and value.
    boolean variableSet = true;
      return variableSet;
  }
}
