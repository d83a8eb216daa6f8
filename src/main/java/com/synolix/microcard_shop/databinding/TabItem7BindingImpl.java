/*
 * Concrete binding for tab_item_7 that collects the root and two child views into a slot array
 * when built and then keeps only a dirty flag. The root LinearLayout is held privately in
 * mboundView0, while tabLine and tabText come from the parent class. With no variables to apply,
 * executeBindings just resets the flag.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class TabItem7BindingImpl extends TabItem7Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tab_text takes slot 1 and tab_line slot 2, so the super call passes bindings[2] first to
    // match the parent's tabLine-then-tabText order.
    sViewsWithIds.put(R.id.tab_text, 1);
    sViewsWithIds.put(R.id.tab_line, 2);
  }

  private long mDirtyFlags = -1L;

  /**
   * The root LinearLayout, slot 0 of the bindings array; only tabLine and tabText are public
   * fields.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TabItem7BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus the two ids listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TabItem7BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read to locate the root.
    this.mboundView0.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    setRootTag(root);
    // Moves the flag from -1 to 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True until executeBindings has run since the last invalidateAll.
        return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag is the whole pass.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change can trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is reported as set; no variable is stored.
    boolean variableSet = true;
    return variableSet;
  }
}
