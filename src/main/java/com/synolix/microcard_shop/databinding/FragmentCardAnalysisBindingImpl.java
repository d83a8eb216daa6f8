/*
 * Implements the card-analysis binding. It maps the NestedScrollView root, its LinearLayout child
 * and three included section views into an array. It wraps each section that was found in its own
 * binding, passes those bindings to the parent and marks the binding dirty. The fragment and
 * view-model setters only store values, and executeBindings only clears the dirty flags, so
 * neither variable changes any view here.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolix.microcard_shop.R;

public class FragmentCardAnalysisBindingImpl extends FragmentCardAnalysisBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 hold the NestedScrollView root and its LinearLayout child, so the three
    // included sections take slots 2 to 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_type_card_sale_card, 2);
    sViewsWithIds.put(R.id.layout_type_card_business_analysis, 3);
    sViewsWithIds.put(R.id.layout_type_card_sales_detail, 4);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentCardAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: two containers plus three sections.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentCardAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A section view is wrapped in its binding only when mapBindings found it. A missing section
    // gives null for that binding instead of throwing.
    super(bindingComponent, root, 0
        , bindings[3] != null ? LayoutTypeCardBusinessAnalysisBinding.bind((android.view.View) bindings[3]) : null
        , bindings[2] != null ? LayoutTypeCardSaleCardBinding.bind((android.view.View) bindings[2]) : null
        , bindings[4] != null ? LayoutTypeCardSalesDetailBinding.bind((android.view.View) bindings[4]) : null
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Both container tags are cleared after mapping, and setRootTag then ties the root to this
    // binding.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value keeps hasPendingBindings true until executeBindings sets the flags to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 sets the fragment and id 4 the view model; any other id returns false. A value of the
    // wrong type throws ClassCastException.
    if (3 == variableId) {
      setFragment((com.synolix.microcard_shop.ui.fragment.CardAnalysisFragment) variable);
    }
    else if (4 == variableId) {
      setViewModel((com.synolix.microcard_shop.model.BusinessAnalysisViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.synolix.microcard_shop.ui.fragment.CardAnalysisFragment Fragment) {
    this.mFragment = Fragment;
  }
  @Override
  public void setViewModel(@Nullable com.synolix.microcard_shop.model.BusinessAnalysisViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
