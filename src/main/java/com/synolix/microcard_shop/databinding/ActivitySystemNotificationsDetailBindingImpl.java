/*
 * Concrete binding for the notification detail layout. It fills the base class fields from a
 * six-slot array and keeps a single dirty-flag field. The static table gives each id its slot,
 * mapBindings fills the array from the view tree, and the private constructor reads the slots by
 * index. invalidateAll marks the binding dirty and requests a rebind, and executeBindings clears
 * the flag without touching any view.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class ActivitySystemNotificationsDetailBindingImpl extends ActivitySystemNotificationsDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root and is absent from this table; the five ids take slots 1 through 5, so
    // the array size is 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.common_title, 1);
    sViewsWithIds.put(R.id.iv_notice, 2);
    sViewsWithIds.put(R.id.tv_notice_title, 3);
    sViewsWithIds.put(R.id.tv_notice_time, 4);
    sViewsWithIds.put(R.id.tv_notice_content, 5);
  }

  private long mDirtyFlags = -1;

  public ActivitySystemNotificationsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySystemNotificationsDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The slot order differs from the base constructor's parameter order, for example
    // tvNoticeContent comes from slot 5, so each index must match the table above.
    super(bindingComponent, root, 0
        , (com.synolix.microcard_shop.widget.CommonTitle) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
    );
    // Clears the root's tag once the view is held in llMain, then records this binding on the
    // root.
    this.llMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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
    // Only variable id 1 is handled; other ids return false and leave the binding unchanged.
    if (1 == variableId) {
      setActivity((com.synolix.microcard_shop.ui.activity.SystemNotificationsDetailActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.synolix.microcard_shop.ui.activity.SystemNotificationsDetailActivity Activity) {
    // Assignment only; it sets no dirty bit and requests no rebind.
    this.activity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock as invalidateAll keeps the two writes from interleaving.
      mDirtyFlags = 0;
    }
  }
}
