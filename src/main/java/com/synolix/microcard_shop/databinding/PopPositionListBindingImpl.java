/*
 * Finds the four views of pop_position_list in the constructor and passes them to the abstract
 * parent. A static table assigns each id a slot, and mapBindings fills a four-entry array with the
 * root in slot 0. With no variables in the layout, invalidateAll and executeBindings only set and
 * clear one dirty bit.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class PopPositionListBindingImpl extends PopPositionListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Indices must match the constructor: R.id.rv sits at 3, so bindings[3] becomes rv.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_bottom_btn, 1);
    sViewsWithIds.put(R.id.common_title, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }

  /**
   * Begins fully set, so a rebind is pending from construction onward.
   */
  private long mDirtyFlags = -1L;

  public PopPositionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 is the root plus the three ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PopPositionListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The bottom-button slot is wrapped by LayoutBottomBtnBinding.bind only when mapBindings found
    // it; otherwise null is passed.
    super(bindingComponent, root, 0
        , (CommonTitle) bindings[2]
        , bindings[1] != null ? LayoutBottomBtnBinding.bind((View) bindings[1]) : null
        , (RelativeLayout) bindings[0]
        , (RecyclerView) bindings[3]
        );
    // Clears the root tag after mapping, then records this binding on the root view.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flags one bit dirty under the lock before requesting a rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, executing only clears the flags so no rebind stays pending.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
