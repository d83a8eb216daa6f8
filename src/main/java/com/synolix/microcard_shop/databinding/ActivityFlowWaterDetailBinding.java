/*
 * Declares the binding surface of the flow-water detail layout. It exposes final references to
 * many views, including two nested bindings for included layouts. It also holds one activity
 * variable, written by a subclass and read through getActivity. The static inflate and bind
 * overloads all resolve through R.layout.activity_flow_water_detail. Overloads without a component
 * substitute DataBindingUtil's default component.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.FlowWaterDetailActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityFlowWaterDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckVipDetail;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final ImageView ivOtherMember;

  @NonNull
  public final ImageView ivSignature;

  /**
   * Holds the child binding of an included layout rather than a plain view. Its own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutBottomBtn2Binding layoutBottomBtn2;

  /**
   * A second included layout, also held as its own binding type.
   */
  @NonNull
  public final LayoutFwDetailByCardBinding layoutFwDetailByCard;

  @NonNull
  public final LinearLayout llytModifyRecord;

  @NonNull
  public final LinearLayout llytSignature;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final TextView tvConsumeDate;

  @NonNull
  public final TextView tvEditHint;

  @NonNull
  public final TextView tvHandworkId;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNameSex;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvVipName;

  /**
   * The only variable of this layout. Subclass setters write it, and getActivity returns null
   * until one does.
   */
  @Bindable
  protected FlowWaterDetailActivity mActivity;

  /**
   * The arguments are passed positionally, so a subclass must keep this exact order; swapping two
   * views of the same type would compile and bind the wrong view.
   */
  protected ActivityFlowWaterDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCheckVipDetail, CommonTitle commonTitle, ImageView ivArrowUp,
      ImageView ivIcon, ImageView ivInvalid, ImageView ivOtherMember, ImageView ivSignature,
      LayoutBottomBtn2Binding layoutBottomBtn2, LayoutFwDetailByCardBinding layoutFwDetailByCard,
      LinearLayout llytModifyRecord, LinearLayout llytSignature, RecyclerView rv,
      RecyclerView rvPay, TextView tvConsumeDate, TextView tvEditHint, TextView tvHandworkId,
      TextView tvId, TextView tvNameSex, TextView tvOperator, TextView tvOrderTotalPrice,
      TextView tvRemark, TextView tvVipName) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckVipDetail = btnCheckVipDetail;
    this.commonTitle = commonTitle;
    this.ivArrowUp = ivArrowUp;
    this.ivIcon = ivIcon;
    this.ivInvalid = ivInvalid;
    this.ivOtherMember = ivOtherMember;
    this.ivSignature = ivSignature;
    // Stores the included binding passed in by the subclass; this constructor does not create it.
    this.layoutBottomBtn2 = layoutBottomBtn2;
    this.layoutFwDetailByCard = layoutFwDetailByCard;
    this.llytModifyRecord = llytModifyRecord;
    this.llytSignature = llytSignature;
    this.rv = rv;
    this.rvPay = rvPay;
    this.tvConsumeDate = tvConsumeDate;
    this.tvEditHint = tvEditHint;
    this.tvHandworkId = tvHandworkId;
    this.tvId = tvId;
    this.tvNameSex = tvNameSex;
    this.tvOperator = tvOperator;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvRemark = tvRemark;
    this.tvVipName = tvVipName;
  }

  /**
   * Declared abstract so each layout variant's subclass stores the value in its own way.
   */
  public abstract void setActivity(@Nullable FlowWaterDetailActivity activity);

  @Nullable
  public FlowWaterDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFlowWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and casts the returned ViewDataBinding to this type.
    return (ActivityFlowWaterDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_flow_water_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlowWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachToRoot, so the returned root is detached until the
    // caller adds it.
    return (ActivityFlowWaterDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_flow_water_detail, null, false, component);
  }

  public static ActivityFlowWaterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlowWaterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view tree using this layout id.
    return (ActivityFlowWaterDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_flow_water_detail);
  }
}
