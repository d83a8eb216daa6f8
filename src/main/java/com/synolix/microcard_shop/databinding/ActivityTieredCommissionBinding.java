/*
 * Abstract binding for the activity_tiered_commission layout. It keeps final references to the
 * title bar, the root LinearLayout and the RecyclerView, plus a bindable activity variable. The
 * static inflate and bind factories pass the layout id to ViewDataBinding and cast the result to
 * this type. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.commission.tieredcommission.TieredCommissionActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityTieredCommissionBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final RecyclerView rv;

  /**
   * The bindable variable. It is only readable through getActivity and is null until setActivity
   * is called.
   */
  @Bindable
  protected TieredCommissionActivity activity;

  /**
   * The views arrive already located by the subclass and are stored unchanged.
   */
  protected ActivityTieredCommissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, LinearLayout llytMain, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.llytMain = llytMain;
    this.rv = rv;
  }

  /**
   * The subclass only stores the value, so setting it does not update any view.
   */
  public abstract void setActivity(@Nullable TieredCommissionActivity activity);

  @Nullable
  public TieredCommissionActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityTieredCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTieredCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTieredCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is unchecked and only succeeds when this layout id maps to a subtype of this class.
    return (ActivityTieredCommissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tiered_commission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTieredCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTieredCommissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tiered_commission, null, false, component);
  }

  /**
   * Binds to an already inflated view whose tree must come from activity_tiered_commission.
   */
  public static ActivityTieredCommissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTieredCommissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTieredCommissionBinding)bind(component, view, R.layout.activity_tiered_commission);
  }
}
