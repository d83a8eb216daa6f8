/*
 * Concrete binding for fragment_employee_analysis. The public constructor gathers the layout's
 * views into a five-slot array, wraps slots 2 to 4 in the included-section binding types, and
 * keeps slots 0 and 1 as the NestedScrollView root and its LinearLayout. It then marks itself
 * dirty and requests a rebind. executeBindings only clears the flags, and the setters only store
 * their values.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.BusinessAnalysisViewModel;
import com.synolix.microcard_shop.ui.fragment.EmployeeAnalysisFragment;

public class FragmentEmployeeAnalysisBindingImpl extends FragmentEmployeeAnalysisBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers match the constructor's reads; for example, layout_type_employee_top5 goes to
    // slot 4 and becomes the LayoutTypeEmployeeTop5Binding argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_type_real_time_business_analysis, 2);
    sViewsWithIds.put(R.id.layout_type_employee_labor_performance, 3);
    sViewsWithIds.put(R.id.layout_type_employee_top5, 4);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Starts with all bits set, and invalidateAll replaces it with 0x4 during construction.
   */
  private long mDirtyFlags = -1L;

  public FragmentEmployeeAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array size: two bound views in slots 0 and 1, plus three included sections in slots
    // 2 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentEmployeeAnalysisBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is checked for null before bind is called, so a section missing from the view tree
    // leaves its field null rather than throwing.
    super(bindingComponent, root, 0
        , bindings[3] != null ? LayoutTypeEmployeeLaborPerformanceBinding.bind((View) bindings[3]) : null
        , bindings[4] != null ? LayoutTypeEmployeeTop5Binding.bind((View) bindings[4]) : null
        , bindings[2] != null ? LayoutTypeRealTimeBusinessAnalysisBinding.bind((View) bindings[2]) : null
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Records this binding on the root view so that later lookups for that view return this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x4L;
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
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only ids 3 and 4 are handled; any other id returns false, and a value of the wrong type
    // fails the cast with ClassCastException.
    if (3 == variableId) {
      setFragment((EmployeeAnalysisFragment) variable);
    }
    else if (4 == variableId) {
      setViewModel((BusinessAnalysisViewModel) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setFragment(@Nullable EmployeeAnalysisFragment Fragment) {
    // Stores the reference only; no dirty flag is set and no rebind is requested.
    this.mFragment = Fragment;
  }

  @Override
  public void setViewModel(@Nullable BusinessAnalysisViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Writes nothing to the views; resetting the flags is the whole of the binding pass.
        mDirtyFlags = 0;
    }
  }
}
