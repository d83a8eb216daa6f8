/*
 * Typed view holder for the gift add dialog. It exposes the title, three text inputs, the root
 * layout and the binding of an included bottom-button layout. The static inflate and bind
 * overloads produce it from R.layout.dialog_gift_add_popup through ViewDataBinding. The protected
 * constructor only stores the references a subclass passes in, and the layout declares no bindable
 * variables.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class DialogGiftAddPopupBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final EditText etGiftName;

  @NonNull
  public final EditText etGiftNumber;

  @NonNull
  public final EditText etGiftPoint;

  /**
   * A nested binding for the included layout instead of a plain view; reach its buttons through
   * this object's own fields.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Parameters are in alphabetical order of field name; a subclass has to pass views in exactly
   * this order.
   */
  protected DialogGiftAddPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitle commonTitle, EditText etGiftName, EditText etGiftNumber, EditText etGiftPoint, LayoutBottomBtnBinding layoutBottomBtn, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.etGiftName = etGiftName;
    this.etGiftNumber = etGiftNumber;
    this.etGiftPoint = etGiftPoint;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llRoot = llRoot;
  }

  @NonNull
  public static DialogGiftAddPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftAddPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_gift_add_popup and casts the result; attachToRoot decides whether
    // the new view is added to root.
    return (DialogGiftAddPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift_add_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftAddPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftAddPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters of the inflated root are not resolved against a
    // container.
    return (DialogGiftAddPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift_add_popup, null, false, component);
  }

  public static DialogGiftAddPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftAddPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere instead of inflating a new one.
    return (DialogGiftAddPopupBinding) ViewDataBinding.bind(component, view, R.layout.dialog_gift_add_popup);
  }
}
