/*
 * Exposes the card editor screen's views as typed fields, including two nested bindings for
 * included layouts. It also holds two bindable variables, the editor activity and a card settings
 * view model. Instances come either from the static inflate overloads, which inflate the editor
 * layout, or from bind, which wraps a view already inflated from it. Overloads without a component
 * argument pass the default component along, and the subclass implements the two setters.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.CardSettingsViewModel;
import com.synolix.microcard_shop.ui.activity.CardEditorActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityCardEditorBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  /**
   * A binding object for an included layout rather than a view; the included layout's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutBottomBtnBinding layoutBottomBtn;

  @NonNull
  public final ViewCardEditInfoBinding layoutCardEditInfo;

  @NonNull
  public final LinearLayout llytMain;

  /**
   * Both variables start null and are stored only by the subclass setters; the getters return
   * whatever was last set.
   */
  @Bindable
  protected CardEditorActivity activity;

  @Bindable
  protected CardSettingsViewModel viewModel;

  /**
   * The included bindings arrive already built by the subclass, alongside the plain views.
   */
  protected ActivityCardEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LayoutBottomBtnBinding layoutBottomBtn,
      ViewCardEditInfoBinding layoutCardEditInfo, LinearLayout llytMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutCardEditInfo = layoutCardEditInfo;
    this.llytMain = llytMain;
  }

  public abstract void setActivity(@Nullable CardEditorActivity activity);

  @Nullable
  public CardEditorActivity getActivity() {
    return activity;
  }

  public abstract void setViewModel(@Nullable CardSettingsViewModel viewModel);

  @Nullable
  public CardSettingsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityCardEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated result to this type. The view is attached to root only when attachToRoot
    // is true.
    return (ActivityCardEditorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_editor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCardEditorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_editor, null, false, component);
  }

  public static ActivityCardEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from the card editor layout instead of inflating a new one.
    return (ActivityCardEditorBinding)ViewDataBinding.bind(component, view, R.layout.activity_card_editor);
  }
}
