/*
 * Declares the tv and view fields of the layout_textview data-binding layout, plus static
 * factories for it. Each factory goes through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id and returns whichever binding those produce. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The fields are filled
 * only by the protected constructor.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutTextviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  protected LayoutTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.view = view;
  }

  @NonNull
  public static LayoutTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates layout_textview under parent and returns the binding for it, attaching only when
    // attachToParent is set.
    return ViewDataBinding.<LayoutTextviewBinding>inflateInternal(inflater, R.layout.layout_textview, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTextviewBinding>inflateInternal(inflater, R.layout.layout_textview, null, false, component);
  }

  public static LayoutTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a layout_textview tree.
    return (LayoutTextviewBinding)bind(component, view, R.layout.layout_textview);
  }
}
