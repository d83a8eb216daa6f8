/*
 * Finds the eight views of pop_product_selection in the constructor and passes them to the
 * abstract parent. mapBindings uses the static id-to-slot table to fill an eight-entry array, with
 * the root LinearLayout at slot 0. With no variables in the layout, invalidateAll, requestRebind
 * and executeBindings only set and clear one dirty bit.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;

public class PopProductSelectionBindingImpl extends PopProductSelectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Indices must match the constructor's reads. For example, R.id.et_search is stored at 3, and
   * bindings[3] becomes etSearch.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_pop_title, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.left_menu, 4);
    sViewsWithIds.put(R.id.right_menu, 5);
    sViewsWithIds.put(R.id.tv_done, 6);
    sViewsWithIds.put(R.id.tv_finish, 7);
  }

  /**
   * Begins with all bits set, so a rebind is pending before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public PopProductSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 8 is the root at slot 0 plus the seven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PopProductSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Both RecyclerView fields come from separate slots, 4 and 5, so swapping those indices would
    // swap leftMenu and rightMenu.
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[4]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        );
    // Clears the root's tag after mapping, then setRootTag records this binding on the root view.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single dirty bit under the lock, then schedules executeBindings.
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
    // No data is bound, so executing only clears the flags and ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
