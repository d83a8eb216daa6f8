/*
 * Binds pop_universal_filter by letting mapBindings fill a four-slot array from the root and three
 * registered ids, then casting or wrapping each slot for the parent constructor. One dirty-flag
 * word tracks whether a rebind is pending; with no variables or observed fields, a rebind just
 * clears it.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class PopUniversalFilterBindingImpl extends PopUniversalFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The included layout's root gets slot 1 and is wrapped in its own binding in the constructor;
    // slot 0 stays for the root.
    sViewsWithIds.put(R.id.layout_bottom_btn, 1);
    sViewsWithIds.put(R.id.common_title, 2);
    sViewsWithIds.put(R.id.ll_container, 3);
  }

  public PopUniversalFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 covers the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PopUniversalFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is turned into a LayoutBottomBtn2Binding by binding the included view; when
    // mapBindings left that slot empty the field receives null.
    super(bindingComponent, root, 0
        , (CommonTitle) bindings[2]
        , (bindings[1] != null) ? LayoutBottomBtn2Binding.bind((View) bindings[1]) : null
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[0]
        );
    // Resets the root view's tag once mapBindings has read it.
    this.llRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pending pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Changed under the lock because executeBindings resets it to 0 when the rebind runs.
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
      // Accepts any variable id without storing the value.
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
