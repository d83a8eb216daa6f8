/*
 * Gives typed access to the views of the pop_point_settlement layout through public final fields.
 * Callers get an instance from one of the inflate or bind factories. Each factory passes
 * R.layout.pop_point_settlement to ViewDataBinding, and the concrete subclass then finds each view
 * and hands it to the protected constructor, which sets every field exactly once. The bottom
 * button bar is exposed as its own nested binding rather than as a raw view.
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

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class PopPointSettlementBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final EditText etPointAmount;

  @NonNull
  public final ImageView ivPerformanceEdit;

  /**
   * Holds a nested binding for the included bottom-button layout, so its child views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvHintPerformance;

  @NonNull
  public final TextView tvIntegralToCash;

  @NonNull
  public final TextView tvNeedPayPoint;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointRatio;

  /**
   * Receives the views already found, in alphabetical parameter order. That order differs from the
   * slot order the subclass reads them in, so adding a view means updating both lists
   * consistently.
   */
  protected PopPointSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, EditText etPointAmount, ImageView ivPerformanceEdit,
      LayoutBottomBtnBinding layoutBottomBtn, LinearLayout llRoot, TextView tvHintPerformance,
      TextView tvIntegralToCash, TextView tvNeedPayPoint, TextView tvPoint, TextView tvPointRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.etPointAmount = etPointAmount;
    this.ivPerformanceEdit = ivPerformanceEdit;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llRoot = llRoot;
    this.tvHintPerformance = tvHintPerformance;
    this.tvIntegralToCash = tvIntegralToCash;
    this.tvNeedPayPoint = tvNeedPayPoint;
    this.tvPoint = tvPoint;
    this.tvPointRatio = tvPointRatio;
  }

  @NonNull
  public static PopPointSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopPointSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil and forwards to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPointSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the cast holds because this layout id is what produces
    // this binding type.
    return (PopPointSettlementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_point_settlement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopPointSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PopPointSettlementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_point_settlement, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from pop_point_settlement instead of inflating a new
   * one.
   */
  public static PopPointSettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPointSettlementBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id; the cast assumes the view
    // really came from that layout.
    return (PopPointSettlementBinding)bind(component, view, R.layout.pop_point_settlement);
  }
}
