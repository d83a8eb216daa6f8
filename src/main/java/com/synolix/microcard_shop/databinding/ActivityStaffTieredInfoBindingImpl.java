/*
 * Implements the tiered-info binding. mapBindings fills six slots: four from viewsWithIds, plus
 * root llytMain at 0 and tvDate at 1 found by their binding tags. The constructor forwards these
 * to the base and sets bit 1 for a first pass. setActivity sets bit 0 and requests a rebind.
 * executeBindings copies and clears the flags under the lock. When either bit is set, it re-points
 * one cached OnClickListenerImpl at the activity and installs it on tvDate, whose clicks then call
 * the activity's date(View). With a null activity the listener is removed.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.StaffTieredInfoActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public class ActivityStaffTieredInfoBindingImpl
  extends ActivityStaffTieredInfoBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Created on the first pass that has a non-null activity and kept afterwards; later passes only
   * change its target.
   */
  private OnClickListenerImpl mActivityDateClickListener;
  // bit 0: activity changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;
  
  static
  {
    includes = null;
    viewsWithIds.put(R.id.common_title, 2);
    viewsWithIds.put(R.id.iv_icon, 3);
    viewsWithIds.put(R.id.tv_name, 4);
    viewsWithIds.put(R.id.rv, 5);
  }
  
  public ActivityStaffTieredInfoBindingImpl(@Nullable DataBindingComponent component, @NonNull View root)
  {
    // Six slots: four listed in viewsWithIds plus llytMain and tvDate, which are located by tag.
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewsWithIds));
  }
  
  private ActivityStaffTieredInfoBindingImpl(DataBindingComponent component, View root, Object[] boundViews)
  {
    super(component, root, 0, (CommonTitle)boundViews[2], (ImageView)boundViews[3], (LinearLayout)boundViews[0], (RecyclerView)boundViews[5], (TextView)boundViews[1], (TextView)boundViews[4]);
    // Removes the tags mapBindings used to locate slots 0 and 1, so they no longer hold layout
    // markers.
    this.llytMain.setTag(null);
    this.tvDate.setTag(null);
    setRootTag(root);
    // Setting bit 1 here makes the first executeBindings install or clear tvDate's listener
    // regardless of setActivity.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean pending;
      if (this.mDirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      }
      return pending;
    }
  }
  
  @Override
  protected void executeBindings()
  {
    // Remains null when the activity is null, so setOnClickListener below detaches any earlier
    // listener.
    OnClickListenerImpl dateClickListener = null;
    long dirtyFlags;
    synchronized (this)
    {
      // Snapshotting and resetting together under the lock means a concurrent setActivity re-marks
      // bit 0 for a further pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    StaffTieredInfoActivity activity = this.activity;
    // Both bits count. After construction the flags are 2, giving 2 & 3 = 2; after setActivity
    // they are 1, giving 1 & 3 = 1; only 0 leaves tvDate untouched.
    long activityDirty = dirtyFlags & 0x3;
    OnClickListenerImpl listener;
    if ((activityDirty != 0L) && (activity != null))
    {
      OnClickListenerImpl cachedListener = this.mActivityDateClickListener;
      listener = cachedListener;
      if (cachedListener == null)
      {
        listener = new OnClickListenerImpl();
        this.mActivityDateClickListener = listener;
      }
      dateClickListener = listener.setValue(activity);
    }
    if (activityDirty != 0L) {
      this.tvDate.setOnClickListener(dateClickListener);
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void setActivity(@Nullable StaffTieredInfoActivity activity)
  {
    this.activity = activity;
    synchronized (this)
    {
      // OR preserves a pending bit 1, so the flags can be 3 until executeBindings next runs.
      this.mDirtyFlags |= 1L;
    }
    // Tells property-change callbacks on this binding about id 1 before the listener is moved on
    // the next pass.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object value)
  {
    boolean handled = true;
    if (1 == variableId) {
      // Only variable id 1 is routed here; any other id returns false.
      setActivity((StaffTieredInfoActivity)value);
    } else {
      handled = false;
    }
    return handled;
  }
  
  /**
   * Bridges tvDate clicks to the activity's date method. It is attached only after setValue
   * received a non-null activity, so value is set whenever tvDate triggers onClick.
   */
  public static class OnClickListenerImpl
    implements View.OnClickListener
  {
    private StaffTieredInfoActivity value;
    
    @Override
    public void onClick(View view)
    {
      this.value.date(view);
    }
    
    /**
     * Null input yields null, so the caller can pass the result directly to setOnClickListener to
     * clear the handler; otherwise returns this.
     */
    public OnClickListenerImpl setValue(StaffTieredInfoActivity value)
    {
      this.value = value;
      OnClickListenerImpl result;
      if (value == null) {
        result = null;
      } else {
        result = this;
      }
      return result;
    }
  }
}
