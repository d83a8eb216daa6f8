/*
 * Declares the pop_staff_list binding: a title bar, two included layouts (bottom buttons and a
 * search bar), a RecyclerView and a LinearLayout root. The static inflate and bind overloads all
 * route to ViewDataBinding with R.layout.pop_staff_list. They fill in DataBindingUtil's default
 * component when none is given.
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

public abstract class PopStaffListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  /**
   * Both this field and layoutSearch2 are bindings of included layouts, so their inner views are
   * reached through those bindings' own fields.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LayoutSearch2Binding layoutSearch2;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  /**
   * PopStaffListBindingImpl passes 0 for _localFieldCount and supplies the views in exactly this
   * order.
   */
  protected PopStaffListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LayoutBottomBtnBinding layoutBottomBtn,
      LayoutSearch2Binding layoutSearch2, LinearLayout llRoot, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutSearch2 = layoutSearch2;
    this.llRoot = llRoot;
    this.rv = rv;
  }

  @NonNull
  public static PopStaffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopStaffListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root; the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopStaffListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopStaffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, with attachToRoot true, becomes its
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_staff_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopStaffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_staff_list, null, false, component);
  }

  @Deprecated
  public static PopStaffListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a pop_staff_list layout.
    return (PopStaffListBinding)bind(component, view, R.layout.pop_staff_list);
  }
}
