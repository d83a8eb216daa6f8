/*
 * Holds typed references to the views of the dialog_input_text layout and offers static inflate
 * and bind entry points built on the data binding library. The non-deprecated overloads fetch
 * DataBindingUtil's default component and hand it to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_input_text and cast
 * the result. A subclass fills every view field once, through the protected constructor.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

/**
 * Abstract, so instances come from a subclass that maps the inflated views into these fields; the
 * cast in each factory method relies on the library returning such a subclass for this layout.
 */
@SuppressWarnings({"unchecked", "deprecation", "ConstantConditions"})
public abstract class DialogInputTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llytBottom;

  @NonNull
  public final LinearLayout llytClearInput;

  @NonNull
  public final RelativeLayout rlytInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  // Passes the component, root and local field count up to ViewDataBinding and stores each view
  // argument in a final field, so the references never change after construction.
  protected DialogInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, ImageView ivClear, ConstraintLayout llRoot, LinearLayout llytBottom,
      LinearLayout llytClearInput, RelativeLayout rlytInput, TextView tvCancel, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.ivClear = ivClear;
    this.llRoot = llRoot;
    this.llytBottom = llytBottom;
    this.llytClearInput = llytClearInput;
    this.rlytInput = rlytInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; attachToRoot reaches
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogInputTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_text, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and the
    // caller must add it to a hierarchy.
    return (DialogInputTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_text, null, false, bindingComponent);
  }

  public static DialogInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogInputTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the layout ID tells the library which binding type to
    // build for it.
    return (DialogInputTextBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_input_text);
  }
}
