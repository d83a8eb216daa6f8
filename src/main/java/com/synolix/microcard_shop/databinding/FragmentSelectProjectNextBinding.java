/*
 * Declares typed references to the views of the fragment_select_project_next layout: text inputs,
 * two number steppers, a list, two notification check boxes, and a bottom cart bar with an amount
 * and a pay control. A SelectProjectNextFragment and a BillingSettlementViewModel are the bindable
 * variables. Their setters are abstract, and the getters return the last stored value. The static
 * inflate and bind overloads all end in ViewDataBinding with this layout, using the default
 * binding component when none is given. The shorter inflate forms create the view tree detached
 * from any parent.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.BillingSettlementViewModel;
import com.synolix.microcard_shop.ui.fragment.SelectProjectNextFragment;
import com.synolix.microcard_shop.widget.SmartNumberStepper;

public abstract class FragmentSelectProjectNextBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegistration;

  /**
   * Declared as a TextView rather than a Button, yet the concrete binding attaches the fragment's
   * pay click handler to it.
   */
  @NonNull
  public final TextView btnShoppingCartPay;

  @NonNull
  public final EditText etManualTrackingNumber;

  @NonNull
  public final EditText etTouristName;

  @NonNull
  public final EditText etTouristPhone;

  @NonNull
  public final EditText etTouristRemark;

  @NonNull
  public final EditText etVipRemark;

  @NonNull
  public final SmartNumberStepper femaleNumberStepper;

  @NonNull
  public final LinearLayout llTouristRemark;

  @NonNull
  public final LinearLayout llVipRemark;

  @NonNull
  public final SmartNumberStepper maleNumberStepper;

  /**
   * Both notification options are independent CheckBoxes inside a plain LinearLayout, so nothing
   * in this binding makes them mutually exclusive.
   */
  @NonNull
  public final CheckBox rbNotificationSms;

  @NonNull
  public final CheckBox rbNotificationWx;

  @NonNull
  public final LinearLayout rgNotification;

  @NonNull
  public final RelativeLayout rlBottomShoppingCart;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvShoppingCartMoney;

  @NonNull
  public final TextView tvShoppingCartMoneyText;

  /**
   * Marked bindable so a change can be announced with notifyPropertyChanged; the concrete setter
   * for this variable does that and also drives the click listeners.
   */
  @Bindable
  protected SelectProjectNextFragment fragment;

  @Bindable
  protected BillingSettlementViewModel viewModel;

  /**
   * Arguments are taken strictly by position, and the subclass passes each view from its slot
   * array in exactly this order. Reordering parameters of the same type here, such as the five
   * EditTexts, would swap views without any cast failing.
   */
  protected FragmentSelectProjectNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegistration, TextView btnShoppingCartPay,
      EditText etManualTrackingNumber, EditText etTouristName, EditText etTouristPhone,
      EditText etTouristRemark, EditText etVipRemark, SmartNumberStepper femaleNumberStepper,
      LinearLayout llTouristRemark, LinearLayout llVipRemark, SmartNumberStepper maleNumberStepper,
      CheckBox rbNotificationSms, CheckBox rbNotificationWx, LinearLayout rgNotification,
      RelativeLayout rlBottomShoppingCart, RecyclerView rv, TextView tvShoppingCartMoney,
      TextView tvShoppingCartMoneyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegistration = btnRegistration;
    this.btnShoppingCartPay = btnShoppingCartPay;
    this.etManualTrackingNumber = etManualTrackingNumber;
    this.etTouristName = etTouristName;
    this.etTouristPhone = etTouristPhone;
    this.etTouristRemark = etTouristRemark;
    this.etVipRemark = etVipRemark;
    this.femaleNumberStepper = femaleNumberStepper;
    this.llTouristRemark = llTouristRemark;
    this.llVipRemark = llVipRemark;
    this.maleNumberStepper = maleNumberStepper;
    this.rbNotificationSms = rbNotificationSms;
    this.rbNotificationWx = rbNotificationWx;
    this.rgNotification = rgNotification;
    this.rlBottomShoppingCart = rlBottomShoppingCart;
    this.rv = rv;
    this.tvShoppingCartMoney = tvShoppingCartMoney;
    this.tvShoppingCartMoneyText = tvShoppingCartMoneyText;
  }

  public abstract void setFragment(@Nullable SelectProjectNextFragment fragment);

  @Nullable
  public SelectProjectNextFragment getFragment() {
    return fragment;
  }

  public abstract void setViewModel(@Nullable BillingSettlementViewModel viewModel);

  @Nullable
  public BillingSettlementViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSelectProjectNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectProjectNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectProjectNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_project_next, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectProjectNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_project_next, null, false, component);
  }

  /**
   * Binds to an existing root view of this layout instead of inflating one; the result is cast to
   * this type.
   */
  public static FragmentSelectProjectNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectProjectNextBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectProjectNextBinding)bind(component, view, R.layout.fragment_select_project_next);
  }
}
