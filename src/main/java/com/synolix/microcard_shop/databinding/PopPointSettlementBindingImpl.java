/*
 * Finds each view of pop_point_settlement once, in the constructor, and passes them up to fill the
 * abstract parent's fields. A static table maps resource ids to slot indices, and mapBindings uses
 * it to fill a ten-entry array whose slot 0 is the root. The layout declares no variables or
 * expressions, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only
 * sets and clears a single bit.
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

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class PopPointSettlementBindingImpl extends PopPointSettlementBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot numbers must match the indices read in the private constructor. For example,
   * R.id.tv_point is stored at 3, and bindings[3] becomes tvPoint.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_bottom_btn, 1);
    sViewsWithIds.put(R.id.common_title, 2);
    sViewsWithIds.put(R.id.tv_point, 3);
    sViewsWithIds.put(R.id.tv_point_ratio, 4);
    sViewsWithIds.put(R.id.tvIntegralToCash, 5);
    sViewsWithIds.put(R.id.tv_hint_performance, 6);
    sViewsWithIds.put(R.id.et_point_amount, 7);
    sViewsWithIds.put(R.id.iv_performance_edit, 8);
    sViewsWithIds.put(R.id.tvNeedPayPoint, 9);
  }

  /**
   * Starts with every bit set, so a rebind counts as pending even before invalidateAll runs.
   * hasPendingBindings reports true while this value is nonzero.
   */
  private long mDirtyFlags = -1L;

  public PopPointSettlementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 10 covers the root at slot 0 plus the nine ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PopPointSettlementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the root of the included bottom-button layout. It is wrapped by
    // LayoutBottomBtnBinding.bind when present, and null is passed when mapBindings left that slot
    // empty.
    super(bindingComponent, root, 0
        , (CommonTitle) bindings[2]
        , (EditText) bindings[7]
        , (ImageView) bindings[8]
        , bindings[1] != null ? LayoutBottomBtnBinding.bind((View) bindings[1]) : null
        , (LinearLayout) bindings[0]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // Clears the root view's tag after mapping. setRootTag then records this binding on the root
    // so it can be looked up from the view.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit under the lock, then schedules executeBindings through
        // requestRebind.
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
    // Nothing is bound from data, so a rebind only resets the flags to zero, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
