/*
 * Concrete binding for tab_item that gathers the root and three child views into a slot array at
 * construction and afterwards only tracks a dirty flag. The root LinearLayout stays private in
 * mboundView0, and the icon, line and text views are handed to the parent class. executeBindings
 * has no variables to apply, so it only clears the flag.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class TabItemBindingImpl extends TabItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this order: 1 icon, 2 text, 3 line. The super call therefore passes
    // bindings[1], bindings[3] and bindings[2] to match the parent's icon, line, text parameters.
    sViewsWithIds.put(R.id.tab_icon, 1);
    sViewsWithIds.put(R.id.tab_text, 2);
    sViewsWithIds.put(R.id.tab_line, 3);
  }

  private long mDirtyFlags = -1L;

  /**
   * The root LinearLayout in slot 0, not exposed as a public field.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TabItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    // Registers this binding on the root for DataBindingUtil.getBinding.
    setRootTag(root);
    // Sets the flag from -1 to 1 and schedules the initial pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock as the writers, so a pending invalidateAll is seen.
        return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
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
    // No fields are observed, so no rebind is ever requested from here.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing anything; this binding has no variable fields.
    boolean variableSet = true;
    return variableSet;
  }
}
