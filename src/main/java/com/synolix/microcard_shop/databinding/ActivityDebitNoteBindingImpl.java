/*
 * Implements the debit-note binding. The constructor maps the view tree into a seven-slot array,
 * passes each slot to the parent's matching field, and invalidates itself so a rebind is queued.
 * No view depends on a binding expression, so executeBindings just clears the dirty flags, and
 * setting the activity changes only the stored reference.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.debitnote.DebitNoteActivity;

public class ActivityDebitNoteBindingImpl extends ActivityDebitNoteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns slot numbers per id. Slot 0 is the root LinearLayout, so six ids need seven slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.common_title, 1);
    sViewsWithIds.put(R.id.iv_search, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.iv_filter, 4);
    sViewsWithIds.put(R.id.srlyt_content, 5);
    sViewsWithIds.put(R.id.rv_list, 6);
  }

  private long mDirtyFlags = -1L;

  public ActivityDebitNoteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityDebitNoteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order. For example, etSearch
    // takes slot 3 while ivSearch takes slot 2, because iv_search was mapped before et_search.
    // Adding a view means a new id entry, a larger count in mapBindings, and a cast at the right
    // position here.
    super(bindingComponent, root, 0
        , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
        , (com.synolix.microcard_shop.widget.CleanableEditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        );
    this.llytMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Writes 2 in place of the initial -1; both are non-zero, so hasPendingBindings stays true
      // until executeBindings runs.
      mDirtyFlags = 2;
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
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted. Another id returns false, and a non-DebitNoteActivity value
    // under id 1 fails the cast.
    if (1 == variableId) {
      setActivity((DebitNoteActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable DebitNoteActivity Activity) {
    // Stores the reference without marking anything dirty, so no rebind follows.
    this.mActivity = Activity;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
