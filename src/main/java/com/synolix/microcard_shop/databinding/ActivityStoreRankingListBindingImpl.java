/*
 * Concrete binding for the store ranking list layout. It locates every view once, fills the base
 * class fields, and tracks whether a rebind is pending. A static table maps view ids to slots in
 * an 18-entry array that mapBindings fills by walking the view tree, and the private constructor
 * reads the slots by index. mDirtyFlags is the only pending-work state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under the
 * object's lock.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivityStoreRankingListBindingImpl extends ActivityStoreRankingListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot number must match the index the constructor reads. Slot 0 (the root) and slot 1 (a
    // LinearLayout with no id) are absent because they are not found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_bottom_btn, 2);
    sViewsWithIds.put(R.id.common_title, 3);
    sViewsWithIds.put(R.id.llyt_shop, 4);
    sViewsWithIds.put(R.id.tv_shop_name, 5);
    sViewsWithIds.put(R.id.llyt_filter, 6);
    sViewsWithIds.put(R.id.tv_store_ranking, 7);
    sViewsWithIds.put(R.id.iv_switch1, 8);
    sViewsWithIds.put(R.id.iv_switch2, 9);
    sViewsWithIds.put(R.id.switch_button, 10);
    sViewsWithIds.put(R.id.date_range_tabview, 11);
    sViewsWithIds.put(R.id.tableHorizontal, 12);
    sViewsWithIds.put(R.id.rvStoreRanking, 13);
    sViewsWithIds.put(R.id.card_all_rank, 14);
    sViewsWithIds.put(R.id.tv_view, 15);
    sViewsWithIds.put(R.id.tvStoreName, 16);
    sViewsWithIds.put(R.id.rvAllRank, 17);
  }

  @NonNull
  private final LinearLayout mboundView1;
  private long mDirtyFlags = -1;

  public ActivityStoreRankingListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the slot count: the root, the unnamed inner LinearLayout, and the 16 ids listed above,
    // which gives indices 0 through 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityStoreRankingListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is the root of the included layout and is wrapped in its own binding through
    // LayoutBottomBtnBinding.bind. The other slots are cast to the declared view types.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[14]
        , (com.synolix.microcard_shop.widget.CommonTitle) bindings[3]
        , (com.synolix.microcard_shop.ui.activity.franchise.widget.DateRangeTabView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , bindings[2] != null ? LayoutBottomBtnBinding.bind((View) bindings[2]) : null
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.appcompat.widget.SwitchCompat) bindings[10]
        , (com.synolix.microcard_shop.widget.tabhorizontal.TableGroupLayout) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
    );

    // Clears the tags on the root and the unnamed LinearLayout now that both views are held in
    // fields.
    this.llytMain.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Records this binding on the root view so that a later bind on the same view can find it.
    setRootTag(root);
    // Starting out dirty means the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x2L is the only bit this class ever sets; hasPendingBindings treats any nonzero value
        // as pending.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is handled. Any other id returns false and changes nothing, which tells the caller
    // this layout has no such variable.
    if (1 == variableId) {
      setActivity((com.synolix.microcard_shop.ui.activity.franchise.stores.StoreRankingListActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.franchise.stores.StoreRankingListActivity Activity) {
    // Stores the reference only. No dirty bit is set and no rebind is requested.
    this.activity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields (the count passed up is 0), so field changes never cause a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags; no view is written, so hasPendingBindings returns false once this
      // has run.
      mDirtyFlags = 0;
    }
  }
}
