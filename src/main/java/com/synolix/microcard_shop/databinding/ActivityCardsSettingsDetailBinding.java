/*
 * Declares handles for the card settings detail layout. These cover a title, a keyword field, an
 * add-card row, a search row, a nested card type info binding, a refresh container and a list,
 * plus bindable activity and view model variables. A subclass's constructor supplies every
 * reference through the protected constructor and implements the two setters, while the getters
 * return the stored fields. Inflate and bind overloads without a component add the default
 * component and pass activity_cards_settings_detail to inflateInternal or to the parent's bind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.model.CardSettingsViewModel;
import com.synolix.microcard_shop.ui.activity.CardSettingsDetailActivity;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCardsSettingsDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final EditText edtKeyword;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Held as a binding of its own rather than a View, so the views inside it are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutCardTypeInfoBinding layoutCardTypeInfo;

  @NonNull
  public final LinearLayout llAddCard;

  /**
   * The types are set by the code, not the names: llytRoot is a RelativeLayout and rlytSearch is a
   * LinearLayout. Code that casts them or adds layout params must follow these types.
   */
  @NonNull
  public final RelativeLayout llytRoot;

  @NonNull
  public final LinearLayout llytSearch;

  @NonNull
  public final LinearLayout rlytSearch;

  @NonNull
  public final RecyclerView rvHomeList;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCardTypeHint;

  /**
   * Held as an ImageView, so text setters are not available on it whatever the name suggests.
   */
  @NonNull
  public final ImageView tvSearchHint;

  /**
   * Both variables start null and are assigned only by a subclass's setters.
   */
  @Bindable
  protected CardSettingsDetailActivity mActivity;

  @Bindable
  protected CardSettingsViewModel mViewModel;

  /**
   * Fourteen references arrive in this parameter order, which is alphabetical by field name.
   * Several share a type: three LinearLayouts, three TextViews and two ImageViews. A subclass that
   * swaps two of the same type still compiles but wires the wrong view to the field.
   */
  protected ActivityCardsSettingsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, EditText edtKeyword, ImageView ivAdd,
      LayoutCardTypeInfoBinding layoutCardTypeInfo, LinearLayout llAddCard,
      RelativeLayout llytRoot, LinearLayout llytSearch, LinearLayout rlytSearch,
      RecyclerView rvHomeList, SmartRefreshLayout srlytContent, TextView tvAddCard,
      TextView tvCardType, TextView tvCardTypeHint, ImageView tvSearchHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.edtKeyword = edtKeyword;
    this.ivAdd = ivAdd;
    this.layoutCardTypeInfo = layoutCardTypeInfo;
    this.llAddCard = llAddCard;
    this.llytRoot = llytRoot;
    this.llytSearch = llytSearch;
    this.rlytSearch = rlytSearch;
    this.rvHomeList = rvHomeList;
    this.srlytContent = srlytContent;
    this.tvAddCard = tvAddCard;
    this.tvCardType = tvCardType;
    this.tvCardTypeHint = tvCardTypeHint;
    this.tvSearchHint = tvSearchHint;
  }

  public abstract void setActivity(@Nullable CardSettingsDetailActivity activity);

  @Nullable
  public CardSettingsDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable CardSettingsViewModel viewModel);

  @Nullable
  public CardSettingsViewModel getViewModel() {
    // Returns the view model as last stored by a subclass, or null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static ActivityCardsSettingsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardsSettingsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardsSettingsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardsSettingsDetailBinding>inflateInternal(inflater, R.layout.activity_cards_settings_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardsSettingsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree detached, with no parent and attachToRoot false, so the caller attaches the
    // root itself.
    return ViewDataBinding.<ActivityCardsSettingsDetailBinding>inflateInternal(inflater, R.layout.activity_cards_settings_detail, null, false, component);
  }

  public static ActivityCardsSettingsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardsSettingsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent's bind result for this layout id is narrowed by cast to this binding type.
    return (ActivityCardsSettingsDetailBinding)bind(component, view, R.layout.activity_cards_settings_detail);
  }
}
