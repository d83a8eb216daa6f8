/*
 * Exposes the card member list screen's views as typed fields. These are a title, the binding of
 * an included search layout, the root linear layout, and a list inside a pull-to-refresh
 * container. No bindable variables are declared, so callers only read these fields. An instance
 * comes from inflating the layout through inflate or from wrapping an existing view with bind, and
 * overloads without a component argument supply the default one.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCardMemberListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  /**
   * A nested binding for the included search layout rather than a view; its views are reached
   * through it.
   */
  @NonNull
  public final LayoutSearch2Binding layoutSearch2;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  /**
   * Stores the views located by the subclass. With no variables, these fields are everything this
   * binding offers.
   */
  protected ActivityCardMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, LayoutSearch2Binding layoutSearch2,
      LinearLayout llytMain, RecyclerView rvList, SmartRefreshLayout srlytContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.layoutSearch2 = layoutSearch2;
    this.llytMain = llytMain;
    this.rvList = rvList;
    this.srlytContent = srlytContent;
  }

  @NonNull
  public static ActivityCardMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal to this type. root receives the view only when
    // attachToRoot is true.
    return (ActivityCardMemberListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_member_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCardMemberListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_member_list, null, false, component);
  }

  public static ActivityCardMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from the member list layout instead of inflating a new one.
    return (ActivityCardMemberListBinding)ViewDataBinding.bind(component, view, R.layout.activity_card_member_list);
  }
}
