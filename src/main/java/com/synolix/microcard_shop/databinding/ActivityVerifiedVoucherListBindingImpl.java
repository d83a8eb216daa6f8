/*
 * Concrete binding for the verified voucher list layout. mapBindings fills an 8-slot array with
 * the root LinearLayout at slot 0 and the seven table ids in slots 1–7. Slot 1 holds the root of
 * the included bottom button layout, which the constructor wraps in its own binding through
 * LayoutBottomBtnBinding.bind. setVariable dispatches to setters that only store their values.
 * invalidateAll sets the single bit that executeBindings clears.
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
import com.synolix.microcard_shop.ui.activity.voucherverification.VerifiedVoucherListActivity;

public class ActivityVerifiedVoucherListBindingImpl extends ActivityVerifiedVoucherListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No include metadata is registered, so the include's root is reached through the id table and
    // bound separately in the constructor.
    sIncludes = null;
    // View ids to array slots; layout_bottom_btn takes slot 1 and the rest shift up by one
    // compared with the statistics list.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_bottom_btn, 1);
    sViewsWithIds.put(R.id.common_title, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.llyt_date_selector, 4);
    sViewsWithIds.put(R.id.tv_date, 5);
    sViewsWithIds.put(R.id.srlyt_content, 6);
    sViewsWithIds.put(R.id.rv, 7);
  }

  public ActivityVerifiedVoucherListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0 plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityVerifiedVoucherListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The include's view from slot 1 becomes a LayoutBottomBtnBinding, or null if that slot is
    // empty. The other slots are cast as the table says, e.g. tv_date at 5 becomes tvDate.
    super(bindingComponent, root, 0
        , (com.synolix.microcard_shop.widget.CommonTitle) bindings[2]
        , bindings[1] != null ? com.synolix.microcard_shop.databinding.LayoutBottomBtnBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
        , (com.synolix.microcard_shop.widget.custom.CustomTabLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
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
        // 0x4 is the only bit ever set here; the setters below add none.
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
      // Cast to the expected activity type; an object of another type throws ClassCastException.
      setActivity((com.synolix.microcard_shop.ui.activity.voucherverification.VerifiedVoucherListActivity) variable);
    }
    else if (4 == variableId) {
      setViewModel((com.synolix.microcard_shop.model.VoucherVerificationViewModel) variable);
    }
    else {
      // Unknown ids are ignored and reported with false.
      variableSet = false;
    }
    return variableSet;
}

  @Override
  public void setActivity(@Nullable VerifiedVoucherListActivity Activity) {
    // Stores the reference only; nothing is rebound as a result.
    this.mActivity = Activity;
  }
  @Override
  public void setViewModel(@Nullable VoucherVerificationViewModel ViewModel) {
    // Stores the view model only; no dirty bit is set.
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
