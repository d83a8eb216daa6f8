/*
 * Concrete binding for pop_appointment_code. mapBindings walks the inflated tree and fills an
 * array slot for each id listed in the static table, and the private constructor casts each slot
 * into the parent's field. The layout declares no variables or expressions, so mDirtyFlags only
 * records whether one rebind is pending, and executeBindings only clears it.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class PopAppointmentCodeBindingImpl extends PopAppointmentCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Slot 0 is kept for the root, which mapBindings handles without an id entry; the eleven ids
    // take slots 1 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_cancel, 1);
    sViewsWithIds.put(R.id.textViewCard, 2);
    sViewsWithIds.put(R.id.iv_qrcode, 3);
    sViewsWithIds.put(R.id.tv_store_name, 4);
    sViewsWithIds.put(R.id.llyt_store_phone_number, 5);
    sViewsWithIds.put(R.id.icon_phone, 6);
    sViewsWithIds.put(R.id.tv_store_phone_number, 7);
    sViewsWithIds.put(R.id.llyt_store_location, 8);
    sViewsWithIds.put(R.id.icon_location, 9);
    sViewsWithIds.put(R.id.tv_store_location, 10);
    sViewsWithIds.put(R.id.tv_download, 11);
  }

  public PopAppointmentCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the array size: the root in slot 0 plus slots 1 to 11 from the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PopAppointmentCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields. Each cast must match both the slot in the table and the
    // parent's parameter order: for example, icon_location sits in slot 9 and is the second view
    // argument, iconLocation.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tag on the root so it no longer holds the layout marker that mapBindings read,
    // and setRootTag then records this binding on the root so a later bind() on it can find it.
    llRoot.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass. By this point the field initializer has already set
    // mDirtyFlags to all ones.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag in use; any nonzero value makes hasPendingBindings report true
        // until executeBindings runs.
        mDirtyFlags = 0x1L;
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
    // Every variableId is accepted and the value is dropped, so callers always get true even
    // though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a binding pass consists only of clearing the pending flag
      // under the same lock that invalidateAll uses.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set so a binding counts as pending even before the constructor's
   * invalidateAll runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
