/*
 * Implements the commission-list binding. Its constructor maps the inflated tree into a three-slot
 * array, hands the slots to the parent's fields, and marks itself dirty so a rebind is requested.
 * The layout carries no binding expressions, so executeBindings only clears the dirty flags, and
 * the stored activity never reaches any view.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.commission.CommissionPositionActivity;

public class ActivityCommissionListBindingImpl extends ActivityCommissionListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, which
   * is why the count passed below is 3 for only two ids.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.common_title, 1);
    sViewsWithIds.put(R.id.rv, 2);
  }

  /**
   * Starts at -1, with all bits set, so the binding reports pending work even before invalidateAll
   * writes 2. executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityCommissionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCommissionListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed, which is why onFieldChange can always return false.
    super(bindingComponent, root, 0
        , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.llMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the activity variable. Any other id returns false so the caller knows the value was
    // not taken, and an object of another type under id 1 fails the cast.
    if (1 == variableId) {
      setActivity((CommissionPositionActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable CommissionPositionActivity Activity) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mActivity = Activity;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
