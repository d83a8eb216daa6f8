/*
 * Concrete time picker binding. mapBindings gathers the root and four id-bearing views into a
 * five-slot array, and the constructor passes them to the parent in the parent's parameter order.
 * With no variables declared, setVariable and onFieldChange do nothing, and executeBindings only
 * clears the dirty flag.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.synolix.microcard_shop.R;
import com.loper7.date_time_picker.DateTimePicker;

public class LayoutTimePickerBindingImpl extends LayoutTimePickerBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_confirm, 3);
    sViewsWithIds.put(R.id.date_picker, 4);
  }

  public LayoutTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutTimePickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // llRoot comes from slot 0, which holds the root itself, since it has no entry in
    // sViewsWithIds. The other views come from the slots set in the static block; for example,
    // R.id.date_picker maps to slot 4.
    super(bindingComponent, root, 0
        , (DateTimePicker) bindings[4]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.llRoot.setTag(null);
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
    // Returns true for any id without storing the value, since there are no variables to assign.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false: nothing is observed, so no field change can mark the binding dirty.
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
