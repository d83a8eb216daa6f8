/*
 * Declares the public side of the data binding for activity_pending_orders_list: three view
 * references plus two bindable variables, the activity and a PendingOrderViewModel. A subclass
 * stores the variables through the abstract setters, while the getters read the protected fields
 * directly. The static inflate and bind methods delegate to ViewDataBinding, which picks the
 * concrete binding for the layout ID. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.PendingOrderViewModel;
import com.synolix.microcard_shop.ui.activity.PendingOrdersListActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityPendingOrdersListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNoOrder;

  /**
   * Null until a caller supplies it through setActivity.
   */
  @Bindable
  protected PendingOrdersListActivity mActivity;

  @Bindable
  protected PendingOrderViewModel mViewModel;

  protected ActivityPendingOrdersListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, RecyclerView rv, TextView tvNoOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.rv = rv;
    this.tvNoOrder = tvNoOrder;
  }

  /**
   * The subclass decides whether assigning the activity also schedules a rebind.
   */
  public abstract void setActivity(@Nullable PendingOrdersListActivity activity);

  @Nullable
  public PendingOrdersListActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable PendingOrderViewModel viewModel);

  @Nullable
  public PendingOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPendingOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPendingOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityPendingOrdersListBinding>inflateInternal(inflater, R.layout.activity_pending_orders_list, null, false, component);
  }

  @NonNull
  public static ActivityPendingOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPendingOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingOrdersListBinding>inflateInternal(inflater, R.layout.activity_pending_orders_list, root, attachToRoot, component);
  }

  public static ActivityPendingOrdersListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendingOrdersListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout ID. The cast assumes view was inflated
    // from activity_pending_orders_list.
    return (ActivityPendingOrdersListBinding)bind(component, view, R.layout.activity_pending_orders_list);
  }
}
