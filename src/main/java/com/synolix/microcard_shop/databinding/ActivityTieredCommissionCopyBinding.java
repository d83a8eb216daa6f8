/*
 * Abstract binding for the activity_tiered_commission_copy layout. It keeps final references to
 * the title bar, the included bottom-button layout's binding, the root LinearLayout and the
 * RecyclerView, plus a bindable activity variable. The static inflate and bind factories pass this
 * layout id to ViewDataBinding and cast the result to this type. Overloads without a component
 * argument use DataBindingUtil's default component.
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
import com.synolix.microcard_shop.ui.activity.commission.tieredcommission.TieredCommissionCopyActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityTieredCommissionCopyBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  /**
   * Holds the included layout's own binding. The subclass passes null when the include's root was
   * not found during mapping.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final RecyclerView rv;

  /**
   * The bindable variable. It is null until setActivity is called and is read back through
   * getActivity.
   */
  @Bindable
  protected TieredCommissionCopyActivity activity;

  /**
   * The views arrive already located by the subclass and are stored in the order given.
   */
  protected ActivityTieredCommissionCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, LayoutBottomBtnBinding layoutBottomBtn,
      LinearLayout llytMain, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llytMain = llytMain;
    this.rv = rv;
  }

  /**
   * The subclass only stores the value; no view reacts to it.
   */
  public abstract void setActivity(@Nullable TieredCommissionCopyActivity activity);

  @Nullable
  public TieredCommissionCopyActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityTieredCommissionCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTieredCommissionCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTieredCommissionCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is unchecked and only succeeds when this layout id maps to a subtype of this class.
    return (ActivityTieredCommissionCopyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tiered_commission_copy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTieredCommissionCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTieredCommissionCopyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tiered_commission_copy, null, false, component);
  }

  /**
   * Binds to an existing view, which must be the root of activity_tiered_commission_copy.
   */
  public static ActivityTieredCommissionCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTieredCommissionCopyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTieredCommissionCopyBinding)bind(component, view, R.layout.activity_tiered_commission_copy);
  }
}
