/*
 * Finds the four views of pop_product_check_list once in the constructor and passes them to the
 * abstract parent. The static id table gives each view a slot, and mapBindings fills a four-entry
 * array with the root at slot 0. The layout has no variables, so the dirty-flag cycle only sets
 * and clears one bit.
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
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;

public class PopProductCheckListBindingImpl extends PopProductCheckListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * There is no included layout here, so every slot holds a plain view. For example,
   * R.id.tv_shopping_cart_top_key is at 1, and bindings[1] becomes tvShoppingCartTopKey.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_shopping_cart_top_key, 1);
    sViewsWithIds.put(R.id.tv_shopping_cart_clear_all, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }

  /**
   * Starts fully set, so hasPendingBindings is true from construction.
   */
  private long mDirtyFlags = -1L;

  public PopProductCheckListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 is slot 0 for the root plus the three ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PopProductCheckListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root LinearLayout; the other casts must match the types declared in the
    // layout.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the root tag once mapping is done, then setRootTag records this binding on the root.
    this.llytMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit under the lock, then asks for a rebind.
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
    // Only resets the flags, since the layout binds no data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
