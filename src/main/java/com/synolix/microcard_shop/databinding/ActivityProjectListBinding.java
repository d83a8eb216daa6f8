/*
 * Gives typed access to the project list screen. It holds five view fields, a nested
 * LayoutBottomBtnBinding for the included bottom-button layout, and one bindable variable for the
 * screen object, whose setter is abstract. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_project_list layout,
 * and that call returns the concrete subclass. getActivity returns the value last stored by
 * setActivity, or null before it is called.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.shopproject.ShopProjectActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityProjectListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final ImageView ivTopTip;

  /**
   * A child binding rather than a view, so the included layout's own views are reached through it.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RecyclerView rv;

  /**
   * Protected so that setActivity in the subclass can assign it.
   */
  @Bindable
  protected ShopProjectActivity activity;

  protected ActivityProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, ImageView ivTopTip, LayoutBottomBtnBinding layoutBottomBtn,
      LinearLayout llytMain, RelativeLayout rlTips, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.ivTopTip = ivTopTip;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llytMain = llytMain;
    this.rlTips = rlTips;
    this.rv = rv;
  }

  public abstract void setActivity(@Nullable ShopProjectActivity activity);

  @Nullable
  public ShopProjectActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached; the caller must
    // add it to a container or set it as content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityProjectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProjectListBinding) ViewDataBinding.bind(component, view, R.layout.activity_project_list);
  }
}
