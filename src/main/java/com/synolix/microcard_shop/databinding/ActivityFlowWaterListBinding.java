/*
 * Declares the flow water list screen's views as final fields, plus the activity variable that
 * subclasses set through setActivity. Every static inflate and bind method resolves to
 * ViewDataBinding with the activity_flow_water_list layout, and the non-deprecated ones supply
 * DataBindingUtil's default component. The data binding library picks the concrete subclass
 * returned for that layout, so the casts depend on it being this type.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.FlowWaterListActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityFlowWaterListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvInvalidCount;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewCard;

  @NonNull
  public final View viewInvalid;

  @NonNull
  public final View viewOrder;

  @Bindable
  protected FlowWaterListActivity mActivity;

  /**
   * Stores each passed view as it is. The subclass's super call must list the views in this same
   * order, because both sides match them by position.
   */
  protected ActivityFlowWaterListBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitle commonTitle, LinearLayout llytMain, RecyclerView rv, TextView tvAll, TextView tvAllCount, TextView tvCard, TextView tvCardCount, TextView tvDate, TextView tvInvalid, TextView tvInvalidCount, TextView tvOrder, TextView tvOrderCount, View viewAll, View viewCard, View viewInvalid, View viewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.llytMain = llytMain;
    this.rv = rv;
    this.tvAll = tvAll;
    this.tvAllCount = tvAllCount;
    this.tvCard = tvCard;
    this.tvCardCount = tvCardCount;
    this.tvDate = tvDate;
    this.tvInvalid = tvInvalid;
    this.tvInvalidCount = tvInvalidCount;
    this.tvOrder = tvOrder;
    this.tvOrderCount = tvOrderCount;
    this.viewAll = viewAll;
    this.viewCard = viewCard;
    this.viewInvalid = viewInvalid;
    this.viewOrder = viewOrder;
  }

  public abstract void setActivity(@Nullable FlowWaterListActivity activity);

  /**
   * Returns the last activity that was set, or null before setActivity is called or after it is
   * set to null.
   */
  @Nullable
  public FlowWaterListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFlowWaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowWaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFlowWaterListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_flow_water_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlowWaterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowWaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFlowWaterListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_flow_water_list, null, false, component);
  }

  public static ActivityFlowWaterListBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlowWaterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFlowWaterListBinding) ViewDataBinding.bind(component, view, R.layout.activity_flow_water_list);
  }
}
