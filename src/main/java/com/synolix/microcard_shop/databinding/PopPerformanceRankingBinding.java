/*
 * Declares the data-binding holder for pop_performance_ranking, exposing a CommonTitle, the
 * included bottom-button layout through its own LayoutBottomBtnBinding, the LinearLayout root and
 * a RecyclerView. All inflate and bind calls reach ViewDataBinding with this layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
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

public abstract class PopPerformanceRankingBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  /**
   * Typed as the included layout's binding, so the bottom buttons are reached as layoutBottomBtn's
   * own fields rather than through this class.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  /**
   * A subclass supplies the views; _localFieldCount is handed to the base class unchanged.
   */
  protected PopPerformanceRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitle commonTitle, LayoutBottomBtnBinding layoutBottomBtn, LinearLayout llRoot, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llRoot = llRoot;
    this.rv = rv;
  }

  @NonNull
  public static PopPerformanceRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPerformanceRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopPerformanceRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_performance_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static PopPerformanceRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPerformanceRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is left unattached for the caller to place.
    return (PopPerformanceRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_performance_ranking, null, false, component);
  }

  public static PopPerformanceRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPerformanceRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast throws ClassCastException if the
    // binding for this layout id is of another type.
    return (PopPerformanceRankingBinding) ViewDataBinding.bind(component, view, R.layout.pop_performance_ranking);
  }
}
