/*
 * Declares the typed view fields and the activity variable for the activity_store_ranking_list
 * data-binding layout, plus the static entry points that create a binding. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads give the layout id to ViewDataBinding, which builds the concrete
 * subclass; that subclass supplies setActivity. Every view field is final and is set once in the
 * constructor from views the subclass has already located.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.franchise.stores.StoreRankingListActivity;
import com.synolix.microcard_shop.ui.activity.franchise.widget.DateRangeTabView;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.synolix.microcard_shop.widget.tabhorizontal.TableGroupLayout;

public abstract class ActivityStoreRankingListBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardAllRank;

    @NonNull
    public final CommonTitle commonTitle;

    @NonNull
    public final DateRangeTabView dateRangeTabview;

    @NonNull
    public final ImageView ivSwitch1;

    @NonNull
    public final ImageView ivSwitch2;

    /**
     * Holds the binding of an included layout rather than a plain view, so the included views are
     * reached through this object.
     */
    @NonNull
    public final LayoutBottomBtnBinding layoutBottomBtn;

    @NonNull
    public final LinearLayout llytFilter;

    @NonNull
    public final LinearLayout llytMain;

    @NonNull
    public final LinearLayout llytShop;

    @NonNull
    public final RecyclerView rvAllRank;

    @NonNull
    public final RecyclerView rvStoreRanking;

    @NonNull
    public final SwitchCompat switchButton;

    @NonNull
    public final TableGroupLayout tableHorizontal;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvStoreRanking;

    @NonNull
    public final TextView tvView;

  /**
   * Marked Bindable so layout expressions can refer to it. It is written only through setActivity
   * and stays null until something is set.
   */
  @Bindable
  protected StoreRankingListActivity activity;

  protected ActivityStoreRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView cardAllRank, CommonTitle commonTitle, DateRangeTabView dateRangeTabview,
      ImageView ivSwitch1, ImageView ivSwitch2, LayoutBottomBtnBinding layoutBottomBtn,
      LinearLayout llytFilter, LinearLayout llytMain, LinearLayout llytShop, RecyclerView rvAllRank,
      RecyclerView rvStoreRanking, SwitchCompat switchButton, TableGroupLayout tableHorizontal,
      TextView tvShopName, TextView tvStoreName, TextView tvStoreRanking, TextView tvView) {
    // _localFieldCount is the number of observable fields the binding tracks. The subclass passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAllRank = cardAllRank;
    this.commonTitle = commonTitle;
    this.dateRangeTabview = dateRangeTabview;
    this.ivSwitch1 = ivSwitch1;
    this.ivSwitch2 = ivSwitch2;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llytFilter = llytFilter;
    this.llytMain = llytMain;
    this.llytShop = llytShop;
    this.rvAllRank = rvAllRank;
    this.rvStoreRanking = rvStoreRanking;
    this.switchButton = switchButton;
    this.tableHorizontal = tableHorizontal;
    this.tvShopName = tvShopName;
    this.tvStoreName = tvStoreName;
    this.tvStoreRanking = tvStoreRanking;
    this.tvView = tvView;
  }

  /**
   * The concrete subclass decides what assigning the activity does, for example whether it
   * schedules a rebind.
   */
  public abstract void setActivity(@Nullable StoreRankingListActivity activity);

  @Nullable
  public StoreRankingListActivity getActivity() {
    // Returns null when no activity has been set or after null was set.
    return activity;
  }

  @NonNull
  public static ActivityStoreRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so callers need not supply one. If none has been registered with
    // DataBindingUtil, that value is null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach flag, so the new tree comes back detached and the caller must
    // add it itself, for example with setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_ranking_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStoreRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, this hands root and attachToRoot straight to the library,
    // which does the attaching and still returns the binding for the layout's own root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_ranking_list, root, attachToRoot, component);
  }

  public static ActivityStoreRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library creates or reuses the binding for this layout id. The cast holds because the id
    // passed is this class's own layout.
    return (ActivityStoreRankingListBinding)ViewDataBinding.bind(component, view, R.layout.activity_store_ranking_list);
  }
}
