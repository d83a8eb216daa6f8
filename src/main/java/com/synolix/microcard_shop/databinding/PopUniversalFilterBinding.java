/*
 * Exposes the views of the pop_universal_filter layout (a CommonTitle header, a container
 * LinearLayout, the root LinearLayout and a nested binding for an included bottom-button layout)
 * as final fields, with static inflate and bind entry points. Each overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pop_universal_filter, and
 * a subclass hands in the views through the protected constructor.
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

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class PopUniversalFilterBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  /**
   * Holds the included layout's own binding instead of a plain view, so the buttons inside it are
   * reached through that binding's fields.
   */
  @NonNull
  public final LayoutBottomBtn2Binding layoutBottomBtn;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Arguments are positional and two share the LinearLayout type, so swapping llContainer and
   * llRoot would still compile.
   */
  protected PopUniversalFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LayoutBottomBtn2Binding layoutBottomBtn, LinearLayout llContainer,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llContainer = llContainer;
    this.llRoot = llRoot;
  }

  @NonNull
  public static PopUniversalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the process default component, null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUniversalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_universal_filter, null, false, component);
  }

  @NonNull
  public static PopUniversalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUniversalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_universal_filter, root, attachToRoot, component);
  }

  public static PopUniversalFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUniversalFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a pop_universal_filter hierarchy.
    return (PopUniversalFilterBinding)ViewDataBinding.bind(component, view, R.layout.pop_universal_filter);
  }
}
