/*
 * Binds the card type info layout, whose six text views are exposed as public fields. The static
 * factories either inflate R.layout.layout_card_type_info or bind an existing view, via
 * ViewDataBinding, and cast to this type. A concrete subclass resolves the six views and passes
 * them to the protected constructor in alphabetical order.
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

public abstract class LayoutCardTypeInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftHint;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightHint;

  @NonNull
  public final TextView tvVip;

  /**
   * The views are stored as given; the remaining arguments go to ViewDataBinding unchanged.
   */
  protected LayoutCardTypeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLeft, TextView tvLeftHint, TextView tvRenewal, TextView tvRight, TextView tvRightHint, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvLeftHint = tvLeftHint;
    this.tvRenewal = tvRenewal;
    this.tvRight = tvRight;
    this.tvRightHint = tvRightHint;
    this.tvVip = tvVip;
  }

  @NonNull
  public static LayoutCardTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred overload; the default binding component replaces an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation and view mapping; attachToRoot decides whether the new
    // view joins root.
    return (LayoutCardTypeInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_type_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned binding's root is detached.
    return (LayoutCardTypeInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_type_info, null, false, component);
  }

  public static LayoutCardTypeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardTypeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from layout_card_type_info instead of inflating again.
    return (LayoutCardTypeInfoBinding) ViewDataBinding.bind(component, view, R.layout.layout_card_type_info);
  }
}
