/*
 * Binds the fragment_home layout under a RelativeLayout root and exposes twenty-one of its
 * children as final public fields: an ImageView, a SwipeRecyclerView, six LinearLayouts, a
 * SmartRefreshLayout and twelve TextViews. The inflate overloads inflate the layout and delegate
 * to bind. bind resolves each ID in a fixed order and gives up at the first one that is missing,
 * so only a complete set reaches the private constructor. The object holds no state beyond these
 * references, all set once at construction.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Every field except the root is public and final, so holders read views directly but cannot
 * reassign them, and getRoot is the only way to reach the root.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final SwipeRecyclerView listView;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llEmptyview;

  @NonNull
  public final LinearLayout llMonthlyCutMoney;

  @NonNull
  public final LinearLayout llMonthlyCutNum;

  @NonNull
  public final LinearLayout llMonthlyMoney;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvConsumeMoney;

  @NonNull
  public final TextView tvConsumeTimes;

  @NonNull
  public final TextView tvMonthlyCutMoney;

  @NonNull
  public final TextView tvMonthlyCutMoneyFenli;

  @NonNull
  public final TextView tvMonthlyCutNum;

  @NonNull
  public final TextView tvNore;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRenewalMoney;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyFenli;

  /**
   * Arguments are positional and twelve of them are TextViews, so swapping two of them in bind's
   * call would still compile but bind fields to the wrong views. Keep that call in step with this
   * parameter list.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView4,
      @NonNull SwipeRecyclerView listView, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llEmptyview, @NonNull LinearLayout llMonthlyCutMoney,
      @NonNull LinearLayout llMonthlyCutNum, @NonNull LinearLayout llMonthlyMoney,
      @NonNull LinearLayout llMore, @NonNull SmartRefreshLayout srlytContent,
      @NonNull TextView tvCall, @NonNull TextView tvConsumeMoney, @NonNull TextView tvConsumeTimes,
      @NonNull TextView tvMonthlyCutMoney, @NonNull TextView tvMonthlyCutMoneyFenli,
      @NonNull TextView tvMonthlyCutNum, @NonNull TextView tvNore, @NonNull TextView tvRefresh,
      @NonNull TextView tvRenewalMoney, @NonNull TextView tvShopName,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalMoneyFenli) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.listView = listView;
    this.llCall = llCall;
    this.llEmptyview = llEmptyview;
    this.llMonthlyCutMoney = llMonthlyCutMoney;
    this.llMonthlyCutNum = llMonthlyCutNum;
    this.llMonthlyMoney = llMonthlyMoney;
    this.llMore = llMore;
    this.srlytContent = srlytContent;
    this.tvCall = tvCall;
    this.tvConsumeMoney = tvConsumeMoney;
    this.tvConsumeTimes = tvConsumeTimes;
    this.tvMonthlyCutMoney = tvMonthlyCutMoney;
    this.tvMonthlyCutMoneyFenli = tvMonthlyCutMoneyFenli;
    this.tvMonthlyCutNum = tvMonthlyCutNum;
    this.tvNore = tvNore;
    this.tvRefresh = tvRefresh;
    this.tvRenewalMoney = tvRenewalMoney;
    this.tvShopName = tvShopName;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyFenli = tvTotalMoneyFenli;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is left detached and gets no layout params from a container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only lets the inflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching happens before bind checks the children, so a missing child still throws after the
    // root has already been added to parent. parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs, but the cast at the end also needs
   * the view itself to be a RelativeLayout.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is assigned before every lookup so that, after a break, it names exactly the view that
    // came back null.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // A view at list_view that is not a SwipeRecyclerView throws ClassCastException at this
      // assignment instead of taking the missing-view path.
      id = R.id.list_view;
      SwipeRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_emptyview;
      LinearLayout llEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyview == null) {
        break missingId;
      }

      id = R.id.ll_monthly_cut_money;
      LinearLayout llMonthlyCutMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyCutMoney == null) {
        break missingId;
      }

      id = R.id.ll_monthly_cut_num;
      LinearLayout llMonthlyCutNum = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyCutNum == null) {
        break missingId;
      }

      id = R.id.ll_monthly_money;
      LinearLayout llMonthlyMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyMoney == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.srlyt_content;
      SmartRefreshLayout srlytContent = ViewBindings.findChildViewById(rootView, id);
      if (srlytContent == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_consume_money;
      TextView tvConsumeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeMoney == null) {
        break missingId;
      }

      id = R.id.tv_consume_times;
      TextView tvConsumeTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeTimes == null) {
        break missingId;
      }

      id = R.id.tv_monthly_cut_money;
      TextView tvMonthlyCutMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCutMoney == null) {
        break missingId;
      }

      id = R.id.tv_monthly_cut_money_fenli;
      TextView tvMonthlyCutMoneyFenli = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCutMoneyFenli == null) {
        break missingId;
      }

      id = R.id.tv_monthly_cut_num;
      TextView tvMonthlyCutNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCutNum == null) {
        break missingId;
      }

      id = R.id.tv_nore;
      TextView tvNore = ViewBindings.findChildViewById(rootView, id);
      if (tvNore == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_renewal_money;
      TextView tvRenewalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalMoney == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call below means all twenty-one views
      // were found.
      id = R.id.tv_total_money_fenli;
      TextView tvTotalMoneyFenli = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyFenli == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a RelativeLayout
      // fails here with ClassCastException.
      return new FragmentHomeBinding((RelativeLayout) rootView, imageView4, listView, llCall,
          llEmptyview, llMonthlyCutMoney, llMonthlyCutNum, llMonthlyMoney, llMore, srlytContent,
          tvCall, tvConsumeMoney, tvConsumeTimes, tvMonthlyCutMoney, tvMonthlyCutMoneyFenli,
          tvMonthlyCutNum, tvNore, tvRefresh, tvRenewalMoney, tvShopName, tvTotalMoney,
          tvTotalMoneyFenli);
    }
    // Example: if every view up to tv_refresh is found but tv_renewal_money is not, id holds
    // R.id.tv_renewal_money and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that want to handle a broken
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
