/*
 * Declares the typed binding for the fragment_appointment_notification layout. It exposes that
 * layout's RecyclerView and SmartRefreshLayout and holds two bindable variables: the
 * AppointmentNotificationFragment and a MessageCenterViewModel. The abstract setters for those
 * variables are left to a subclass, and the getters read the protected fields back. The static
 * inflate and bind factories resolve the layout through ViewDataBinding and use the default
 * DataBindingComponent unless one is passed in. The class is abstract with a protected
 * constructor, so instances come from these factories.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.MessageCenterViewModel;
import com.synolix.microcard_shop.ui.fragment.AppointmentNotificationFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAppointmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  /**
   * Stays null until a setter assigns it, so getFragment can return null.
   */
  @Bindable
  protected AppointmentNotificationFragment mFragment;

  @Bindable
  protected MessageCenterViewModel mViewModel;

  /**
   * The subclass passes in views it has already resolved, so the public final view fields are set
   * once here and never change.
   */
  protected FragmentAppointmentNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SmartRefreshLayout srlytContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.srlytContent = srlytContent;
  }

  /**
   * Abstract, so the concrete subclass decides what storing the fragment does beyond writing
   * mFragment.
   */
  public abstract void setFragment(@Nullable AppointmentNotificationFragment fragment);

  @Nullable
  public AppointmentNotificationFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MessageCenterViewModel viewModel);

  @Nullable
  public MessageCenterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated tree is added to root, so
   * root must then be non-null.
   */
  @NonNull
  public static FragmentAppointmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppointmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so layout parameters from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_notification, null, false, component);
  }

  /**
   * Builds no views; the layout id only selects the binding for a view that must already hold this
   * layout's tree.
   */
  public static FragmentAppointmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAppointmentNotificationBinding)bind(component, view, R.layout.fragment_appointment_notification);
  }
}
