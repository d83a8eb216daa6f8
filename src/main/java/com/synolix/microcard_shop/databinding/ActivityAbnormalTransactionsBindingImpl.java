/*
 * Concrete binding for the abnormal transactions layout. The constructor collects the layout's
 * views into an array, using the slots listed in sViewsWithIds, and hands them to the parent. It
 * tracks pending work in mDirtyFlags. Setting the activity or view model only stores the
 * reference, and executeBindings only clears the flags, so no view is updated from these
 * variables.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.AbnormalTransactionsViewModel;
import com.synolix.microcard_shop.ui.activity.AbnormalTransactionsActivity;

public class ActivityAbnormalTransactionsBindingImpl extends ActivityAbnormalTransactionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slot 0 is the root layout, which is why no
    // entry here uses 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.common_title, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.date_range_tabview, 3);
    sViewsWithIds.put(R.id.tvTip, 4);
    sViewsWithIds.put(R.id.sms_history_refresh, 5);
    sViewsWithIds.put(R.id.rv_abnormal_list, 6);
  }

  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityAbnormalTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 7 covers the root in slot 0 plus the six mapped views in slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAbnormalTransactionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With zero observable local fields, onFieldChange never has a field to react to and always
    // returns false.
    super(bindingComponent, root, 0
        , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
        , (com.synolix.microcard_shop.ui.activity.franchise.widget.DateRangeTabView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.llytRoot.setTag(null);
    // Associates this binding with the root view.
    setRootTag(root);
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
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier flags with a single pending bit, and requestRebind then schedules
        // executeBindings to clear it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setActivity((AbnormalTransactionsActivity) variable);
    }
    else if (4 == variableId) {
      setViewModel((AbnormalTransactionsViewModel) variable);
    }
    else {
      // Any id other than 1 or 4 is reported back as not belonging to this layout.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(@Nullable AbnormalTransactionsActivity Activity) {
    // Only stores the value. It neither sets a dirty flag nor calls requestRebind.
    this.mActivity = Activity;
  }

  @Override
  public void setViewModel(@Nullable AbnormalTransactionsViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }
}
