/*
 * Concrete binding for the detail layout. A static table assigns the 13 view ids to slots 1–13,
 * and mapBindings walks the root view into a 14-slot array whose slot 0 is the root FrameLayout.
 * The private constructor then casts each slot to the type the parent class expects. With no
 * variables and no observed fields, the binding cycle is reduced to one dirty bit: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityVerificationStatisticsDetailBindingImpl extends ActivityVerificationStatisticsDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts are declared, so no slots are reserved for nested bindings.
    sIncludes = null;
    // Keys are view ids and values are array slots; the constructor reads the views back by these
    // slot numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llyt_main, 1);
    sViewsWithIds.put(R.id.common_title, 2);
    sViewsWithIds.put(R.id.iv_type, 3);
    sViewsWithIds.put(R.id.tv_platform_name, 4);
    sViewsWithIds.put(R.id.tv_write_off_coupon_no, 5);
    sViewsWithIds.put(R.id.tv_amount, 6);
    sViewsWithIds.put(R.id.tv_hint, 7);
    sViewsWithIds.put(R.id.tv_group_price, 8);
    sViewsWithIds.put(R.id.tv_actual_price, 9);
    sViewsWithIds.put(R.id.tv_commission_rate, 10);
    sViewsWithIds.put(R.id.tv_commission, 11);
    sViewsWithIds.put(R.id.tv_commission_amount, 12);
    sViewsWithIds.put(R.id.tv_id, 13);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ActivityVerificationStatisticsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: slot 0 for the root plus one for each of the 13 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityVerificationStatisticsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. Each slot matches the table, e.g. tv_actual_price was put at 9, so
    // bindings[9] becomes tvActualPrice.
    super(bindingComponent, root, 0
        , (com.synolix.microcard_shop.widget.CommonTitle) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 is the root view itself, which this layout expects to be a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to the root view so later lookups on that view can find it.
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because no variable or field has its own flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId without storing the value.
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
      // Nothing is bound to the views, so a pass only clears the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
