/*
 * Declares the typed view fields of the dialog_expiration_date_2 layout on top of the data-binding
 * base class, leaving dirty tracking and rebinding to a concrete subclass. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id. Each fills in DataBindingUtil's default component when none is given and casts the returned
 * binding to this type.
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

public abstract class DialogExpirationDate2Binding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  /**
   * Binding object of an included layout rather than a view; its own fields reach the included
   * views.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  /**
   * The base constructor receives _localFieldCount, the number of observable fields the subclass
   * tracks.
   */
  protected DialogExpirationDate2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LayoutBottomBtnBinding layoutBottomBtn, LinearLayout llRoot,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llRoot = llRoot;
    this.rv = rv;
  }

  @NonNull
  public static DialogExpirationDate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExpirationDate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExpirationDate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root, but the binding returned still
    // covers this layout's own views.
    return (DialogExpirationDate2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_expiration_date_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogExpirationDate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogExpirationDate2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_expiration_date_2, null, false, component);
  }

  public static DialogExpirationDate2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExpirationDate2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base class uses this layout's id to select the concrete binding class, and the cast
    // assumes that class extends this type.
    return (DialogExpirationDate2Binding) ViewDataBinding.bind(component, view,
        R.layout.dialog_expiration_date_2);
  }
}
