/*
 * Holds direct references to the views of the activity_turnover layout through view binding, with
 * no variables or listeners. inflate creates the layout, then passes its root to bind. bind looks
 * up each required view by id in a fixed order and builds the immutable holder. The first id that
 * is not found stops the lookup and is reported by resource name in a NullPointerException. The
 * root itself must be a RelativeLayout, and it is exposed both through getRoot() and as llytRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityTurnoverBinding implements ViewBinding {
  /**
   * This is the same object as llytRoot; bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final TextView giveaway;

  @NonNull
  public final ImageView ivAddProject;

  /**
   * Typed as plain View, so any view class in the layout under this id satisfies the lookup.
   */
  @NonNull
  public final View lin2;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llytBottom;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final RelativeLayout llytRoot;

  @NonNull
  public final TextView moneyLeft;

  @NonNull
  public final TextView realCharge;

  @NonNull
  public final ConstraintLayout rlBgCard;

  /**
   * The lookup returns whatever view carries this id, so the layout must use this list class or a
   * subclass, or the assignment fails at runtime.
   */
  @NonNull
  public final SwipeRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlytContent;

  @NonNull
  public final TextView tvAllRecord;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConsumeRecord;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvGiveaway;

  @NonNull
  public final TextView tvLimitDate;

  @NonNull
  public final TextView tvRecentRecord;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityTurnoverBinding(@NonNull RelativeLayout rootView, @NonNull CommonTitle ctTitle,
      @NonNull TextView giveaway, @NonNull ImageView ivAddProject, @NonNull View lin2,
      @NonNull View line, @NonNull LinearLayout llytBottom, @NonNull RelativeLayout llytRoot,
      @NonNull TextView moneyLeft, @NonNull TextView realCharge,
      @NonNull ConstraintLayout rlBgCard, @NonNull SwipeRecyclerView rvList,
      @NonNull SmartRefreshLayout srlytContent, @NonNull TextView tvAllRecord,
      @NonNull TextView tvBalance, @NonNull TextView tvConsumeRecord, @NonNull TextView tvDeduct,
      @NonNull TextView tvExpireTime, @NonNull TextView tvGiveaway, @NonNull TextView tvLimitDate,
      @NonNull TextView tvRecentRecord, @NonNull TextView tvRenewal, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.giveaway = giveaway;
    this.ivAddProject = ivAddProject;
    this.lin2 = lin2;
    this.line = line;
    this.llytBottom = llytBottom;
    this.llytRoot = llytRoot;
    this.moneyLeft = moneyLeft;
    this.realCharge = realCharge;
    this.rlBgCard = rlBgCard;
    this.rvList = rvList;
    this.srlytContent = srlytContent;
    this.tvAllRecord = tvAllRecord;
    this.tvBalance = tvBalance;
    this.tvConsumeRecord = tvConsumeRecord;
    this.tvDeduct = tvDeduct;
    this.tvExpireTime = tvExpireTime;
    this.tvGiveaway = tvGiveaway;
    this.tvLimitDate = tvLimitDate;
    this.tvRecentRecord = tvRecentRecord;
    this.tvRenewal = tvRenewal;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterward, so bind receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.activity_turnover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnoverBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup failure breaks out of this block with id holding the id that failed. The
    // successful path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.ct_title;
      // findChildViewById searches the descendants of rootView for the id, and a null result means
      // the layout lacks that view.
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.giveaway;
      TextView giveaway = ViewBindings.findChildViewById(rootView, id);
      if (giveaway == null) {
        break missingId;
      }

      id = R.id.iv_add_project;
      ImageView ivAddProject = ViewBindings.findChildViewById(rootView, id);
      if (ivAddProject == null) {
        break missingId;
      }

      id = R.id.lin2;
      View lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llyt_bottom;
      LinearLayout llytBottom = ViewBindings.findChildViewById(rootView, id);
      if (llytBottom == null) {
        break missingId;
      }

      // Takes the root itself as llytRoot, so a root that is not a RelativeLayout fails here with
      // a ClassCastException instead of the missing-view report.
      RelativeLayout llytRoot = (RelativeLayout) rootView;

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

      id = R.id.rl_bg_card;
      ConstraintLayout rlBgCard = ViewBindings.findChildViewById(rootView, id);
      if (rlBgCard == null) {
        break missingId;
      }

      id = R.id.rv_list;
      SwipeRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srlyt_content;
      SmartRefreshLayout srlytContent = ViewBindings.findChildViewById(rootView, id);
      if (srlytContent == null) {
        break missingId;
      }

      id = R.id.tv_all_record;
      TextView tvAllRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRecord == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_consume_record;
      TextView tvConsumeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeRecord == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_giveaway;
      TextView tvGiveaway = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveaway == null) {
        break missingId;
      }

      id = R.id.tv_limit_date;
      TextView tvLimitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDate == null) {
        break missingId;
      }

      id = R.id.tv_recent_record;
      TextView tvRecentRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentRecord == null) {
        break missingId;
      }

      id = R.id.tv_renewal;
      TextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewal == null) {
        break missingId;
      }

      // The id name tv_tag_ ends with an underscore and must match the layout exactly for the
      // lookup to succeed.
      id = R.id.tv_tag_;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this point means all 22 lookups succeeded, so every field of the new holder is
      // non-null.
      return new ActivityTurnoverBinding((RelativeLayout) rootView, ctTitle, giveaway, ivAddProject,
          lin2, line, llytBottom, llytRoot, moneyLeft, realCharge, rlBgCard, rvList, srlytContent,
          tvAllRecord, tvBalance, tvConsumeRecord, tvDeduct, tvExpireTime, tvGiveaway, tvLimitDate,
          tvRecentRecord, tvRenewal, tvTag, tvTitle);
    }
    // For example, if tv_balance is absent, the views before it were found, id holds
    // R.id.tv_balance, and the message carries that id's full resource name. Views after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
