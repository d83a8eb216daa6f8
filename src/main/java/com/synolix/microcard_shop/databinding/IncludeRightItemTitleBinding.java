/*
 * Declares the views of include_right_item_title as public final fields and offers static
 * factories that return a binding for that layout through the data binding library. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and cast the result to this type. Subclasses supply the
 * views through the protected constructor.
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

public abstract class IncludeRightItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rightMenuItem;

  @NonNull
  public final TextView rightMenuTv;

  @NonNull
  public final TextView tvNoData;

  /**
   * The component, root and _localFieldCount go straight to ViewDataBinding. The three view fields
   * are set afterwards and never reassigned.
   */
  protected IncludeRightItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rightMenuItem, TextView rightMenuTv, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightMenuItem = rightMenuItem;
    this.rightMenuTv = rightMenuTv;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static IncludeRightItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged, so whether the new views join root is decided inside
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRightItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeRightItemTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_right_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRightItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRightItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is detached and gets no
    // layout params from a parent.
    return (IncludeRightItemTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_right_item_title, null, false, component);
  }

  public static IncludeRightItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRightItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in should come from
    // include_right_item_title.
    return (IncludeRightItemTitleBinding)ViewDataBinding.bind(component, view, R.layout.include_right_item_title);
  }
}
