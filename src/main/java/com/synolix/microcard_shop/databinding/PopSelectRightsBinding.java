/*
 * Binds the pop_select_rights layout to typed references: a CommonTitle header, a nested binding
 * for the bottom button, the root LinearLayout and a RecyclerView. Callers inflate the layout or
 * bind an existing root, and the overloads with a component argument go through
 * ViewDataBinding.bind or inflateInternal for R.layout.pop_select_rights. The overloads without
 * one supply DataBindingUtil's default component. The concrete subclass fills the fields and
 * handles rebinding.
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

public abstract class PopSelectRightsBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  /**
   * The view references are stored exactly as the subclass passes them, after ViewDataBinding has
   * taken the component, root and field count.
   */
  protected PopSelectRightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LayoutBottomBtnBinding layoutBottomBtn, LinearLayout llRoot,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llRoot = llRoot;
    this.rv = rv;
  }

  public static PopSelectRightsBinding bind(@NonNull View view) {
    // The view has to be the root of pop_select_rights for the cast in the two-argument bind to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSelectRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged, and when it is false root is not added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSelectRightsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being a PopSelectRightsBinding.
    return (PopSelectRightsBinding)ViewDataBinding.bind(component, view, R.layout.pop_select_rights);
  }

  @Deprecated
  @NonNull
  public static PopSelectRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopSelectRightsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_select_rights, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSelectRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller owns placing the returned root.
    return (PopSelectRightsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_select_rights, null, false, component);
  }
}
