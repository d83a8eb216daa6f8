/*
 * Binds pop_view_performance_type_tips by letting mapBindings place the root in slot 0 and the
 * three hint views in slots 1 to 3, then passing them to the parent constructor. A dirty-flag word
 * records a pending rebind, which only clears it.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class PopViewPerformanceTypeTipsBindingImpl extends PopViewPerformanceTypeTipsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the hint order, so tv_hint_1 to tv_hint_3 map to slots 1 to 3 and the
    // root keeps slot 0.
    sViewsWithIds.put(R.id.tv_hint_1, 1);
    sViewsWithIds.put(R.id.tv_hint_2, 2);
    sViewsWithIds.put(R.id.tv_hint_3, 3);
  }

  public PopViewPerformanceTypeTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 covers the root plus three hint ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PopViewPerformanceTypeTipsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Resets the root view's tag after mapBindings has read it.
    this.llRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so one rebind pass runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock since executeBindings clears it when the rebind runs.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any variable id and stores nothing.
      return true;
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
