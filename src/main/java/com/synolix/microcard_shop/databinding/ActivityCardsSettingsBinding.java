/*
 * Declares the view handles and two bindable variables, an activity and a view model, for the card
 * settings layout, along with static factories that inflate or bind it. The inflate and bind
 * overloads without a component pass the default component to inflateInternal or the parent's
 * bind, together with activity_cards_settings. Setting either variable is left to a subclass, and
 * the getters only read the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.CardSettingsViewModel;
import com.synolix.microcard_shop.ui.activity.CardSettingsActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityCardsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final RecyclerView rvCardTypeList;

  /**
   * Both variables are protected so a subclass can assign them in its setters, and each stays null
   * until it is set.
   */
  @Bindable
  protected CardSettingsActivity mActivity;

  @Bindable
  protected CardSettingsViewModel mViewModel;

  /**
   * Stores the three view references that the subclass found; _localFieldCount goes to the parent
   * unchanged.
   */
  protected ActivityCardsSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LinearLayout llytMain, RecyclerView rvCardTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.llytMain = llytMain;
    this.rvCardTypeList = rvCardTypeList;
  }

  public abstract void setActivity(@Nullable CardSettingsActivity activity);

  @Nullable
  public CardSettingsActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable CardSettingsViewModel viewModel);

  /**
   * Returns whatever a subclass's setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public CardSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCardsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardsSettingsBinding>inflateInternal(inflater, R.layout.activity_cards_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ActivityCardsSettingsBinding>inflateInternal(inflater, R.layout.activity_cards_settings, null, false, component);
  }

  public static ActivityCardsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardsSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind works from the layout id, and the cast narrows its result to this type.
    return (ActivityCardsSettingsBinding)bind(component, view, R.layout.activity_cards_settings);
  }
}
