/*
 * Abstract binding for the layout R.layout.fragment_my_schedule. It holds direct references to six
 * views of that layout and two bindable variables: a CheckInFragment and a CheckInWifiViewModel.
 * Callers get an instance through the static inflate or bind methods. Each of those fills in the
 * default binding component and then goes through ViewDataBinding, which builds the subclass that
 * supplies the views and implements the abstract setters.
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
import com.synolix.microcard_shop.model.CheckInWifiViewModel;
import com.synolix.microcard_shop.ui.activity.checkIn.CheckInFragment;
import com.synolix.microcard_shop.ui.newvip.widget.CircleTextView;

public abstract class FragmentMyScheduleBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned only once, in the constructor, from whatever the
   * subclass passes in. The fields give callers typed access without findViewById.
   */
  @NonNull
  public final CircleTextView ivAvatar;

  @NonNull
  public final LinearLayout llTabTitle;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmployeeId;

  @NonNull
  public final TextView tvPosition;

  /**
   * Only the subclass setter writes this field. getFragment reads it back, so it stays null until
   * setFragment or setVariable is called.
   */
  @Bindable
  protected CheckInFragment mFragment;

  @Bindable
  protected CheckInWifiViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * watches. The subclass passes 0.
   */
  protected FragmentMyScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleTextView ivAvatar, LinearLayout llTabTitle, RecyclerView rvSchedule, TextView tvDate,
      TextView tvEmployeeId, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llTabTitle = llTabTitle;
    this.rvSchedule = rvSchedule;
    this.tvDate = tvDate;
    this.tvEmployeeId = tvEmployeeId;
    this.tvPosition = tvPosition;
  }

  /**
   * Abstract so the subclass decides whether storing a new fragment also schedules a rebind.
   */
  public abstract void setFragment(@Nullable CheckInFragment fragment);

  @Nullable
  public CheckInFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CheckInWifiViewModel viewModel);

  @Nullable
  public CheckInWifiViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument overload, with the default component from DataBindingUtil filled in.
   */
  @NonNull
  public static FragmentMyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with no parent and does not attach it. The caller must add the returned
   * root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentMyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false attach flag mean no parent layout params are applied while
    // inflating.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_schedule, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentMyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_schedule, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from fragment_my_schedule. The result is cast to this
   * type, so the view must come from this layout.
   */
  public static FragmentMyScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyScheduleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentMyScheduleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_my_schedule);
  }
}
