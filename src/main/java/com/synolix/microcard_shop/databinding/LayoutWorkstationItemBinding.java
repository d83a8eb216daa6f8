/*
 * Declares the views of layout_workstation_item for the data-binding library: an ImageView ivMove
 * and five TextViews, tvDelete, tvEdit, tvHideOrShow, tvIndex and tvWorkstationName. The class is
 * abstract and holds only these final references. Its static inflate and bind methods delegate to
 * ViewDataBinding, which builds the binding for R.layout.layout_workstation_item, and then cast
 * the result. Overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated component-taking versions.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutWorkstationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHideOrShow;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvWorkstationName;

  /**
   * The views arrive already located, in the order ivMove to tvWorkstationName. _localFieldCount
   * is handed to ViewDataBinding unchanged.
   */
  protected LayoutWorkstationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMove, TextView tvDelete, TextView tvEdit,
      TextView tvHideOrShow, TextView tvIndex, TextView tvWorkstationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMove = ivMove;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvHideOrShow = tvHideOrShow;
    this.tvIndex = tvIndex;
    this.tvWorkstationName = tvWorkstationName;
  }

  @NonNull
  public static LayoutWorkstationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWorkstationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorkstationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no container layout params. Use the
    // four-argument overload to place it in a parent.
    return (LayoutWorkstationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_workstation_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWorkstationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are passed straight through to ViewDataBinding.inflateInternal.
    return (LayoutWorkstationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_workstation_item, parent, attachToParent, component);
  }

  public static LayoutWorkstationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkstationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_workstation_item. The cast assumes the binding created for
    // that layout ID is of this type.
    return (LayoutWorkstationItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_workstation_item);
  }
}
