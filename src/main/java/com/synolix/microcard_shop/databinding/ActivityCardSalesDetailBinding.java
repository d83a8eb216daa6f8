/*
 * Declares the view handles and the activity variable for the card sales detail layout, plus
 * static factories that build instances of it. Each inflate overload without a component adds the
 * default component and ends in inflateInternal with this layout's id. Each bind overload ends in
 * the parent's bind with the same id. A subclass supplies setActivity and the binding logic.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.franchise.employee.CardSalesDetailActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityCardSalesDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sortAchievement;

  @NonNull
  public final TextView tvTypeTitle;

  @Bindable
  protected CardSalesDetailActivity mActivity;

  /**
   * A subclass calls this once it has located the views. The five references are stored once and
   * stay fixed, while the activity variable stays null until a subclass's setActivity assigns it.
   */
  protected ActivityCardSalesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LinearLayout llytMain, RecyclerView rv, TextView sortAchievement,
      TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.llytMain = llytMain;
    this.rv = rv;
    this.sortAchievement = sortAchievement;
    this.tvTypeTitle = tvTypeTitle;
  }

  public abstract void setActivity(@Nullable CardSalesDetailActivity activity);

  /**
   * Returns mActivity as it stands, which is null until a subclass's setActivity stores a value.
   */
  @Nullable
  public CardSalesDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCardSalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardSalesDetailBinding>inflateInternal(inflater, R.layout.activity_card_sales_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated tree comes back detached and
    // the caller must place its root in a container.
    return ViewDataBinding.<ActivityCardSalesDetailBinding>inflateInternal(inflater, R.layout.activity_card_sales_detail, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated, filling in the default component.
   */
  public static ActivityCardSalesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardSalesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind returns a general binding for this layout id, and the cast narrows it to
    // this type.
    return (ActivityCardSalesDetailBinding)bind(component, view, R.layout.activity_card_sales_detail);
  }
}
