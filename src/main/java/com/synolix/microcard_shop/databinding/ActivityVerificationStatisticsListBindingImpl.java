/*
 * Concrete binding for the statistics list layout. mapBindings fills a 7-slot array whose slot 0
 * is the root LinearLayout and slots 1–6 are the ids in the static table; the constructor casts
 * each slot into the parent's fields. setVariable dispatches variable ids to the two setters,
 * which only store the value. invalidateAll sets one bit that executeBindings clears. No observed
 * fields exist, so onFieldChange always reports no change.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.VoucherVerificationViewModel;
import com.synolix.microcard_shop.ui.activity.voucherverification.VerificationStatisticsListActivity;

public class ActivityVerificationStatisticsListBindingImpl extends ActivityVerificationStatisticsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so no slots go to nested bindings.
    sIncludes = null;
    // Maps view ids to array slots; the slot numbers must match the indexes the constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.common_title, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.llyt_date_selector, 3);
    sViewsWithIds.put(R.id.tv_date, 4);
    sViewsWithIds.put(R.id.srlyt_content, 5);
    sViewsWithIds.put(R.id.rv, 6);
  }

  public ActivityVerificationStatisticsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at 0 plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityVerificationStatisticsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. Slot 0 is the root, so it becomes llytRoot; the others follow the
    // table, e.g. rv was put at 6.
    super(bindingComponent, root, 0
        , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (com.synolix.microcard_shop.widget.custom.CustomTabLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tag on the root LinearLayout before setRootTag attaches this binding to root.
    this.llytRoot.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the only bit any method here sets; the setters set none, so assigning a
        // variable does not schedule a rebind.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // Variable ids: 1 is the activity, 4 the view model.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      // The value is cast to the expected type, so an object of another type throws
      // ClassCastException.
      setActivity((com.synolix.microcard_shop.ui.activity.voucherverification.VerificationStatisticsListActivity) variable);
    }
    else if (4 == variableId) {
      setViewModel((com.synolix.microcard_shop.model.VoucherVerificationViewModel) variable);
    }
    else {
      // Unknown ids leave the value unused and report false to the caller.
      variableSet = false;
    }
    return variableSet;
}

  @Override
  public void setActivity(@Nullable VerificationStatisticsListActivity Activity) {
    // Stores the reference only; no dirty bit is set and no change is notified.
    this.mActivity = Activity;
  }
  @Override
  public void setViewModel(@Nullable VoucherVerificationViewModel ViewModel) {
    // Same as setActivity: the view model is stored without triggering a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so a pass only clears the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
