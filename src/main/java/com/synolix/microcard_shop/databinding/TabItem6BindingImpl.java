/*
 * Concrete binding for tab_item_6 that locates its three views once, at construction, and keeps a
 * dirty flag that data binding checks before a rebind. No variables or observable fields exist, so
 * executeBindings only clears the flag and never changes the views.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class TabItem6BindingImpl extends TabItem6Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives each child id its slot in the array that mapBindings fills: slot 0 is the root tab,
    // slot 1 the icon and slot 2 the text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_icon, 1);
    sViewsWithIds.put(R.id.tab_text, 2);
  }

  private long mDirtyFlags = -1L;

  public TabItem6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count, one more than the largest index in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TabItem6BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag that mapBindings used to find the root view.
    this.tab.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    // Replaces the initial -1 with 1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    // No observable fields are registered, so a change never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing, because this binding has no variable fields.
    boolean variableSet = true;
    return variableSet;
  }
}
