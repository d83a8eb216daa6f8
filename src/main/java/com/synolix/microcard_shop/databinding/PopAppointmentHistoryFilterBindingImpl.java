/*
 * Concrete binding for pop_appointment_history_filter. mapBindings fills a nine-slot array from
 * the inflated tree using the id table. The constructor casts the slots into the parent's fields
 * and wraps the included bottom-button view in its own binding. There are no variables, so the
 * dirty flag only tracks a single pending pass, which executeBindings clears.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class PopAppointmentHistoryFilterBindingImpl extends PopAppointmentHistoryFilterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Null even though the layout includes a bottom-button layout: that include is found by its id
    // in slot 1 and bound separately in the constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_bottom_btn, 1);
    sViewsWithIds.put(R.id.common_title, 2);
    sViewsWithIds.put(R.id.cb_all, 3);
    sViewsWithIds.put(R.id.cb_today, 4);
    sViewsWithIds.put(R.id.cb_tomorrow, 5);
    sViewsWithIds.put(R.id.cb_star_time, 6);
    sViewsWithIds.put(R.id.cb_end_time, 7);
    sViewsWithIds.put(R.id.rv_appoint_employees, 8);
  }

  public PopAppointmentHistoryFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root in slot 0 and the eight ids in slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PopAppointmentHistoryFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, cb_end_time is slot 7 and is the second argument, cbEndTime. The order must
    // track both the id table and the parent's parameter list. If slot 1 was not found,
    // layoutBottomBtn is set to null despite its @NonNull annotation.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (com.synolix.microcard_shop.widget.CommonTitle) bindings[2]
        , bindings[1] != null ? LayoutBottomBtn2Binding.bind((View) bindings[1]) : null
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
    // Clears the root's layout marker tag, then stores this binding on the root so a later bind()
    // returns it.
    llRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any variable id is reported as set, but nothing is stored.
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
      // Nothing to evaluate, so a pass only resets the flag under the lock.
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits set means a pass counts as pending from construction on.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
