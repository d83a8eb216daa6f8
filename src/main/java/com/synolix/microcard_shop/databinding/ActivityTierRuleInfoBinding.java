/*
 * Abstract binding for the activity_tier_rule_info layout. It holds final references to the
 * layout's views, the bindings of two included layouts, and one bindable activity variable that
 * the concrete subclass turns into click handling. Callers get an instance through the static
 * inflate or bind factories. Each factory passes the layout id to ViewDataBinding.inflateInternal
 * or bind and casts the result to this type. The fields are assigned once in the constructor, so
 * each reference stays fixed for the life of the binding.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.commission.tieredcommission.TierRuleInfoActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityTierRuleInfoBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final CardView cv;

  @NonNull
  public final FrameLayout flMoreOptions;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMoreIcon;

  /**
   * Holds the binding of an included layout rather than a raw view. In the subclass it is built
   * from the included root only when that view was found during mapping; otherwise null is passed
   * in.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final LinearLayout llytCommissionType;

  @NonNull
  public final LinearLayout llytContentContainer;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final LinearLayout llytPaymentType;

  @NonNull
  public final RecyclerView rvCommissionSections;

  @NonNull
  public final TextView tvCalculationMethod;

  @NonNull
  public final TextView tvCommissionType;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPerformanceType;

  @NonNull
  public final TextView tvPositionTitle;

  /**
   * The bindable variable. It is protected so the subclass setter can write it directly, and
   * getActivity returns null until it has been set.
   */
  @Bindable
  protected TierRuleInfoActivity activity;

  /**
   * The first three arguments go to ViewDataBinding; the remaining views have already been located
   * by the subclass and are stored in the order given.
   */
  protected ActivityTierRuleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, CardView cv, FrameLayout flMoreOptions, ImageView ivAvatar,
      ImageView ivMoreIcon, LayoutBottomBtnBinding layoutBottomBtn,
      LayoutNoDataBinding layoutNoData, LinearLayout llytCommissionType,
      LinearLayout llytContentContainer, LinearLayout llytMain, LinearLayout llytPaymentType,
      RecyclerView rvCommissionSections, TextView tvCalculationMethod, TextView tvCommissionType,
      TextView tvPaymentType, TextView tvPerformanceType, TextView tvPositionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.cv = cv;
    this.flMoreOptions = flMoreOptions;
    this.ivAvatar = ivAvatar;
    this.ivMoreIcon = ivMoreIcon;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutNoData = layoutNoData;
    this.llytCommissionType = llytCommissionType;
    this.llytContentContainer = llytContentContainer;
    this.llytMain = llytMain;
    this.llytPaymentType = llytPaymentType;
    this.rvCommissionSections = rvCommissionSections;
    this.tvCalculationMethod = tvCalculationMethod;
    this.tvCommissionType = tvCommissionType;
    this.tvPaymentType = tvPaymentType;
    this.tvPerformanceType = tvPerformanceType;
    this.tvPositionTitle = tvPositionTitle;
  }

  /**
   * The subclass stores the activity and schedules a rebind, so the flMoreOptions click listener
   * follows the new value.
   */
  public abstract void setActivity(@Nullable TierRuleInfoActivity activity);

  @Nullable
  public TierRuleInfoActivity getActivity() {
    return activity;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityTierRuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the root element are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityTierRuleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is unchecked, so it only succeeds when the data binding component maps this layout id
   * to a subtype of this class.
   */
  @Deprecated
  @NonNull
  public static ActivityTierRuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTierRuleInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tier_rule_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTierRuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTierRuleInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tier_rule_info, null, false, component);
  }

  /**
   * Binds to an already inflated view tree, which must be the root of activity_tier_rule_info; it
   * uses the default binding component.
   */
  public static ActivityTierRuleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTierRuleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTierRuleInfoBinding)bind(component, view, R.layout.activity_tier_rule_info);
  }
}
