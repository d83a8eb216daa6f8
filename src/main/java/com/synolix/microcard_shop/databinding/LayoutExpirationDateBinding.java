/*
 * Declares the typed child views and static factories for the data-binding layout
 * layout_expiration_date, and leaves the binding work to a subclass. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * ViewDataBinding.bind. When the caller gives no component, DataBindingUtil's default component is
 * supplied. Each result is cast to this type.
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

public abstract class LayoutExpirationDateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDate;

  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Only a subclass or this package can construct it. The subclass passes the four resolved child
   * views and the number of observed fields the superclass should track.
   */
  protected LayoutExpirationDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDate, ImageView ivCb, LinearLayout llytMain, TextView tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDate = etDate;
    this.ivCb = ivCb;
    this.llytMain = llytMain;
    this.tvTimeTitle = tvTimeTitle;
  }

  @NonNull
  public static LayoutExpirationDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null root and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExpirationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpirationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning a LayoutExpirationDateBinding for this layout
    // id; anything else throws ClassCastException.
    return (LayoutExpirationDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_expiration_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutExpirationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutExpirationDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_expiration_date, null, false, component);
  }

  public static LayoutExpirationDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpirationDateBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated layout_expiration_date, since the layout id passed
    // here tells the library which binding to produce.
    return (LayoutExpirationDateBinding)ViewDataBinding.bind(component, view, R.layout.layout_expiration_date);
  }
}
