/*
 * Gives typed access to the views of the activity_flow_water_modify layout and one bindable
 * activity variable, on top of the data binding library's ViewDataBinding. The static factories
 * either inflate that layout or wrap a view already inflated from it, and return the concrete
 * subclass the library picks for the layout. The subclass fills the final view fields through the
 * protected constructor and implements setActivity, which stores the value that getActivity reads
 * back.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.FlowWaterModifyActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityFlowWaterModifyBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is a binding object for an included layout, not a View, so that layout's views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LayoutFwCardEditItemBinding layoutCard;

  @NonNull
  public final FrameLayout llytMain;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvVipName;

  /**
   * Starts null and changes only through the subclass's setActivity; getActivity returns it
   * unchanged.
   */
  @Bindable
  protected FlowWaterModifyActivity mActivity;

  /**
   * The local field count tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes one, for the included card binding.
   */
  protected ActivityFlowWaterModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, ImageView ivIcon, LayoutBottomBtnBinding layoutBottomBtn,
      LayoutFwCardEditItemBinding layoutCard, FrameLayout llytMain, RecyclerView rv,
      TextView tvVipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.ivIcon = ivIcon;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutCard = layoutCard;
    this.llytMain = llytMain;
    this.rv = rv;
    this.tvVipName = tvVipName;
  }

  /**
   * Abstract so the concrete subclass decides what storing the variable also triggers.
   */
  public abstract void setActivity(@Nullable FlowWaterModifyActivity activity);

  @Nullable
  public FlowWaterModifyActivity getActivity() {
    return mActivity;
  }

  /**
   * Passing the default component gives the same result as the four-argument form with
   * DataBindingUtil's global component.
   */
  @NonNull
  public static ActivityFlowWaterModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFlowWaterModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_flow_water_modify inflation, because the layout id is
   * what selects the binding class.
   */
  public static ActivityFlowWaterModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFlowWaterModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding the library maps to it;
    // with attachToRoot true the new view is added to root.
    return ViewDataBinding.<ActivityFlowWaterModifyBinding>inflateInternal(inflater, R.layout.activity_flow_water_modify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFlowWaterModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and never attached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityFlowWaterModifyBinding>inflateInternal(inflater, R.layout.activity_flow_water_modify, null, false, component);
  }

  @Deprecated
  public static ActivityFlowWaterModifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id passed here maps to a subclass of this type.
    return (ActivityFlowWaterModifyBinding)bind(component, view, R.layout.activity_flow_water_modify);
  }
}
