/*
 * View-binding holder for the fragment_p_home layout, whose root LinearLayout doubles as the
 * llytRoot field. inflate builds the view tree detached, adds it to the parent when asked, and
 * hands it to bind. bind looks up each required child by id in a fixed order and returns a holder
 * with all fourteen public references, or throws an exception naming the first id it could not
 * find. The constructor only copies references, so every field is non-null once an instance
 * exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentPHomeBinding implements ViewBinding {
  /**
   * Same object as llytRoot; kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHasChain;

  /**
   * Not looked up by id: bind uses the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout llytRoot;

  @NonNull
  public final SwipeRecyclerView rvHomeList;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  @NonNull
  public final TextView tvAllRecord;

  @NonNull
  public final TextView tvConsumeMoney;

  @NonNull
  public final TextView tvConsumeRecord;

  @NonNull
  public final TextView tvConsumeTimes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRenewalMoney;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalNumber;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private FragmentPHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHasChain,
      @NonNull LinearLayout llytRoot, @NonNull SwipeRecyclerView rvHomeList,
      @NonNull SmartRefreshLayout srlytContent, @NonNull TextView tvAllRecord,
      @NonNull TextView tvConsumeMoney, @NonNull TextView tvConsumeRecord,
      @NonNull TextView tvConsumeTimes, @NonNull TextView tvMoney,
      @NonNull TextView tvRenewalMoney, @NonNull TextView tvSetting, @NonNull TextView tvShopName,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalNumber) {
    this.rootView = rootView;
    this.ivHasChain = ivHasChain;
    this.llytRoot = llytRoot;
    this.rvHomeList = rvHomeList;
    this.srlytContent = srlytContent;
    this.tvAllRecord = tvAllRecord;
    this.tvConsumeMoney = tvConsumeMoney;
    this.tvConsumeRecord = tvConsumeRecord;
    this.tvConsumeTimes = tvConsumeTimes;
    this.tvMoney = tvMoney;
    this.tvRenewalMoney = tvRenewalMoney;
    this.tvSetting = tvSetting;
    this.tvShopName = tvShopName;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalNumber = tvTotalNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params have nothing to resolve against and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_p_home, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    // bind finds the children and throws if the layout lacks one of them.
    return bind(root);
  }

  @NonNull
  public static FragmentPHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // Labeled block: each failed lookup breaks out with id still holding that view's id, which
    // skips the return; finishing the block returns the holder.
    missingId: {
      id = R.id.iv_has_chain;
      // findChildViewById searches the children of rootView and their subtrees, and returns null
      // when none has the id.
      ImageView ivHasChain = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_has_chain);
      if (ivHasChain == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llytRoot = (LinearLayout) rootView;

      id = R.id.rv_home_list;
      SwipeRecyclerView rvHomeList = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_home_list);
      if (rvHomeList == null) {
        break missingId;
      }

      id = R.id.srlyt_content;
      SmartRefreshLayout srlytContent = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.srlyt_content);
      if (srlytContent == null) {
        break missingId;
      }

      id = R.id.tv_all_record;
      TextView tvAllRecord = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_all_record);
      if (tvAllRecord == null) {
        break missingId;
      }

      id = R.id.tv_consume_money;
      TextView tvConsumeMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_consume_money);
      if (tvConsumeMoney == null) {
        break missingId;
      }

      id = R.id.tv_consume_record;
      TextView tvConsumeRecord = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_consume_record);
      if (tvConsumeRecord == null) {
        break missingId;
      }

      id = R.id.tv_consume_times;
      TextView tvConsumeTimes = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_consume_times);
      if (tvConsumeTimes == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_renewal_money;
      TextView tvRenewalMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_renewal_money);
      if (tvRenewalMoney == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_setting);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_total_money);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_total_number);
      if (tvTotalNumber == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; the ten TextViews share a type,
      // so a swap among them would still compile.
      return new FragmentPHomeBinding((LinearLayout) rootView, ivHasChain, llytRoot, rvHomeList,
          srlytContent, tvAllRecord, tvConsumeMoney, tvConsumeRecord, tvConsumeTimes, tvMoney,
          tvRenewalMoney, tvSetting, tvShopName, tvTotalMoney, tvTotalNumber);
    }
    // Turns the numeric id of the first missing view into its resource name, in package:id/name
    // form, e.g. ending in id/tv_money when tv_money was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, the lookup order decides which id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
