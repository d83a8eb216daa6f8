/*
 * Holds the views of a text input dialog: a title, an edit field, cancel and confirm labels, and
 * the root layout. Static inflate overloads load R.layout.dialog_input_3, and bind wraps a view
 * already inflated from that layout. A concrete subclass fills the final fields through the
 * protected constructor.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class DialogInput3Binding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The five references are stored in the parameter order, with the root layout second, so a
   * subclass must pass them in the same order.
   */
  protected DialogInput3Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText etText, LinearLayout llRoot, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.llRoot = llRoot;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogInput3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil for this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInput3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal to this type for R.layout.dialog_input_3.
    return (DialogInput3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_3, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInput3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInput3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false; the caller must attach the root view.
    return (DialogInput3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_3, null, false, component);
  }

  public static DialogInput3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInput3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here lets ViewDataBinding check which layout the view came from.
    return (DialogInput3Binding) ViewDataBinding.bind(component, view, R.layout.dialog_input_3);
  }
}
