/*
 * Holds final references to the views of pop_flow_water_filter_vip, plus a LayoutBottomBtn2Binding
 * for the sub-layout it contains. The views are a root LinearLayout, a CommonTitle, four
 * LinearLayouts and ten RecyclerViews. Each of the four LinearLayout containers sits next to its
 * own RecyclerView, and the other six RecyclerViews stand alone. Static inflate and bind methods
 * resolve R.layout.pop_flow_water_filter_vip through ViewDataBinding, and the non-deprecated
 * overloads supply DataBindingUtil's default component. The concrete subclass fills each field
 * once in its constructor, after which callers use the fields directly.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class PopFlowWaterFilterVipBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  /**
   * A nested binding whose views are reached through its own fields, not a view itself.
   */
  @NonNull
  public final LayoutBottomBtn2Binding layoutBottomBtn;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * This field and the next three are LinearLayouts, which callers can show, hide or fill apart
   * from the RecyclerViews.
   */
  @NonNull
  public final LinearLayout llytCountingCard;

  @NonNull
  public final LinearLayout llytPackageCard;

  @NonNull
  public final LinearLayout llytStoredValueCard;

  @NonNull
  public final LinearLayout llytTimeLimitedCard;

  @NonNull
  public final RecyclerView rvCardBalance;

  @NonNull
  public final RecyclerView rvCardBalanceTimes;

  @NonNull
  public final RecyclerView rvCountingCard;

  @NonNull
  public final RecyclerView rvPackageCard;

  @NonNull
  public final RecyclerView rvRecentBirthdays;

  @NonNull
  public final RecyclerView rvRecentConsumption;

  @NonNull
  public final RecyclerView rvStoredValueCard;

  @NonNull
  public final RecyclerView rvTimeLimitedCard;

  @NonNull
  public final RecyclerView rvTotalConsumption;

  /**
   * Stores the nested binding and the 16 views it receives, all located by the subclass.
   * Parameters are in alphabetical field order, so the subclass must pass its array slots in this
   * same order.
   */
  protected PopFlowWaterFilterVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LayoutBottomBtn2Binding layoutBottomBtn, LinearLayout llRoot,
      LinearLayout llytCountingCard, LinearLayout llytPackageCard,
      LinearLayout llytStoredValueCard, LinearLayout llytTimeLimitedCard,
      RecyclerView rvCardBalance, RecyclerView rvCardBalanceTimes, RecyclerView rvCountingCard,
      RecyclerView rvPackageCard, RecyclerView rvRecentBirthdays,
      RecyclerView rvRecentConsumption, RecyclerView rvStoredValueCard,
      RecyclerView rvTimeLimitedCard, RecyclerView rvTotalConsumption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llRoot = llRoot;
    this.llytCountingCard = llytCountingCard;
    this.llytPackageCard = llytPackageCard;
    this.llytStoredValueCard = llytStoredValueCard;
    this.llytTimeLimitedCard = llytTimeLimitedCard;
    this.rvCardBalance = rvCardBalance;
    this.rvCardBalanceTimes = rvCardBalanceTimes;
    this.rvCountingCard = rvCountingCard;
    this.rvPackageCard = rvPackageCard;
    this.rvRecentBirthdays = rvRecentBirthdays;
    this.rvRecentConsumption = rvRecentConsumption;
    this.rvStoredValueCard = rvStoredValueCard;
    this.rvTimeLimitedCard = rvTimeLimitedCard;
    this.rvTotalConsumption = rvTotalConsumption;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static PopFlowWaterFilterVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent using the default component.
   */
  @NonNull
  public static PopFlowWaterFilterVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopFlowWaterFilterVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopFlowWaterFilterVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.pop_flow_water_filter_vip decides which binding type ViewDataBinding creates.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_flow_water_filter_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopFlowWaterFilterVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_flow_water_filter_vip, null, false, component);
  }

  @Deprecated
  public static PopFlowWaterFilterVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding type, so the view must come from
    // pop_flow_water_filter_vip.
    return (PopFlowWaterFilterVipBinding)bind(component, view, R.layout.pop_flow_water_filter_vip);
  }
}
