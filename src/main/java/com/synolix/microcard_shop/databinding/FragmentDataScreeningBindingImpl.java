/*
 * Concrete binding for fragment_data_screening. The public constructor collects the layout's views
 * into a nine-slot array, hands slots 2 to 8 to the included-section binding types, and keeps
 * slots 0 and 1 as the NestedScrollView root and its LinearLayout. It then marks itself dirty and
 * requests a rebind. executeBindings writes nothing to the views and only clears the flags, and
 * the two variable setters only store their references.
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
import com.synolix.microcard_shop.ui.fragment.DataScreeningFragment;

public class FragmentDataScreeningBindingImpl extends FragmentDataScreeningBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each included section's view id to its slot in the bindings array, and the constructor
    // reads the same slots. For example, layout_type_total_cash goes to slot 3 and becomes the
    // LayoutTypeTotalCashBinding argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_type_business_analysis, 2);
    sViewsWithIds.put(R.id.layout_type_total_cash, 3);
    sViewsWithIds.put(R.id.layout_type_group, 4);
    sViewsWithIds.put(R.id.layout_type_other, 5);
    sViewsWithIds.put(R.id.layout_type_labor_performance, 6);
    sViewsWithIds.put(R.id.layout_type_card_sales, 7);
    sViewsWithIds.put(R.id.layout_type_top5, 8);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Bit set of pending changes; it starts with all bits set and is replaced with 0x4 by
   * invalidateAll before the constructor returns.
   */
  private long mDirtyFlags = -1L;

  public FragmentDataScreeningBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array size: slots 0 and 1 hold the two bound views, and 2 through 8 hold the seven
    // included sections.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentDataScreeningBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is checked for null before bind is called, so a section absent from the inflated
    // view tree yields a null field instead of an exception.
    super(bindingComponent, root, 0
        , bindings[2] != null ? LayoutTypeBusinessAnalysisBinding.bind((View) bindings[2]) : null
        , bindings[7] != null ? LayoutTypeCardSalesBinding.bind((View) bindings[7]) : null
        , bindings[4] != null ? LayoutTypeGroupBinding.bind((View) bindings[4]) : null
        , bindings[6] != null ? LayoutTypeLaborPerformanceBinding.bind((View) bindings[6]) : null
        , bindings[5] != null ? LayoutTypeOtherBinding.bind((View) bindings[5]) : null
        , bindings[8] != null ? LayoutTypeTop5Binding.bind((View) bindings[8]) : null
        , bindings[3] != null ? LayoutTypeTotalCashBinding.bind((View) bindings[3]) : null
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the tag the view carried in the layout, once mapBindings has finished using it to
    // find the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Records this binding on the root view, so a later lookup of the binding for that view
    // returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only flag this class sets; any non-zero value keeps hasPendingBindings true
        // until executeBindings runs.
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
    // Variable ids 3 and 4 are the only ones accepted here. Any other id returns false, telling
    // the caller this layout has no such variable, and a value of the wrong type fails the cast
    // with ClassCastException.
    if (3 == variableId) {
      setFragment((DataScreeningFragment) variable);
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
  public void setFragment(@Nullable DataScreeningFragment Fragment) {
    // Only stores the reference; no dirty flag is set and no rebind is requested.
    this.mFragment = Fragment;
  }

  @Override
  public void setViewModel(@Nullable BusinessAnalysisViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is written to the views; clearing the flags is all it takes for
        // hasPendingBindings to report false.
        mDirtyFlags = 0;
    }
  }
}
