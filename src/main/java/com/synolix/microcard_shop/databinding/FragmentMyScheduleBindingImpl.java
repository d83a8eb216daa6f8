/*
 * Concrete binding for fragment_my_schedule. A static table maps six view ids to slots 1 to 6 of a
 * seven-entry array, and slot 0 holds the root LinearLayout. The private constructor casts those
 * slots into the base-class view fields. A long of dirty flags records whether a rebind is
 * pending. invalidateAll sets the flags and requests a rebind, and executeBindings clears them.
 * The setters only store the variables, because no view depends on them.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.CheckInWifiViewModel;
import com.synolix.microcard_shop.ui.activity.checkIn.CheckInFragment;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;

public class FragmentMyScheduleBindingImpl extends FragmentMyScheduleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its index in the bindings array. For example, R.id.rvSchedule maps to 6,
   * so bindings[6] is cast to RecyclerView in the private constructor. Changing an index here
   * means changing the matching cast.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 1);
    sViewsWithIds.put(R.id.tvEmployeeId, 2);
    sViewsWithIds.put(R.id.tvPosition, 3);
    sViewsWithIds.put(R.id.tvDate, 4);
    sViewsWithIds.put(R.id.llTabTitle, 5);
    sViewsWithIds.put(R.id.rvSchedule, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor then calls invalidateAll, which replaces this with
   * its own nonzero value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMyScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the root at index 0 plus the six mapped views at indices 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentMyScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleTextView) bindings[1]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // The root is taken from slot 0 and its tag is cleared. setRootTag then records this binding
    // on root so a later bind on the same view can find it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets the
        // flags to 0.
        mDirtyFlags = 0x4L;
    }
    // Schedules executeBindings rather than running it here.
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
    // Variable id 3 selects the fragment and 4 selects the view model. An object of the wrong type
    // fails the cast with ClassCastException. Any other id changes nothing and returns false.
    if (3 == variableId) {
      setFragment((CheckInFragment) variable);
    }
    else if (4 == variableId) {
      setViewModel((CheckInWifiViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable CheckInFragment Fragment) {
    // The fragment is stored without touching mDirtyFlags or calling requestRebind, since nothing
    // in the layout reads it. setViewModel below does the same.
    this.mFragment = Fragment;
  }
  @Override
  public void setViewModel(@Nullable CheckInWifiViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // No bound expressions, so executing only clears the dirty flags.
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
