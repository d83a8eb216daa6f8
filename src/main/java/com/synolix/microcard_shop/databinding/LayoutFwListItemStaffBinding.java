/*
 * Holds typed references to the five views of the staff list item layout and offers static ways to
 * get a binding, either by inflating that layout or by attaching to a view already inflated from
 * it. Each overload without a component argument reads DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload passes R.layout.layout_fw_list_item_staff
 * to ViewDataBinding, which picks the concrete binding for that layout. The class only stores
 * references and leaves refreshing to a subclass.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutFwListItemStaffBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llServiceEmployee;

  @NonNull
  public final TextView tvServiceEmployee;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServiceType;

  /**
   * The views arrive already looked up by the caller, so the constructor never searches the view
   * tree. It only hands the component, root and local field count to ViewDataBinding and keeps the
   * five references.
   */
  protected LayoutFwListItemStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, LinearLayout llServiceEmployee, TextView tvServiceEmployee,
      TextView tvServicePrice, TextView tvServiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llServiceEmployee = llServiceEmployee;
    this.tvServiceEmployee = tvServiceEmployee;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceType = tvServiceType;
  }

  @NonNull
  public static LayoutFwListItemStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFwListItemStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFwListItemStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through: with true and a non-null root, the inflated layout
    // is added to root before the binding is returned.
    return (LayoutFwListItemStaffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fw_list_item_staff, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFwListItemStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutFwListItemStaffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fw_list_item_staff, null, false, component);
  }

  public static LayoutFwListItemStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFwListItemStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflation of layout_fw_list_item_staff, since the layout id
    // passed here is what ViewDataBinding uses to choose the binding to build or return.
    return (LayoutFwListItemStaffBinding)ViewDataBinding.bind(component, view, R.layout.layout_fw_list_item_staff);
  }
}
