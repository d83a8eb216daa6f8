/*
 * Connects the views of the activity_turnover_new layout to typed fields, so callers use them
 * directly instead of looking each one up by ID. The inflate methods build the view tree and pass
 * it to bind. bind looks up each required child by ID in a fixed order and treats the root itself
 * as clytRoot. The private constructor only runs once every lookup has found a view. If a lookup
 * finds nothing, the labeled block is abandoned and bind throws an exception naming the first
 * missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after all lookups succeed, and nothing else can call it.
 */
public final class ActivityTurnoverNewBinding implements ViewBinding {
  /**
   * This is the same object as clytRoot. It is kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clytBgCard;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clytRoot;

  @NonNull
  public final CardView cvCardType;

  @NonNull
  public final TextView giveaway;

  @NonNull
  public final ImageView ivCardTypeOne;

  @NonNull
  public final LinearLayout llGiftTitle;

  @NonNull
  public final LinearLayout llytCardHint;

  @NonNull
  public final LinearLayout llytCardType0;

  @NonNull
  public final LinearLayout llytCardType1;

  @NonNull
  public final LinearLayout llytCardType2;

  @NonNull
  public final LinearLayout llytProjectView;

  @NonNull
  public final LinearLayout llytRemark;

  @NonNull
  public final LinearLayout llytRemark2;

  @NonNull
  public final LinearLayout llytRemark3;

  @NonNull
  public final TextView moneyLeft;

  @NonNull
  public final TextView realCharge;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvGiftProjectList;

  @NonNull
  public final SwipeRecyclerView rvList;

  @NonNull
  public final RecyclerView rvProjectList;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardHintTitle;

  @NonNull
  public final TextView tvCardHintValue;

  @NonNull
  public final TextView tvEndHint;

  @NonNull
  public final TextView tvExpendTimes;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvGiftProjectTitle;

  @NonNull
  public final TextView tvGiveaway;

  @NonNull
  public final TextView tvProjectCardHint;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvRecentRecord;

  @NonNull
  public final TextView tvStartHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvZfbSaleCard;

  @NonNull
  public final TextView tvZfbTotal;

  /**
   * Private, so bind is the only way to create an instance, and it is what guarantees the non-null
   * fields.
   */
  private ActivityTurnoverNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytBgCard, @NonNull ConstraintLayout clytRoot,
      @NonNull CardView cvCardType, @NonNull TextView giveaway, @NonNull ImageView ivCardTypeOne,
      @NonNull LinearLayout llGiftTitle, @NonNull LinearLayout llytCardHint,
      @NonNull LinearLayout llytCardType0, @NonNull LinearLayout llytCardType1,
      @NonNull LinearLayout llytCardType2, @NonNull LinearLayout llytProjectView,
      @NonNull LinearLayout llytRemark, @NonNull LinearLayout llytRemark2,
      @NonNull LinearLayout llytRemark3, @NonNull TextView moneyLeft, @NonNull TextView realCharge,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvGiftProjectList,
      @NonNull SwipeRecyclerView rvList, @NonNull RecyclerView rvProjectList,
      @NonNull SmartRefreshLayout srlytContent, @NonNull TabLayout tabLayout,
      @NonNull TextView tvActualAmount, @NonNull TextView tvBalance,
      @NonNull TextView tvCardHintTitle, @NonNull TextView tvCardHintValue,
      @NonNull TextView tvEndHint, @NonNull TextView tvExpendTimes, @NonNull TextView tvExpireTime,
      @NonNull TextView tvGiftProjectTitle, @NonNull TextView tvGiveaway,
      @NonNull TextView tvProjectCardHint, @NonNull TextView tvProjectTitle,
      @NonNull TextView tvRecentRecord, @NonNull TextView tvStartHint, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCenter, @NonNull TextView tvTitleLeft,
      @NonNull TextView tvTitleRight, @NonNull TextView tvZfbSaleCard,
      @NonNull TextView tvZfbTotal) {
    // bind passes the views by position in this same order. Many parameters share a type
    // (TextView, LinearLayout), so swapping two arguments still compiles but puts the wrong view
    // in the field.
    this.rootView = rootView;
    this.clytBgCard = clytBgCard;
    this.clytRoot = clytRoot;
    this.cvCardType = cvCardType;
    this.giveaway = giveaway;
    this.ivCardTypeOne = ivCardTypeOne;
    this.llGiftTitle = llGiftTitle;
    this.llytCardHint = llytCardHint;
    this.llytCardType0 = llytCardType0;
    this.llytCardType1 = llytCardType1;
    this.llytCardType2 = llytCardType2;
    this.llytProjectView = llytProjectView;
    this.llytRemark = llytRemark;
    this.llytRemark2 = llytRemark2;
    this.llytRemark3 = llytRemark3;
    this.moneyLeft = moneyLeft;
    this.realCharge = realCharge;
    this.rlTop = rlTop;
    this.rvGiftProjectList = rvGiftProjectList;
    this.rvList = rvList;
    this.rvProjectList = rvProjectList;
    this.srlytContent = srlytContent;
    this.tabLayout = tabLayout;
    this.tvActualAmount = tvActualAmount;
    this.tvBalance = tvBalance;
    this.tvCardHintTitle = tvCardHintTitle;
    this.tvCardHintValue = tvCardHintValue;
    this.tvEndHint = tvEndHint;
    this.tvExpendTimes = tvExpendTimes;
    this.tvExpireTime = tvExpireTime;
    this.tvGiftProjectTitle = tvGiftProjectTitle;
    this.tvGiveaway = tvGiveaway;
    this.tvProjectCardHint = tvProjectCardHint;
    this.tvProjectTitle = tvProjectTitle;
    this.tvRecentRecord = tvRecentRecord;
    this.tvStartHint = tvStartHint;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvZfbSaleCard = tvZfbSaleCard;
    this.tvZfbTotal = tvZfbTotal;
  }

  /**
   * Overrides ViewBinding's View return type with ConstraintLayout, so callers get the layout's
   * root type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a parent container.
   */
  @NonNull
  public static ActivityTurnoverNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a NullPointerException
   * after inflation has already happened.
   */
  @NonNull
  public static ActivityTurnoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only to build LayoutParams for the
    // root, and attaching is done below by hand, so inflate returns the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_turnover_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. If a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a tree inflated from this layout, and it must be a
   * ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityTurnoverNewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still holds the ID that failed,
    // which the error message below reports.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // throw, so one exit path serves all missing views.
    missingId: {
      id = R.id.clyt_bg_card;
      ConstraintLayout clytBgCard = ViewBindings.findChildViewById(rootView, id);
      if (clytBgCard == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only at views
      // below rootView. The cast runs only after clyt_bg_card is found, so an earlier missing view
      // is reported before a wrong root type.
      ConstraintLayout clytRoot = (ConstraintLayout) rootView;

      id = R.id.cv_card_type;
      CardView cvCardType = ViewBindings.findChildViewById(rootView, id);
      if (cvCardType == null) {
        break missingId;
      }

      id = R.id.giveaway;
      TextView giveaway = ViewBindings.findChildViewById(rootView, id);
      if (giveaway == null) {
        break missingId;
      }

      id = R.id.iv_card_type_one;
      ImageView ivCardTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTypeOne == null) {
        break missingId;
      }

      id = R.id.ll_gift_title;
      LinearLayout llGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGiftTitle == null) {
        break missingId;
      }

      id = R.id.llyt_card_hint;
      LinearLayout llytCardHint = ViewBindings.findChildViewById(rootView, id);
      if (llytCardHint == null) {
        break missingId;
      }

      id = R.id.llyt_card_type_0;
      LinearLayout llytCardType0 = ViewBindings.findChildViewById(rootView, id);
      if (llytCardType0 == null) {
        break missingId;
      }

      id = R.id.llyt_card_type_1;
      LinearLayout llytCardType1 = ViewBindings.findChildViewById(rootView, id);
      if (llytCardType1 == null) {
        break missingId;
      }

      id = R.id.llyt_card_type_2;
      LinearLayout llytCardType2 = ViewBindings.findChildViewById(rootView, id);
      if (llytCardType2 == null) {
        break missingId;
      }

      id = R.id.llyt_project_view;
      LinearLayout llytProjectView = ViewBindings.findChildViewById(rootView, id);
      if (llytProjectView == null) {
        break missingId;
      }

      id = R.id.llyt_remark;
      LinearLayout llytRemark = ViewBindings.findChildViewById(rootView, id);
      if (llytRemark == null) {
        break missingId;
      }

      id = R.id.llyt_remark_2;
      LinearLayout llytRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (llytRemark2 == null) {
        break missingId;
      }

      id = R.id.llyt_remark_3;
      LinearLayout llytRemark3 = ViewBindings.findChildViewById(rootView, id);
      if (llytRemark3 == null) {
        break missingId;
      }

      id = R.id.money_left;
      TextView moneyLeft = ViewBindings.findChildViewById(rootView, id);
      if (moneyLeft == null) {
        break missingId;
      }

      id = R.id.real_charge;
      TextView realCharge = ViewBindings.findChildViewById(rootView, id);
      if (realCharge == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_gift_project_list;
      RecyclerView rvGiftProjectList = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftProjectList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The generic lookup casts to the declared type on assignment. A view with this ID but a
      // different class fails with ClassCastException, not the missing-view error.
      SwipeRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_project_list;
      RecyclerView rvProjectList = ViewBindings.findChildViewById(rootView, id);
      if (rvProjectList == null) {
        break missingId;
      }

      id = R.id.srlyt_content;
      SmartRefreshLayout srlytContent = ViewBindings.findChildViewById(rootView, id);
      if (srlytContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_actual_amount;
      TextView tvActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_card_hint_title;
      TextView tvCardHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_hint_value;
      TextView tvCardHintValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHintValue == null) {
        break missingId;
      }

      id = R.id.tv_end_hint;
      TextView tvEndHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHint == null) {
        break missingId;
      }

      id = R.id.tv_expend_times;
      TextView tvExpendTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendTimes == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_gift_project_title;
      TextView tvGiftProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_giveaway;
      TextView tvGiveaway = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveaway == null) {
        break missingId;
      }

      id = R.id.tv_project_card_hint;
      TextView tvProjectCardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCardHint == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_recent_record;
      TextView tvRecentRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentRecord == null) {
        break missingId;
      }

      id = R.id.tv_start_hint;
      TextView tvStartHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_zfb_sale_card;
      TextView tvZfbSaleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbSaleCard == null) {
        break missingId;
      }

      id = R.id.tv_zfb_total;
      TextView tvZfbTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbTotal == null) {
        break missingId;
      }

      // rootView is cast a second time and passed with clytRoot, so both the private root and
      // clytRoot end up pointing at the same view.
      return new ActivityTurnoverNewBinding((ConstraintLayout) rootView, clytBgCard, clytRoot,
          cvCardType, giveaway, ivCardTypeOne, llGiftTitle, llytCardHint, llytCardType0,
          llytCardType1, llytCardType2, llytProjectView, llytRemark, llytRemark2, llytRemark3,
          moneyLeft, realCharge, rlTop, rvGiftProjectList, rvList, rvProjectList, srlytContent,
          tabLayout, tvActualAmount, tvBalance, tvCardHintTitle, tvCardHintValue, tvEndHint,
          tvExpendTimes, tvExpireTime, tvGiftProjectTitle, tvGiveaway, tvProjectCardHint,
          tvProjectTitle, tvRecentRecord, tvStartHint, tvTitle, tvTitleCenter, tvTitleLeft,
          tvTitleRight, tvZfbSaleCard, tvZfbTotal);
    }
    // Turns the numeric ID into its full resource name. For example, a missing tv_zfb_total gives
    // "com.synolix.microcard_shop:id/tv_zfb_total", so the message names the view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. Views later in the sequence are
    // never checked once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
