/*
 * Binds the pop_project_list layout to typed references: a nested binding for the search bar, a
 * nested binding for the bottom button, the root LinearLayout, a RecyclerView and a cancel-search
 * TextView. Callers either inflate the layout fresh or bind a view that is already inflated. The
 * bind and inflate overloads that take a component call ViewDataBinding.bind or inflateInternal
 * with R.layout.pop_project_list, and the rest pass DataBindingUtil's default component to them.
 * The abstract class fixes the set of fields, and the concrete subclass finds the views and runs
 * the rebinding cycle.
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
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;

public abstract class PopProjectListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LayoutSearch2Binding layoutSearch;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancelSearch;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored unchanged
   * in its public final field.
   */
  protected PopProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomBtnBinding layoutBottomBtn, LayoutSearch2Binding layoutSearch,
      LinearLayout llRoot, RecyclerView rv, TextView tvCancelSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutSearch = layoutSearch;
    this.llRoot = llRoot;
    this.rv = rv;
    this.tvCancelSearch = tvCancelSearch;
  }

  public static PopProjectListBinding bind(@NonNull View view) {
    // The view must be the root of a pop_project_list layout, or the cast in the two-argument bind
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the root parent is not added to, and the caller attaches the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopProjectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding returned for this layout id is a PopProjectListBinding.
    return (PopProjectListBinding)ViewDataBinding.bind(component, view, R.layout.pop_project_list);
  }

  @Deprecated
  @NonNull
  public static PopProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopProjectListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_project_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the returned root detached, so the caller must add
    // getRoot() to a container.
    return (PopProjectListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_project_list, null, false, component);
  }
}
