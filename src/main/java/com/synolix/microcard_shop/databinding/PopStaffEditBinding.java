/*
 * Declares the typed view fields of the pop_staff_edit layout and the static entry points that
 * produce them. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * bind with R.layout.pop_staff_edit. When the caller gives no component, DataBindingUtil's default
 * component is passed instead. The data binding runtime picks the concrete subclass that fills the
 * fields from that layout id.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class PopStaffEditBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final View dividerStation;

  @NonNull
  public final EditText etCommission;

  @NonNull
  public final EditText etPerformance;

  @NonNull
  public final EditText etStation;

  @NonNull
  public final ImageView ivCommissionEdit;

  @NonNull
  public final ImageView ivPerformanceEdit;

  @NonNull
  public final ImageView ivStationEdit;

  /**
   * This is not a view but the binding object of an included layout; the included views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHintCommission;

  @NonNull
  public final TextView tvHintPerformance;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvStationName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Every view argument
   * is stored as given, in this parameter order, which the subclass must match.
   */
  protected PopStaffEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, View dividerStation, EditText etCommission, EditText etPerformance,
      EditText etStation, ImageView ivCommissionEdit, ImageView ivPerformanceEdit,
      ImageView ivStationEdit, LayoutBottomBtnBinding layoutBottomBtn, LinearLayout llRoot,
      LinearLayout llStation, RecyclerView rv, TextView tvHintCommission, TextView tvHintPerformance,
      TextView tvStaffName, TextView tvStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.dividerStation = dividerStation;
    this.etCommission = etCommission;
    this.etPerformance = etPerformance;
    this.etStation = etStation;
    this.ivCommissionEdit = ivCommissionEdit;
    this.ivPerformanceEdit = ivPerformanceEdit;
    this.ivStationEdit = ivStationEdit;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llRoot = llRoot;
    this.llStation = llStation;
    this.rv = rv;
    this.tvHintCommission = tvHintCommission;
    this.tvHintPerformance = tvHintPerformance;
    this.tvStaffName = tvStaffName;
    this.tvStationName = tvStationName;
  }

  @NonNull
  public static PopStaffEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopStaffEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller has to add the root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopStaffEditBinding bind(@NonNull View view) {
    // view must be the root of an inflated pop_staff_edit layout, because the layout id is what
    // selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopStaffEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, becomes
    // its parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_staff_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopStaffEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_staff_edit, null, false, component);
  }

  @Deprecated
  public static PopStaffEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the runtime returns the binding registered for pop_staff_edit.
    return (PopStaffEditBinding)bind(component, view, R.layout.pop_staff_edit);
  }
}
