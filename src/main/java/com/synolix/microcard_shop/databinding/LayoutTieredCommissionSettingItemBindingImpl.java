/*
 * Concrete binding for the tiered commission setting item. Its constructor collects the root and
 * the seven id-bearing views in one pass and hands them to the abstract parent. The layout has no
 * variables or observable fields, so the rebind cycle only moves the dirty flag. invalidateAll
 * sets the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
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

import com.synolix.microcard_shop.R;

/**
 * Declares no variables. setVariable reports every id as set, and onFieldChange never reports a field change.
 */
public class LayoutTieredCommissionSettingItemBindingImpl extends LayoutTieredCommissionSettingItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is left
    // for the root, which is why the constructor asks for 8 slots for seven ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_section_title, 1);
    sViewsWithIds.put(R.id.iv_delete, 2);
    sViewsWithIds.put(R.id.et_start_value, 3);
    sViewsWithIds.put(R.id.tv_dash, 4);
    sViewsWithIds.put(R.id.et_end_value, 5);
    sViewsWithIds.put(R.id.tv_above, 6);
    sViewsWithIds.put(R.id.containerRanges, 7);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public LayoutTieredCommissionSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutTieredCommissionSettingItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example,
    // R.id.et_end_value was put at slot 5, so bindings[5] becomes etEndValue. A local field count
    // of 0 matches there being nothing observable to track.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[7]
        , (EditText) bindings[5]
        , (EditText) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's own tag before setRootTag associates root with this binding.
    this.rootLayout.setTag(null);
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
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      requestRebind();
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set. invalidateAll narrows it to 1 and executeBindings() clears it to 0. Any nonzero
   * value counts as pending.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
