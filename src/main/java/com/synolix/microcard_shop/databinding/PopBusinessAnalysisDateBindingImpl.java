/*
 * Concrete binding for pop_business_analysis_date. The id table tells mapBindings which slot of an
 * eleven-entry array each view goes in, and the private constructor casts those slots into the
 * parent's fields in parameter order. The layout has no variables, so the dirty flag marks only
 * one pending pass, which executeBindings clears without updating any view.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class PopBusinessAnalysisDateBindingImpl extends PopBusinessAnalysisDateBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Ids take slots 1 to 10; slot 0 holds the root, which is found without a table entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.common_title, 1);
    sViewsWithIds.put(R.id.rg, 2);
    sViewsWithIds.put(R.id.rb_day, 3);
    sViewsWithIds.put(R.id.rb_month, 4);
    sViewsWithIds.put(R.id.rb_customize, 5);
    sViewsWithIds.put(R.id.cl_customize, 6);
    sViewsWithIds.put(R.id.tv_begin_time, 7);
    sViewsWithIds.put(R.id.divide, 8);
    sViewsWithIds.put(R.id.tv_end_time, 9);
    sViewsWithIds.put(R.id.date_piker, 10);
  }

  public PopBusinessAnalysisDateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root plus the ten ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private PopBusinessAnalysisDateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers and argument order differ. For example, cl_customize is slot 6 but is the first
    // argument, and common_title is slot 1 but the second. A change to either the table or the
    // parent's parameters must keep them paired.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
        , (android.widget.DatePicker) bindings[10]
        , (android.view.View) bindings[8]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    // Removes the layout marker from the root, then tags the root with this binding for later
    // bind() calls.
    llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag bit is enough because there is only one thing to rebind: the whole, empty pass.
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
    // Returns true for any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass has no bindings to apply, so it only clears the flag.
      mDirtyFlags = 0;
    }
  }
  /**
   * Initialised to all ones so hasPendingBindings is true before invalidateAll first runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
