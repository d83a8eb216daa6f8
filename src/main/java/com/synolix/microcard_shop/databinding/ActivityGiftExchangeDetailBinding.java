/*
 * Gives typed access to the views of the activity_gift_exchange_detail layout and one bindable
 * activity variable, on top of the data binding library's ViewDataBinding. The static factories
 * inflate that layout or wrap a view inflated from it and return the concrete subclass the library
 * maps to the layout id. That subclass fills the final view fields through the protected
 * constructor and implements setActivity.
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
import com.synolix.microcard_shop.ui.activity.gift.GiftExchangeDetailActivity;
import com.synolix.microcard_shop.widget.CommonTitle;

public abstract class ActivityGiftExchangeDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitle commonTitle;

  /**
   * Filled from index 0 of the mapped views, the root of the layout.
   */
  @NonNull
  public final LinearLayout llytMain;

  @NonNull
  public final RecyclerView rvGiftExchange;

  /**
   * These three TextViews are held only as references; nothing in the binding sets their text.
   */
  @NonNull
  public final TextView tvBeginDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvQuery;

  /**
   * Starts null and changes only through the subclass's setActivity.
   */
  @Bindable
  protected GiftExchangeDetailActivity mActivity;

  /**
   * The subclass passes zero local fields, so no observable slots are reserved.
   */
  protected ActivityGiftExchangeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitle commonTitle, LinearLayout llytMain,
      RecyclerView rvGiftExchange, TextView tvBeginDate, TextView tvEndDate, TextView tvQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.llytMain = llytMain;
    this.rvGiftExchange = rvGiftExchange;
    this.tvBeginDate = tvBeginDate;
    this.tvEndDate = tvEndDate;
    this.tvQuery = tvQuery;
  }

  public abstract void setActivity(@Nullable GiftExchangeDetailActivity activity);

  @Nullable
  public GiftExchangeDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * Delegates with DataBindingUtil's default component; with attachToRoot true the inflated view
   * is added to root.
   */
  @NonNull
  public static ActivityGiftExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGiftExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_gift_exchange_detail inflation so the layout id maps
   * to this type.
   */
  public static ActivityGiftExchangeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding the library maps to it.
    return ViewDataBinding.<ActivityGiftExchangeDetailBinding>inflateInternal(inflater, R.layout.activity_gift_exchange_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGiftExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftExchangeDetailBinding>inflateInternal(inflater, R.layout.activity_gift_exchange_detail, null, false, component);
  }

  @Deprecated
  public static ActivityGiftExchangeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id maps to a subclass of this type.
    return (ActivityGiftExchangeDetailBinding)bind(component, view, R.layout.activity_gift_exchange_detail);
  }
}
